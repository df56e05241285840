/*
 * Turns the download center's store into Compose state. Transform subscribes to the store's list
 * flow for as long as the view model scope lives. On each emission it rebuilds the visible list
 * and recomputes the paused flag. The pause callback passes its argument straight to the download
 * center.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DownloadManagerViewModel @Inject constructor(
    val downloadCenter: DownloadCenter
) :
    TransformableViewModel<DownloadManagerInput, DownloadManagerOutput>() {

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Each call launches a new collector with its own list and flag.
     */
    override fun transform(input: DownloadManagerInput): DownloadManagerOutput {

        val list = SnapshotStateList<DownloadStoreModel>()
        val paused = mutableStateOf<Boolean>(false)
        downloadCenter.store.storeList.onEach {
            // Clearing before adding keeps the list an exact mirror of the newest emission, with
            // no duplicates.
            list.clear()
            list.addAll(it.filter { !it.isChunk })
            // Chunk entries still count here: a list whose only paused entry is a chunk sets the
            // flag to true.
            paused.value = it.any { it.state == DownloadState.PAUSED }
        }.launchIn(viewModelScope)

        return DownloadManagerOutput(
            list = list,
            paused = paused,
            pause = { paused ->
                downloadCenter.pauseAllDownloads(paused)
            }
        )
    }
}
