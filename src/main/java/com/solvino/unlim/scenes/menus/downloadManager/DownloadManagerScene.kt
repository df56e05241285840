/*
 * Compose screen for the download manager, drawn from the output object alone. Its list supplies
 * the rows, and its paused state sets the header icon and decides what the toggle sends back.
 * Below the title bar a lazy column shows one keyed row per download, or a single extra item when
 * the list is empty.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

const val downloadManagerSceneTag = "DownloadManagerSceneTag"

/**
 * The download list with one control that pauses or resumes every download at once; each row is
 * drawn by DownloadManagerItemContent.
 */
@Composable
fun DownloadManagerScene(
    input: DownloadManagerInput,
    output: DownloadManagerOutput
) {
    UnlimCloudTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = stringResource(R.string.download_manager_title),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.W500
                    )
                )
                // The control is offered only while there is something to pause or resume.
                if (output.list.isNotEmpty()) {
                    // Sends the opposite of the current state: when paused is true it sends false
                    // to resume, and when false it sends true to pause.
                    IconButton(onClick = { output.pause(!output.paused.value) }) {
                        // The icon shows the action a tap will take: play while paused, pause
                        // while running.
                        Icon(
                            imageVector = if (output.paused.value) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
                            contentDescription = if (output.paused.value) "Resume all" else "Pause all",
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
            }
            LazyColumn(
                contentPadding = PaddingValues(large)
            ) {
                // With an empty list, items below adds nothing, so this one item is the whole
                // column.
                if (output.list.isEmpty()) {
                    item(content = ComposableSingletonsDownloadManagerSceneKt.lambda1)
                }
                // Keyed by download id so that rows keep their state when entries move or are
                // removed.
                items(output.list.size, key = { output.list[it].id }) { index ->
                    with(DownloadManagerItemContent(output.list, output)) {
                        invoke(index)
                    }
                }
            }
        }
    }
}
