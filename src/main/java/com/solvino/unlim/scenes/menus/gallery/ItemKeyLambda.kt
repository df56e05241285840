/*
 * Turns a per-item key function into an index-based one; an index outside items throws.
 */
package com.solvino.unlim.scenes.menus.gallery

import com.solvino.unlim.core.repository.MediaContent

internal class ItemKeyLambda(
    private val key: (MediaContent) -> Any,
    private val items: List<MediaContent>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }

}
