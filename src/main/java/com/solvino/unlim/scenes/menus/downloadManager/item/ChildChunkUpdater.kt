/*
 * Keeps Compose state holding only the records listed as children of the input model.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel

class ChildChunkUpdater(
    private val chunks: MutableState<List<DownloadStoreModel>>,
    private val input: DownloadingItemInput,
) {
    fun update(list: List<DownloadStoreModel>) {
        // Replaces the whole value; an empty input list clears it.
        chunks.value = list.filter { chunk ->
            input.model.children.contains(chunk.id)
        }
    }
}
