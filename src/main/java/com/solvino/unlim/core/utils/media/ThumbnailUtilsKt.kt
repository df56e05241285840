/*
 * Grabs a frame from a video, given either a Context and content Uri or a file path, and shrinks
 * it when a side exceeds 512 pixels. The thumbnail functions ask for time 0 and divide both sides
 * by one integer ratio. The AtTime functions open a MediaMetadataRetriever, try a sync frame and
 * then the closest frame, and return null on any exception.
 */
package com.solvino.unlim.core.utils.media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * Pixel bound for the longer side; width and height are each checked against it.
 */
val thumbSize = 512f

fun createVideoThumbnail(context: Context, uri: Uri): Bitmap? {
    val w = thumbSize
    val h = thumbSize
    val bitmap: Bitmap? = createVideoThumbnailAtTime(context, uri, 0)
    return if (bitmap != null) {
        val width = bitmap.width
        val height = bitmap.height
        if (width > w || height > h) {
            // An Int divided by a Float, then truncated: a 1920x1080 frame gives 3.75, cut to 3,
            // so the result is 640x360.
            val ratio = (Math.max(width, height) / w).toInt()
            Bitmap.createScaledBitmap(bitmap, width / ratio, height / ratio, true)
        } else {
            bitmap
        }
    } else bitmap
}

fun createVideoThumbnail(filePath: String): Bitmap? {
    val w = thumbSize
    val h = thumbSize
    val bitmap: Bitmap? = createVideoThumbnailAtTime(filePath, 0)
    return if (bitmap != null) {
        val width = bitmap.width
        val height = bitmap.height
        if (width > w || height > h) {
            val ratio = (Math.max(width, height) / w).toInt()
            Bitmap.createScaledBitmap(bitmap, width / ratio, height / ratio, true)
        } else {
            bitmap
        }
    } else bitmap
}

fun createVideoThumbnailAtTime(context: Context, uri: Uri?, time: Long): Bitmap? {
    val retriever = MediaMetadataRetriever()
    var bitmap: Bitmap? = null
    try {
        retriever.setDataSource(context, uri)
        // If OPTION_NEXT_SYNC yields null, the frame closest to the same time is tried.
        bitmap = retriever.getFrameAtTime(
            time,
            MediaMetadataRetriever.OPTION_NEXT_SYNC
        ) ?: retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (ex: Exception) {

    } finally {
        // Release runs whether or not decoding failed, and its own errors are swallowed so the
        // bitmap is still returned.
        try {
            retriever.release()
        } catch (ex: Throwable) {
            // Ignore
        }
    }
    return bitmap
}

fun createVideoThumbnailAtTime(filePath: String?, time: Long): Bitmap? {
    val retriever = MediaMetadataRetriever()
    var bitmap: Bitmap? = null
    try {
        retriever.setDataSource(filePath)
        bitmap = retriever.getFrameAtTime(
            time,
            MediaMetadataRetriever.OPTION_NEXT_SYNC
        ) ?: retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (ex: Exception) {
    } finally {
        try {
            retriever.release()
        } catch (ex: Throwable) {

        }
    }
    return bitmap
}
