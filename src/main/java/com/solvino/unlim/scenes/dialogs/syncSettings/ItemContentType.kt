/*
 * Maps a list index to the content type of the item there.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

class ItemContentType(val contentType: (Any?) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
