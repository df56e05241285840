/*
 * Turns a per-item content-type function into an index-based one by looking each index up in
 * items.
 */
package com.solvino.unlim.scenes.menus.gallery

import com.solvino.unlim.core.repository.MediaContent

internal class ItemContentTypeLambda(
    private val contentType: (MediaContent) -> Any?,
    private val items: List<MediaContent>,
    ) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }

}
