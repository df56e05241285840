/*
 * Wraps a single DownloadStoreModel as the input for a downloading item.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel

data class DownloadingItemInput (
    val model: DownloadStoreModel
)
