package com.solvino.unlim.scenes.dialogs.cacheDialog

// Maps a list index to the key of the item at that index.
class ItemKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; the key function must not
     * return null.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
