/*
 * Shows the options layout, built from the screen's input and output, inside a Column, but only
 * while the shared showOptions flag is true.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerInput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerOutput

internal class BottomSheetOptions(
    private val showOptions: MutableState<Boolean>,
    private val input: GalleryViewerInput,
    private val output: GalleryViewerOutput
) {

    @Composable
    fun ColumnScope.Content() {
        // Reading showOptions.value here makes this content recompose whenever the flag flips.
        if (showOptions.value) {
            OptionsLayout(input, output)
        }
    }
}
