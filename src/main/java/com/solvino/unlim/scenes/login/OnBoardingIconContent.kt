/*
 * Draws an on-boarding icon at a fixed 80dp size in the theme's primary color. Its accessibility
 * description is the title of the model at the pager's current page.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.solvino.unlim.scenes.login.io.OnBoardingModel

internal class OnBoardingIconContent(
    private val models: SnapshotStateList<OnBoardingModel>,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(icon: ImageVector) {
        Icon(
            imageVector = icon,
            contentDescription = models[pagerState.currentPage].title,
            modifier = Modifier.size(80.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
