/*
 * Binds one media item to the scene output as a no-argument callback that selects that item.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput

internal class SelectItemAction(
    private val output: SearchSceneOutput,
    private val item: MediaContent
) : () -> Unit {
    override fun invoke() = output.selectItem(item)
}
