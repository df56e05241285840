package com.solvino.unlim.repository

import android.content.Context
import com.solvino.unlim.Application
import com.solvino.unlim.core.services.file.FileServiceImpl
import com.solvino.unlim.core.services.storage.StorageDataLocation
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.StorageServiceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.TdApi

/**
 * The media files on the device: a file not downloaded yet is fetched through TDLib first, then
 * it is opened or shared with another app, or a copy is saved to the device's Downloads.
 */
class FileStorage {

    /**
     * getInstance returns this same field, for callers that prefer a getter.
     */
    companion object {
        /** The one instance, read as a field or through getInstance(). */
        @JvmField
        val instance = FileStorage()

        fun getInstance() = instance
    }

    private val storage: StorageService = StorageServiceImpl(FileServiceImpl())
    /**
     * Read on every use rather than kept, so the class holds no context of its own.
     */
    private val context: Context get() = Application.context

    fun shareFile(file: TdApi.File) = storage.shareFile(context, file)

    /**
     * Fetches the file first, then shares it only if the download completed.
     */
    fun shareFile(fileId: Int) = whenDownloaded(fileId) { storage.shareFile(context, it) }

    fun openFile(fileId: Int) = whenDownloaded(fileId) { storage.openFile(context, it) }

    /** Saves a copy of the file at this path to Downloads. */
    fun saveFile(url: String) {
        // The copy blocks, so it runs on IO. This scope belongs to no lifecycle, so the save
        // finishes even if the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            storage.saveFile(context, File(url), StorageDataLocation.Files)
        }
    }

    /** Saves a copy of the file to Downloads under the name, or its own name when none is given. */
    fun downloadFile(fileId: Int, name: String?, onSaved: () -> Unit) = whenDownloaded(fileId) { file ->
        CoroutineScope(Dispatchers.IO).launch {
            val source = File(file.local.path)
            // With no name, or the same name, the downloaded file itself is saved. Otherwise a
            // copy with the new name goes to the cache dir, overwriting any earlier copy there.
            val copy = if (name.isNullOrEmpty() || name == source.name) source
            else source.copyTo(File(context.cacheDir, name), true)
            storage.saveFile(context, copy, StorageDataLocation.Files)
            // Deletes only the temporary cache copy, never the downloaded file.
            if (copy != source) copy.delete()
            // The callback always runs on the main thread.
            withContext(Dispatchers.Main) { onSaved() }
        }
    }

    /** Runs the action once the file is on the device: a synchronous download answers when done. */
    private fun whenDownloaded(fileId: Int, action: (TdApi.File) -> Unit) {
        // Priority 32 is TDLib's highest. Offset 0 with limit 0 asks for the whole file.
        // Synchronous true makes the answer wait for the download to end. An error or an
        // incomplete file skips the action.
        MediaRepository.client.send(TdApi.DownloadFile(fileId, 32, 0, 0, true)) { obj ->
            if (obj is TdApi.File && obj.local.isDownloadingCompleted) action(obj)
        }
    }
}
