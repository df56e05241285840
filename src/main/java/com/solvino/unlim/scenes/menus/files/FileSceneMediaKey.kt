/*
 * Adapts a per-media key function into an index-based key lookup over a fixed media list.
 */
package com.solvino.unlim.scenes.menus.files

import com.solvino.unlim.core.repository.MediaContent

class FileSceneMediaKey(
    private val key: (MediaContent) -> Any,
    private val items: List<MediaContent>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
