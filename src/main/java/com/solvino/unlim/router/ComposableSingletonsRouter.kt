/*
 * Three composable content lambdas each render one dialog or menu scene. Each builds the scene's
 * input and gets its Hilt view model. It derives the output once by passing that input to the view
 * model's transform, then hands both input and output to the scene composable.
 */
package com.solvino.unlim.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.dialogs.about.AboutInput
import com.solvino.unlim.scenes.dialogs.about.AboutSceneLayout
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsDialog
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsInput
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerInput
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerScene
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel

/**
 * Each lambda is a val of an object, so it is created once when the object is first used and the
 * same instance is returned on every later access.
 */
internal object ComposableSingletonsRouter {
    /**
     * Because the input is held by remember, it survives recomposition, and the remembered output
     * keeps pointing at that same input.
     */
    internal val lambda_1: @Composable (() -> Unit) -> Unit = {
        val input = remember { SyncSettingsInput() }
        val viewModel = hiltViewModel<SyncSettingsViewModel>()
        // The output is built once from the same remembered input
        val output = remember { viewModel.transform(input) }
        SyncSettingsDialog(input, output)
    }

    /**
     * The About dialog follows the same pattern. hiltViewModel scopes the view model to the
     * nearest ViewModelStoreOwner, so recomposition reuses the same instance.
     */
    internal val lambda_2: @Composable (() -> Unit) -> Unit = {
        val input = remember { AboutInput() }
        val viewModel = hiltViewModel<AboutViewModel>()
        val output = remember { viewModel.transform(input) }
        AboutSceneLayout(input, output)
    }

    /**
     * The explicit key selects a distinct view model instance within the owner's store. The view
     * model is fetched before the input here, but transform runs only after both exist.
     */
    internal val lambda_3: @Composable (() -> Unit) -> Unit = {
        val viewModel = hiltViewModel<DownloadManagerViewModel>(key = "downloadManager")
        val input = remember { DownloadManagerInput("") }
        val output = remember { viewModel.transform(input) }
        DownloadManagerScene(input, output)
    }
}
