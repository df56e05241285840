/*
 * Turns a per-string key function into an index lookup; indices outside items throw.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

internal class OptionsItemKey(
    private val key: ((item: String) -> Any),
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
