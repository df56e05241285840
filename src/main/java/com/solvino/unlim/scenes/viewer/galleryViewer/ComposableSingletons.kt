/*
 * Supplies one shared composable lambda that draws a rounded back-arrow icon.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.solvino.unlim.uikit.theme.darkColorPalette

/**
 * Tint is read straight from darkColorPalette, and contentDescription gives accessibility services
 * a spoken label for the icon.
 */
internal val goBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.ArrowBack,
        contentDescription = "Go back",
        tint = darkColorPalette.onBackground
    )
}
