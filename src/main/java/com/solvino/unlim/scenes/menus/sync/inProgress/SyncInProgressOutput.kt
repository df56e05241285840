/*
 * Bundles the Compose states the view model fills from background coroutines, so a reading UI
 * recomposes whenever a value changes.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress

import androidx.compose.runtime.MutableState
import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading
import java.io.File

data class SyncInProgressOutput(
    val messageId: Long,
    val fileName: MutableState<String>,
    val uploading: MutableState<Uploading?>,
    val thumbnail: MutableState<File?>,
    val isGallery: MutableState<Boolean>,
    val cancelUpload: () -> Unit,
    val isChunk:MutableState<Boolean>
)
