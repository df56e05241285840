package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemInput
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemLayout
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel

/**
 * One cell of the face grid: a tap selects the face while selecting, otherwise asks through
 * onLabelFace for the face to be named; a long press toggles selection mode.
 */
@Composable
internal fun FaceContentItem(
    item: FaceContent,
    input: SearchOptimizerInput,
    output: SearchOptimizerOutput,
    labelFaceId: String?,
    onLabelFace: (String) -> Unit,
) {
    val face = FaceItemInput(item, 100.dp)

    // Without a key every cell under the same owner gets the same FaceItemViewModel.
    val viewModel: FaceItemViewModel = hiltViewModel()
    // The cell shows as loading when loadingFaceId matches either its group id or its own face id.
    FaceItemLayout(
        face,
        viewModel.transform(face),
        input.isSelectionEnabled.value,
        input.selectedMediaContent.contains(item),
        { output.onSelectFace(item) },
        { output.changeSelectionState(item) },
        // Faces without a group are labelled by their own id
        { onLabelFace(item.faceGroupId ?: item.faceId) },
        (item.faceGroupId.toString() == output.loadingFaceId.value
                || item.faceId == output.loadingFaceId.value)
    )
}
