package com.solvino.unlim.scenes.dialogs.cacheDialog

// Maps a list index to the content type of the item at that index.
class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; a null result from contentType
     * is passed through unchanged.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
