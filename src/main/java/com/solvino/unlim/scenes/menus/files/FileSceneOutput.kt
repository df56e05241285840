/*
 * Groups the observable lists, flags and action functions of a folder-and-media screen into one
 * value, so a single object gives the consumer both the data to render and the operations to
 * invoke.
 */
package com.solvino.unlim.scenes.menus.files

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.services.sync.SyncStoreModel

/**
 * Lists and flags are Compose snapshot holders that change in place, so readers observe updates
 * without a new instance. As a data class, copy is shallow: it reuses the same holders and
 * functions, and equals compares those functions by reference.
 */
data class FileSceneOutput(
    val folders: SnapshotStateList<Folder>,
    val files: SnapshotStateList<MediaContent>,
    val foldersTree: SnapshotStateList<Folder>,
    val cd: (Folder) -> Unit,
    val goBack: () -> Unit,
    val goHome: () -> Unit,
    val onSelect: (MediaContent) -> Unit,
    val changeSelectionMode: (MediaContent?) -> Unit,
    val deleteSelectedFiles: () -> Unit,
    val isDeleting: MutableState<Boolean>,
    val isEmpty: MutableState<Boolean>,
    val enableFileMove: (Boolean) -> Unit,
    val moveFiles: () -> Unit,
    val isMoving: MutableState<Boolean>,
    val dialogLoading: MutableState<Boolean>,
    val createFolder: (String, () -> Unit) -> Unit,
    val renameFolder: (String, () -> Unit) -> Unit,
    val deleteFolder: (String, () -> Unit) -> Unit,
    val uploadFiles: (List<Uri>) -> Unit,
    val syncQueue: SnapshotStateList<SyncStoreModel>,
    val isSyncPaused: MutableState<Boolean>,
    val changeSyncState: () -> Unit,
    val removeFromSync: (SyncStoreModel) -> Unit,
    val hasSyncInProgress: MutableState<Boolean>,
    val sortBy: MutableState<SortBy>,
    val sort: (SortBy) -> Unit,
    val downloadMedia: (List<MediaContent>) -> Unit,
    val hasDownloadInProgress: MutableState<Boolean>
)
