/*
 * Renders one grid cell per face: it reads the face at the given index, pairs it with a 100 dp
 * value, and hands FaceItemLayout the view model's transform, the selection flags and three
 * callbacks. Select and selection-toggle clicks go to the search output, while a label request
 * writes the face's group id (or its own id) into the shared labelFaceId state.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemInput
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemLayout
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel

internal class ItemContentLambda(
    private val items: List<FaceContent>,
    private val searchInput: SearchOptimizerInput,
    private val searchOutput: SearchOptimizerOutput,
    private val labelFaceId: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        val face = FaceItemInput(item, 100.dp)

        val viewModel: FaceItemViewModel = hiltViewModel()
        // The last argument is true when the output's loading id equals either the stringified
        // group id or the face id.
        FaceItemLayout(
            face,
            viewModel.transform(face),
            searchInput.isSelectionEnabled.value,
            searchInput.selectedMediaContent.contains(item),
            { searchOutput.onSelectFace(item) },
            { searchOutput.changeSelectionState(item) },
            // Faces without a group are labelled by their own id
            { labelFaceId.value = item.faceGroupId ?: item.faceId },
            (item.faceGroupId.toString() == searchOutput.loadingFaceId.value
                    || item.faceId == searchOutput.loadingFaceId.value)
        )
    }
}
