/*
 * Binds one media item to a no-argument callback that passes it to the scene output's
 * changeSelectionMode when invoked.
 */
package com.solvino.unlim.scenes.menus.gallery

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput

internal class ChangeSelectionModeAction(
    private val output: GallerySceneOutput,
    private val item: MediaContent
) : () -> Unit {
    override fun invoke() {
        output.changeSelectionMode(item)
    }

}
