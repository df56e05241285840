/*
 * Adapts a per-item key lambda to an index lookup, so items must match the grid's order and count.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.core.repository.MediaContent

class SearchItemKey(
    private val key: (MediaContent) -> Any,
    private val items: List<MediaContent>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
