/*
 * For an item without children, streams its document's download progress into the UI state and
 * stores the item as DOWNLOADED once the download finishes.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import org.drinkless.tdlib.TdApi

public suspend fun collectDownloadingProgress(
    downloading: MutableState<DownloadingProgress?>,
    input: DownloadingItemInput,
    model: DownloadingItemViewModel,
    messageContent: TdApi.MessageDocument,
) {
    // Items with children are skipped. Otherwise this suspends for as long as the progress flow
    // keeps emitting.
    if (input.model.children.isEmpty()) {
        val fileId = messageContent.document.document.id
        model
            .downloadingState(fileId)
            .collect { progress ->
                downloading.value = progress

                // Items already saved to the device keep their state.
                if (progress.downloadingCompleted && input.model.state != DownloadState.SAVED_TO_DEVICE) {
                    model.downloadCenter.store.store(input.model.copy(state = DownloadState.DOWNLOADED))
                }
            }
    }
}
