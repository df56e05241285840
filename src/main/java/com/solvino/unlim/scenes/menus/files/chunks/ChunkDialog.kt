/*
 * Shows a dialog for one chunked file. The dialog has a header with the total size and title, a
 * delete button, a download-manager button, and then either a save section or a list of chunks.
 * Data flows one way: the dialog reads state values from output while composing, and each user
 * action calls back into output (delete, downloadMedia, saveToDevice, onChunkDownloaded). The
 * isChunksReadyToMerge value picks the lower section. When it is false, the info text and the
 * chunk list appear. When it is true, the save button and progress text appear. The only local
 * state is the deleteConfirmation flag, which controls a second alert drawn after MyDialog.
 */
package com.solvino.unlim.scenes.menus.files.chunks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel

import com.solvino.unlim.R
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemInput
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemLayout
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * The caller owns closing. onDismiss runs from the close icon, after the download handoff, after a
 * confirmed delete, and from MyDialog itself.
 */
@Composable
fun ChunkDialog(
    input: ChunkDialogInput,
    output: ChunkDialogOutput,
    onDismiss: () -> Unit
) {
    // remember keeps the flag across recompositions. The flag is cleared when the alert is
    // dismissed or confirmed, and it is lost if ChunkDialog leaves composition.
    var deleteConfirmation by remember { mutableStateOf(false) }
    // The modifiers apply padding, then clip, then background, then padding again. The first
    // padding insets the rounded card from the dialog edges, and the second insets the content
    // inside the card.
    MyDialog(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(large)
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.background)
                    .padding(large),
                verticalArrangement = Arrangement.spacedBy(medium),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight 6f here and 1f on the icon, the row is split 6:1, so the text
                    // column gets six sevenths of the width. Both texts use maxLines 1, so long
                    // values are cut off instead of wrapping.
                    Column(
                        modifier = Modifier.weight(6f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The label and totalSize are joined with a single space into one line.
                        MyTextView(
                            MyTextViewConfigurations(
                                text = "${stringResource(R.string.files_scene_chunked_item_sign)} ${output.totalSize.value}",
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.primary,
                                maxLines = 1,
                                fontWeight = FontWeight.W500
                            )
                        )
                        MyTextView(
                            MyTextViewConfigurations(
                                text = output.title.value,
                                style = MaterialTheme.typography.titleLarge,
                                maxLines = 1,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }

                    // The whole one-seventh slot is clickable, not just the drawn glyph.
                    Icon(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                onDismiss()
                            },
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close dialog",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
                // This uses the same condition as the else branch below, so the info text always
                // appears together with the chunk list.
                if (!output.isChunksReadyToMerge.value) {
                    MyTextView(
                        MyTextViewConfigurations(
                            text = stringResource(R.string.files_scene_chunked_item_info),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                            fontWeight = FontWeight.W400
                        )
                    )
                }
                // This button only raises the confirmation flag and removes nothing by itself.
                MyButton(
                    configurations = MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_delete_title),
                        type = MyButtonType.Text,
                        onClick = {
                            deleteConfirmation = true
                        }
                    )
                )
                // downloadMedia is called and the dialog closes at once. The dialog does not wait
                // for any result from the download.
                MyButton(
                    configurations = MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_download_via_manager_title),
                        type = MyButtonType.FilledTonal,
                        onClick = {
                            output.downloadMedia()
                            onDismiss()
                        }
                    )
                )
                if (output.isChunksReadyToMerge.value) {
                    // The save button is hidden only when percentage equals exactly 100. Every
                    // other value keeps it visible. While isLoading is true, the button shows its
                    // loading state.
                    if (output.savingFile.value.percentage != 100) {
                        MyButton(
                            configurations = MyButtonConfigurations(
                                text = stringResource(R.string.files_item_more_save_to_device_title),
                                type = MyButtonType.FilledTonal,
                                isLoading = output.savingFile.value.isLoading,
                                onClick = {
                                    output.saveToDevice()
                                }
                            )
                        )
                    }
                    // The progress text depends only on isLoading, not on the percentage check
                    // above. For example, with percentage 100 and isLoading true, the text shows
                    // "… 100%" while the save button is already gone.
                    if (output.savingFile.value.isLoading) {
                        MyTextView(
                            MyTextViewConfigurations(
                                text = "${stringResource(R.string.files_scene_chunked_item_saving_info)} ${output.savingFile.value.percentage}%",
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onBackground.secondary(),
                                fontWeight = FontWeight.W400
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(large),
                        verticalArrangement = Arrangement.spacedBy(small)
                    ) {
                        // No key is given, so each item is identified by its position. The
                        // remembered ChunkItemInput is built once for each position and reused
                        // when that item recomposes.
                        items(output.chunks) { chunk ->
                            val itemInput = remember {
                                ChunkItemInput(
                                    item = chunk
                                )
                            }
                            // The view model comes from Hilt inside each list item. Its transform
                            // result is remembered, so the per-item output is created once and not
                            // on every recomposition.
                            val itemViewModel = hiltViewModel<ChunkItemViewModel>()
                            val itemOutput =
                                remember { itemViewModel.transform(itemInput) }
                            ChunkItemLayout(
                                input = itemInput,
                                output = itemOutput
                            )
                            // This call happens during composition, not in an event handler. It
                            // runs again every time the item recomposes while isFileDownloaded is
                            // true, so onChunkDownloaded can receive the same chunk more than
                            // once.
                            if (itemOutput.isFileDownloaded.value) {
                                output.onChunkDownloaded(chunk)
                            }
                        }
                    }
                }
                // This adds a gap after the last element on top of the medium spacing placed
                // between children.
                Spacer(modifier = Modifier.size(large))
            }
        },
        onDismiss = onDismiss
    )
    // Delete is two-step: the Delete button only raises this flag, and nothing is removed until
    // the alert's confirm action runs.
    if (deleteConfirmation) {
        // Dismissing the alert only clears the flag, so the chunk dialog stays open. Confirming
        // deletes, clears the flag, and then closes the parent dialog through onDismiss.
        MyAlertDialog(
            onDismiss = {
                deleteConfirmation = false
            },
            title = stringResource(R.string.files_scene_delete_dialog_title),
            text = stringResource(R.string.files_scene_delete_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_delete_dialog_confirm_title),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            onConfirm = {
                output.delete()
                deleteConfirmation = false
                onDismiss()
            }
        )
    }
}
