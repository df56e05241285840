/*
 * Groups the state and callbacks for the cache dialog: observable lists for analytics,
 * progress-bar sections and storage items, mutable flags for clearing and loading, the pending
 * free-up choice, and two actions.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.scenes.menus.home.StorageAnalyticsItem

data class CacheDialogOutput(
    val storageAnalytics: SnapshotStateList<StorageAnalyticsItem>,
    val circularProgressBarSections: SnapshotStateList<Float>,
    val storageItems: SnapshotStateList<StorageItem>,
    val clearCache: () -> Unit,
    val canClearCache: MutableState<Boolean>,
    val clearInProgress: MutableState<Boolean>,
    val freeUpSpace: MutableState<FreeUpSpace?>,
    val freeUp: (FreeUpSpace) -> Unit,
    val freeUpLoading: MutableState<Boolean>,
)
