/*
 * Draws two Compose progress bars: a single animated bar filled to progress divided by max, and a
 * segmented bar with a row of percentage labels beneath it. Both divide by max. The single bar
 * treats a NaN ratio, such as 0/0, as empty. The segmented bar gives its color strip and its label
 * row the same weights, so each label sits under its segment.
 */
package com.solvino.unlim.uikit.view.progressView

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun HorizontalProgressView(
    modifier: Modifier,
    max: Float,
    progress: Float,
    height: Dp = 7.dp,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // Animates the ratio progress/max toward each new target. With max and progress both 0, the
    // ratio is NaN, which is handled at 50.
    val animatedProgress by animateFloatAsState(
        targetValue = progress / max,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(medium))
            .height(height)
    ) {
        // A NaN ratio is passed to the indicator as 0f, so the bar draws no fill and shows only
        // the track.
        LinearProgressIndicator(
            progress = { if (animatedProgress.isNaN()) 0f else animatedProgress },
            modifier = Modifier
                .fillMaxSize(),
            color = color,
            trackColor = MaterialTheme.colorScheme.onSurface.last()
        )
    }
}


@Composable
fun MultiSectionProgressBar(max: Float, progress: List<ProgressBarSection>, height: Dp = 7.dp) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Sections whose progress is exactly 0f are skipped, so they take no width and get no
            // label. Row weights are relative to each other, so the shown segments fill the whole
            // width even when their sum is below max.
            progress.forEach { section ->
                if (section.progress == 0f) return@forEach
                val progress = section.progress / max
                Column(
                    modifier = Modifier.weight(progress.coerceAtLeast(0.0001f)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .background(section.color)
                            .fillMaxWidth()
                            .height(height)
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This loop must skip the same sections and use the same weights as the strip above,
            // or the labels drift out of line with their segments.
            progress.forEach { section ->
                if (section.progress == 0f) return@forEach
                val progress = section.progress / max

                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = "${(100 * progress).toInt()}%",
                        style = MaterialTheme.typography.labelSmall,
                        color = section.color,
                        maxLines = 1
                    ),
                    modifier = Modifier
                        .weight(progress.coerceAtLeast(0.0001f))
                        .fillMaxWidth()
                )
            }
        }
    }
}
