/*
 * Groups the observable values and callable actions of one chunk item in the download manager into
 * a single holder.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import java.io.File

/**
 * Each MutableState field can be reassigned in place so Compose readers recompose, while the
 * lambdas only expose actions.
 */
data class ChunkItemOutput(
    val thumbnail: MutableState<File?>,
    val downloading: MutableState<DownloadingProgress?>,
    val toggle: (value: Boolean) -> Unit,
    val saveFileToDevice: () -> Unit,
    val openFile: () -> Unit,
    val shareFile: () -> Unit,
    val remove: () -> Unit,
    val loadingAction: MutableState<LoadingAction?>,
    val expectedSize: MutableState<String>,
    val chunkIndex: MutableState<Long>,
    val state: MutableState<DownloadState?>
)
