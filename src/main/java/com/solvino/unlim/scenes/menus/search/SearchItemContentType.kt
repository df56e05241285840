/*
 * Adapts a per-item content-type lambda to the grid's index-based form by looking up the item at
 * that index.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.core.repository.MediaContent

class SearchItemContentType(
    private val contentType: (MediaContent) -> Any?,
    private val items: List<MediaContent>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
