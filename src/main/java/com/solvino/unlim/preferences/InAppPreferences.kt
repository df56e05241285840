package com.solvino.unlim.preferences

/**
 * App-local display settings. Each setter returns whether the value was written to storage.
 */
interface InAppPreferences {

    /**
     * Preference to enable or disable always high res of images on viewer by default
     */
    fun isAlwaysHighRes(): Boolean
    /**
     * Returns false if the write to storage failed.
     */
    fun setAlwaysHighRes(isEnabled: Boolean): Boolean

    /**
     * Rounded corner radius of cells in lists
     * Default is 12
     */
    fun listCellCornerRadius(): Int
    fun setListCellCornerRadius(radius: Int): Boolean

    /**
     * Size of one item in lists
     * Default is 120
     */
    fun listItemSize(): Int
    fun setListItemSize(size: Int): Boolean

    /**
     * To reset all preferences applied to internal storage
     */
    fun resetAll(): Boolean
}
