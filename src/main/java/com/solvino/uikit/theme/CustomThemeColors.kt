package com.solvino.uikit.theme

import android.content.Context

/**
 * The user's own palette, kept in shared preferences: whether it is in use instead of the system's
 * light or dark theme, and a colour ("#AARRGGBB") per ColorKeys value.
 */
class CustomThemeColors(context: Context) {
    private val preferences =
        context.applicationContext.getSharedPreferences("UnlimCustomTheme", Context.MODE_PRIVATE)

    /**
     * Off until setCustomThemeMode(true) has been saved.
     */
    fun isCustomThemeEnabled(): Boolean = preferences.getBoolean(CUSTOM_THEME_ENABLED, false)

    fun setCustomThemeMode(enabled: Boolean) {
        preferences.edit().putBoolean(CUSTOM_THEME_ENABLED, enabled).apply()
    }

    fun saveCustomColor(colorName: String, colorValue: String) {
        preferences.edit().putString(colorName, colorValue).apply()
    }

    /**
     * The saved colour of the key named colorName; one never saved is the key's colour in the
     * current theme.
     */
    fun getColor(colorName: String): String {
        // A saved string is returned exactly as it was saved, with no check.
        preferences.getString(colorName, null)?.let { return it }
        // Throws NoSuchElementException when colorName is no ColorKeys value.
        val key = ColorKeys.values().first { it.value == colorName }
        val color = if (ThemeManager.theme == Themes.Dark) key.dark else key.light
        // Eight hex digits, alpha first: 0xFF00677C gives "#FF00677C", and Transparent gives
        // "#00000000".
        return String.format("#%08X", color)
    }

    private companion object {
        const val CUSTOM_THEME_ENABLED = "isCustomThemeEnabled"
    }
}
