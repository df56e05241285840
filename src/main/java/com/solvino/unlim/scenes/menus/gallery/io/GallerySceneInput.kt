/*
 * Holds the host Activity and Compose state for selected media and whether selection mode is on.
 */
package com.solvino.unlim.scenes.menus.gallery.io

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.core.repository.MediaContent

data class GallerySceneInput(
    val activity: Activity,
    val selectedMediaContent: SnapshotStateList<MediaContent> = SnapshotStateList(),
    val isSelectionEnabled: MutableState<Boolean> = mutableStateOf(false),
)
