package com.solvino.unlim.scenes.menus.gallery

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput

/**
 * Opens the viewer on this item, using the full gallery as read at tap time.
 */
internal class OpenViewerAction(
    private val item: MediaContent,
    private val output: GallerySceneOutput
) : () -> Unit {
    override fun invoke() {
        // The viewer gets NoOpAction for dismissal, so closing the viewer does nothing here.
        Router.openGalleryViewer(
            item = item,
            allGallery = output.allGallery.value,
            onDismiss = NoOpAction
        )
    }

}
