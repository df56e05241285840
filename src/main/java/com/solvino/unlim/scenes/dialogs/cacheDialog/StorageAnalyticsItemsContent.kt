/*
 * Draws one storage analytics row for a lazy list by looking up an index in the list passed at
 * construction; an out-of-range index throws.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItem

class StorageAnalyticsItemsContent(
    private val items: List<StorageAnalyticsItem>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        StorageAnalyticsItemLayout(item)
    }
}
