/*
 * Defines the light and dark Material 3 colour schemes and a process-wide dark flag, persisted in
 * the "UnlimTheme" preferences file, plus the composable theme that picks a scheme from them. The
 * first composition of any UnlimCloudTheme loads the flag from preferences, defaulting to the
 * system's dark setting. setCustomTheme then persists a choice and updates the state, so every
 * composed theme reading it recomposes. A scheme passed by the caller always overrides the flag.
 */
package com.solvino.unlim.uikit.theme

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

/**
 * Preferences file holding the dark/light choice, shared by the loader and setCustomTheme.
 */
private const val THEME_PREFERENCES = "UnlimTheme"
/**
 * Absent until setCustomTheme first writes it; until then the loader falls back to the system
 * setting.
 */
private const val DARK_KEY = "dark"

/**
 * Light scheme built from the md_theme_light_* colour constants; roles not listed keep
 * lightColorScheme's defaults.
 */
val lightColorPalette = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    primaryContainer = md_theme_light_primaryContainer,
    onPrimaryContainer = md_theme_light_onPrimaryContainer,
    secondary = md_theme_light_secondary,
    onSecondary = md_theme_light_onSecondary,
    secondaryContainer = md_theme_light_secondaryContainer,
    onSecondaryContainer = md_theme_light_onSecondaryContainer,
    tertiary = md_theme_light_tertiary,
    onTertiary = md_theme_light_onTertiary,
    tertiaryContainer = md_theme_light_tertiaryContainer,
    onTertiaryContainer = md_theme_light_onTertiaryContainer,
    error = md_theme_light_error,
    errorContainer = md_theme_light_errorContainer,
    onError = md_theme_light_onError,
    onErrorContainer = md_theme_light_onErrorContainer,
    background = md_theme_light_background,
    onBackground = md_theme_light_onBackground,
    surface = md_theme_light_surface,
    onSurface = md_theme_light_onSurface,
    surfaceVariant = md_theme_light_surfaceVariant,
    onSurfaceVariant = md_theme_light_onSurfaceVariant,
    outline = md_theme_light_outline,
    inverseOnSurface = md_theme_light_inverseOnSurface,
    inverseSurface = md_theme_light_inverseSurface,
    inversePrimary = md_theme_light_inversePrimary,
)

/**
 * Dark counterpart, built from the md_theme_dark_* constants.
 */
val darkColorPalette = darkColorScheme(
    primary = md_theme_dark_primary,
    onPrimary = md_theme_dark_onPrimary,
    primaryContainer = md_theme_dark_primaryContainer,
    onPrimaryContainer = md_theme_dark_onPrimaryContainer,
    secondary = md_theme_dark_secondary,
    onSecondary = md_theme_dark_onSecondary,
    secondaryContainer = md_theme_dark_secondaryContainer,
    onSecondaryContainer = md_theme_dark_onSecondaryContainer,
    tertiary = md_theme_dark_tertiary,
    onTertiary = md_theme_dark_onTertiary,
    tertiaryContainer = md_theme_dark_tertiaryContainer,
    onTertiaryContainer = md_theme_dark_onTertiaryContainer,
    error = md_theme_dark_error,
    errorContainer = md_theme_dark_errorContainer,
    onError = md_theme_dark_onError,
    onErrorContainer = md_theme_dark_onErrorContainer,
    background = md_theme_dark_background,
    onBackground = md_theme_dark_onBackground,
    surface = md_theme_dark_surface,
    onSurface = md_theme_dark_onSurface,
    surfaceVariant = md_theme_dark_surfaceVariant,
    onSurfaceVariant = md_theme_dark_onSurfaceVariant,
    outline = md_theme_dark_outline,
    inverseOnSurface = md_theme_dark_inverseOnSurface,
    inverseSurface = md_theme_dark_inverseSurface,
    inversePrimary = md_theme_dark_inversePrimary,
)

/** The user's choice of the dark palette; read from the preferences the first time a theme is composed. */
val isDarkEnabled = mutableStateOf(false)
/**
 * Plain variable, not Compose state: once set, the preferences are never read again in this
 * process, and a later system dark-mode change no longer affects the flag.
 */
private var isDarkLoaded = false

/** Keeps the dark/light choice in the preferences and switches every theme that reads it. */
fun Context.setCustomTheme(dark: Boolean) {
    // apply writes in the background; the state is set right after, so the UI switches without
    // waiting for the write.
    getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(DARK_KEY, dark).apply()
    isDarkEnabled.value = dark
}

/** The app's Material 3 theme: the given scheme, else the dark or light palette; a background puts a surface under the content. */
@Composable
fun UnlimCloudTheme(
    background: Color? = null,
    scheme: ColorScheme? = null,
    content: @Composable () -> Unit,
) {
    // Read on every composition, but only used as the default for the one-time load below.
    val systemDark = isSystemInDarkTheme()
    // First composition only. Example: nothing saved yet and the system in dark mode gives
    // getBoolean(DARK_KEY, true), so isDarkEnabled becomes true.
    if (!isDarkLoaded) {
        isDarkLoaded = true
        isDarkEnabled.value = LocalContext.current.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(DARK_KEY, systemDark)
    }
    // Example: scheme null and isDarkEnabled true selects darkColorPalette; any non-null scheme
    // wins regardless of the flag.
    val colors = scheme ?: if (isDarkEnabled.value) darkColorPalette else lightColorPalette
    MaterialTheme(colorScheme = colors, typography = Typography) {
        if (background == null) {
            content()
        } else {
            // Children's default content colour becomes the chosen scheme's onBackground, even
            // when the background colour is a custom one.
            Surface(color = background, contentColor = colors.onBackground, content = content)
        }
    }
}

/** Height of the system navigation bar, to keep content above it. */
@Composable
fun navigationBarPadding(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
