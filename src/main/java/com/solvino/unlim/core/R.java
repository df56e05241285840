package com.solvino.unlim.core;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static int activity_not_found_exception = 2131886111;
        public static int chunk_save_complete = 2131886163;
        public static int download_complete = 2131886193;
        public static int download_stater = 2131886202;
        public static int file_download_notification_text = 2131886269;
        public static int file_share_title = 2131886270;
        public static int out_of_memory_toast = 2131886606;
        public static int real_path_uri_downloads_exception = 2131886619;
        public static int share_activity_not_found_exception = 2131886653;
    }
    public static final class drawable {
        private drawable() {}
        public static int file_download_icon = 2131230956;
    }
}
