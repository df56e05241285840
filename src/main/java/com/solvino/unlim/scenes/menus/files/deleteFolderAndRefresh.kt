/*
 * Deletes the files that inFolder matches for absolutePath and then the folder record, and moves
 * the repository to the parent folder. The loading flag is set during the work, and the dialog is
 * dismissed either way.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder

suspend fun deleteFolderAndRefresh(
    dialogLoading: MutableState<Boolean>,
    files: MutableState<List<MediaContent>>,
    viewModel:FileSceneViewModel,
    absolutePath:String ,
    foldersTree: SnapshotStateList<Folder>,
    dismiss :()-> Unit
){
    dialogLoading.value = true
    val list =
        files.value.filter { with(viewModel) { it.inFolder(absolutePath) } }
    // Items that share a messageId are sent only once.
    val deletes = viewModel.mainRepository.deleteContent(list.distinctBy {it.messageId})
    // The folder is kept and the current folder stays the same when deleteContent returns false.
    if (deletes) {
        viewModel.mainRepository.foldersRepository.deleteFolder(absolutePath)
        // Navigate back to the parent folder of the deleted one
        val path = foldersTree.dropLast(1).joinToString("/") {
            it.key
        }
        viewModel.mainRepository.foldersRepository.cd(path)

        dialogLoading.value = false
        dismiss()
    } else {
        dialogLoading.value = false
        dismiss()
    }
}
