/*
 * Defines matching light and dark palettes as fixed ARGB constants, a few shared alpha fractions,
 * and Color extensions that derive faded variants. Each light constant has a dark counterpart with
 * the same role suffix, from primary through shadow. The extensions keep the red, green and blue
 * channels of the receiver and only set its alpha channel.
 */
package com.solvino.unlim.uikit.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal. Every palette entry starts with the FF alpha byte, so each
 * color here is fully opaque.
 */
val md_theme_light_primary = androidx.compose.ui.graphics.Color(0xFF00677C)
val md_theme_light_onPrimary = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = androidx.compose.ui.graphics.Color(0xFFACECFF)
val md_theme_light_onPrimaryContainer = androidx.compose.ui.graphics.Color(0xFF001F27)
val md_theme_light_secondary = androidx.compose.ui.graphics.Color(0xFF4B6269)
val md_theme_light_onSecondary = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = androidx.compose.ui.graphics.Color(0xFFCFE7F0)
val md_theme_light_onSecondaryContainer = androidx.compose.ui.graphics.Color(0xFF061E25)
val md_theme_light_tertiary = androidx.compose.ui.graphics.Color(0xFF575C7D)
val md_theme_light_onTertiary = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = androidx.compose.ui.graphics.Color(0xFFDDE0FF)
val md_theme_light_onTertiaryContainer = androidx.compose.ui.graphics.Color(0xFF141937)
val md_theme_light_error = androidx.compose.ui.graphics.Color(0xFFBA1B1B)
val md_theme_light_errorContainer = androidx.compose.ui.graphics.Color(0xFFFFDAD4)
val md_theme_light_onError = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = androidx.compose.ui.graphics.Color(0xFF410001)
val md_theme_light_background = androidx.compose.ui.graphics.Color(0xFFFAFCFD)
val md_theme_light_onBackground = androidx.compose.ui.graphics.Color(0xFF191C1D)
val md_theme_light_surface = androidx.compose.ui.graphics.Color(0xFFF2F3F5)
val md_theme_light_onSurface = androidx.compose.ui.graphics.Color(0xFF191C1D)
val md_theme_light_surfaceVariant = androidx.compose.ui.graphics.Color(0xFFDBE4E8)
val md_theme_light_onSurfaceVariant = androidx.compose.ui.graphics.Color(0xFF3F484B)
val md_theme_light_outline = androidx.compose.ui.graphics.Color(0xFF70797C)
val md_theme_light_inverseOnSurface = androidx.compose.ui.graphics.Color(0xFFEFF1F2)
val md_theme_light_inverseSurface = androidx.compose.ui.graphics.Color(0xFF2E3132)
/**
 * This is the same value as the dark primary, and the dark inversePrimary is the same value as the
 * light primary, so the two palettes mirror each other here.
 */
val md_theme_light_inversePrimary = androidx.compose.ui.graphics.Color(0xFF57D6F6)
val md_theme_light_shadow = androidx.compose.ui.graphics.Color(0xFF000000)

val md_theme_dark_primary = androidx.compose.ui.graphics.Color(0xFF57D6F6)
val md_theme_dark_onPrimary = androidx.compose.ui.graphics.Color(0xFF003642)
val md_theme_dark_primaryContainer = androidx.compose.ui.graphics.Color(0xFF004E5E)
val md_theme_dark_onPrimaryContainer = androidx.compose.ui.graphics.Color(0xFFACECFF)
val md_theme_dark_secondary = androidx.compose.ui.graphics.Color(0xFFB2CBD3)
val md_theme_dark_onSecondary = androidx.compose.ui.graphics.Color(0xFF1D343B)
val md_theme_dark_secondaryContainer = androidx.compose.ui.graphics.Color(0xFF344A51)
val md_theme_dark_onSecondaryContainer = androidx.compose.ui.graphics.Color(0xFFCFE7F0)
val md_theme_dark_tertiary = androidx.compose.ui.graphics.Color(0xFFC0C4EA)
val md_theme_dark_onTertiary = androidx.compose.ui.graphics.Color(0xFF292E4D)
val md_theme_dark_tertiaryContainer = androidx.compose.ui.graphics.Color(0xFF404565)
val md_theme_dark_onTertiaryContainer = androidx.compose.ui.graphics.Color(0xFFDDE0FF)
val md_theme_dark_error = androidx.compose.ui.graphics.Color(0xFFFFB4A9)
val md_theme_dark_errorContainer = androidx.compose.ui.graphics.Color(0xFF930006)
val md_theme_dark_onError = androidx.compose.ui.graphics.Color(0xFF680003)
val md_theme_dark_onErrorContainer = androidx.compose.ui.graphics.Color(0xFFFFDAD4)
val md_theme_dark_background = androidx.compose.ui.graphics.Color(0xFF191C1D)
val md_theme_dark_onBackground = androidx.compose.ui.graphics.Color(0xFFE1E3E4)
val md_theme_dark_surface = androidx.compose.ui.graphics.Color(0xFF1F2324)
val md_theme_dark_onSurface = androidx.compose.ui.graphics.Color(0xFFE1E3E4)
val md_theme_dark_surfaceVariant = androidx.compose.ui.graphics.Color(0xFF3F484B)
val md_theme_dark_onSurfaceVariant = androidx.compose.ui.graphics.Color(0xFFBFC8CB)
val md_theme_dark_outline = androidx.compose.ui.graphics.Color(0xFF899295)
val md_theme_dark_inverseOnSurface = androidx.compose.ui.graphics.Color(0xFF191C1D)
val md_theme_dark_inverseSurface = androidx.compose.ui.graphics.Color(0xFFE1E3E4)
val md_theme_dark_inversePrimary = androidx.compose.ui.graphics.Color(0xFF00677C)
val md_theme_dark_shadow = androidx.compose.ui.graphics.Color(0xFF000000)

/**
 * Alpha fractions run from 0 to 1, so 0.70 means 70% opacity when passed to copy(alpha) or tone.
 */
val secondaryTextAlpha = .70f

/**
 * These amounts differ from the fixed alphas in secondary() and tertiary(): tone(secondaryTone)
 * yields 0.7, not 0.6, and tone(tertiaryTone) yields 0.5, not 0.4.
 */
val secondaryTone = .7f
val tertiaryTone = .5f

/**
 * copy(alpha) replaces the alpha rather than scaling it, so a color already at alpha 0.5 comes
 * back at 0.6, not 0.3.
 */
fun Color.secondary(): Color =
    copy(alpha = 0.6f) // 60% opacity

/**
 * The alpha is set to 0.4 whatever it was, so a fully opaque primary and a half-transparent one
 * both end at 0.4.
 */
fun Color.tertiary(): Color =
    copy(alpha = 0.4f) // 40% opacity

/**
 * Gives the same alpha as calling tone() with no argument or with null, since both resolve to 0.2.
 */
fun Color.last(): Color =
    copy(alpha = 0.2f)

// Sets the alpha to the given amount, falling back to 0.2 when null
fun Color.tone(amount: Float? = 0.2f): Color =
    copy(alpha = amount ?: 0.2f)

/**
 * This opaque tint sits outside both palettes, so it stays the same whichever theme is active.
 */
val donateIconTint = androidx.compose.ui.graphics.Color(0xFFFF9800)
