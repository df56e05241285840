/*
 * Adapts a per-media content-type function into an index-based lookup over a fixed media list.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

class FileSceneMediaContentType(
    private val contentType: (MediaContent) -> Any?,
    private val items: List<MediaContent>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
