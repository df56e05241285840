/*
 * Holds one shared composable lambda that draws the search optimizer scene's top bar, padded 25 dp
 * from the top, with a localized title and a back button that forwards to the main activity's
 * back-press dispatcher.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.view.topBar.TopBar

internal object ComposableSingletonsSearchOptimizerScene {
    // Top bar of the search optimizer scene; going back delegates to the main activity
    @JvmField
    val lambda1: @Composable () -> Unit = {
        TopBar(
            modifier = Modifier.padding(top = 25.dp),
            title = stringResource(R.string.search_optimizer_scene_title),
            showBack = true
        ) {
            MainActivity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
