/*
 * Deletes every selected item through the repository, flagging progress with deleting, then
 * empties the selection and leaves selection mode.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

suspend fun deleteSelectedContent(
    deleting : MutableState<Boolean>,
    model : FileSceneViewModel,
    input: FileSceneInput
) {
    deleting.value = true
    model.mainRepository.deleteContent(input.selectedMediaContent)
    deleting.value = false
    input.selectedMediaContent.clear()
    input.isSelectionEnabled.value = false
}
