/*
 * Builds the gallery screen: a grid of media grouped under headers, a top bar, an upload button
 * and, while items are selected, a bottom action bar. Selection state is read from
 * GallerySceneInput, and data, progress flags and every action come from GallerySceneOutput, so
 * the composables here only render and forward taps. Whether selection is enabled decides which
 * top bar is shown, whether the upload button appears, how much bottom padding the grid gets,
 * whether Back cancels the selection and whether the action bar is visible. Files picked through
 * the upload button go straight to output.uploadMedia.
 */
package com.solvino.unlim.scenes.menus.gallery

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DriveFolderUpload
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.menus.files.ComposableSingletons
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyExtendedFloatingActionButton
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import com.solvino.unlim.uikit.view.scroller.FastScroller
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.utils.declineTo
import com.solvino.unlim.utils.header
import java.io.File

/**
 * Root gallery composable. Scaffold's inner padding is ignored, so the grid fills the whole screen
 * under the top bar and bottom bar. Fixed content padding in the grid keeps the first and last
 * rows clear of those bars instead.
 */
@Composable
fun GalleryScene(
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    // Picker
    val galleryPicker = rememberLauncherForActivityResult(
        GetMediaContentContracts()
    ) {
        // Whatever GetMediaContentContracts returns for the picked content is passed to
        // output.uploadMedia as is. Nothing is filtered or checked here.
        output.uploadMedia(it)
    }

    // States & Objects
    val itemSize = remember {
        // This is the minimum cell width for GridCells.Adaptive, which fits as many columns of at
        // least this width as the grid allows. For example, a grid about 400dp wide gives about
        // four columns. The value is passed as MutableState into every item's content, so a write
        // from there changes the column count of the whole grid.
        mutableStateOf(100.dp)
    }
    // One grid state is shared by the grid and FastScroller, so dragging the scroller and
    // scrolling the grid move the same position.
    val state = rememberLazyGridState()

    // Back Handler
    BackHandler(input.isSelectionEnabled.value, output.cancelAllSelection)

    // Content
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Box(
                modifier = Modifier.padding(large),
                contentAlignment = Alignment.TopStart
            ) {
                // The two top bars use opposite conditions, so only one is visible at rest. During
                // the fade both are drawn over each other in the same Box.
                AnimatedVisibility(
                    visible = input.isSelectionEnabled.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    galleryTopBarSelected(input, output)
                }
                AnimatedVisibility(
                    visible = !input.isSelectionEnabled.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    galleryTopBarDefault(output)
                }
            }
        },
        floatingActionButton = {
            if (!input.isSelectionEnabled.value) {
                MyExtendedFloatingActionButton(
                    icon = Icons.Rounded.DriveFolderUpload,
                    text = stringResource(id = R.string.files_scene_upload_files_title),
                    onClick = {
                        galleryPicker.launch("*/*")
                    }
                )
            }
        }
    ) { _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Data Details
            val viewModel: GalleryItemViewModel = hiltViewModel()
            // The 80dp top padding leaves room for the top bar drawn over the grid. The bottom
            // padding grows to 100dp in selection mode so the last row is not hidden behind the
            // action bar.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(itemSize.value),
                state = state,
                contentPadding = PaddingValues(
                    top = 80.dp,
                    bottom = if (input.isSelectionEnabled.value) 100.dp else small,
                ),
                verticalArrangement = Arrangement.spacedBy(smallest),
                horizontalArrangement = Arrangement.spacedBy(smallest)
            ) {
                // The progress header appears only for batches of more than one item that are not
                // finished. With maxCount 1 it never shows. With maxCount 10 it shows until
                // percentage reaches 1f, and then it disappears.
                if (output.loading.value.maxCount > 1 && output.loading.value.percentage < 1f) {
                    header {
                        galleryLoadingHeader(output)
                    }
                }
                // This header appears only while output.syncPrompt holds at least one file.
                if (output.syncPrompt.isNotEmpty()) {
                    header("SyncPrompt") {
                        SyncPrompt(output)
                    }
                }
                // Each group adds one header followed by its media cells, so groups appear in the
                // same order as output.galleryItems.
                output.galleryItems.value.forEach {
                    header {
                        galleryItemHeader(it, input, output)
                    }
                    // Item keys join messageId and time. Compose requires keys to be unique across
                    // the whole grid, so two media with the same pair would collide, even if they
                    // are in different groups. The contentType is the media type, so cell
                    // compositions are reused only between items of the same type.
                    items(
                        it.items.size,
                        key = {index ->
                            "${it.items[index].messageId}--${it.items[index].time}"
                        },
                        contentType = { index ->
                            it.items[index].mediaType
                        },
                        itemContent = galleryItemContent(
                            items = it.items,
                            input = input,
                            itemsSize = itemSize,
                            viewModel = viewModel,
                            output = output
                        )
                    )
                }
            }
            // The fast scroller is added only when there is at least one group, and it uses the
            // labels from output.fastScrollItem.
            if (output.galleryItems.value.isNotEmpty()) {
                FastScroller(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(vertical = 70.dp),
                    state = state,
                    models = output.fastScrollItem
                )
            }

            // The action bar is pinned to the bottom of the Box over the grid. The grid's extra
            // bottom padding in selection mode keeps content reachable.
            AnimatedVisibility(
                visible = input.isSelectionEnabled.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                galleryBottomBar(input, output)
            }
        }
    }
}

/**
 * Action row for the current selection: save to device, add to album and delete. Deleting always
 * goes through a confirmation dialog whose open state is local to this composable. That flag
 * resets if the row leaves composition.
 */
@Composable
fun SelectionActionLayout(
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    var deleteConfirmation by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = large,
                    topEnd = large
                )
            )
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The selection is passed to downloadMedia before cancelAllSelection runs, so the download
        // receives the items that were selected at the tap.
        VerticalMenuItem(
            loading = false,
            icon = Icons.Rounded.Download,
            title = stringResource(id = R.string.gallery_scene_menu_save_to_device_title),
            onClick = {
                output.downloadMedia(input.selectedMediaContent)
                output.cancelAllSelection()
            }
        )
        // Opens the album picker with the selection. When the picker reports done, a back press is
        // sent through MainActivity's dispatcher and then the selection is cleared. Dismissing
        // does nothing, so the selection stays as it was.
        VerticalMenuItem(
            loading = false,
            icon = Icons.Rounded.Album,
            title = stringResource(id = R.string.gallery_scene_menu_album_title),
            onClick = {
                Router.openAlbumPicker(
                    input.selectedMediaContent,
                    done = {
                        MainActivity.onBackPressedDispatcher.onBackPressed()
                        output.cancelAllSelection()
                    },
                    onDismiss = {

                    }
                )
            }
        )
        // A tap only opens the confirmation. Nothing is removed until a dialog button is chosen.
        // The spinner follows output.deleting while a deletion runs.
        VerticalMenuItem(
            loading = output.deleting.value,
            icon = Icons.Rounded.Delete,
            title = stringResource(id = R.string.gallery_scene_menu_delete_title),
            onClick = {
                deleteConfirmation = true
            }
        )
    }
    // The dialog offers two destructive choices: the confirm button moves items to trash, the
    // third button deletes them. Both close the dialog first.
    if (deleteConfirmation) {
        // Dismissing only closes the dialog and keeps the selection, since neither delete() nor
        // moveToTrash() is called.
        MyAlertDialog(
            title = stringResource(id = R.string.move_to_trash_dialog_title),
            text = stringResource(id = R.string.move_to_trash_dialog_subtitle),
            confirmText = stringResource(id = R.string.move_to_trash_dialog_confirm_title),
            cancelText = stringResource(id = R.string.move_to_trash_dialog_cancel_title),
            thirdOptionText = stringResource(id = R.string.move_to_trash_dialog_delete_title),
            onThirdOptionClicked = {
                deleteConfirmation = false
                output.delete()
            },
            onDismiss = {
                deleteConfirmation = false
            },
            onConfirm = {
                deleteConfirmation = false
                output.moveToTrash()
            }
        )
    }
}

/**
 * Pill that shows a close icon next to the number of selected items, for example "3" when three
 * are selected. A tap anywhere on the pill, not just on the icon, cancels the whole selection.
 */
@Composable
fun SelectionInformationLayout(
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(large, medium, large, medium)
            .clickable {
                output.cancelAllSelection()
            },
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "",
            modifier = Modifier.size(25.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = input.selectedMediaContent.size.toString(),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Card asking whether to upload the files in output.syncPrompt. It shows a message with their
 * count, a horizontal row of thumbnails, and buttons to dismiss or upload them.
 */
@Composable
private fun SyncPrompt(
    output: GallerySceneOutput
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(vertical = large),
        verticalArrangement = Arrangement.spacedBy(medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The message is built from the title, the count, the item-word form that declineTo picks
        // for that count, and the closing text. For example, with 3 files it reads as the title,
        // then " 3 ", then the word form for 3, then ". " and the ending.
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.gallery_scene_sync_prompt_title) +
                        " ${output.syncPrompt.size} " +
                        stringResource(id = R.string.items_declined).declineTo(output.syncPrompt.size) + ". " +
                        stringResource(id = R.string.gallery_scene_sync_prompt_title_end),
                style = MaterialTheme.typography.titleMedium
            ),
            modifier = Modifier.padding(horizontal = large)
        )
        // There is one thumbnail per prompted file, built by syncPromptItem from the same list.
        LazyRow(
            contentPadding = PaddingValues(large),
            horizontalArrangement = Arrangement.spacedBy(small)
        ) {
            items(
                count = output.syncPrompt.size,
                itemContent = output.syncPrompt.syncPromptItem()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = large),
            horizontalArrangement = Arrangement.spacedBy(large),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they split the row width equally.
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.gallery_scene_sync_prompt_cancel_title),
                    type = MyButtonType.Text
                ) {
                    output.cancelSyncPrompt()
                },
                modifier = Modifier.weight(1f)
            )
            MyButton(
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.gallery_scene_sync_prompt_upload_title),
                    type = MyButtonType.FilledTonal
                ) {
                    output.syncPromptedFiles()
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Finds the activity that would handle a default ACTION_GET_CONTENT request for images. It returns
 * true only if that activity's package name equals the given string. If nothing resolves, the safe
 * calls produce null, and null never equals the string, so the result is false.
 */
fun isVisualMediaPickerAvailable(context: Context): Boolean {
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
    return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        ?.activityInfo?.packageName == "com.android.documentsui"
}

/**
 * Top bar used in selection mode, which simply shows SelectionInformationLayout.
 */
@Composable
private fun galleryTopBarSelected(
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    SelectionInformationLayout(input, output)
}

/**
 * Top bar used outside selection mode. The search entry takes all spare width, the sync controls
 * appear only while a sync is running, and a download indicator fades in while a download is in
 * progress.
 */
@Composable
private fun galleryTopBarDefault(
    output: GallerySceneOutput
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The search field is only an entry point: tapping it opens the search scene.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(30.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable { Router.openSearchScene(onDismiss = {}) }
                .padding(large, medium, large, medium),
            horizontalArrangement = Arrangement.spacedBy(medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Rounded.Search,
                contentDescription = "",
                modifier = Modifier.size(25.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = stringResource(id = R.string.gallery_scene_search_placeholder),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1
                )
            )
        }
        // Tapping the sync pill opens the sync scene. The pause/play icon inside it has its own
        // clickable, which handles its taps, so those only toggle the sync state instead of
        // opening the scene.
        if (output.hasSyncInProgress.value) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(30.dp))
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .clickable { Router.openSyncScene {} }
                    .padding(smallest),
                horizontalArrangement = Arrangement.spacedBy(smallest),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The spinner is drawn only while the sync is running. The upload icon is
                    // centred on top of it in the same 40dp box, so a paused sync shows the icon
                    // alone.
                    if (!output.isSyncPaused.value) {
                        LoadingProgress(Modifier.size(40.dp))
                    }
                    Icon(
                        imageVector = Icons.Rounded.FileUpload,
                        contentDescription = stringResource(
                            id = if (output.isSyncPaused.value) R.string.gallery_sync_paused_title
                            else R.string.gallery_sync_title
                        ),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
                // This shows Play while paused and Pause while running, so the icon always shows
                // the state that a tap on changeSyncState switches to.
                Icon(
                    imageVector = if (output.isSyncPaused.value) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable { output.changeSyncState() }
                        .padding(small),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
        }
        // This indicator is visible only while output.hasDownloadInProgress is true. Its content
        // comes from ComposableSingletons.lambda3.
        AnimatedVisibility(visible = output.hasDownloadInProgress.value, content = ComposableSingletons.lambda3)
    }
}

/**
 * Progress header for a batch. The label shows loadedCount/maxCount, for example "25/100". The bar
 * reads percentage through a lambda, so progress updates are read when the bar is drawn.
 */
@Composable
private fun galleryLoadingHeader(
    output: GallerySceneOutput
) {
    val loading = output.loading.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large, vertical = medium),
        verticalArrangement = Arrangement.spacedBy(small),
        horizontalAlignment = Alignment.Start
    ) {
        MyTextView(
            configurations = MyTextViewConfigurations(
                text = stringResource(id = R.string.gallery_scene_cloud_sync_progress_title) +
                        " ${loading.loadedCount}/${loading.maxCount}",
                style = MaterialTheme.typography.labelLarge
            )
        )
        LinearProgressIndicator(
            progress = { loading.percentage },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(small))
        )
    }
}

/**
 * Builds the group header through GalleryHeaderContent and invokes the result with this grid item
 * scope, so the header runs inside the grid cell that hosts it.
 */
@Composable
private fun LazyGridItemScope.galleryItemHeader(
    item: GalleryItem,
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    GalleryHeaderContent(item, input, output)(this)
}

/**
 * Adapts GalleryItemContentLambda to the item-content signature the grid expects. A new lambda is
 * made for each group and each composition, and it forwards the grid scope and the cell index.
 */
private fun galleryItemContent(
    items: List<MediaContent>,
    input: GallerySceneInput,
    itemsSize: MutableState<Dp>,
    viewModel: GalleryItemViewModel,
    output: GallerySceneOutput
): @Composable LazyGridItemScope.(Int) -> Unit {
    val content = GalleryItemContentLambda(items, input, itemsSize, viewModel, output)
    return { index -> content(this, index) }
}

/**
 * Invokes SelectionActionLayoutContent with the AnimatedVisibility scope, so the bar's content
 * composes inside the fade animation.
 */
@Composable
private fun AnimatedVisibilityScope.galleryBottomBar(
    input: GallerySceneInput,
    output: GallerySceneOutput
) {
    SelectionActionLayoutContent(input, output)(this)
}

/**
 * Thumbnail for one prompted file. Coil loads it from the File, and the result is cropped to an
 * 80dp rounded square. The file name is used as its content description.
 */
private fun List<File>.syncPromptItem(): @Composable LazyItemScope.(Int) -> Unit = { index ->
    AsyncImage(
        model = this@syncPromptItem[index],
        contentDescription = this@syncPromptItem[index].name,
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(medium))
            .background(MaterialTheme.colorScheme.surface),
        contentScale = ContentScale.Crop
    )
}
