/*
 * Replaces the shown folder and file lists with freshly fetched ones and sets isEmpty when both
 * are empty.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder

suspend fun refreshLists(
    folders: SnapshotStateList<Folder>,
    files: SnapshotStateList<MediaContent>,
    foldersFetched: List<Folder>,
    filesFetched:List<MediaContent>,
    isEmpty: MutableState<Boolean>
){
    // Clearing first means no entries from the earlier contents remain.
    folders.clear()
    files.clear()
    folders.addAll(foldersFetched)
    files.addAll(filesFetched)
    isEmpty.value = files.isEmpty() && folders.isEmpty()
}
