/*
 * Implements FileService on top of the global TDLib client and Android MediaStore. TDLib requests
 * run in a shared IO scope. getFileState polls a file's state, and the download and upload flows
 * call it every 100 ms until the active flag clears. getDownloadedFile and getTdFile collect
 * downloadFile and resume their caller on the first completed state. Deletion either removes files
 * directly or, where the platform needs consent, launches a system confirmation whose result comes
 * back to the Activity under request code 19456.
 */
package com.solvino.unlim.core.services.file

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.services.storage.RealPathUtil
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * The request code that delete confirmations are launched with. The calls below pass the same
 * number as a literal, so onActivityResult can match either.
 */
const val REQUEST_PERM_DELETE = 19456

class FileServiceImpl : FileService {
    /**
     * Created on first use and shared by every TDLib send and by the flow collections in
     * getDownloadedFile and getTdFile.
     */
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * Picks the MediaStore collection from the MIME type RealPathUtil reports. For example,
     * "image/jpeg" maps to Images, while "audio/mpeg" or a null type falls back to the external
     * Files collection.
     */
    private fun contentMimeUri(uri: Uri): Uri {
        val mimeType = RealPathUtil.getMimeType(uri.toString())
        return when {
            mimeType != null && mimeType.contains("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            mimeType != null && mimeType.contains("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            else -> MediaStore.Files.getContentUri("external")
        }
    }

    /**
     * Resumes from TDLib's result handler. A response that is not a TdApi.File, such as an error,
     * gives null, which makes the polling flows stop.
     */
    private suspend fun getFileState(fileId: Int) = suspendCancellableCoroutine<TdApi.File?> { continuation ->
        ioScope.launch {
            val resultHandler = Client.ResultHandler {
                if (it.constructor == TdApi.File.CONSTRUCTOR) continuation.resume(it as TdApi.File) else continuation.resume(
                    null
                )
            }
            globalClient.send(TdApi.GetFile(fileId), resultHandler)
        }
    }

    /**
     * Offset 0 and limit 0 ask for the whole file. Because the request is not synchronous, TDLib
     * answers at once and progress must be polled. The result is true only if TDLib replied with a
     * File.
     */
    private suspend fun preDownload(fileId: Int) = suspendCancellableCoroutine<Boolean> { continuation ->
        ioScope.launch {
            val resultHandler =
                Client.ResultHandler { continuation.resume(it.constructor == TdApi.File.CONSTRUCTOR) }
            // Priority 32 is the highest download priority
            globalClient.send(
                TdApi.DownloadFile(fileId, 32, 0L, 0L, false), resultHandler
            )
        }
    }

    /**
     * Fire-and-forget: the empty handler ignores TDLib's reply.
     */
    override fun cancelDownload(fileId: Int) {
        ioScope.launch { globalClient.send(TdApi.CancelDownloadFile(fileId, false)) {} }
    }

    /**
     * On API 30+ this returns true as soon as the confirmation is launched, before the user
     * answers. Below 30 it deletes directly and returns false if the file is missing or delete()
     * fails.
     */
    override fun deleteFile(activity: Activity, filePath: String): Boolean {
        if (Build.VERSION.SDK_INT >= 30) {
            val intentSender =
                MediaStore.createDeleteRequest(activity.contentResolver, arrayListOf(getFileUriId(activity, File(filePath))))
                    .intentSender
            try {
                // 19456 is the request code for the delete confirmation
                ActivityCompat.startIntentSenderForResult(
                    activity, intentSender, 19456, null, 0, 0, 0, null
                )
            } catch (e: IntentSender.SendIntentException) {}
        } else {
            val file = File(filePath)
            if (!file.exists() || !file.delete()) {
                return false
            }
        }
        return true
    }

    /**
     * Deletes directly first. Missing files are skipped, and the first file that fails to delete
     * jumps to the catch. Files deleted before that stay deleted.
     */
    override fun deleteFiles(activity: Activity, filePathList: List<String>): Boolean {
        try {
            filePathList.forEach {
                val file = File(it)
                if (file.exists() && !file.delete()) {
                    throw SecurityException()
                }
            }
        } catch (securityException: SecurityException) {
            // On 29, the plain SecurityException thrown above is not a
            // RecoverableSecurityException, so the cast gives null and no prompt is shown. The
            // same holds below 29.
            val intentSender = if (Build.VERSION.SDK_INT >= 30) {
                MediaStore.createDeleteRequest(
                    activity.contentResolver, filePathList.map { getFileUriId(activity, File(it)) }
                ).intentSender
            } else if (Build.VERSION.SDK_INT >= 29) {
                (securityException as? RecoverableSecurityException)
                    ?.userAction
                    ?.actionIntent
                    ?.intentSender
            } else null
            intentSender?.let {
                ActivityCompat.startIntentSenderForResult(
                    activity, it, 19456, null, 0, 0, 0, null
                )
            }
        }
        // Returns true in every path, so the result does not tell whether anything was deleted.
        return true
    }

    /**
     * Starts the download, then emits the state at least once because of the do-while. A file that
     * is already complete yields exactly one emission. Any exception ends the flow quietly.
     */
    override fun downloadFile(fileId: Int): Flow<TdApi.File> = flow {
        try {
            preDownload(fileId)
            do {
                val file = getFileState(fileId) ?: return@flow
                emit(file)
                delay(100)
            } while (file.local.isDownloadingActive)
        } catch (e: Exception) {
        }
    }

    /**
     * Issues no DownloadFile, so it only observes a download started elsewhere. If none is active,
     * it emits once and ends.
     */
    override fun downloadingFileState(fileId: Int): Flow<TdApi.File> = flow {
        try {
            do {
                val file = getFileState(fileId) ?: return@flow
                emit(file)
                delay(100)
            } while (file.local.isDownloadingActive)
        } catch (e: Exception) {
        }
    }

    /**
     * Resumes only when an emitted state reports the download completed; earlier progress states
     * are ignored, and a flow that ends without completion cancels the caller.
     */
    override suspend fun getDownloadedFile(fileId: Int) = suspendCancellableCoroutine<File> { continuation ->
        downloadFile(fileId).onEach { file ->
            if (file.local.isDownloadingCompleted) continuation.resume(File(file.local.path))
        }.onCompletion {
            if (continuation.isActive) continuation.cancel()
        }.launchIn(ioScope)
    }

    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path. For example, row
     * 57 in Images gives the Images collection URI with /57 appended.
     */
    override fun getFileUriId(context: Context, file: File): Uri {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val uri = contentMimeUri(file.toUri())
        val cursor =
            context.contentResolver.query(uri, projection, "${MediaStore.MediaColumns.DATA}=?", arrayOf(file.absolutePath), null)
        // If no row matches or the cursor is null, the id stays 0 and is still appended.
        var id = 0L
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
        }
        cursor?.close()
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Works like getDownloadedFile, but resumes with the TDLib file state itself instead of a
     * java.io.File.
     */
    override suspend fun getTdFile(fileId: Int) = suspendCancellableCoroutine<TdApi.File> { continuation ->
        downloadFile(fileId).onEach { file ->
            if (file.local.isDownloadingCompleted) continuation.resume(file)
        }.onCompletion {
            if (continuation.isActive) continuation.cancel()
        }.launchIn(ioScope)
    }

    /**
     * Only observes an existing upload, polling every 100 ms while remote.isUploadingActive holds,
     * and ends on a null state or any exception.
     */
    override fun uploadingFileState(fileId: Int): Flow<TdApi.File> = flow {
        try {
            do {
                val file = getFileState(fileId) ?: return@flow
                emit(file)
                delay(100)
            } while (file.remote.isUploadingActive)
        } catch (e: Exception) {
        }
    }
}
