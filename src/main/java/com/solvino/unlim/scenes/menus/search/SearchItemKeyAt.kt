/*
 * Maps an index to the key that the given function computes for items[index].
 */
package com.solvino.unlim.scenes.menus.search

class SearchItemKeyAt<T>(
    val key: (T) -> Any?,
    val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
