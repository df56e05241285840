/*
 * Contract for managing downloads: it queues MediaContent lists, deletes entries, pauses or
 * resumes downloads, and exposes a DownloadStore.
 */
package com.solvino.unlim.core.services.downloadCenter

import android.content.Context
import com.solvino.unlim.core.repository.MediaContent

interface DownloadCenter {
    val store: DownloadStore
    fun delete(model: DownloadStoreModel)
    /**
     * A single file can be paused either by message id or by its store model.
     */
    fun pauseFile(paused: Boolean, messageId: Long)
    fun pauseFile(paused: Boolean, model: DownloadStoreModel)
    fun pauseAllDownloads(arePaused: Boolean)
    fun addToDownload(mediaContents: List<MediaContent>)
    fun initialize(context: Context)
}
