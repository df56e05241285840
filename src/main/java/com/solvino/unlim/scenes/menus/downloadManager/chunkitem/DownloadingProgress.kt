/*
 * Immutable snapshot of one download's progress, ready for display.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

data class DownloadingProgress(
    val progress: Float,
    val progressLabel: String,
    val indicator: String,
    val downloadingCompleted: Boolean
)
