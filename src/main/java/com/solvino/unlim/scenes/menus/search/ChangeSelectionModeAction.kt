/*
 * Binds one media item to the scene output as a no-argument callback that asks it to change
 * selection mode for that item.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput

internal class ChangeSelectionModeAction(
    private val output: SearchSceneOutput,
    private val item: MediaContent
) : () -> Unit {
    override fun invoke() = output.changeSelectionMode(item)
}
