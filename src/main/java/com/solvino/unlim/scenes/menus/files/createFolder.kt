/*
 * Creates a folder through the repository while dialogLoading shows progress, then closes the
 * dialog by calling dismiss.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState

suspend fun createFolder(
    dialogLoading : MutableState<Boolean>,
    model: FileSceneViewModel,
    name: String,
    dismiss: () -> Unit
) {
    dialogLoading.value = true
    model.mainRepository.foldersRepository.createFolder(name)
    dialogLoading.value = false
    dismiss()
}
