/*
 * Adapts a per-item span function to a per-index one: invoke fetches items[index] and passes it,
 * with the grid span scope, to span.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SuggestionSpan(val span: Function2<LazyGridItemSpanScope, Any, GridItemSpan>,
                     val items: List<Any>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
