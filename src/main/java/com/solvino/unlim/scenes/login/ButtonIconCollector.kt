/*
 * Turns a stream of page indexes into the icon for a shared button by comparing each index with
 * the last position in the model list and writing the chosen vector into a Compose state.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.ImageVector

import com.solvino.unlim.scenes.login.io.OnBoardingModel

import kotlinx.coroutines.flow.FlowCollector

class ButtonIconCollector(
    private val models: SnapshotStateList<OnBoardingModel>,
    private val buttonIcon: MutableState<ImageVector>
) : FlowCollector<Int> {
    // The last page shows a "done" icon, every other page an arrow
    override suspend fun emit(value: Int) {
        // With three models, index 2 picks Done and 0 or 1 pick the arrow; with an empty list the
        // target is -1, so every index gets the arrow.
        buttonIcon.value = if (value == models.size - 1)
            Icons.Rounded.Done
        else
            Icons.Rounded.ArrowForward
    }
}
