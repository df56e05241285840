/*
 * Turns a span function that works on items into the index-based form a lazy grid calls, passing
 * the scope along with items[index].
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SearchItemSpanAt<T>(
    val span: (LazyGridItemSpanScope, T) -> GridItemSpan,
    val items: List<T>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
