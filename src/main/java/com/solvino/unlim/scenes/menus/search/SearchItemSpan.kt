/*
 * Turns a span lambda that takes a media item into the grid's index-based span function, so items
 * must match the grid's order and count.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.solvino.unlim.core.repository.MediaContent

class SearchItemSpan(
    private val span: (LazyGridItemSpanScope.(MediaContent) -> GridItemSpan),
    private val items: List<MediaContent>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Passes the grid's span scope through as the lambda's receiver.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
