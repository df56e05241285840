/*
 * Holds one progress bar section's progress value, label and colour.
 */
package com.solvino.unlim.uikit.view.progressView

import androidx.compose.ui.graphics.Color

data class ProgressBarSection(
    val progress: Float,
    val label: String,
    val color: Color
)
