/*
 * Wraps the Material 3 circular progress indicator in two spinners that default to 20 dp and the
 * theme primary colour: one spins without end, the other shows a given fraction.
 */
package com.solvino.unlim.uikit.view.loader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A caller's modifier replaces the default, so the 20 dp size applies only when no modifier is
 * passed.
 */
@Composable
fun LoadingProgress(
    modifier: Modifier = Modifier
        .size(20.dp),
    color: Color = MaterialTheme.colorScheme.primary
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = 3.dp
    )
}

@Composable
fun LoadingProgressIndicator(
    modifier: Modifier = Modifier
        .size(20.dp),
    color: Color = MaterialTheme.colorScheme.primary,
    progress: Float,
    strokeWidth: Dp = 3.dp
) {
    CircularProgressIndicator(
        { progress },
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth
    )
}
