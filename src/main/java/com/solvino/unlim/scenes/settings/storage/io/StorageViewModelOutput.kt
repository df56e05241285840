/*
 * Groups six read-only LiveData values for observers to bind: two Long sizes, each paired with two
 * Boolean state flags.
 */
package com.solvino.unlim.scenes.settings.storage.io

import androidx.lifecycle.LiveData

data class StorageViewModelOutput(
    val freeUpSpaceSize: LiveData<Long>,
    val isFreeUpSpaceCalculating: LiveData<Boolean>,
    val isFreeUpSpaceInAction: LiveData<Boolean>,
    val cacheSize: LiveData<Long>,
    val isCacheSpaceCalculating: LiveData<Boolean>,
    val isClearCacheInAction: LiveData<Boolean>
)
