package com.solvino.unlim.utils

import android.media.MediaMetadataRetriever
import com.solvino.unlim.Application
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountBin
import com.solvino.unlim.repository.Constants
import java.io.File
import org.drinkless.tdlib.TdApi

object MediaUtils {

    /**
     * How many columns of the given width in dp fit across the screen; at least one.
     */
    fun calculateNoOfColumns(columnWidthDp: Number): Int {
        val displayMetrics = Application.context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return (screenWidthDp / columnWidthDp.toFloat() + 0.5f).toInt().coerceAtLeast(1)
    }

    fun humanReadableByteCountBin(bytes: Long): String = bytes.humanReadableByteCountBin()

    /**
     * The length of a video in seconds: a video message's own duration, or that of a document's
     * file once it is on the device; 0 when it can't be told.
     */
    fun getVideoDocumentDuration(message: TdApi.Message): Long {
        val content = message.content
        if (content is TdApi.MessageVideo) return content.video.duration.toLong()
        val path = (content as? TdApi.MessageDocument)?.document?.document?.local?.path
        if (path.isNullOrEmpty() || !File(path).exists()) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0) / 1000
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }

    /**
     * The plain files directly inside the folder; none when it can't be read.
     */
    fun getAllFiles(path: String): List<File> = File(path).listFiles()?.filter { it.isFile } ?: listOf()

    /**
     * The caption a synced file is sent with: its time between the markers the captions are
     * read by (MessageUtils.getContentTime), then the mark of gallery media.
     */
    fun getFileInitializerIdAndDate(file: File): String =
        " -u-t-s-${file.lastModified()}-e-n-d- ${Constants.MEDIASEARCHUNIQID}"
}
