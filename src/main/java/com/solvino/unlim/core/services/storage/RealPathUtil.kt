/*
 * Turns content, document and file uris into file system paths, and file names into MIME types.
 * getRealPath first tries resolvePath: a file uri gives its path, and three document providers are
 * handled by document id. Other content uris are queried for the _data column through
 * getDataColumn. When nothing resolves for a content uri, copyToCache copies the content into the
 * cache and returns the copy's path. isGalleryFile builds on getMimeType.
 */
package com.solvino.unlim.core.services.storage

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Resolves content and document uris to file system paths, and file names to MIME types.
 */
object RealPathUtil {

    /**
     * The file system path behind the uri. A content uri with no path behind it (a provider without a _data
     * column, such as another app's FileProvider) is copied into the app's cache under its display name, and the
     * copy's path is returned. Null when it can be neither resolved nor read.
     */
    fun getRealPath(context: Context, uri: Uri): String? =
        resolvePath(context, uri) ?: if ("content".equals(uri.scheme, ignoreCase = true)) copyToCache(context, uri) else null

    /**
     * Null tells getRealPath that no path was found, which for a content uri leads to the cache
     * copy.
     */
    private fun resolvePath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // For example, "primary:DCIM/a.jpg" becomes the external storage directory
                    // plus "/DCIM/a.jpg", and "1234-ABCD:Music" becomes
                    // "/storage/1234-ABCD/Music". When there is no part after the colon, the path
                    // ends in "/".
                    val split = documentId.split(":")
                    return if ("primary".equals(split[0], ignoreCase = true)) {
                        "${Environment.getExternalStorageDirectory()}/${split.getOrElse(1) { "" }}"
                    } else {
                        "/storage/${split[0]}/${split.getOrElse(1) { "" }}"
                    }
                }

                "com.android.providers.downloads.documents" -> {
                    // A "raw:" id carries the path itself, so
                    // "raw:/storage/emulated/0/Download/a.pdf" gives
                    // "/storage/emulated/0/Download/a.pdf".
                    if (documentId.startsWith("raw:")) return documentId.removePrefix("raw:")
                    // substringAfter returns the whole id when it has no colon, so "42" and
                    // "msf:42" both give 42. A non-numeric id skips straight to querying the
                    // document uri.
                    val id = documentId.substringAfter(":").toLongOrNull()
                    if (id != null) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), id
                        )
                        // When the public downloads table has no _data for the id, the document
                        // uri itself is queried next.
                        getDataColumn(context, contentUri, null, null)?.let { return it }
                    }
                    return getDataColumn(context, uri, null, null)
                }

                "com.android.providers.media.documents" -> {
                    val split = documentId.split(":")
                    // The type before the colon picks the MediaStore table, and any other type
                    // falls back to the Files table. The part after the colon is matched against
                    // _ID, and an empty string is used when that part is missing.
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    return getDataColumn(
                        context, contentUri, "${MediaStore.MediaColumns._ID}=?",
                        arrayOf(split.getOrElse(1) { "" })
                    )
                }
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        return null
    }

    /**
     * The MIME type of the file name or url, from its extension.
     */
    fun getMimeType(url: String): String? {
        // When the platform helper yields no extension, the text after the last '.' of the last
        // segment is used. For example, "/x/My File.JPG" gives "JPG", which is lowercased to "jpg"
        // before the lookup. A name without a dot gives null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            .ifEmpty { url.substringAfterLast('/').substringAfterLast('.', "") }
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    /**
     * True for images and videos, the files that go to the gallery.
     */
    fun isGalleryFile(file: File): Boolean {
        val mimeType = getMimeType(file.absolutePath) ?: return false
        // This is a prefix test on the MIME type, so "image/png" and "video/mp4" count as gallery
        // files, and an unknown type counts as not a gallery file.
        return mimeType.startsWith("image") || mimeType.startsWith("video")
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        // The name comes from the display name first, then the uri's last path segment, and
        // finally the uri's hash code as text.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.hashCode().toString()
        // File(name).name keeps only the last segment of the name, so the copy lands directly in
        // cacheDir. A copy with the same name from earlier is overwritten.
        val copy = File(context.cacheDir, File(name).name)
        // A null input stream fails the !! check, and like any other exception here it makes the
        // result null.
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        copy.path
    } catch (_: Exception) {
        null
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
            // An empty result set or a provider without a _data column (index -1) gives null.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0) return cursor.getString(index)
            }
        } catch (_: Exception) {
        } finally {
            // The cursor is closed on every path, including after a swallowed query exception.
            cursor?.close()
        }
        return null
    }
}
