/*
 * Bundles the dialog's observable feature toggles and folder lists with callbacks for applying
 * SyncOptions and adding or removing folders to sync.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.services.sync.SyncOptions
import java.io.File

/**
 * The toggles and lists are snapshot state, so composables reading them recompose when they
 * change.
 */
data class SyncSettingsOutput(
    val imageLabelingEnabled: MutableState<Boolean>,
    val faceRecognitionEnabled: MutableState<Boolean>,
    val autoAlbumEnabled: MutableState<Boolean>,
    val action: (SyncOptions) -> Unit,
    val foldersToSync: SnapshotStateList<File>,
    val addFolderToSync: (File) -> Unit,
    val removeFolderFromSync: (File) -> Unit,
    val deviceFolders: SnapshotStateList<File>
)
