package com.solvino.unlim.uikit;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int arrow_right = 2131230840;
    }

    public static final class string {
        private string() {
        }

        public static int main_scene_navigation_files = 2131886475;

        public static int main_scene_navigation_gallery = 2131886476;

        public static int main_scene_navigation_menu = 2131886477;

        public static int main_scene_navigation_settings = 2131886478;
    }
}
