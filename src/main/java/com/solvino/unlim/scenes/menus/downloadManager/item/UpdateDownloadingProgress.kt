/*
 * Combines the download status of several files into one DownloadingProgress and writes it into
 * Compose state, with the summed byte counts as a label.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.scenes.menus.sync.inProgress.toPercentage
import org.drinkless.tdlib.TdApi

public fun updateDownloadingProgress(
    files: Map<Long, TdApi.File>,
    downloading: MutableState<DownloadingProgress?>
) {
    // Sizes are summed across all files, so 30 of 120 expected bytes gives 0.25.
    val totalSize = files.values.sumOf { it.expectedSize }
    val downloadedSize = files.values.sumOf { it.local.downloadedSize }
    // Zero total size (empty map or unknown sizes) reports no progress.
    val progress = if (totalSize > 0) downloadedSize.toFloat() / totalSize.toFloat() else 0f
    val progressLabel = progress.toPercentage()
    val indicator = "${downloadedSize.humanReadableByteCountSI()}/${totalSize.humanReadableByteCountSI()}"
    downloading.value = DownloadingProgress(
        progress,
        progressLabel,
        indicator,
        files.values.all { it.local.isDownloadingCompleted },
        files.values.any { it.local.isDownloadingActive }
    )
}
