/*
 * Replaces the sync queue's contents with only the FILE-type entries from the latest list.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.services.sync.SyncStoreModel
import com.solvino.unlim.core.services.sync.SyncStoreType

internal suspend fun fileSceneViewModelTransform7(
  syncQueue: SnapshotStateList<SyncStoreModel>,
  list: List<SyncStoreModel>,
) {
  // Clearing first lets entries missing from the new list drop out instead of piling up.
  syncQueue.clear()
  syncQueue.addAll(list.filter { it.type == SyncStoreType.FILE })
}
