/*
 * Writes each Int that a collected flow emits into the input's focusOnMediaPosition, so the value
 * there is always the latest emission.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerInput
import kotlinx.coroutines.flow.FlowCollector

internal class FocusOnMediaPositionCollector(
    private val input: GalleryViewerInput
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        input.focusOnMediaPosition.value = value
    }
}
