/*
 * Keeps selection flags by Long key in a snapshot map, so composables reading it recompose on
 * change.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

data class DuplicatesInput(val selected: SnapshotStateMap<Long, Boolean> = mutableStateMapOf())
