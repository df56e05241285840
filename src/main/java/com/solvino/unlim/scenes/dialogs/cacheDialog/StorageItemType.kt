/*
 * Lists the kinds of storage that a StorageItem can describe.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

enum class StorageItemType {
    Cache,
    TempGallery,
    TempFiles,
    Downloaded,
}
