/*
 * Bundles the search scene's starting input: the host activity, shared observable preset and
 * selection lists, and an initial focus flag.
 */
package com.solvino.unlim.scenes.menus.search.io

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent

/**
 * Lists and the selection flag are Compose snapshot state, so readers see changes, and each
 * construction makes fresh defaults.
 */
data class SearchSceneInput(
    val activity: Activity,
    val presets: SnapshotStateList<Presets> = SnapshotStateList(),
    val selectedMediaContent: SnapshotStateList<MediaContent> = SnapshotStateList(),
    val isSelectionEnabled: MutableState<Boolean> = mutableStateOf(false),
    val isSearchFieldFocused: Boolean,
)
