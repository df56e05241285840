/*
 * Adapts a per-face span function to the grid's index-based span callback, passing the span scope
 * through unchanged and resolving the index against items.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.solvino.unlim.core.services.content.FaceContent

internal class ItemSpanLambda(
    private val span: (LazyGridItemSpanScope, FaceContent) -> GridItemSpan,
    private val items: List<FaceContent>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
