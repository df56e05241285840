/*
 * Index-to-key adapter: it looks up items[index] and returns what key gives for that item.
 */
package com.solvino.unlim.scenes.menus.search

class SuggestionKey(private val key: Function1<Any, Any>, private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])

}
