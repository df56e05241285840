/*
 * Holds the observable state and callbacks for one chunk row. Writes to its MutableState fields
 * reach any composable reading them, while download and cancelDownload take no arguments.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item

import androidx.compose.runtime.MutableState
import com.solvino.unlim.scenes.menus.files.item.LoadingProgress

data class ChunkItemOutput(
    val title: MutableState<String>,
    val totalSize: MutableState<String>,
    val downloading: MutableState<LoadingProgress>,
    val download: () -> Unit,
    val isFileDownloaded: MutableState<Boolean>,
    val cancelDownload: () -> Unit
)
