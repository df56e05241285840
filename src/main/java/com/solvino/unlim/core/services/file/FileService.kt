/*
 * Declares the file operations: TDLib download and upload progress as flows, suspending calls that
 * wait for a finished download, download cancellation, and MediaStore URI lookup and deletion of
 * local files through an Activity.
 */
package com.solvino.unlim.core.services.file

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.Flow
import org.drinkless.tdlib.TdApi

interface FileService {
    fun downloadingFileState(fileId: Int): Flow<TdApi.File>
    fun uploadingFileState(fileId: Int): Flow<TdApi.File>
    fun downloadFile(fileId: Int): Flow<TdApi.File>
    fun getFileUriId(context: Context, file: File): Uri
    fun deleteFile(activity: Activity, filePath: String) : Boolean
    fun deleteFiles(activity: Activity, filePathList: List<String>) : Boolean
    fun cancelDownload(fileId: Int)

    suspend fun getDownloadedFile(fileId: Int): File
    suspend fun getTdFile(fileId: Int): TdApi.File
}
