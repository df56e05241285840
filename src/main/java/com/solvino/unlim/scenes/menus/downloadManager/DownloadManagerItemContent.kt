/*
 * Renders one row of a lazy download list from the store entry at the given index. It gets a view
 * model, an input and an output, all keyed by message id, state and the manager's pause flag. The
 * input is transformed into output, the item is drawn, and a divider is added below it unless the
 * index is the last position of managerOutput.list.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItem
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemInput
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.small

class DownloadManagerItemContent(
    private val items: List<DownloadStoreModel>,
    private val managerOutput: DownloadManagerOutput
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {


        // The index must lie within items, or the list lookup throws.
        val data = items[index]

        // Keys include the state and pause flag so the item is rebuilt whenever either changes
        val itemViewModel: DownloadingItemViewModel = hiltViewModel(key = "DownloadingItem${data.media.messageId}${data.state}${managerOutput.paused.value}")

        val uiInput =
            remember(key1 = "I-${data.media.messageId}${data.state}${managerOutput.paused.value}") {
                DownloadingItemInput(data)
            }

        // Cached under the same key as uiInput, so transform reruns only when the message id,
        // state or pause flag changes.
        val output =
            remember(key1 = "${data.media.messageId}${data.state}${managerOutput.paused.value}") {
                itemViewModel.transform(uiInput)
            }

        DownloadingItem(uiInput,output)


        // With a list of size 3, indices 0 and 1 get a divider and index 2 does not.
        if(index < managerOutput.list.size-1) {
            HorizontalDivider(
                Modifier.padding(horizontal = 0.dp, vertical = small),
                thickness = 0.5.dp,
                MaterialTheme.colorScheme.outline.last()
            )
        }

    }
}
