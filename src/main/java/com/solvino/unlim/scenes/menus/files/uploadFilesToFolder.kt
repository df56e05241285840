package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.core.repository.folder.toReadablePath
import java.io.File
import kotlinx.coroutines.delay

suspend fun uploadFilesToFolder(
    foldersTree: SnapshotStateList<Folder>,
    viewModel: FileSceneViewModel,
    uploadFiles: List<File>
) {
    // Key path such as "a/b" for tree [a, b]; an empty tree gives "". The tree is read before the
    // one-second wait, so the files go to the folder open when the upload was started.
    val path = foldersTree.joinToString("/") { it.key }
    val readablePath = foldersTree.toReadablePath()
    delay(1000)
    viewModel.syncService.uploadToFiles(
        Storage.storageId,
        uploadFiles,
        path,
        readablePath
    )
}
