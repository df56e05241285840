/*
 * Implements FileService against app-private storage and the MediaStore. Deletion first tries
 * direct file removal and falls back to system delete-confirmation dialogs, which are launched for
 * result under REQUEST_PERM_DELETE. getMimeType picks a type, contentMimeUri maps it to a
 * MediaStore collection, and getContentUriId and getContentPath query that collection by its DATA
 * column. Copying and thumbnail extraction write into filesDir through the global
 * Application.context.
 */
package com.solvino.unlim.utils.files

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.content.ContentUris
import android.app.RecoverableSecurityException
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.net.toFile
import androidx.core.net.toUri

import com.solvino.unlim.Application

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileServiceImpl : FileService {

    override fun deleteFile(activity: Activity, filePath: String): Boolean {
        // From Android R the string is parsed as a URI and handed to the media provider, so it
        // must be a content URI there; below R it is treated as a filesystem path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentUri: MutableList<Uri> = mutableListOf()
            contentUri.add(filePath.toUri())
            val editPendingIntent = MediaStore.createDeleteRequest(Application.context.contentResolver, contentUri)
            try {
                // Only the confirmation dialog is launched here; the method still returns true,
                // and the user's answer comes back to the activity under REQUEST_PERM_DELETE.
                ActivityCompat.startIntentSenderForResult(
                    activity, editPendingIntent.intentSender, REQUEST_PERM_DELETE, null, 0,
                    0, 0, null)
            } catch (e: IntentSender.SendIntentException) {
                // noop
            }
        } else {
            val file = File(filePath)

            // Below R, false means the file was missing or File.delete refused.
            if (file.exists()) {
                val result = file.delete()
                if (!result) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }

    override fun deleteFiles(activity: Activity, filePathList: List<String>): Boolean {
        try {
            // Stops at the first file that cannot be deleted; files already removed stay removed.
            filePathList.forEach { path ->
                val file = File(path)
                if (file.exists()) {
                    val result = file.delete()
                    if (!result) {
                        // Raised on purpose so that a plain delete failure takes the same
                        // permission-request path as a platform SecurityException.
                        throw SecurityException()
                    }
                }
            }
        } catch (securityException: SecurityException) {
            // On R and newer, one delete request covers the whole list, resolved through
            // getContentUriId, including paths deleted before the failure.
            val intentSender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val contentResolver = Application.context.contentResolver
                val contentUriList = filePathList.map {
                    val file = File(it)
                    getContentUriId(activity, file)
                }

                val pendingIntent = MediaStore.createDeleteRequest(contentResolver, contentUriList)
                pendingIntent.intentSender
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q, only a RecoverableSecurityException from the platform supplies an intent;
                // the one thrown by this loop is plain, so here it yields null.
                val recoverableSecurityException =
                    securityException as? RecoverableSecurityException
                recoverableSecurityException?.userAction?.actionIntent?.intentSender
            } else {
                null
            }

            // With a null sender, for example below Q, nothing is launched.
            intentSender?.let { sender ->
                ActivityCompat.startIntentSenderForResult(
                    activity, sender, REQUEST_PERM_DELETE, null, 0,
                    0, 0, null)
            }
        }

        // Every branch reaches this line, so the result does not report whether any file was
        // deleted.
        return true
    }

    override fun deleteInternalDirectory(path: String) : Boolean {
        val dir = File(path)
        return deleteDir(dir)
    }

    /**
     * Depth-first, so children go first, because File.delete fails on a non-empty directory; the
     * first failure aborts and leaves the rest in place.
     */
    private fun deleteDir(file: File) : Boolean {
        if(file.isDirectory) {
            val children = file.list()
            children.forEach { child ->
                val success = deleteDir(File(file, child))
                if(!success) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * The file's MIME type picks the collection, then the row whose DATA equals the absolute path
     * gives the id; for example, an image with row id 42 yields the images collection URI ending
     * in /42.
     */
    override fun getContentUriId(context: Context, file: File): Uri {

        val projection = arrayOf(MediaStore.Images.Media._ID)
        val fileUri = file.toUri()
        val mediaMime = contentMimeUri(fileUri)
        val cursor: Cursor? = context.contentResolver.query(
            mediaMime, projection, MediaStore.Images.Media.DATA + "=?", arrayOf(file.absolutePath), null)
        // Without a matching row the id stays 0, and that value is appended all the same.
        var id = 0L
        if ((cursor != null) && cursor.count > 0) {
            cursor.moveToFirst()
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
        }
        cursor?.close()

        return ContentUris.withAppendedId(mediaMime, id)
    }

    /**
     * Looks up a row whose DATA equals uri.path in the collection chosen from the URI's MIME type.
     */
    override fun getContentPath(context: Context, uri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val mediaMime = contentMimeUri(uri)
        val cursor: Cursor? = context.contentResolver.query(
            mediaMime, projection, MediaStore.Images.Media.DATA + "=?", arrayOf(uri.path), null)
        var index = 0
        var pathColumnData: String? = null
        if ((cursor != null) && cursor.count > 0) {
            cursor.moveToFirst()
            index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            pathColumnData = cursor.getString(index)
        }
        cursor?.close()

        // Without a matching row from the provider, the absolute file path is the fallback.
        val path = pathColumnData ?: uri.toFile().absolutePath
        return path
    }

    /**
     * For example, "image/png" selects the images collection, "video/mp4" the video collection,
     * and a null or other type the generic external files collection.
     */
    private fun contentMimeUri(uri: Uri) : Uri {
        val mimeType = getMimeType(uri)
        return if (mimeType != null && mimeType.contains("image")) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if (mimeType != null && mimeType.contains("video")) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Files.getContentUri("external")
        }
    }

    private fun getMimeType(uri: Uri) : String? {
        // Content URIs ask the resolver; any other URI falls back to its extension, for example
        // "clip.MP4" becomes "mp4" and then "video/mp4".
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val contentResolver = Application.context.contentResolver
            contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
    }

    override fun getFileOrFolderSize(file: File): Long {
        // listFiles returns null for a plain file, so a file argument measures 0; a directory
        // holding a 10-byte file and a subfolder with a 5-byte file measures 15.
        val files = file.listFiles()
        var size: Long = 0
        if (files != null) {
            files.forEach{
                size += if (it.isFile) it.length() else getFileOrFolderSize(it)
            }
        }
        return size
    }

    override suspend fun getThumbnailFromFile(file: File): String {
        val uri = file.toUri()
        val mimeType = getMimeType(uri)
        // Only videos get a separate image; for other types, or when no frame can be extracted,
        // the original path serves as the thumbnail.
        return if (mimeType != null && mimeType.contains("video")) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(Application.context, file.toUri())
            val bitmap: Bitmap? = mediaMetadataRetriever.frameAtTime
            // The retriever is released as soon as the frame is read, before the bitmap is written
            // out.
            mediaMetadataRetriever.release()
            bitmap?.let {
                this.saveBitmap(it).absolutePath ?: file.absolutePath
            } ?: file.absolutePath
        } else {
            file.absolutePath
        }
    }

    private fun saveBitmap(bmp: Bitmap): File {
        val bytes = ByteArrayOutputStream()
        // JPEG at quality 60, compressed in memory before any file is created.
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
        val filesDir = Application.context.filesDir

        // The file is named after the current time in milliseconds, placed directly in filesDir.
        val thumbnail = File(filesDir.absolutePath.toString() + File.separator + System.currentTimeMillis())
        thumbnail.createNewFile()

        val fos = FileOutputStream(thumbnail)
        fos.write(bytes.toByteArray())
        fos.close()
        return thumbnail
    }

    /**
     * Returns the path of the copy, or null when the query yields no cursor, the name escapes
     * the target directory, or the copy fails.
     */
    override suspend fun copyFileToInternalStorage(uri: Uri, newDirectoryName: String): String? {
        val context = Application.context
        // use closes the cursor on every exit, including the early null returns inside the lambda,
        // which return from the whole method.
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            val size = cursor.getLong(sizeIndex).toString()

            // An empty directory name places the copy directly in filesDir; otherwise the
            // subfolder is created if absent, one level only.
            val file = if(newDirectoryName != "") {
                val root: File = File(context.filesDir.toString() + "/" + newDirectoryName)
                if (!root.exists()) {
                    root.mkdir()
                }
                File(context.filesDir.toString() + "/" +newDirectoryName+"/"+ name)
            } else {
                File(context.filesDir.toString() + "/" + name)
            }
            val baseDir = if (newDirectoryName != "") {
                File(context.filesDir.toString() + "/" + newDirectoryName)
            } else {
                context.filesDir
            }
            // Rejects display names that resolve outside the base folder, such as "../x", before
            // anything is opened or written.
            if (!isInsideDirectory(baseDir, file)) {
                return null
            }
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.use { input ->
                    val outputStream = FileOutputStream(file)
                    outputStream.use { output ->
                        val buffer = ByteArray(1024)
                        // Copies in 1024-byte chunks until read signals end of stream with -1.
                        while(true) {
                            val byteCount = (input.read(buffer))
                            if (byteCount == -1) break
                            output.write(buffer, 0, byteCount)
                        }
                    }
                }
            } catch (exception: Exception) {
                // Toasts must be shown on the main thread, hence the switch; the copy itself runs
                // on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(Application.context, exception.message.toString(), Toast.LENGTH_LONG).show()
                }
                return null
            }
            return file.path
        }
    }

    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The trailing separator stops a sibling such as "files/ab2" from matching the base
        // "files/ab"; the base path itself does not match either.
        return filePath.startsWith(basePath + File.separator)
    }
}

/**
 * Request code passed with both delete dialogs so that their results can be told apart in the
 * activity.
 */
const val REQUEST_PERM_DELETE = 19456
