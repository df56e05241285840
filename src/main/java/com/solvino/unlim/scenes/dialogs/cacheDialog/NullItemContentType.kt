package com.solvino.unlim.scenes.dialogs.cacheDialog

// Default content type for list items: no content type.
object NullItemContentType : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items the same content type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
