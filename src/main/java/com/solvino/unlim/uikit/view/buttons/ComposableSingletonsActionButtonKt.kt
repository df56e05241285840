/*
 * Three composable lambdas run inside an AnimatedVisibilityScope and draw LoadingProgress, reading
 * their tint from MaterialTheme when composed, so a theme change recolors them.
 */
package com.solvino.unlim.uikit.view.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.solvino.unlim.uikit.view.loader.LoadingProgress

// Loading indicators shown inside the action buttons while they are loading.
object ComposableSingletonsActionButtonKt {
    /**
     * Tinted onPrimary; lambda_3 draws exactly the same.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingProgress(color = MaterialTheme.colorScheme.onPrimary)
    }
    /**
     * Tinted onSecondaryContainer, the only lambda here not using onPrimary.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingProgress(color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingProgress(color = MaterialTheme.colorScheme.onPrimary)
    }
}
