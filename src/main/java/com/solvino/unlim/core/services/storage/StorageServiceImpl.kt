/*
 * Moves files between app-private storage and shared storage, and hands them to other apps. A
 * download calls TdApi.GetFile and then collects fileService.downloadFile, showing progress in a
 * notification, and copies the finished file out through saveFile. saveFile and saveChunks both
 * write to a location from getSaveUri: a MediaStore entry on Android Q and later, or a Downloads
 * file behind a FileProvider below Q. copyTempFile splits a large file into chunks in a temp
 * folder, and saveChunks joins them back, deleting each chunk once it is copied. The size and
 * cleanup methods measure or delete the cache dir, the temp folders from tempFolder, and the
 * filesDir entries picked by localFiles.
 */
package com.solvino.unlim.core.services.storage

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import com.solvino.unlim.core.Core
import com.solvino.unlim.core.R
import com.solvino.unlim.core.call
import com.solvino.unlim.core.notification.NotificationCenter
import com.solvino.unlim.core.services.file.FileService

import java.io.File
import java.io.FileOutputStream

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.drinkless.tdlib.TdApi

class StorageServiceImpl(val fileService: FileService) : StorageService {

    /**
     * First path segment under filesDir for every temp folder; tempFolder builds paths from it,
     * and tempSize and clearAllCaches reach it through tempFolder.
     */
    private val tempFolderName = "temp"

    private fun getMimeType(file: File): String {
        // The extension is lowercased so "PDF" and "pdf" match; an unknown or missing extension
        // gives an empty string, which getSaveUri then stores as MIME_TYPE.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            file.extension.lowercase()
        ) ?: ""
    }

    private fun getSaveUri(
        context: Context,
        name: String,
        mimeType: String,
        location: StorageDataLocation
    ): Uri? {
        // On Q and later a row is inserted into the external MediaStore files collection under
        // location's relative path; insert can return null, and both callers unwrap the result
        // with !!, so a null ends in NullPointerException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver: ContentResolver = context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, location.toRelativePath())
            return contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
        } else {
            // Below Q the location argument is not used: the file always goes to public Downloads
            // under the given name, and an existing file of that name is reused rather than
            // created again.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
            if (file.parentFile?.exists() == false) file.parentFile?.mkdirs()
            if (file.exists() == false) file.createNewFile()
            // The authority must match a FileProvider registered as packageName + ".provider", or
            // getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        }
    }

    /**
     * Keeps top-level entries of filesDir whose absolute path contains any of the four words
     * anywhere, parent folders included; returns null when listFiles returns null, so callers
     * treat null as nothing to size or delete.
     */
    private fun localFiles(context: Context): List<File>? {
        return context.filesDir.listFiles()?.filter {
            listOf("videos", "documents", "photos", "thumbnails").any { s -> it.absolutePath.contains(s) }
        }
    }

    override suspend fun saveFile(context: Context, file: File, type: StorageDataLocation): Uri {
        val fileName = file.name
        val saveUri = getSaveUri(context, fileName, getMimeType(file), type)

        // Copies in 1 KB blocks until read returns 0 or -1; both streams are closed by use before
        // the URI is returned.
        val output = context.contentResolver.openOutputStream(saveUri!!)
        file.inputStream().use { input ->
            output.use { os ->
                val buffer = ByteArray(1024)
                var length = input.read(buffer)
                while (length > 0) {
                    os?.write(buffer, 0, length)
                    length = input.read(buffer)
                }
            }
        }
        return saveUri
    }

    override suspend fun downloadFile(
        context: Context,
        fileId: Int,
        storageDataLocation: StorageDataLocation,
        fileName: String
    ): Uri {
        // The continuation is resumed only once the download stops being active and the file has
        // been saved; if the download stops incomplete or the flow fails, the waiting caller is
        // cancelled, and if the flow ends before reporting a stop, this call never returns.
        return suspendCancellableCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                // Toasts need the main thread, so this is posted there and not awaited; the
                // download goes ahead in parallel.
                Toast.makeText(context, context.resources.getString(R.string.download_stater), Toast.LENGTH_SHORT).show()
            }
            CoroutineScope(Dispatchers.IO).launch {
                // The request must answer with a TdApi.File
                call(TdApi.GetFile(fileId)) as TdApi.File
                withContext(Dispatchers.Main) {
                    // The callback supplies the manager, builder and id of one notification;
                    // collection runs in its own IO scope, so cancelling the waiting caller does
                    // not stop the flow.
                    NotificationCenter.getInstance().getDownloadingNotification(context, fileName) { manager, builder, notificationId ->
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                            fileService.downloadFile(fileId).collect { downloaded ->
                                if (downloaded.local.isDownloadingActive) {
                                    withContext(Dispatchers.Main) {
                                        // For example, 25 MB of 100 MB gives 0.25 and a bar at 25
                                        // of 100; if expectedSize is 0 the float division gives
                                        // NaN or infinity, which toInt turns into 0 or
                                        // Int.MAX_VALUE.
                                        val progress =
                                            downloaded.local.downloadedSize.toFloat() / downloaded.expectedSize
                                        builder.setProgress(100, (progress * 100).toInt(), false)
                                        manager.notify(notificationId, builder.build())
                                    }
                                } else if (!downloaded.local.isDownloadingCompleted) {
                                    // Not active and not completed means the download stopped
                                    // short, so the caller gets a CancellationException; the
                                    // collection itself keeps running.
                                    if (cont.isActive) cont.cancel()
                                } else {
                                    // The copy into shared storage runs on IO, and the
                                    // notification update and resume follow on Main only after the
                                    // copy has returned.
                                    withContext(Dispatchers.IO) {
                                        val uri =
                                            saveFile(context, File(downloaded.local.path), storageDataLocation)
                                        withContext(Dispatchers.Main) {
                                            val intent: Intent = Intent().apply {
                                                action = Intent.ACTION_VIEW
                                                setDataAndType(uri, "*/*")
                                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            }
                                            builder.setContentText(context.resources.getString(R.string.download_complete))
                                            builder.setProgress(0, 0, false)
                                            manager.notify(notificationId, builder.build())
                                            Toast.makeText(
                                                context,
                                                context.resources.getString(R.string.download_complete) + " " + storageDataLocation.toRelativePath(),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            cont.resume(uri)
                                        }
                                    }
                                }
                            }
                            } catch (e: Exception) {
                                // Covers failures from the flow and from saveFile alike, so a save
                                // error also reaches the caller as cancellation.
                                if (cont.isActive) cont.cancel()
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun saveChunks(
        context: Context,
        files: List<File>,
        progress: (Int) -> Unit,
    ): Uri {
        // The list must be in chunk order with the unsuffixed first chunk first, since its name
        // and MIME type name the result; an empty list throws NoSuchElementException.
        val fileName = files.first().name
        val saveUri = getSaveUri(context, fileName, getMimeType(files.first()), StorageDataLocation.Files)
        // Missing files count 0 here and are skipped below, so the percentage stays relative to
        // the chunks that exist.
        var totalSize = 0L
        files.forEach { file ->
            totalSize += file.length()
        }
        context.contentResolver.openOutputStream(saveUri!!).use {
            // With no stream nothing is copied and no chunk is deleted, yet progress(100) and the
            // notification still follow.
            if (it == null) return@use
            var bytesCopied: Long = 0
            files.filter { it.exists() }.forEach { file ->
                file.inputStream().use { input ->
                    val buffer = ByteArray(1024)
                    var bytes = input.read(buffer)
                    while (bytes > 0) {
                        it.write(buffer, 0, bytes)
                        bytesCopied += bytes
                        bytes = input.read(buffer)
                        // Reported after each block, for example chunks of 3000 and 1000 bytes:
                        // after 2048 bytes, 2048 / 4000 * 100 = 51.2, reported as 51.
                        progress(((bytesCopied.toFloat() / totalSize.toFloat()) * 100f).toInt())
                    }
                }
                // Each chunk is removed as soon as it is copied, so a failure part way leaves the
                // earlier chunks already gone.
                file.deleteRecursively()
            }
        }
        progress(100)
        // Launched without waiting, so the URI is returned before the notification and toast
        // appear.
        CoroutineScope(Dispatchers.Main).launch {
            // Milliseconds truncated to Int give an id used only for this one notify call.
            val notificationId = System.currentTimeMillis().toInt()
            val notificationPair = NotificationCenter.getInstance().getNotification(context, fileName)
            val builder = notificationPair.second
            val manager = notificationPair.first
            val intent: Intent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(saveUri, "*/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            builder.setContentText(context.resources.getString(R.string.download_complete))
            builder.setProgress(0, 0, false)
            builder.setAutoCancel(true)
            manager.notify(notificationId, builder.build())
            Toast.makeText(
                context,
                context.resources.getString(R.string.chunk_save_complete) + " " + StorageDataLocation.Files.toRelativePath(),
                Toast.LENGTH_SHORT
            ).show()
        }
        return saveUri
    }

    override fun copyTempFile(
        context: Context,
        name: String,
        file: File,
        type: TempFileType,
        progress: (Int) -> Unit,
    ): List<File> {
        val files = mutableListOf<File>()
        try {
            val folderPath = tempFolder(context, type).path
            // The first chunk keeps the plain name; later ones get an index prefix from 0, so
            // "a.mp4" yields "a.mp4", "0a.mp4", "1a.mp4".
            var outFile = File("$folderPath/$name")
            file.inputStream().use { inputStream ->
                var outputStream = FileOutputStream(outFile)
                val buffer = ByteArray(8192)
                var totalWritten = 0L
                var index = 0
                while (true) {
                    val bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) break
                    // Start a new chunk once the current one reaches the size limit
                    if (outFile.length() >= 2040109465L) {
                        outputStream.close()
                        files.add(outFile)
                        outFile = File("$folderPath/$index$name")
                        outputStream = FileOutputStream(outFile)
                        index++
                    }
                    outputStream.write(buffer, 0, bytesRead)
                    totalWritten += bytesRead
                    // available() on a file stream gives the bytes left, so 8192 written with
                    // 24576 left reports 8192 / 32768 * 100 = 25.
                    progress((totalWritten.toFloat() / (inputStream.available() + totalWritten) * 100).toInt())
                }
                inputStream.close()
                outputStream.close()
                files.add(outFile)
            }
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                // Any failure is shown as a toast; the chunks written before it are deleted and
                // an empty list is returned.
                Toast.makeText(context, "trecking -- ${e.message}", Toast.LENGTH_LONG).show()
            }
            files.forEach { it.delete() }
            files.clear()
        }
        return files
    }

    override fun shareFile(context: Context, file: TdApi.File) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri = try {
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    File(file.local.path)
                )
            } catch (e: Exception) {
                Uri.fromFile(File(file.local.path))
            }
            // getType may return null, in which case the intent carries no MIME type.
            val type = context.contentResolver.getType(uri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.type = type
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK is set on the chooser as well, since context may not be an Activity.
            context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.file_share_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Any failure, including one unrelated to finding an activity, shows this same
            // message, using Core.context rather than the argument.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(Core.context, Core.context.resources.getString(R.string.share_activity_not_found_exception), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun openFile(context: Context, file: TdApi.File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                File(file.local.path)
            )
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, context.contentResolver.getType(uri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(Core.context, Core.context.resources.getString(R.string.activity_not_found_exception), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun tempFolder(context: Context, type: TempFileType): File {
        // Resolves to filesDir/temp/<type.path> and creates it on demand; the result of mkdirs is
        // not checked.
        val folder = File("${context.filesDir.path}/$tempFolderName/${type.path}")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    /**
     * Uses Core.context for the folder and ignores the context argument.
     */
    override fun tempSize(context: Context, type: TempFileType): Long = File(tempFolder(Core.context, type).path).dirSize

    override fun localFilesSize(context: Context): Long {
        var size = 0L
        localFiles(context)?.forEach {
            size += it.dirSize
        }
        return size
    }

    override fun deleteFile(filePath: String): Boolean {
        // File.delete returns false for a missing file or a non-empty directory, and nothing is
        // thrown.
        return File(filePath).delete()
    }

    override fun cacheSize(context: Context): Long {
        return context.cacheDir.dirSize
    }

    override fun clearAllCaches(context: Context) {
        // tempFolder creates each folder before it is deleted, so both temp folders are gone
        // afterwards while filesDir/temp itself remains.
        context.cacheDir.deleteRecursively()
        tempFolder(context, TempFileType.Gallery).deleteRecursively()
        tempFolder(context, TempFileType.Files).deleteRecursively()
        localFiles(context)?.forEach {
            it.deleteRecursively()
        }
    }
}
