/*
 * Marks a sync entry as either a gallery item or a file.
 */
package com.solvino.unlim.core.services.sync

enum class SyncStoreType {
    GALLERY, FILE,
}
