/*
 * Returns null for any item, so callers get no explicit key from it.
 */
package com.solvino.unlim.scenes.menus.search

object SuggestionNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
