/*
 * Holds one storage category with its type, raw size and readable size text.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

data class StorageItem(
    val type: StorageItemType,
    val size: Long,
    val sizeReadable: String,
)
