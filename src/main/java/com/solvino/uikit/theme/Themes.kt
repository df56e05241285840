package com.solvino.uikit.theme

/**
 * The two palettes the kit draws with; ThemeManager picks one from the system's night mode.
 */
enum class Themes {
    Light,
    Dark
}
