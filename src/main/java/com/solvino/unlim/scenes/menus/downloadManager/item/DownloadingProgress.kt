/*
 * Snapshot of one item's download progress, with the fraction and the labels the UI shows.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

public data class DownloadingProgress(
    val progress: Float,
    val progressLabel: String,
    val indicator: String,
    val downloadingCompleted: Boolean,
    val isDownloadingActive: Boolean,
)
