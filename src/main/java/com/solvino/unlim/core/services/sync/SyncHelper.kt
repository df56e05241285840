/*
 * Builds the caption text and thumbnail sent with each uploaded document. File captions wrap a
 * remote folder path and an optional chunk label. Gallery captions add the modification time, the
 * hash, a search marker, the video duration and optional labels, faces and album. Video thumbnails
 * are saved as JPEG files under the app's files directory, and any other file serves as its own
 * thumbnail.
 */
package com.solvino.unlim.core.services.sync

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.solvino.unlim.core.services.content.MEDIASEARCHUNIQID
import com.solvino.unlim.core.utils.media.createVideoThumbnail
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The path sits between the dir markers and the chunk id follows one space. For example, path
 * "docs" with an empty id gives "dir--docs--/dir " with a trailing space.
 */
fun createFileCaption(path: String, chunkId: String): String {
    return "dir--$path--/dir $chunkId"
}

// Caption carries the timestamp, file hash, search marker and (for videos) duration markers
fun getGalleryFileCaption(
    file: File,
    context: Context,
    labels: String,
    faceIds: String,
    albumId: String
) = " -u-t-s-${file.lastModified()}-e-n-d-  ${file.hashCode()}  $MEDIASEARCHUNIQID ${
    getDuration(
        file,
        context
    )
} $labels $faceIds $albumId"

/**
 * Only names with a listed video extension get the duration marker. For example, a 95000 ms clip
 * gives " -dr-95-drn-", while images add nothing.
 */
private fun getDuration(
    file: File,
    context: Context
): String = if (isVideo(file)) " -dr-${getVideoDuration(context, file)}-drn-" else ""

/**
 * A new JPEG is returned only when the MIME type contains "video" and a frame was extracted. Any
 * other case, including an exception, returns the input file itself.
 */
fun getThumbnailFromFile(context: Context, file: File, mime: String): File {
    try {
        if (mime.contains("video")) {
            val thumb = createVideoThumbnail(file.absolutePath)
            if (thumb != null)
                return saveBitmap(context, thumb)
        }
    } catch (ignored: Exception) {
    }
    return file
}

/**
 * The file is written at JPEG quality 60 and named by the current time in milliseconds; the folder
 * is created on first use.
 */
private fun saveBitmap(context: Context, bmp: Bitmap): File {
    val bytes = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
    val folder = File(context.filesDir.absolutePath + "/temp/thumbnails")
    if (!folder.exists()) {
        folder.mkdirs()
    }
    val out = File(context.filesDir.absolutePath + "/temp/thumbnails" + File.separator + System.currentTimeMillis())
    out.createNewFile()
    val fo = FileOutputStream(out)
    fo.write(bytes.toByteArray())
    fo.close()
    return out
}

/**
 * Seconds are found by integer division, so 1500 ms becomes 1. Missing metadata and any exception
 * both give 0.
 */
private fun getVideoDuration(context: Context, file: File): Int {
    try {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, Uri.fromFile(file))
        val timeInMillisec =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
        retriever.release()
        return (timeInMillisec.toLong() / 1000).toInt()
    } catch (_: Exception) {
    }
    return 0
}

/**
 * The name is lowercased first, so ".MP4" also counts as a video.
 */
private fun isVideo(file: File) = with(file.name.lowercase()) {
    endsWith(".mp4") ||
            endsWith(".mov") ||
            endsWith(".webm") ||
            endsWith(".3gp") ||
            endsWith(".ogg") ||
            endsWith(".avi") ||
            endsWith(".flv")
}
