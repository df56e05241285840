package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput

/**
 * Opens the viewer at this item over the allGallery list, the current search results.
 */
internal class OpenGalleryViewerAction(
    private val item: MediaContent,
    private val output: SearchSceneOutput
) : () -> Unit {
    override fun invoke() {
        Router.openGalleryViewer(item, output.allGallery, EmptyGalleryViewerCallback)
    }
}
