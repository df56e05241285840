/*
 * Replaces the folder path list with the given folders in order, clearing it first so that no old
 * entries remain.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.folder.Folder

suspend fun updateFoldersTree(foldersTree: SnapshotStateList<Folder>, folders: List<Folder>) {
    foldersTree.clear()
    foldersTree.addAll(folders)
}
