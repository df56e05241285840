/*
 * Draws one entry of a download list with Jetpack Compose, taking the stored record from
 * DownloadingItemInput.model and all live values and actions from DownloadingItemOutput.
 * DownloadingItem picks one of two layouts from output.isChunk: a plain row, or the expandable row
 * drawn by Chunk. On the plain row, a tap pauses or resumes an active download, or opens
 * MoreAction for a finished one; MoreAction offers open, save, share and delete, and delete needs
 * a second confirmation. The chunked row expands to show progress for each part, lets each part be
 * paused or resumed, and offers saving once every part is downloaded. UI-only flags live in
 * remember blocks, while progress, sizes, thumbnails and saving status are read on each
 * recomposition through the output's .value properties.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Workspaces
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import com.solvino.unlim.R
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialog
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogInput
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.progressView.HorizontalProgressView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point for one list item. It owns no download logic: every user action is passed to a
 * method on output, and every label comes from input.model or from output's values.
 */
@Composable
fun DownloadingItem(
    input: DownloadingItemInput,
    output: DownloadingItemOutput,
) {
    // Read here, during composition, because the image loader built below needs a Context and the
    // remember lambda cannot read composition locals itself.
    val ctx = LocalContext.current

    // The layout is decided once per composition. If output.isChunk changes, the next
    // recomposition swaps between the two layouts, and the remembered state of the branch that is
    // left is dropped.
    if (output.isChunk) {
        Chunk(input = input, output = output)
    } else {
        // Controls whether the MoreAction dialog is open. Only the row click for DOWNLOADED or
        // SAVED_TO_DEVICE sets it to true, and only the dialog's dismiss callback sets it back to
        // false.
        var more by remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxWidth()) {
            // The order of the modifier chain matters: clickable comes before padding, so the
            // whole row, including its padding, responds to a tap.
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // This when is used as a statement over DownloadState, so every state is
                    // listed explicitly. IN_QUEUE does nothing, the two active states hand off to
                    // toggle, and the two finished states open the actions dialog.
                    when (input.model.state) {
                        DownloadState.IN_QUEUE -> {}
                        // The flag given to toggle is true exactly when the item is downloading
                        // right now. The thumbnail button below passes the same value, so both
                        // controls behave the same way.
                        DownloadState.DOWNLOADING -> output.toggle(true)
                        DownloadState.PAUSED -> output.toggle(false)
                        DownloadState.DOWNLOADED -> {
                            more = true
                        }

                        DownloadState.SAVED_TO_DEVICE -> {
                            more = true
                        }
                    }
                }
                .padding(horizontal = large, vertical = small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weights 5 and 1, this block takes five sixths of the width left after
                // padding, and the delete column takes the remaining sixth.
                Row(
                    modifier = Modifier.weight(5F),
                    horizontalArrangement = Arrangement.spacedBy(large),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A fixed 70dp square. The surface-coloured background shows through until the
                    // thumbnail loads, or when no thumbnail loads.
                    Box(modifier = Modifier
                        .size(70.dp)
                        .background(MaterialTheme.colorScheme.surface)) {

                        // Built once for each time this Box enters composition, and reused on
                        // later recompositions instead of creating a new Coil loader on every
                        // frame.
                        val imageLoader = remember {
                            ImageLoader.Builder(ctx)
                                .components {
                                    // VideoFrameDecoder lets Coil pull a single frame out of a
                                    // video file, so video downloads can show a thumbnail as well
                                    // as images.
                                    add(VideoFrameDecoder.Factory())
                                }
                                .crossfade(true)
                                .build()
                        }

                        // The model comes from output.thumbnail.value and is read on every
                        // recomposition, so a new thumbnail value makes Coil start a new request.
                        AsyncImage(
                            model = output.thumbnail.value,
                            contentDescription = "",
                            imageLoader = imageLoader,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )

                        // The pause or play overlay is only drawn while a transfer is active or
                        // paused. Queued and finished items show just the thumbnail.
                        if (input.model.state == DownloadState.DOWNLOADING || input.model.state == DownloadState.PAUSED) {
                            // The icon shows the action a tap will take, not the current state: a
                            // paused item shows play, and a downloading item shows pause.
                            Icon(
                                imageVector = if (input.model.state == DownloadState.PAUSED) Icons.Rounded.PlayArrow
                                else Icons.Rounded.Pause,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(small))
                                    .align(Alignment.Center)
                                    .clickable {
                                        output.toggle(input.model.state == DownloadState.DOWNLOADING)
                                    },
                                tint = MaterialTheme.colorScheme.onPrimary,
                            )
                        }
                    }
                    // Holds the file name and then one of two status blocks. The block depends on
                    // whether the item is mid-transfer or in any other state.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(smallest),
                    ) {
                        // The file name is capped at two lines so long names cannot push the row
                        // taller than that.
                        MyTextView(
                            MyTextViewConfigurations(
                                text = input.model.media.fileName,
                                style = MaterialTheme.typography.bodyMedium,
                                maxLines = 2,
                            )
                        )

                        // Mid-transfer items show live progress instead of the size and state
                        // text.
                        if (input.model.state == DownloadState.DOWNLOADING || input.model.state == DownloadState.PAUSED) {
                            Column {
                                // Nothing is drawn under the name until output.downloading.value
                                // is non-null. Once it is set, its progress, progressLabel and
                                // indicator all come from that one snapshot.
                                output.downloading.value?.let {
                                    // The bar's max is 1F, so progress is read as a fraction of 1.
                                    // For example, a value of 0.25 is drawn against that maximum.
                                    HorizontalProgressView(
                                        modifier = Modifier.fillMaxWidth(),
                                        max = 1F,
                                        height = 4.dp,
                                        progress = it.progress,
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                    // SpaceBetween pushes progressLabel to the left edge and
                                    // indicator to the right edge of the bar's width.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        MyTextView(
                                            MyTextViewConfigurations(
                                                text = it.progressLabel,
                                                style = MaterialTheme.typography.labelSmall,
                                                maxLines = 1,
                                                fontWeight = FontWeight.W400,
                                            )
                                        )
                                        MyTextView(
                                            MyTextViewConfigurations(
                                                text = it.indicator,
                                                style = MaterialTheme.typography.labelSmall,
                                                maxLines = 1,
                                                fontWeight = FontWeight.W400,
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // This when is used as a value, so Kotlin requires it to cover every
                            // DownloadState. PAUSED gives an empty label.
                            val stateLabel = when (input.model.state) {
                                DownloadState.IN_QUEUE -> stringResource(R.string.download_manager_state_in_queue)
                                DownloadState.DOWNLOADING -> stringResource(R.string.download_manager_state_downloading)
                                DownloadState.PAUSED -> ""
                                DownloadState.DOWNLOADED -> stringResource(R.string.download_manager_state_downloaded)
                                DownloadState.SAVED_TO_DEVICE -> stringResource(R.string.download_manager_state_saved)
                            }
                            Column(
                                verticalArrangement = Arrangement.spacedBy(smallest),
                            ) {
                                // The size and the state are joined with a pipe. For example, if
                                // expectedSize.value is 12 MB and the state is DOWNLOADED, the
                                // line reads 12 MB, a pipe, then the localized downloaded text.
                                MyTextView(
                                    MyTextViewConfigurations(
                                        text = "${output.expectedSize.value} | $stateLabel",
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.onBackground.secondary(),
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                                // The saved path is shown only when the model has one. Until then,
                                // the size and state line stays alone.
                                input.model.onDeviceLocation?.let {
                                    MyTextView(
                                        MyTextViewConfigurations(
                                            text = it,
                                            style = MaterialTheme.typography.labelMedium,
                                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                                            maxLines = 2,
                                            fontWeight = FontWeight.Normal
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Arrangement.End keeps the delete icon against the right edge of its one-sixth
                // share of the row.
                Row(
                    modifier = Modifier.weight(1F),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The modifier order is size, then clip, then padding, then clickable. Because
                    // clickable comes after padding(medium), only the area inside that padding
                    // accepts the tap.
                    Icon(
                        imageVector = Icons.Rounded.Delete,
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(small))
                            .padding(medium)
                            .clickable {
                                // Deleting from the row itself calls remove right away with no
                                // confirmation. Only the MoreAction dialog asks first.
                                output.remove()
                            },
                        tint = MaterialTheme.colorScheme.onBackground.secondary(),
                    )
                }
            }
        }

        // This sits outside the Column, so the dialog is composed next to the row rather than
        // inside its layout.
        if (more) {
            if (output.isChunk) {
                val chunkInput = remember { ChunkDialogInput(input.model.media) }
                val chunkViewModel = hiltViewModel<ChunkDialogViewModel>()
                val chunkOutput = remember { chunkViewModel.transform(chunkInput) }
                ChunkDialog(chunkInput, chunkOutput) {
                    more = false
                }
            } else {
                // The dismiss lambda is the only way to close the dialog, and it is shared by the
                // close icon, the action buttons and a tap outside.
                MoreAction(model = input.model, output) {
                    more = false
                }
            }
        }
    }
}

/**
 * A modal sheet of actions for a finished, non-chunked item. Each action button calls one output
 * method and then onDismiss, so the sheet closes right after any action is chosen.
 */
@Composable
private fun MoreAction(
    model: DownloadStoreModel,
    output: DownloadingItemOutput,
    onDismiss: () -> Unit,
) {

    // A separate flag so that the delete confirmation can appear on top of the sheet without
    // closing the sheet first.
    var deleteConfirmation by remember { mutableStateOf(false) }

    // The outer padding is applied before clip and background, so it acts as a margin around the
    // rounded card. The inner padding then insets the content inside the card.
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
            ) {
                // Weights 6 and 1 split the title row into seven parts: the name gets six, and the
                // close icon gets one.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is limited to one line here, unlike the two lines used in the list
                    // row.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = model.media.fileName,
                            style = MaterialTheme.typography.titleLarge,
                            maxLines = 1,
                            fontWeight = FontWeight.W500,
                        ),
                        modifier = Modifier.weight(6F),
                    )
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close dialog",
                        modifier = Modifier
                            .weight(1F)
                            .clickable {
                                onDismiss()
                            },
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
                // Adds a gap of size large on top of the column's own spacing of medium between
                // the header and the first button.
                Spacer(modifier = Modifier.size(large))
                MyButton(
                    MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_open_title),
                        type = MyButtonType.Filled,
                        onClick = {
                            output.openFile()
                            onDismiss()
                        }
                    ),
                )
                // LoadingAction is not imported, so it resolves from this package. The spinner
                // shows whenever output.loadingAction.value equals SAVE at the time of
                // recomposition.
                MyButton(
                    MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_save_to_device_title),
                        type = MyButtonType.FilledTonal,
                        isLoading = output.loadingAction.value == LoadingAction.SAVE,
                        onClick = {
                            output.saveFileToDevice()
                            onDismiss()
                        }
                    ),
                )
                MyButton(
                    MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_share_file_with_title),
                        type = MyButtonType.FilledTonal,
                        onClick = {
                            output.shareFile()
                            onDismiss()
                        }
                    ),
                )
                // Delete does not call onDismiss. The sheet stays open under the alert, so
                // cancelling returns the user to it.
                MyButton(
                    MyButtonConfigurations(
                        text = stringResource(R.string.files_item_more_delete_title),
                        type = MyButtonType.Text,
                        onClick = {
                            deleteConfirmation = true
                        }
                    ),
                )
            }
        },
        onDismiss = onDismiss,
    )

    // Drawn after MyDialog so the alert is composed on top of the sheet.
    if (deleteConfirmation) {
        // Confirming clears the flag, removes the item and closes the sheet, in that order.
        // Cancelling only clears the flag.
        MyAlertDialog(
            title = stringResource(R.string.download_manager_scene_delete_dialog_title),
            text = stringResource(R.string.download_manager_scene_delete_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_delete_dialog_confirm_title),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            onDismiss = { deleteConfirmation = false },
            onConfirm = {
                deleteConfirmation = false
                output.remove()
                onDismiss()
            }
        )
    }
}

/**
 * The layout for items made of several parts. Tapping the header expands a list with one progress
 * row per part, and the expanded area also holds the save or open button for the joined file.
 */
@Composable
private fun Chunk(input: DownloadingItemInput, output: DownloadingItemOutput) {
    val ctx = LocalContext.current

    // Whether the list of parts is expanded. It starts collapsed each time this item enters
    // composition.
    var showChunks by remember { mutableStateOf(false) }

    // The surface colour while expanded marks the header and the list of parts as one block.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            if (showChunks) MaterialTheme.colorScheme.surface
            else MaterialTheme.colorScheme.background
        )
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Unlike the plain row, a tap on this header only expands or collapses. Pausing
                // and resuming stay on the thumbnail icon and on each part's row.
                showChunks = !showChunks
            }
            .padding(horizontal = large, vertical = small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(5F),
                horizontalArrangement = Arrangement.spacedBy(large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier
                    .size(70.dp)
                    .background(MaterialTheme.colorScheme.surface)) {

                    // Built once when this Box enters composition and reused afterwards, the same
                    // as in the plain row. VideoFrameDecoder gives video files a frame thumbnail.
                    val imageLoader = remember {
                        ImageLoader.Builder(ctx)
                            .components {
                                add(VideoFrameDecoder.Factory())
                            }
                            .crossfade(true)
                            .build()
                    }

                    AsyncImage(
                        model = output.thumbnail.value,
                        contentDescription = "",
                        imageLoader = imageLoader,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )

                    if (input.model.state == DownloadState.DOWNLOADING || input.model.state == DownloadState.PAUSED) {
                        Icon(
                            imageVector = if (input.model.state == DownloadState.PAUSED) Icons.Rounded.PlayArrow
                            else Icons.Rounded.Pause,
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(small))
                                .align(Alignment.Center)
                                .clickable {
                                    // Passes true while the whole item is downloading. The meaning
                                    // of the flag is the same as in DownloadingItem.
                                    output.toggle(input.model.state == DownloadState.DOWNLOADING)
                                },
                            tint = MaterialTheme.colorScheme.onPrimary,
                        )
                    }
                }

                Column {

                    // The badge shows the number of parts. For example, three children read as the
                    // localized chunked label followed by (3). The arrow points up while the list
                    // is expanded.
                    if (input.model.children.isNotEmpty()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Workspaces,
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                tint = MaterialTheme.colorScheme.primary.secondary()
                            )
                            MyTextView(
                                MyTextViewConfigurations(
                                    text = "${stringResource(R.string.files_scene_chunked_item_sign)} (${input.model.children.size})",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.primary.secondary(),
                                    fontWeight = FontWeight.W500
                                )
                            )
                            Icon(
                                imageVector = if (showChunks) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                tint = MaterialTheme.colorScheme.primary.secondary()
                            )
                        }
                    }

                    MyTextView(
                        MyTextViewConfigurations(
                            text = input.model.media.fileName,
                            style = MaterialTheme.typography.bodyMedium,
                            maxLines = 2,
                        )
                    )

                    // Here, whether progress is shown is decided by whether a saved path exists,
                    // not by the download state. Any item without onDeviceLocation shows the
                    // progress block once output.downloading.value is set.
                    if (input.model.onDeviceLocation == null) {
                        Column(modifier = Modifier.padding(top = small)) {
                            output.downloading.value?.let {
                                HorizontalProgressView(
                                    modifier = Modifier.fillMaxWidth(),
                                    max = 1F,
                                    height = 4.dp,
                                    progress = it.progress,
                                    color = MaterialTheme.colorScheme.primary
                                )
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    MyTextView(
                                        MyTextViewConfigurations(
                                            text = it.progressLabel,
                                            style = MaterialTheme.typography.labelSmall,
                                            maxLines = 1,
                                            fontWeight = FontWeight.W400,
                                        )
                                    )
                                    MyTextView(
                                        MyTextViewConfigurations(
                                            text = it.indicator,
                                            style = MaterialTheme.typography.labelSmall,
                                            maxLines = 1,
                                            fontWeight = FontWeight.W400,
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // A when used as a value over every DownloadState. Only DOWNLOADED has
                        // extra logic.
                        val stateLabel = when (input.model.state) {
                            DownloadState.IN_QUEUE -> stringResource(R.string.download_manager_state_in_queue)
                            DownloadState.DOWNLOADING -> stringResource(R.string.download_manager_state_downloading)
                            DownloadState.PAUSED -> ""
                            DownloadState.DOWNLOADED -> {
                                // The downloaded label appears only when every part is DOWNLOADED.
                                // For example, with two parts done and one still DOWNLOADING, any
                                // returns true and the label is empty. If chunks.value is empty,
                                // any returns false and the label is shown.
                                if (output.chunks.value.any { it.state != DownloadState.DOWNLOADED }) {
                                    ""
                                } else {
                                    stringResource(R.string.download_manager_state_downloaded)
                                }
                            }
                            DownloadState.SAVED_TO_DEVICE -> stringResource(R.string.download_manager_state_saved)
                        }

                        Column {
                            MyTextView(
                                MyTextViewConfigurations(
                                    text = "${output.expectedSize.value} | $stateLabel",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.colorScheme.onBackground.secondary(),
                                    fontWeight = FontWeight.Normal
                                )
                            )
                            // Draws the saved path under the size and state line, up to two lines.
                            input.model.onDeviceLocation?.let {
                                MyTextView(
                                    MyTextViewConfigurations(
                                        text = it,
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.onBackground.secondary(),
                                        maxLines = 2,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The modifier order matches the plain row: the tap only counts inside the
                // padding(medium) inset, and remove runs with no confirmation.
                Icon(
                    imageVector = Icons.Rounded.Delete,
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(small))
                        .padding(medium)
                        .clickable {
                            output.remove()
                        },
                    tint = MaterialTheme.colorScheme.onBackground.secondary(),
                )
            }
        }

        // With no children there is nothing to expand, so the animated area is left out entirely.
        // The header still toggles showChunks, which only changes the background colour.
        if (input.model.children.isNotEmpty()) {
            // AnimatedVisibility keeps this content out of composition while hidden and animates
            // it in and out when showChunks changes.
            AnimatedVisibility(visible = showChunks) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = large),
                    verticalArrangement = Arrangement.spacedBy(smallest)
                ) {

                    // Rows for each part are listed only until the joined file has a saved path.
                    // After that, only the open button remains below the header.
                    if (input.model.onDeviceLocation == null) {
                        // Destructures each entry of chunkFiles into its id and its progress data.
                        // The id is what pause uses to pick the part.
                        output.chunkFiles.forEach { (fileId, file) ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Tapping a completed part does nothing. Otherwise pause
                                        // receives true when the part is transferring right now,
                                        // mirroring how toggle is called for the whole item.
                                        if (!file.downloadingCompleted) {
                                            output.pause(file.isDownloadingActive, fileId)
                                        }
                                    },
                                horizontalArrangement = Arrangement.spacedBy(small),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Weights 2, 4 and 1 split the row into sevenths: the indicator
                                // gets two, the bar four, and the label with its icon one.
                                MyTextView(
                                    MyTextViewConfigurations(
                                        text = file.indicator,
                                        style = MaterialTheme.typography.labelSmall,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                    ),
                                    modifier = Modifier.weight(2F)
                                )
                                HorizontalProgressView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(4F),
                                    max = 1F,
                                    height = 4.dp,
                                    progress = file.progress,
                                    color = MaterialTheme.colorScheme.primary
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1F),
                                    horizontalArrangement = Arrangement.spacedBy(smallest, alignment = Alignment.End),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    MyTextView(
                                        MyTextViewConfigurations(
                                            text = file.progressLabel,
                                            style = MaterialTheme.typography.labelSmall,
                                            textAlign = TextAlign.End,
                                            maxLines = 1,
                                            fontWeight = FontWeight.W400,
                                        )
                                    )

                                    // Completed parts show a tick. Otherwise the icon shows what a
                                    // tap will do: pause while active, play while stopped.
                                    Icon(
                                        imageVector = if (file.downloadingCompleted) Icons.Rounded.Done
                                        else if (file.isDownloadingActive) Icons.Rounded.Pause
                                        else Icons.Rounded.PlayArrow,
                                        contentDescription = "",
                                        modifier = Modifier.size(14.dp),
                                        tint = MaterialTheme.colorScheme.primary.secondary(),
                                    )
                                }
                            }
                        }
                    }

                    // Holds at most one of two buttons. Open needs a saved path, and save needs no
                    // saved path, so the two can never appear together.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = large,
                                vertical = small
                            ),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Copying the path into a local val lets the null check smart-cast it to
                        // String, both for the File built inside the click lambda and for the
                        // check itself.
                        val path = input.model.onDeviceLocation
                        if (path != null) {
                            MyTextView(
                                MyTextViewConfigurations(
                                    text = stringResource(R.string.files_item_more_open_title),
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.W400
                                ),
                                modifier = Modifier
                                    .clickable {
                                        // Any exception thrown while building or starting the
                                        // intent is caught here, so a failed open does not crash
                                        // the screen.
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            // FileProvider needs an authority that matches a
                                            // provider declared for this app, written here as the
                                            // package name plus .provider. getUriForFile throws
                                            // IllegalArgumentException when the file lies outside
                                            // the paths that provider is configured to share.
                                            val contentUri = FileProvider.getUriForFile(
                                                ctx,
                                                "${ctx.applicationContext.packageName}.provider",
                                                File(path)
                                            )
                                            // setFlags replaces every flag already on the intent,
                                            // so it must come before addFlags. In the reverse
                                            // order, NEW_TASK would be wiped out. The read grant
                                            // lets the app that receives the intent open the
                                            // content URI.
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            // The MIME type is looked up from the content URI
                                            // through the content resolver, so the system can
                                            // choose an app that handles that type.
                                            intent.setDataAndType(
                                                contentUri,
                                                ctx.contentResolver.getType(contentUri)
                                            )
                                            // NEW_TASK allows the activity to start even if ctx is
                                            // not an Activity context.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            ctx.startActivity(intent)
                                        } catch (e: Exception) {
                                            CoroutineScope(Dispatchers.Main).launch {
                                            }
                                        }
                                    }
                                    .clip(RoundedCornerShape(medium))
                                    .background(MaterialTheme.colorScheme.primary)
                                    .padding(horizontal = medium, vertical = small),
                            )
                        }

                        // Save is offered only while the joined file has no saved path and every
                        // part is DOWNLOADED. all returns true for an empty list, so an empty
                        // chunks.value also shows the button.
                        if (input.model.onDeviceLocation == null &&
                            output.chunks.value.all { it.state == DownloadState.DOWNLOADED }) {
                            // While saving, the text shows the percentage. For example, with
                            // percentage 42 it reads the localized saving text followed by 42%.
                            // Otherwise it falls back to a title chosen by the saved path.
                            MyTextView(
                                MyTextViewConfigurations(
                                    text = if (output.savingFile.value.isLoading) {
                                        "${stringResource(R.string.files_scene_chunked_item_saving_info)} " +
                                                "${output.savingFile.value.percentage}%"
                                    } else {
                                        if (input.model.onDeviceLocation != null) {
                                            stringResource(R.string.files_item_more_open_title)
                                        } else {
                                            stringResource(R.string.files_item_more_save_to_device_title)
                                        }
                                    },
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.W400
                                ),
                                modifier = Modifier
                                    .clickable {
                                        // Taps are ignored while a save is running, so
                                        // saveChunksToDevice is not started twice for the same
                                        // item.
                                        if (!output.savingFile.value.isLoading) {
                                            output.saveChunksToDevice()
                                        }
                                    }
                                    .clip(RoundedCornerShape(medium))
                                    .background(MaterialTheme.colorScheme.primary)
                                    .padding(horizontal = medium, vertical = small),
                            )
                        }
                    }
                }
            }
        }
    }
}
