/*
 * Holds the album picker scene's composable lambdas as object fields, so each one is created once
 * and reused. Two are the same back-arrow icon, tinted with the theme's onBackground colour. The
 * third shows a loading spinner inside an AnimatedVisibility content slot.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.solvino.unlim.uikit.view.loader.LoadingProgress

internal object ComposableSingletonsAlbumPickerSceneKt {

    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Rounded.ArrowBack, "Go back", tint = MaterialTheme.colorScheme.onBackground)
    }

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingProgress()
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(Icons.Rounded.ArrowBack, "Go back", tint = MaterialTheme.colorScheme.onBackground)
    }
}
