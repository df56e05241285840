package com.solvino.unlim.core.services.storage

import android.content.Context
import android.net.Uri
import java.io.File
import org.drinkless.tdlib.TdApi

interface StorageService {

    /**
     * Copies the file into the shared storage location and returns the new entry's uri.
     */
    suspend fun saveFile(context: Context, file: File, type: StorageDataLocation): Uri

    /**
     * Downloads the TDLib file with a progress notification, then saves it to the location.
     */
    suspend fun downloadFile(
        context: Context,
        fileId: Int,
        storageDataLocation: StorageDataLocation,
        fileName: String
    ): Uri

    /**
     * Joins the chunk files, in the given order, into one file saved under Files.
     */
    suspend fun saveChunks(context: Context, files: List<File>, progress: (Int) -> Unit): Uri

    /**
     * Copies the file into the temp folder of the type, split into chunks at the size limit.
     */
    fun copyTempFile(
        context: Context,
        name: String,
        file: File,
        type: TempFileType,
        progress: (Int) -> Unit,
    ): List<File>

    /**
     * Both of these take a TDLib file, not a local File.
     */
    fun shareFile(context: Context, file: TdApi.File)

    fun openFile(context: Context, file: TdApi.File)

    fun tempFolder(context: Context, type: TempFileType): File

    fun tempSize(context: Context, type: TempFileType): Long

    /**
     * Sizes here are Long values, so totals beyond Int range do not overflow.
     */
    fun localFilesSize(context: Context): Long

    fun deleteFile(filePath: String): Boolean

    fun cacheSize(context: Context): Long

    /**
     * cacheSize reports what this call removes only if both cover the same folders.
     */
    fun clearAllCaches(context: Context)
}
