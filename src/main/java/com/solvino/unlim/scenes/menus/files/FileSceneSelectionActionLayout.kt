/*
 * Wraps the selection action bar as a composable callable for an animated-visibility slot and
 * hands it the scene's input and output.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class FileSceneSelectionActionLayout(
    private val input: FileSceneInput,
    private val output: FileSceneOutput
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        SelectionActionLayout(input, output)
    }
}
