/*
 * Maps a list index to the key computed from its item.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

class ItemKey(val key: (Any?) -> Any?, val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
