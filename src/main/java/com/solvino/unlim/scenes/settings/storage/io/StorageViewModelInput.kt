/*
 * Bundles three Unit-valued LiveData streams that act as payload-free event triggers.
 */
package com.solvino.unlim.scenes.settings.storage.io

import androidx.lifecycle.LiveData

data class StorageViewModelInput(
    val update: LiveData<Unit>,
    val freeUpSpace: LiveData<Unit>,
    val clearCache: LiveData<Unit>
)
