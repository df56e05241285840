package com.solvino.uikit.theme

/**
 * How ThemeManager.screenMode shows a window: with its system bars, or over the whole screen.
 */
enum class ScreenMode {
    /**
     * ThemeManager.screenMode shows both system bars again in this mode.
     */
    DEFAULT,
    FULLSCREEN
}
