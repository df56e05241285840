/*
 * Layers several full-size LoadingProgressIndicator instances in one centred Box, with a title and
 * subtitle on top. A track drawn at progress 1 comes first, then one indicator for each value in
 * progress. Box children paint in order, so each later indicator covers the earlier ones, and the
 * text is drawn last.
 */
package com.solvino.unlim.uikit.view.progressView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.loader.LoadingProgressIndicator
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

import kotlin.math.max

/**
 * An empty progress list draws only the full track and the two texts.
 */
@Composable
internal fun CircularMultipleProgressView(
    modifier: Modifier,
    progress: List<Float>,
    strokeWidth: Dp = 7.dp,
    title: String,
    subtitle: String
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Progress 1f fills the whole track, so it shows beneath every value drawn after it.
        LoadingProgressIndicator(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.onSurface.last(),
            progress = 1f,
            strokeWidth = strokeWidth
        )
        // Sorts the values largest first, so [0.3, 0.8] draws 0.8 and then 0.3. Each smaller value
        // paints over the larger one.
        progress.sortedDescending().forEach {
            // A value of 0 or -0.2 becomes 0.0001. Values above 1 are passed through unchanged.
            LoadingProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.primary.secondary(),
                // clamp to a tiny positive value
                progress = max(0.0001f, it),
                strokeWidth = strokeWidth
            )
        }

        // As the last child of the Box, it sits above every indicator, with the title stacked over
        // the subtitle.
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyTextView(
                MyTextViewConfigurations(title, MaterialTheme.typography.titleMedium)
            )
            MyTextView(
                MyTextViewConfigurations(subtitle, MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.W400)
            )
        }
    }
}
