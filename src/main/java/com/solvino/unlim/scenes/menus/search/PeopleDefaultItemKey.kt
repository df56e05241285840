package com.solvino.unlim.scenes.menus.search

// Default item key: no key for any item.
object PeopleDefaultItemKey : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so the list falls back to position-based keys.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
