/*
 * Fills the area inside the scaffold padding with a column anchored at the top. The column stacks
 * ComposableSingletonsSearchOptimizerScene.lambda1, SearchOptimizerLayout and FaceContents, and
 * the last two share input and output. While input.isSelectionEnabled is true, SelectOptions fades
 * in over that column.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The optimizer body: the top bar, the labeling card and the face grid, with the selection
 * options over the bottom while faces are being selected.
 */
@Composable
internal fun SearchOptimizerContent(
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput,
    paddingValues: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ComposableSingletonsSearchOptimizerScene.lambda1()
            SearchOptimizerLayout(input, output)
            FaceContents(input, output)
        }
        // This is declared after the column in the same Box, so it draws on top of the face
        // content at the bottom centre. Toggling isSelectionEnabled fades it in or out without
        // resizing the column.
        AnimatedVisibility(
            visible = input.isSelectionEnabled.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SelectOptions(input, output)
        }
    }
}
