/*
 * Reloads all content for the storage whose id Storage holds.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.Storage

internal suspend fun MainRepositoryImpl.loadStorageContents() {
    this.loadAllContent(storageId = Storage.storageId)
}
