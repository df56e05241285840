/*
 * Turns a span function over media items into the (scope, index) form a grid span callback takes,
 * passing the scope through and resolving the index against items.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.solvino.unlim.core.repository.MediaContent

internal class ItemSpanLambda(
    private val span: (LazyGridItemSpanScope, MediaContent) -> GridItemSpan,
    private val items: List<MediaContent>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return span(scope, items[p2])
    }

}
