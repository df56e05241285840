/*
 * Draws the cache dialog's full-width top bar with its title and a back button, padded 25 dp from
 * the top.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.view.topBar.TopBar

@Composable
internal fun CacheDialogTopBar() {
    // The back button calls onBackPressed on MainActivity's shared dispatcher, so a tap runs the
    // same callbacks as a system back press sent through it.
    TopBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 25.dp),
        title = stringResource(R.string.cache_dialog_title),
        showBack = true,
        onBackButtonPressed = { MainActivity.onBackPressedDispatcher.onBackPressed() }
    )
}
