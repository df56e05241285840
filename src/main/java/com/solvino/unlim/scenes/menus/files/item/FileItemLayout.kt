/*
 * Draws one row of a file list and the dialogs it opens. FileItemLayout shows a thumbnail or a
 * fallback icon, the title, caption and size from the observable state in output, and lays a
 * progress ring over the thumbnail while loading. It keeps a local showMore flag that a plain tap
 * sets. Chunked items then open ChunkDialog, built from input.content through a Hilt-provided view
 * model, and other items open FilesMoreAction. FilesMoreAction shows download actions until
 * output.isFileDownloaded becomes true, then open, save and share actions, and it sends delete
 * through a confirmation dialog.
 */
package com.solvino.unlim.scenes.menus.files.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.InsertDriveFile
import androidx.compose.material.icons.rounded.Workspaces
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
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
import androidx.hilt.navigation.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import com.solvino.unlim.R
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialog
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogInput
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.loader.LoadingProgressIndicator
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Selection is owned by the caller. isSelected and selectionMode come in, and both the row tap (in
 * selection mode) and the checkbox report through onSelect. A long click always goes to
 * onLongClicked, whatever the mode. Outside selection mode a tap only opens the detail dialog. No
 * output action runs from the row itself, except cancelling a download through the thumbnail
 * overlay.
 */
@Composable
fun FileItemLayout(
    input: FileItemInput,
    output: FileItemOutput,
    selectionMode: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onLongClicked: () -> Unit,
) {
    // Only the dismiss lambdas passed to the dialogs below reset this flag. A dialog that closes
    // without calling its lambda would appear again on the next recomposition.
    var showMore by remember { mutableStateOf(false) }

    // Row for item and thumbnail with title
    Row(Modifier.fillMaxWidth()
        .combinedClickable(
            onLongClick = onLongClicked,
            onClick = { if (selectionMode) onSelect() else showMore = true })
        .height(57.dp)
        .padding(vertical = small),
        verticalAlignment = Alignment.CenterVertically) {

        // gap between parent and item
        Spacer(Modifier.size(large))

        // Checkbox to handle select multiple files or folders
        AnimatedVisibility(selectionMode) {
            // The checkbox's new-value argument is ignored and onSelect is called instead, so
            // toggling means exactly what a row tap in selection mode means.
            Checkbox(isSelected, { onSelect() })
            Spacer(Modifier.size(large))
        }

        // box which will hold thumbnail or icon
        Box(modifier = Modifier.width(45.dp).height(45.dp)) {
            // Thumbnail
            output.thumbnail.value?.let { path ->
                val context = LocalContext.current
                // Remembering the loader builds it once while this thumbnail branch stays
                // composed, not on every recomposition. Crossfade fades the image in when it
                // arrives.
                val imageLoader = remember { ImageLoader.Builder(context).crossfade(true).build() }
                // AsyncImage returns Unit, so the let block yields a non-null value whenever the
                // thumbnail path exists. The elvis fallback icon below is composed only when
                // output.thumbnail.value is null.
                AsyncImage(
                    model = path,
                    contentDescription = output.title.value,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .fillMaxSize()
                        .border(.5.dp, MaterialTheme.colorScheme.onBackground.last()),
                    contentScale = ContentScale.Crop,
                )
            }
                // if thumbnail is null then show a file icon
                ?: Icon(Icons.Rounded.InsertDriveFile, output.title.value,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(large))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(small), MaterialTheme.colorScheme.secondary.tertiary())

            // loading progress indicator
            if (output.loadingProgress.value.isLoading) {
                // The ring eases toward each new progress value instead of jumping. This call sits
                // inside the isLoading branch, so its animation state is dropped when loading ends
                // and starts again from the next value when loading resumes.
                val progress by animateFloatAsState(output.loadingProgress.value.progress,
                    ProgressIndicatorDefaults.ProgressAnimationSpec)
                // The overlay fills the 45dp thumbnail box and covers the image or icon. A tap
                // cancels only in the DOWNLOADING state. In any other loading state the tap does
                // nothing, even though the close icon is still drawn.
                Box(Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surface.tertiary())
                    .padding(smallest)
                    .clickable { if (output.loadingProgress.value.state == LoadingProgressState.DOWNLOADING)
                        output.cancelDownload()
                    }) {
                    // Both children are centred in the same box, so the 25dp close icon sits
                    // inside the 35dp ring.
                    LoadingProgressIndicator(Modifier.align(Alignment.Center).size(35.dp), progress = progress)
                    Icon(Icons.Rounded.Close,"", Modifier
                        .align(Alignment.Center)
                        .size(25.dp),
                        MaterialTheme.colorScheme.onBackground)
                }
            }
        }
        // gap
        Spacer(Modifier.size(large))

        // item title name and item size
        Column(Modifier
            .fillMaxSize()
            .padding(end = large),
            verticalArrangement = spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            // Title

            Row(Modifier.fillMaxWidth(),horizontalArrangement = spacedBy(small), verticalAlignment = Alignment.CenterVertically) {
                // isChunk adds this marker and the label in the caption row. It also decides which
                // dialog a tap opens.
                if (output.isChunk) {
                    Icon(Icons.Rounded.Workspaces,
                        "",
                        Modifier.size(14.dp),
                        MaterialTheme.colorScheme.primary.secondary())
                }
                // One line keeps the title inside the fixed 57dp row height, which also holds the
                // caption row below.
                MyTextView(
                    MyTextViewConfigurations(
                        text = output.title.value,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 1,
                        fontWeight = FontWeight.W400
                    )
                )
            }

            // caption and size
            Row(Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The inner row keeps the caption and the optional chunk label together on the
                // left. The outer SpaceBetween pushes the size text to the right edge.
                Row(
                    horizontalArrangement = spacedBy(small),
                    verticalAlignment = Alignment.Top
                ) {

                    MyTextView(
                        MyTextViewConfigurations(
                            text = output.caption.value,
                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.W400
                        )
                    )

                    if (output.isChunk) {
                        MyTextView(
                            MyTextViewConfigurations(
                                stringResource(R.string.files_scene_chunked_item_sign),
                                MaterialTheme.typography.labelSmall,
                                MaterialTheme.colorScheme.primary.secondary(),
                                fontWeight = FontWeight.W500
                            )
                        )
                    }
                }
                // Size text is read from output.size, so it updates when that state changes.
                MyTextView(
                    MyTextViewConfigurations(
                        text = output.size.value,
                        color = MaterialTheme.colorScheme.onBackground.secondary(),
                        style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.W400
                    )
                )
            }
        }
    }

    // The dialogs are composed after the Row, not inside it, so they take no part in the row's
    // layout. They exist only while showMore is true.
    if (showMore) {
        if (output.isChunk) {
            // These values are remembered with no keys. They live only while this branch is
            // composed: closing the dialog drops them, and reopening it builds a new input and
            // calls transform again. Without remember, every recomposition would create a new
            // input and output.
            val chunkDialogInput = remember { ChunkDialogInput(input.content) }
            // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
            // items on the same screen can receive the same ChunkDialogViewModel.
            val chunkViewModel = hiltViewModel<ChunkDialogViewModel>()
            val chunkDialogOutput = remember {
                chunkViewModel.transform(chunkDialogInput)
            }
            ChunkDialog(chunkDialogInput, chunkDialogOutput, { showMore = false })
        } else {
            // The lambda resets showMore, so every close path inside FilesMoreAction ends by
            // hiding the dialog.
            FilesMoreAction(input, output) { showMore = false }
        }
    }
}

/**
 * Builds the action dialog for a non-chunked item. Each action calls one output method. Most
 * actions then call onDismiss, but the in-app download keeps the dialog open so its progress text
 * and loading button stay visible.
 */
@Composable
private fun FilesMoreAction(
    input: FileItemInput,
    output: FileItemOutput,
    onDismiss: () -> Unit
) {
    // The alert is composed next to MyDialog, not in place of it, so while confirming, the action
    // dialog stays underneath. Confirming clears this flag, calls deleteFile, and then closes the
    // parent dialog through onDismiss. Cancelling only clears the flag.
    var deleteConfirmation by remember { mutableStateOf(false) }

    MyDialog(content = {
        Column(Modifier
            .fillMaxWidth()
            .padding(large)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.background)
            .padding(large),
            verticalArrangement = spacedBy(medium)
        ) {


            // Title part
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // With weights 6 and 1, the title gets six sevenths of the row width and the close
                // icon one seventh. A long title is cut to one line instead of pushing the icon
                // out.
                MyTextView(
                    MyTextViewConfigurations(
                    text = output.title.value,
                    style = MaterialTheme.typography.titleLarge,
                    maxLines = 1,
                    fontWeight = FontWeight.W500
                )
                    , Modifier.weight(6f))
                // Closing here has the same effect as dismissing MyDialog: onDismiss resets the
                // caller's showMore.
                Icon(Icons.Rounded.Close, "Close dialog",
                    Modifier
                        .weight(1f)
                        .clickable { onDismiss() }, MaterialTheme.colorScheme.onBackground)
            }
            // add a bit space between title and actions
            Spacer(Modifier.size(large))

            // Reading through the delegate subscribes this composition to the state. When the
            // download finishes, the dialog switches on its own from the download buttons to the
            // open, save and share buttons.
            val isFileDownloaded by output.isFileDownloaded
            if (!isFileDownloaded) {

                if (output.loadingProgress.value.isLoading) {
                    // The label is the resource string, one space, then the indicator text from
                    // loadingProgress, recomposed as the progress state changes.
                    val loadingInfo = stringResource(R.string.files_item_layout_file_more_action_downloading_info) + " " + output.loadingProgress.value.indicator
                    MyTextView(
                        MyTextViewConfigurations(
                            text = loadingInfo,
                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.W400),
                        Modifier.fillMaxWidth())
                }
                else {
                    MyTextView(
                        MyTextViewConfigurations(
                            text = stringResource(R.string.files_item_layout_file_more_action_subtitle),
                            color = MaterialTheme.colorScheme.onBackground.secondary(),
                            style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.W400))
                }
                Spacer(Modifier.size(large))

                // The click guard stops a second downloadFile call while a load is running, in
                // addition to the button's own loading display.
                MyButton(MyButtonConfigurations(
                    text = stringResource(R.string.files_item_more_download_title),
                    type = MyButtonType.FilledTonal,
                    isLoading = output.loadingProgress.value.isLoading,
                    onClick = { if (!output.loadingProgress.value.isLoading) output.downloadFile() }
                ))

                // This path calls downloadMedia and closes the dialog at once, unlike the in-app
                // download above.
                MyButton(MyButtonConfigurations(
                    text = stringResource(R.string.files_item_more_download_via_manager_title),
                    type = MyButtonType.FilledTonal,
                    onClick = { output.downloadMedia(); onDismiss() }
                ))
            }
            else {

                // Open button, for open a file
                MyButton(MyButtonConfigurations(
                    text = stringResource(R.string.files_item_more_open_title),
                    type = MyButtonType.Filled,
                    onClick = { output.openFile(); onDismiss() }
                ))

                // Like open and share, saving closes the dialog right after the output call
                // returns. Any outcome must be reported outside this dialog.
                MyButton(MyButtonConfigurations(
                    text = stringResource(R.string.files_item_more_save_to_device_title),
                    type = MyButtonType.FilledTonal,
                    onClick = { output.saveFileToDevice(); onDismiss() }
                ))

                // Share button, for share a file with different app
                MyButton(MyButtonConfigurations(
                    text = stringResource(R.string.files_item_more_share_file_with_title),
                    type = MyButtonType.FilledTonal,
                    onClick = { output.shareFile(); onDismiss() }
                ))
            }
            // Delete button
            MyButton(MyButtonConfigurations(
                text = stringResource(R.string.files_item_more_delete_title),
                type = MyButtonType.Text,
                onClick = { deleteConfirmation = true }
            ))
        }
    }, onDismiss = onDismiss)
    // delete confirmation
    if (deleteConfirmation) {
        // The cancel label comes from a string resource separate from the other delete strings, so
        // changing that resource also changes this dialog.
        MyAlertDialog(
            title = stringResource(R.string.files_scene_delete_dialog_title),
            text = stringResource(R.string.files_scene_delete_dialog_subtitle),
            confirmText = stringResource(R.string.files_scene_delete_dialog_confirm_title),
            cancelText = stringResource(R.string.move_to_trash_dialog_cancel_title),
            onDismiss = { deleteConfirmation = false },
            onConfirm = {
                deleteConfirmation = false
                output.deleteFile()
                onDismiss()
            }
        )
    }
}
