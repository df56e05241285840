/*
 * Presents each app scene as a bottom sheet on one activity that is held through a weak reference.
 * Every open function reads that activity and, if it is still alive, calls showAsBottomSheet with
 * a tag string, composable content and the caller's onDismiss callback. The cache, album picker
 * and donation scenes build their content inline from an input object, a Hilt view model and the
 * output its transform returns. The other scenes hand off to separate Router…Content composables.
 * The activity field must be assigned before any open call, and a sheet is removed by the same tag
 * it was shown with.
 */
package com.solvino.unlim.router

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheDialogInput
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheDialogOutput
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheDialogScene
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel
import com.solvino.unlim.scenes.dialogs.syncSettings.syncSettingsDialogTag
import com.solvino.unlim.scenes.menus.donate.DonationInput
import com.solvino.unlim.scenes.menus.donate.DonationLayout
import com.solvino.unlim.scenes.menus.donate.DonationOutput
import com.solvino.unlim.scenes.menus.donate.DonationViewModel
import com.solvino.unlim.scenes.menus.downloadManager.downloadManagerSceneTag
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerInput
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerOutput
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerScene
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.view.modals.removeBottomSheetFromStack
import com.solvino.unlim.uikit.view.modals.showAsBottomSheet
import java.lang.ref.WeakReference

/**
 * Router that just do sheet present
 */
object Router {

    // Host activity for the presented sheets; must be set before any open call
    lateinit var activity: WeakReference<Activity>

    fun openSyncSettings(onDismiss: () -> Unit) {
        // If the weak reference has been cleared, nothing is shown and onDismiss is never invoked.
        // If activity was never assigned, reading it throws UninitializedPropertyAccessException.
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = syncSettingsDialogTag,
                false,
                content = { _ -> RouterSyncSettingsContent() },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * The live activity instance is passed into the content, so the sync scene composable holds it
     * directly while it stays composed.
     */
    fun openSyncScene(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "SyncSceneTag",
                false,
                content = { _ -> RouterSyncSceneContent(activityInstance) },
                onDismiss = onDismiss
            )
        }
    }

    fun openAboutScene(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "AboutSceneLayoutKey",
                false,
                content = { _ -> RouterAboutSceneContent() },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Unlike most scenes here, this tag comes from a constant in the download manager package
     * rather than a literal, so other code can refer to this sheet by the same value.
     */
    fun openDownloadManager(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = downloadManagerSceneTag,
                false,
                content = { _ -> RouterDownloadManagerSceneContent() },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * The input is remembered across recompositions of the sheet content, and the output is
     * remembered from transform on that input. As a result, transform runs once per composition
     * instead of on every recomposition. The view model comes from hiltViewModel, scoped to the
     * ViewModelStoreOwner in effect where the content is composed.
     */
    fun openCacheScene(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "CacheDialogSceneKey",
                false,
                content = { _ ->
                    val input: CacheDialogInput = remember { CacheDialogInput(activityInstance) }
                    val viewModel: CacheViewModel = hiltViewModel()
                    val output: CacheDialogOutput = remember { viewModel.transform(input) }

                    CacheDialogScene(input, output)
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * selectedContent defaults to an empty list and becomes the picker's mediaList. done becomes
     * the picker's onFinish, which is separate from onDismiss; onDismiss goes only to the sheet.
     */
    fun openAlbumPicker(
        selectedContent: List<MediaContent> = listOf(),
        done: () -> Unit,
        onDismiss: () -> Unit
    ) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "AlbumPickerSceneKey",
                false,
                content = { _ ->
                    val viewModel: AlbumPickerViewModel = hiltViewModel()
                    val input: AlbumPickerInput = remember {
                        // Built inside remember with no keys, so the list and callback captured
                        // when the sheet opens stay fixed while the picker is shown.
                        AlbumPickerInput(
                            mediaList = selectedContent,
                            onFinish = done
                        )
                    }
                    val output: AlbumPickerOutput = remember {
                        // transform receives the remembered input, so input and output stay paired
                        // for as long as the content remains composed.
                        viewModel.transform(input)
                    }

                    AlbumPickerScene(input = input, output = output)
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * isFocused defaults to true and withPresets defaults to an empty list. Both are forwarded
     * unchanged to the search content along with the activity.
     */
    fun openSearchScene(
        isFocused: Boolean = true,
        withPresets: List<Presets> = listOf(),
        onDismiss: () -> Unit
    ) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "SearchSceneKey",
                false,
                content = { _ ->
                    RouterSearchSceneContent(
                        activityInstance = activityInstance,
                        isFocused = isFocused,
                        withPresets = withPresets
                    )
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Takes no scene options; only the activity reaches the optimizer content.
     */
    fun openSearchOptimizer(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "SearchOptimizerSceneKey",
                false,
                content = { _ ->
                    RouterSearchOptimizerContent(activityInstance = activityInstance)
                },
                onDismiss = onDismiss
            )
        }
    }

    fun openGalleryViewer(
        item: MediaContent,
        allGallery: List<MediaContent>,
        onDismiss: () -> Unit
    ) {
        // This call, like openMediaLabelerScene, omits the second positional argument, so
        // showAsBottomSheet uses that parameter's default instead of the false passed elsewhere.
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "GalleryViewerSceneKey",
                content = { _ ->
                    RouterGalleryViewerContent(
                        item = item,
                        activityInstance = activityInstance,
                        allGallery = allGallery
                    )
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * This is the only scene in this object whose content is wrapped in UnlimCloudTheme inside the
     * sheet.
     */
    fun openDonationScene(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "DonationSceneLayoutKey",
                false,
                content = { _ ->
                    val input: DonationInput = remember { DonationInput() }
                    val viewModel: DonationViewModel = hiltViewModel()
                    val output: DonationOutput = remember { viewModel.transform(input) }

                    UnlimCloudTheme {
                        // close removes the sheet by a string literal that must match the tag
                        // passed above. If only one of the two strings is changed, close no longer
                        // finds this sheet.
                        DonationLayout(
                            input = input,
                            output = output,
                            close = {
                                activityInstance.removeBottomSheetFromStack(tag = "DonationSceneLayoutKey")
                            }
                        )
                    }

                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Only the media item reaches the labeler content; the activity is used just to present the
     * sheet.
     */
    fun openMediaLabelerScene(media: MediaContent, onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "MediaLabelSceneKey",
                content = { _ ->
                    RouterMediaLabelerContent(media = media)
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * The duplicates content receives the activity instance, as the sync, search and gallery
     * scenes do.
     */
    fun openDuplicatesScene(onDismiss: () -> Unit) {
        activity.get()?.also { activityInstance ->
            activityInstance.showAsBottomSheet(
                tag = "DuplicatesSceneLayoutKey",
                false,
                content = { _ ->
                    RouterDuplicatesSceneContent(activityInstance = activityInstance)
                },
                onDismiss = onDismiss
            )
        }
    }
}
