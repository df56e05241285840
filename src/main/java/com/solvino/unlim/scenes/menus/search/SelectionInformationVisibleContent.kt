/*
 * Composable content for an animated visibility block; invoking it with the visibility scope
 * renders SelectionInformationLayout with the stored search input and output.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput

internal class SelectionInformationVisibleContent(
    val input: SearchSceneInput,
    val output: SearchSceneOutput
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        SelectionInformationLayout(input, output)
    }
}
