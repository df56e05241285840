/*
 * Draws one chunk row of a download list from the values held in output and sends pause and resume
 * requests back through output.toggle. A tap on the whole row, or on the control icon, calls
 * toggle(true) while the chunk is DOWNLOADING and toggle(false) while it is PAUSED. The left
 * column shows the chunk title with its index, then the expected size and a status label, then a
 * progress bar and label during active or paused downloads. The right column holds the play/pause
 * control or a done mark.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.progressView.HorizontalProgressView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * The function reads output.state, chunkIndex, expectedSize and downloading through .value, so it
 * recomposes whenever any of them changes.
 */
@Composable
fun ChunkItem(
    input: ChunkItemInput,
    output: ChunkItemOutput
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()

            .clickable {
                // The state is read when the tap happens, not when the row was drawn. DOWNLOADING
                // passes true and PAUSED passes false. IN_QUEUE, DOWNLOADED, SAVED_TO_DEVICE and
                // any other state ignore the tap, which matches the icon below.
                when (output.state.value) {
                    DownloadState.DOWNLOADING -> output.toggle(true)
                    DownloadState.PAUSED -> output.toggle(false)
                    else -> {}
                }
            }
            .padding(horizontal = large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 5f here and 1f on the control column split the padded width 5:1, so this
        // column takes five sixths of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(5f),
            horizontalArrangement = Arrangement.spacedBy(medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The resource title and the index are joined with a space. With index 3 the text
            // reads "<title> 3".
            MyTextView(
                MyTextViewConfigurations(
                    text = stringResource(id = R.string.chunk_item_scene_chunk_title) + " " + output.chunkIndex.value.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1
                )
            )

            // Only the queued, downloaded and saved states get a label. DOWNLOADING, PAUSED and
            // every other state yield an empty string, so for those the line below ends with a
            // bare " | " after the size.
            val statusText = when (output.state.value) {
                DownloadState.IN_QUEUE -> {
                    stringResource(id = R.string.download_manager_state_in_queue)
                }

                DownloadState.DOWNLOADED -> {
                    stringResource(id = R.string.download_manager_state_downloaded)
                }

                DownloadState.SAVED_TO_DEVICE -> {
                    stringResource(id = R.string.download_manager_state_saved)
                }

                else -> ""
            }
            MyTextView(
                MyTextViewConfigurations(
                    text = output.expectedSize.value.toString() + " | " + statusText,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onBackground.secondary(),
                    fontWeight = FontWeight.Normal,
                )
            )
            // The progress row needs two things: the state must be active or paused, and
            // output.downloading must be non-null. If downloading is null, nothing is drawn here,
            // even though the control icon still appears.
            if (output.state.value == DownloadState.DOWNLOADING || output.state.value == DownloadState.PAUSED) {
                output.downloading.value?.let { downloading ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Since max is 1f, progress is read as a fraction. A value of 0.25 fills a
                        // quarter of the bar. The weights 4f and 1f give the bar four fifths of
                        // the row and the label one fifth.
                        HorizontalProgressView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(4f),
                            max = 1f,
                            progress = downloading.progress,
                            height = 4.dp,
                            color = MaterialTheme.colorScheme.primary
                        )
                        MyTextView(
                            MyTextViewConfigurations(
                                text = downloading.progressLabel,
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.W400,
                                textAlign = TextAlign.End,
                                maxLines = 1
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This uses the same state test as the progress row but does not require downloading
            // to be non-null.
            if (output.state.value == DownloadState.DOWNLOADING || output.state.value == DownloadState.PAUSED) {
                // A PAUSED chunk shows the play arrow, and a DOWNLOADING chunk shows the pause
                // symbol. The clip before clickable keeps the tap ripple inside the rounded 24dp
                // box.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(small))
                        .clickable {
                            // A tap on the icon is also handled by this handler, so it does not
                            // also trigger the row's own clickable.
                            output.toggle(output.state.value == DownloadState.DOWNLOADING)
                        },
                    imageVector = if (output.state.value == DownloadState.PAUSED)
                        Icons.Rounded.PlayArrow
                    else
                        Icons.Rounded.Pause,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onBackground.secondary()

                )
            }
            // Only DOWNLOADED shows the done mark. SAVED_TO_DEVICE and IN_QUEUE leave this column
            // empty and rely on the status text.
            if (output.state.value == DownloadState.DOWNLOADED) {
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(shape = RoundedCornerShape(small)),
                    imageVector = Icons.Default.Done,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
