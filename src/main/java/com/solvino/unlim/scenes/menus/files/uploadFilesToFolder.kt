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
    // Waits one second before reading the tree, so the path reflects the folder at that moment.
    delay(1000)
    // Key path such as "a/b" for tree [a, b]; an empty tree gives "".
    val path = foldersTree.joinToString("/") { it.key }
    val readablePath = foldersTree.toReadablePath()
    viewModel.syncService.uploadToFiles(
        Storage.storageId,
        uploadFiles,
        path,
        readablePath
    )
}
