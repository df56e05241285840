/*
 * Two kinds of queued upload: gallery media and general files.
 */
package com.solvino.unlim.core.services.sync

enum class SyncModelType {
    Gallery,
    File,
}
