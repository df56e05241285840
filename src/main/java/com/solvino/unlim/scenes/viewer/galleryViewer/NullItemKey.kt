/*
 * A key function that returns null for every item, whatever the item is.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
