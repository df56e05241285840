/*
 * Bundles the Compose state the duplicates dialog reads with its callbacks: scan,
 * repository-loading and delete flags, a map from each MediaContent to a list of MediaContent,
 * select-all state, and actions to select one Long key, select all or delete.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.solvino.unlim.core.repository.MediaContent

data class DuplicatesOutput(
    val scanning: MutableState<Boolean>,
    val loadingRepository: MutableState<Boolean>,
    val duplicates: SnapshotStateMap<MediaContent, List<MediaContent>>,
    val isAllSelected: MutableState<Boolean>,
    val selectAll: (Boolean) -> Unit,
    val select: (Long) -> Unit,
    val delete: () -> Unit,
    val deleteInAction: MutableState<Boolean>,
)
