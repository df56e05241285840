/*
 * Groups a file row's display state and its actions. Text, size, thumbnail, progress and the
 * downloaded flag are Compose MutableState values, so writes reach any composable that reads them,
 * and thumbnail holds null when no File is set. Each action is a no-argument callback, and isChunk
 * is a plain Boolean that stays fixed once the object is built.
 */
package com.solvino.unlim.scenes.menus.files.item

import androidx.compose.runtime.MutableState
import java.io.File

data class FileItemOutput(
    val title: MutableState<String>,
    val caption: MutableState<String>,
    val size: MutableState<String>,
    val thumbnail: MutableState<File?>,
    val loadingProgress: MutableState<LoadingProgress>,
    val cancelDownload: () -> Unit,
    val isFileDownloaded: MutableState<Boolean>,
    val deleteFile: () -> Unit,
    val downloadFile: () -> Unit,
    val saveFileToDevice: () -> Unit,
    val openFile: () -> Unit,
    val shareFile: () -> Unit,
    val isChunk: Boolean,
    val downloadMedia: () -> Unit
)
