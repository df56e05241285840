/*
 * Collects file updates for a thumbnail and writes the local file into Compose state once its
 * download has completed.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

public class ThumbnailFlowCollector(
    private val model: DownloadingItemViewModel,
    private val thumbnail: MutableState<java.io.File?>,
) : FlowCollector<TdApi.File> {
    override suspend fun emit(value: TdApi.File) {
        // Updates for a download still in progress are ignored, so no partial file is published.
        if (value.local.isDownloadingCompleted) {
            model.viewModelScope.launch {
                this@ThumbnailFlowCollector.thumbnail.value = java.io.File(value.local.path)
            }
        }
    }
}
