/*
 * Groups the observable state and callbacks the search optimizer exposes: labeling progress,
 * loading and grouping flags, the face list, a nullable id of a loading face, and actions to
 * start, select, change selection, group and name.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.core.services.content.FaceContent

data class SearchOptimizerOutput(
    val imageLabelingProgress: MutableState<SearchOptimizationProgress>,
    val loading: MutableState<Boolean>,
    val start: () -> Unit,
    val faceContents: SnapshotStateList<FaceContent>,
    val onSelectFace: (FaceContent) -> Unit,
    val changeSelectionState: (FaceContent?) -> Unit,
    val groupingFaces: MutableState<Boolean>,
    val groupSelectedFaces: () -> Unit,
    val namePerson: (String, String) -> Unit,
    val loadingFaceId: MutableState<String?>
)
