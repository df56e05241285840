/*
 * Renames a folder to newName through the repository while dialogLoading shows progress, then
 * closes the dialog via dismiss.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

suspend fun renameFolder(
    dialogLoading : MutableState<Boolean>,
    model: FileSceneViewModel,
    newName : String,
    dismiss: () -> Unit
) {
    dialogLoading.value = true
    model.mainRepository.foldersRepository.renameFolder(newName)
    dialogLoading.value = false
    dismiss()
}
