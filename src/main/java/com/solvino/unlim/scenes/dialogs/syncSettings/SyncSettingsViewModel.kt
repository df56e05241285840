/*
 * Mirrors the sync service's option and folder flows into Compose state for the sync settings
 * screen, and returns callbacks that write changes back to the service. `transform` seeds fresh
 * state holders from the service's current values and then collects updates in `viewModelScope`. A
 * snapshot flow over the browsed folder refills the device subdirectory list. The callbacks never
 * edit local state; changes return through the collectors.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.services.sync.SyncOptions
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SyncSettingsViewModel @Inject constructor(private val syncService: SyncService) :
    TransformableViewModel<SyncSettingsInput, SyncSettingsOutput>() {

    /**
     * Each call creates new state and launches new collectors in `viewModelScope`, which keep
     * running until that scope ends.
     */
    override fun transform(input: SyncSettingsInput): SyncSettingsOutput {
        // Seeding from the current value gives the first frame correct state before the collector
        // below emits.
        val imageLabeling = mutableStateOf(syncService.imageLabelingOptionState.value)
        val faceRecognition = mutableStateOf(syncService.faceRecognitionOptionState.value)
        val autoAlbum = mutableStateOf(syncService.autoAlbumState.value)

        val foldersToSync = SnapshotStateList<File>()
        val deviceFolders = SnapshotStateList<File>()

        syncService.imageLabelingOptionState.onEach { imageLabeling.value = it }
            .launchIn(viewModelScope)
        syncService.faceRecognitionOptionState.onEach { faceRecognition.value = it }
            .launchIn(viewModelScope)
        syncService.autoAlbumState.onEach { autoAlbum.value = it }.launchIn(viewModelScope)
        syncService.foldersToSync.onEach {
            // Clear-then-refill keeps the list equal to the latest set of paths; for example,
            // paths "/a" and "/b" become two File entries.
            foldersToSync.clear()
            foldersToSync.addAll(it.map { f -> File(f) })
        }.launchIn(viewModelScope)

        // Subdirectories of the currently browsed device folder
        snapshotFlow {
            input.fileTree.value
        }.onEach { file ->
            file.listFiles()?.let { files ->
                deviceFolders.clear()
                deviceFolders.addAll(files.filter { it.isDirectory })
            }
        }.launchIn(viewModelScope)

        // Adding converts the paths to a set, so re-adding a synced folder changes nothing;
        // removing drops every entry equal to the path.
        return SyncSettingsOutput(
            imageLabelingEnabled = imageLabeling,
            faceRecognitionEnabled = faceRecognition,
            autoAlbumEnabled = autoAlbum,
            action = {
                when (it) {
                    // Each option is toggled by sending the negation of its mirrored value.
                    SyncOptions.ImageLabeling -> syncService.setOptions(
                        it,
                        !imageLabeling.value
                    )

                    SyncOptions.FaceRecognition -> syncService.setOptions(
                        it,
                        !faceRecognition.value
                    )

                    SyncOptions.AutoAlbum -> syncService.setOptions(it, !autoAlbum.value)
                }
            },
            foldersToSync = foldersToSync,
            addFolderToSync = { file ->
                val folders = syncService.foldersToSync.value.toMutableList()
                folders.add(file.path)
                syncService.updateFoldersToSync(folders.toSet())
            },
            removeFolderFromSync = { file ->
                val folders = syncService.foldersToSync.value.filter { it != file.path }
                syncService.updateFoldersToSync(folders.toSet())
            },
            deviceFolders = deviceFolders
        )
    }
}
