/*
 * Sorts download records in ascending order of the chunk index read from each record's media
 * caption.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel

import kotlin.comparisons.compareValues

class ChunkIndexComparator(private val viewModel: DownloadingItemViewModel) : Comparator<DownloadStoreModel> {
    override fun compare(a: DownloadStoreModel, b: DownloadStoreModel): Int {
        // The content service parses both captions on every comparison, so a sort does this work
        // once per comparison.
        return compareValues(viewModel.contentService.getChunkIndex(a.media.caption), viewModel.contentService.getChunkIndex(b.media.caption))
    }
}
