/*
 * Adapts a per-string content-type function into an index-based lookup over the captured items
 * list.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

internal class OptionsItemContentType(
    private val contentType: ((item: String) -> Any?),
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
