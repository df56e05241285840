/*
 * Draws one file row with a file icon, a title over a size or progress line, and a download or
 * pause button. Every shown value is read from state holders on the output object, so the row
 * redraws whenever the title, size, download state or downloaded flag changes. Clicks go back to
 * the output object, which starts or cancels a download depending on the current loading flag.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.InsertDriveFile
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun ChunkItemLayout(input: ChunkItemInput, output: ChunkItemOutput) {

    val progress: Float by animateFloatAsState(
        targetValue = output.downloading.value.let{ it.progress },
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )

    // The icon, text column and button column are separated by the theme's medium spacing and
    // centred vertically, so the 42 dp icon lines up with the two text lines.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(medium)
    ) {
        // The title doubles as the icon's accessibility description. Clipping comes before the
        // background, so the background takes the rounded shape, and the inner padding shrinks the
        // glyph.
        Icon(
            Icons.Rounded.InsertDriveFile,
            contentDescription = output.title.value,
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(large))
                .background(MaterialTheme.colorScheme.surface)
                .padding(small),
            tint = MaterialTheme.colorScheme.secondary.tertiary(),
        )
        // Weight 6 against the button column's weight 1 gives the text about six sevenths of the
        // width left after the icon and spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyTextView(
                MyTextViewConfigurations(
                    text = output.title.value,
                    style = MaterialTheme.typography.titleSmall
                )
            )
            // While loading, shows the indicator, then a percent sign and a truncated percentage;
            // progress 0.427 gives "%42" after the indicator. Otherwise shows the total size text.
            MyTextView(
                MyTextViewConfigurations(
                    text = if (output.downloading.value.isLoading)
                        "${output.downloading.value.indicator} %${(output.downloading.value.progress * 100).toInt()}"
                    else
                        output.totalSize.value,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onBackground.secondary()
                )
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!output.isFileDownloaded.value) {
                // Keying remember on output reuses one click lambda until a different output
                // object arrives. The lambda reads the loading flag at click time, so it acts on
                // the current state.
                IconButton(
                    onClick = remember(output) {
                        {
                            // A single button toggles: during loading it cancels, otherwise it
                            // starts a download, matching the Pause and Download icons and their
                            // tints below.
                            if (output.downloading.value.isLoading)
                                output.cancelDownload()
                            else
                                output.download()
                        }
                    },
                    content = {
                        Icon(
                            imageVector = if (!output.downloading.value.isLoading) Icons.Rounded.Download else Icons.Rounded.Pause,
                            contentDescription = "",
                            modifier = Modifier.size(26.dp),
                            tint = if (!output.downloading.value.isLoading) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error.secondary()
                        )
                    },
                )
            }
            else {
                IconButton(
                    onClick = {},
                    content = {},
                )
            }
        }
    }
}
