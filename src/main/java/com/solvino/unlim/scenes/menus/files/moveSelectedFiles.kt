/*
 * Moves the given files to pathToMove through the repository while moving flags progress, then
 * ends selection mode.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

import com.solvino.unlim.core.repository.MediaContent

suspend fun moveSelectedFiles(
    moving : MutableState<Boolean>,
    input : FileSceneInput,
    model : FileSceneViewModel,
    filesToMove : List<MediaContent>,
    pathToMove: String
) {
    moving.value = true
    // The pending-move list is emptied before the repository call, not after it.
    input.movingFiles.clear()
    model.mainRepository.moveFilesTo(filesToMove, pathToMove)
    input.isSelectionEnabled.value = false
    input.selectedMediaContent.clear()
    moving.value = false
}
