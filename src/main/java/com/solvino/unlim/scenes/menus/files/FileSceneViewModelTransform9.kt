package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.sync.SyncStoreModel
import com.solvino.unlim.core.services.sync.SyncStoreState

internal suspend fun fileSceneViewModelTransform9(
  hasSyncInProgress: MutableState<Boolean>,
  list: List<SyncStoreModel>,
) {
  // Sync counts as in progress when any entry is not SYNCED, and an empty list yields false.
  hasSyncInProgress.value = list.any { it.state != SyncStoreState.SYNCED }
}
