/*
 * Loads all content of the storage identified by Storage.storageId.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.Storage

internal suspend fun MainRepositoryImpl.loadFirstStorageContent() {
    loadAllContent(Storage.storageId)
}
