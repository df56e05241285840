package com.solvino.uikit.theme

/**
 * The colour roles of the kit. value is the name a custom colour is saved under; light and dark are
 * the role's colour in each theme.
 */
enum class ColorKeys(val value: String, internal val light: Int, internal val dark: Int) {
    /**
     * toInt() keeps the ARGB bits, so every opaque colour (alpha FF) is a negative Int. value must
     * be unique, since CustomThemeColors looks keys up by it.
     */
    Primary("Primary", 0xFF00677C.toInt(), 0xFF57D6F6.toInt()),
    OnPrimary("OnPrimary", 0xFFFFFFFF.toInt(), 0xFF003642.toInt()),
    Secondary("Secondary", 0xFF4B6269.toInt(), 0xFFB2CBD3.toInt()),
    Background("Background", 0xFFFAFCFD.toInt(), 0xFF191C1D.toInt()),
    BackgroundPrimary("BackgroundPrimary", 0xFFACECFF.toInt(), 0xFF004E5E.toInt()),
    BackgroundSecondary("BackgroundSecondary", 0xFFCFE7F0.toInt(), 0xFF344A51.toInt()),
    OnBackground("OnBackground", 0xFF191C1D.toInt(), 0xFFE1E3E4.toInt()),
    Surface("Surface", 0xFFF2F3F5.toInt(), 0xFF1F2324.toInt()),
    OnSurface("OnSurface", 0xFF191C1D.toInt(), 0xFFE1E3E4.toInt()),
    Error("Error", 0xFFBA1B1B.toInt(), 0xFFFFB4A9.toInt()),
    /**
     * Alpha is zero in both themes, so scaling its alpha still gives zero.
     */
    Transparent("Transparent", 0x00000000, 0x00000000)
}
