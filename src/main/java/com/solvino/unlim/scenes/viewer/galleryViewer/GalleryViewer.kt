/*
 * Renders a full-screen media viewer: a pager of media behind a bottom sheet that peeks 110 dp and
 * expands into an options panel with actions, metadata, detected people and labels. GalleryViewer
 * owns the shared state, the pager position and a showOptions flag, and hands it to the sheet
 * content, the pager content and two long-running effects. One effect first jumps the pager to
 * input.focusOnMediaPosition and then feeds each page change to a collector built from input. The
 * other feeds showOptions changes to a collector holding the system UI controller. OptionsLayout
 * reads GalleryViewerOutput state to choose between the trash menu and the normal menu, and it
 * sends each button and dialog choice to an output callback.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.material.icons.rounded.RestoreFromTrash
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerInput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerOutput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.MediaMetadata
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.diaolog.MyAlertDialog
import com.solvino.unlim.uikit.view.menu.VerticalMenuItem
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import kotlinx.coroutines.flow.FlowCollector

const val GalleryViewerSceneKey: String = "GalleryViewerSceneKey"

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun GalleryViewer(input: GalleryViewerInput, output: GalleryViewerOutput) {
    // Starts true. The same MutableState goes to the sheet, the pager content and the system UI
    // effect, so a write from any one of them reaches the other two.
    val showOptions = remember { mutableStateOf(true) }

    // The sheet starts collapsed, so only its 110 dp peek shows until it is dragged up.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, density = LocalDensity.current)
    )

    val systemUiController = rememberSystemUiController()
    // The pager starts at page 0. The first effect below moves it to the requested item.
    val pagerState = rememberPagerState()

    UnlimCloudTheme(Color.Transparent) {
        // The sheet is flat, rectangular and transparent so the options panel sits over the media.
        // The content lambda receives the scaffold's padding and passes it on to the viewer
        // content.
        BottomSheetScaffold(
            sheetContent = { galleryViewerSheetContent(showOptions, input, output) },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = bottomSheetScaffoldState,
            sheetShape = RectangleShape,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            sheetPeekHeight = 110.dp,
             content = { galleryViewerContent(output, pagerState, showOptions, it) }
        )
    }

    // Keyed on Unit, this runs once when the viewer enters composition and keeps running until it
    // leaves. Later changes to input do not restart it.
    LaunchedEffect(Unit){
        // A negative position means no focus request, so the pager stays on page 0. For example, a
        // value of 3 scrolls straight to page 3.
        if(input.focusOnMediaPosition.value >= 0) {
            pagerState.scrollToPage(input.focusOnMediaPosition.value)
        }

        // Collection starts only after the scroll, so the first page emitted is the focused one (3
        // in the example) rather than 0. After that, snapshotFlow emits only when currentPage
        // changes to a different value. collect never returns, which is why the system UI work
        // needs its own effect.
        snapshotFlow { pagerState.currentPage }
            .collect(galleryViewerFocusCollector(input))
    }

    LaunchedEffect(Unit) {
        // This emits the current showOptions value at once and then each distinct change, so the
        // collector sees the flag from the start.
        snapshotFlow { showOptions.value }.collect(galleryViewerSystemUiCollector(systemUiController))
    }
}

/**
 * A top bar with back and favorite buttons. It is 100 dp tall, and its icons are aligned to the
 * bottom edge of the bar.
 */
@Composable
internal fun TopBar(
    output: GalleryViewerOutput
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp)
        .background(Color.Black.secondary()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom) {
        // Back goes through the activity's back dispatcher, so the same callbacks run as for a
        // system back press.
        IconButton(modifier = Modifier
            .padding(large)
            .size(30.dp),
            onClick = {
                MainActivity.onBackPressedDispatcher.onBackPressed()
            }) {
            Icon(Icons.Rounded.ArrowBack, "Go back", tint = MaterialTheme.colorScheme.onBackground)
        }

        // output.addToFavorites is passed as the click handler itself. The icon only reflects
        // output.isFavorite, so it changes only when the output updates that state.
        IconButton(modifier = Modifier
            .padding(large)
            .size(30.dp),
            onClick = output.addToFavorites) {

            // The icon is filled when the item is a favorite and outlined otherwise.
            Icon(if(output.isFavorite.value) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder
                , "Go back", tint = darkColorPalette.onBackground)
        }
    }
}

/**
 * The options panel shown in the sheet: an action row, the media's date, size and file name, an
 * optional people row, a label row, and two confirmation dialogs that it opens itself.
 */
@Composable
internal fun OptionsLayout(input: GalleryViewerInput,
                           output: GalleryViewerOutput) {
    val bottomSystemUiController = rememberSystemUiController()
    // Each flag drives one dialog below. A menu item sets it to true, and every button or
    // dismissal of that dialog resets it to false.
    val openDeleteDialog = remember { mutableStateOf(false) }
    val openRestoreDeleteDialog = remember { mutableStateOf(false) }
    val listState = rememberLazyGridState()

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.Black.secondary())) {
        // horizontalScroll lets the row run past the screen width when all five actions do not
        // fit.
        Row(modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround) {
            // An item from trash gets a single restore-or-delete entry. Every other item gets
            // download, album, delete, share and open.
            if(output.isItemFromTrash.value){
                // loading is tied to output.deleting, the same flag the normal delete entry uses.
                VerticalMenuItem(loading = output.deleting.value, icon = Icons.Rounded.RestoreFromTrash, title = stringResource(
                    R.string.gallery_scene_menu_restore_delete_title
                ),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = {
                        openRestoreDeleteDialog.value = true
                    }
                )
            }else {
                // The launcher is registered only while this branch is composed, that is, only
                // while the item is not from trash.
                val getPermission =
                    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                        output.saveFile()
                    }

                VerticalMenuItem(loading = false, icon = Icons.Rounded.Download, title = stringResource(R.string.gallery_scene_menu_download_title),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = {
                        // The file is saved once the permission request returns, whatever its result
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Android 13 (TIRAMISU) and later request the notification permission.
                            // Earlier versions request external storage write permission.
                            getPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            getPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    })

                VerticalMenuItem(loading = false, icon = Icons.Rounded.Album, title = stringResource(R.string.gallery_scene_menu_album_title),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = output.addToAlbum)

                // Delete does not act directly; it opens the move-to-trash dialog, which offers
                // the choices.
                VerticalMenuItem(loading = output.deleting.value, icon = Icons.Rounded.Delete, title = stringResource(
                    R.string.gallery_scene_menu_delete_title
                ),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = {
                        openDeleteDialog.value = true
                    }
                )

                VerticalMenuItem(loading = false, icon = Icons.Rounded.Share, title = stringResource(R.string.gallery_scene_menu_share_title),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = { output.share() })

                VerticalMenuItem(loading = false, icon = Icons.Rounded.OpenInNew, title = stringResource(
                    R.string.gallery_scene_menu_open_title
                ),
                    textColor = darkColorPalette.onSurface,
                    color = darkColorPalette.onSurface,
                    onClick = { output.openWith() }
                ) }
        }
        
        Spacer(modifier = Modifier.size(50.dp))
        
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(large),
            verticalArrangement = Arrangement.spacedBy(large)) {
            Column(verticalArrangement = Arrangement.spacedBy(smallest)) {
                // The cast needs output.mediaMetadata to hold a MediaMetadata whenever this panel
                // composes; any other value throws a ClassCastException.
                MyTextView(configurations = MyTextViewConfigurations(
                    text = (output.mediaMetadata.value as MediaMetadata).date,
                    style = MaterialTheme.typography.titleMedium,
                    color = darkColorPalette.onBackground,
                ))

                // Size and file name share one line, separated by three spaces.
                MyTextView(configurations = MyTextViewConfigurations(
                    text = (output.mediaMetadata.value as MediaMetadata).sizeReadable + "   " + (output.mediaMetadata.value as MediaMetadata).fileName,
                    style = MaterialTheme.typography.labelMedium,
                    color = darkColorPalette.onBackground.secondary(),
                ))
            }

            // The people section is left out entirely when no faces were detected, so no empty
            // title appears.
            if((output.detectedFaces).isNotEmpty()){
                PeopleLayout(output, input)
            }

            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(medium)) {
                MyTextView(configurations = MyTextViewConfigurations(
                    text = stringResource(id = R.string.gallery_viewer_scene_options_labels_title),
                    style = MaterialTheme.typography.labelLarge,
                    color = darkColorPalette.onBackground,
                ))
                
                // Unlike people, the labels section always shows. With zero labels the row is
                // empty, but the title and add button remain.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(small)) {
                    // Content types come from a function built from a lambda returning null and
                    // the label list. The lazy row uses these types to reuse item compositions.
                    items(count = output.labels.size,
                        contentType = optionsLabelsContentType(output.labels)){index ->
                        optionsLabelItem(output.labels, index)

                    }
                }

                // Opens the labeler for the current media. The cast needs
                // output.currentMediaContent to hold a MediaContent.
                MyButton(MyButtonConfigurations(
                    text = stringResource(id = R.string.gallery_viewer_scene_options_labels_add_title),
                    type = MyButtonType.Text,
                    textColor = darkColorPalette.primary,
                    onClick = {
                        Router.openMediaLabelerScene(output.currentMediaContent.value as MediaContent){

                        }
                    })
                )
            }
        }

        Spacer(modifier = Modifier.size(50.dp))
    }

    // Both dialogs are emitted after the panel. Each action clears its flag before calling the
    // output, so the dialog closes whatever the callback does.
    if(openRestoreDeleteDialog.value){
        // Confirm calls restoreTrash and the third option calls delete. This dialog has an empty
        // body text.
        MyAlertDialog(scheme = darkColorPalette,
            title = stringResource(id = R.string.dialog_restore_delete_title),
            text = "",
            confirmText = stringResource(id = R.string.dialog_restore_delete_restore_title),
            cancelText = stringResource(id = R.string.move_to_trash_dialog_cancel_title),
            thirdOptionText = stringResource(id = R.string.dialog_restore_delete_delete_title),
            onConfirm = {
                openRestoreDeleteDialog.value = false
                output.restoreTrash()
            },
            onThirdOptionClicked = {
                openRestoreDeleteDialog.value = false
                output.delete()
            },
            onDismiss = {openRestoreDeleteDialog.value = false})
    }

    // Confirm calls moveToTrash and the third option calls delete. Both paths close the dialog
    // first.
    if(openDeleteDialog.value){
        MyAlertDialog(scheme = darkColorPalette,
            title = stringResource(id = R.string.move_to_trash_dialog_title),
            text = stringResource(id = R.string.move_to_trash_dialog_subtitle),
            confirmText = stringResource(id = R.string.move_to_trash_dialog_confirm_title),
            cancelText = stringResource(id = R.string.move_to_trash_dialog_cancel_title),
            thirdOptionText = stringResource(id = R.string.move_to_trash_dialog_delete_title),
            onConfirm = {
                openDeleteDialog.value = false
                output.moveToTrash()
            },
            onThirdOptionClicked = {
                openDeleteDialog.value = false
                output.delete()
            },
            onDismiss = {openDeleteDialog.value = false})
    }
}

/**
 * A titled horizontal row of detected faces. OptionsLayout composes it only when
 * output.detectedFaces is non-empty.
 */
@Composable
private fun PeopleLayout(output: GalleryViewerOutput,
                         input: GalleryViewerInput) {
        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(medium)) {
            MyTextView(
                MyTextViewConfigurations(
                    text = stringResource(id = R.string.gallery_viewer_scene_options_people_title),
                    style = MaterialTheme.typography.labelLarge,
                    color = darkColorPalette.onBackground
                )
            )

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(small)
            ) {
                // One lazy item per face. Content types come from PeopleItemDefaultContentType and
                // the face list.
                items(
                    count = output.detectedFaces.size,
                    contentType = peopleFacesContentType(output.detectedFaces)
                ) { index ->
                    peopleFaceItem(
                        output.detectedFaces,
                        index
                    )

                }
            }
        }

}

/**
 * Builds BottomSheetOptions from the shared showOptions state, input and output, and renders its
 * Content with that object as receiver, inside the sheet's ColumnScope.
 */
@Composable
private fun ColumnScope.galleryViewerSheetContent(
    showOptions: MutableState<Boolean>,
    input: GalleryViewerInput,
    output: GalleryViewerOutput
) {
    with(BottomSheetOptions(showOptions, input, output)) { Content() }
}

/**
 * Creates a ViewerContent from the output, pager state and showOptions, and invokes it with the
 * scaffold's padding values.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun galleryViewerContent(
    output: GalleryViewerOutput,
    pagerState: PagerState,
    showOptions: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    ViewerContent(output, pagerState, showOptions)(paddingValues)
}

/**
 * Adapts the page index stream to a FlowCollector built around input, so the effect can pass it
 * straight to collect.
 */
private fun galleryViewerFocusCollector(input: GalleryViewerInput): FlowCollector<Int> =
    FocusOnMediaPositionCollector(input)

/**
 * Adapts the showOptions stream to a FlowCollector built around the system UI controller.
 */
private fun galleryViewerSystemUiCollector(systemUiController: SystemUiController): FlowCollector<Boolean> =
    NavigationBarVisibilityCollector(systemUiController)

/**
 * The content-type function for the label row, built from a lambda returning null and the label
 * list.
 */
private fun optionsLabelsContentType(labels: List<String>): (Int) -> Any? =
    OptionsItemContentType({ null }, labels)

@Composable
private fun LazyItemScope.optionsLabelItem(labels: List<String>, index: Int) {
    OptionsItemContent(labels)(this, index)
}

/**
 * The content-type function for the face row, built from PeopleItemDefaultContentType and the face
 * list.
 */
private fun peopleFacesContentType(faces: List<FaceContent>): (Int) -> Any? =
    PeopleItemContentType(PeopleItemDefaultContentType, faces)

@Composable
private fun LazyItemScope.peopleFaceItem(faces: List<FaceContent>, index: Int) {
    PeopleLayoutItem(faces)(this, index)
}
