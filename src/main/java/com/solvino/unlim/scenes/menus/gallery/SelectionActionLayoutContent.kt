/*
 * Holds the scene input and output so SelectionActionLayout can be supplied as content that takes
 * an AnimatedVisibilityScope, composing it with those two on every invoke.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput

internal class SelectionActionLayoutContent(
    private val input: GallerySceneInput,
    private val output: GallerySceneOutput
) {
    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) {
        SelectionActionLayout(input, output)
    }
}
