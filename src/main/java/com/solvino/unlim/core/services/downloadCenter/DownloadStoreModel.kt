/*
 * Holds one download's record, which DownloadStore saves as JSON under id and orders newest first
 * by time.
 */
package com.solvino.unlim.core.services.downloadCenter

import com.solvino.unlim.core.repository.MediaContent

data class DownloadStoreModel(
    val id: String,
    val media: MediaContent,
    val state: DownloadState,
    val time: Long,
    val onDeviceLocation: String? = null,
    val isChunk: Boolean = false,
    val children: List<String> = emptyList()
)
