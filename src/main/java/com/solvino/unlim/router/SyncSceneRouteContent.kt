/*
 * Builds the sync scene: a Hilt view model turns a remembered input into output, and both go to
 * SyncSceneLayout along with a dismiss action.
 */
package com.solvino.unlim.router

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.menus.sync.SyncSceneInput
import com.solvino.unlim.scenes.menus.sync.SyncSceneLayout
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel
import com.solvino.unlim.uikit.view.modals.removeBottomSheetFromStack

class SyncSceneRouteContent(
    private val act: Activity,
) {
    @Composable
    operator fun invoke(closeCallback: () -> Unit) {
        val viewModel = hiltViewModel<SyncSceneViewModel>()
        val input = remember {
            SyncSceneInput()
        }
        // Because remember has no keys, this output is kept across recompositions, so transform is
        // not rerun each time the composable recomposes.
        val output = remember {
            viewModel.transform(
                input
            )
        }
        SyncSceneLayout(
            input,
            output,
        ) {
            // The dismiss action removes the bottom sheet tagged "SyncSceneTag" from the activity
            // held in act.
            act.removeBottomSheetFromStack("SyncSceneTag")
        }
    }
}
