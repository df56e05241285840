/*
 * Defines the upload service the app talks to. Read-only flows expose the pause flag, the chosen
 * folders, the unsynced gallery files and the option toggles. Suspend methods queue uploads to a
 * storage chat, and plain methods pause, resume, cancel or change options. initialize must run
 * before anything else.
 */
package com.solvino.unlim.core.services.sync

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import org.drinkless.tdlib.Client

interface SyncService {

    val isSyncPaused: StateFlow<Boolean>

    val foldersToSync: StateFlow<Set<String>>

    val syncPrompt: StateFlow<List<File>>

    val storage: SyncStorage

    val autoAlbumState: StateFlow<Boolean>

    val imageLabelingOptionState: StateFlow<Boolean>

    val faceRecognitionOptionState: StateFlow<Boolean>

    fun initialize(context: Context)

    /**
     * Registered handlers receive every TDLib response to the upload sends.
     */
    fun registerForResultHandler(client: Client.ResultHandler)

    suspend fun uploadToFiles(
        storageId: Long,
        files: List<File>,
        toPath: String,
        toPathReadable: String = ""
    )

    suspend fun uploadToGallery(storageId: Long, filePath: List<String>)

    fun cancelUploading(model: SyncStoreModel)

    fun cancelSyncPrompt()

    fun cancelAll()

    fun pause()

    fun resume()

    fun setOptions(option: SyncOptions, state: Boolean)

    fun updateFoldersToSync(folders: Set<String>)
}
