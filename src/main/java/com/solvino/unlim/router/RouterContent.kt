/*
 * Composable bodies that the router puts on screen, one for each scene. Five of them share one
 * pattern: they fetch the scene's view model from Hilt and build its input once with remember.
 * They then call transform once to get the output and draw the scene with both. The rest call
 * lambdas held in ComposableSingletonsRouter or a remembered SyncSceneRouteContent.
 */
package com.solvino.unlim.router

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.dialogs.duplicates.Duplicates
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesInput
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesSceneLayoutKey
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel
import com.solvino.unlim.scenes.menus.labeler.MediaLabelInput
import com.solvino.unlim.scenes.menus.labeler.MediaLabelScene
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel
import com.solvino.unlim.scenes.menus.search.SearchScene
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerInput
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerScene
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewer
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerInput
import com.solvino.unlim.uikit.view.modals.removeBottomSheetFromStack

@Composable
internal fun RouterSyncSettingsContent() {
    // Calls the shared lambda with an empty content block; nothing from the caller is passed in.
    ComposableSingletonsRouter.lambda_1 {}
}

@Composable
internal fun RouterSyncSceneContent(activityInstance: Activity) {
    // Created once per entry into composition, with the first activity passed in; a later
    // recomposition with another activity keeps the old one.
    val content = remember { SyncSceneRouteContent(activityInstance) }
    content {}
}

@Composable
internal fun RouterAboutSceneContent() {
    ComposableSingletonsRouter.lambda_2 {}
}

@Composable
internal fun RouterDownloadManagerSceneContent() {
    ComposableSingletonsRouter.lambda_3 {}
}

@Composable
internal fun RouterSearchSceneContent(
    activityInstance: Activity,
    isFocused: Boolean,
    withPresets: List<Presets>
) {
    val viewModel: SearchSceneViewModel = hiltViewModel()
    // remember has no keys here, so the input keeps the arguments from the first composition. For
    // example, if isFocused was false and the caller later passes true, the input still holds
    // false.
    val input = remember {
        SearchSceneInput(
            activity = activityInstance,
            presets = withPresets.toMutableStateList(),
            isSearchFieldFocused = isFocused
        )
    }
    // transform runs once for the remembered input, so the scene keeps one output instead of
    // getting a new one on each recomposition.
    val output = remember { viewModel.transform(input) }
    SearchScene(input = input, output = output)
}

@Composable
internal fun RouterSearchOptimizerContent(activityInstance: Activity) {
    val viewModel: SearchOptimizerViewModel = hiltViewModel()
    val input = remember { SearchOptimizerInput(activity = activityInstance) }
    val output = remember { viewModel.transform(input) }
    SearchOptimizerScene(input = input, output = output)
}

@Composable
internal fun RouterGalleryViewerContent(
    item: MediaContent,
    activityInstance: Activity,
    allGallery: List<MediaContent>
) {
    val viewModel: GalleryViewerViewModel = hiltViewModel()
    // Holds the item and the list from the first composition; passing another item on a later
    // recomposition does not reach this input.
    val input = remember {
        GalleryViewerInput(
            activity = activityInstance,
            mediaContent = item,
            from = allGallery
        )
    }
    val output = remember { viewModel.transform(input) }
    GalleryViewer(input = input, output = output)
}

@Composable
internal fun RouterMediaLabelerContent(media: MediaContent) {
    val viewModel: MediaLabelViewModel = hiltViewModel()
    val input = remember { MediaLabelInput(mediaContent = media) }
    val output = remember { viewModel.transform(input) }
    MediaLabelScene(input = input, output = output)
}

@Composable
internal fun RouterDuplicatesSceneContent(activityInstance: Activity) {
    val viewModel: DuplicatesViewModel = hiltViewModel()
    val input = remember { DuplicatesInput() }
    val output = remember { viewModel.transform(input) }
    // The trailing lambda given to Duplicates removes the sheet stored under
    // DuplicatesSceneLayoutKey from the activity's bottom-sheet stack.
    Duplicates(input = input, output = output) {
        activityInstance.removeBottomSheetFromStack(DuplicatesSceneLayoutKey)
    }
}
