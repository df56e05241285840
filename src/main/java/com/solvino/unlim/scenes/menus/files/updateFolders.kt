/*
 * Replaces the contents of folders with list in place, keeping the same observable state list.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.core.repository.folder.Folder

suspend fun updateFolders(
    folders : SnapshotStateList<Folder>,
    list : List<Folder>?
) {
    folders.clear()
    // list must be non-null, because !! throws after folders has already been cleared.
    folders.addAll(list!!)
}
