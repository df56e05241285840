/*
 * Holds observable state for the file scene: whether selection mode is on, which items are
 * selected, and which are being moved. By default selection is off and both lists are empty.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.core.repository.MediaContent

data class FileSceneInput(
    val isSelectionEnabled: MutableState<Boolean> = mutableStateOf(false),
    val selectedMediaContent: SnapshotStateList<MediaContent> = SnapshotStateList(),
    val movingFiles: SnapshotStateList<MediaContent> = SnapshotStateList()
)
