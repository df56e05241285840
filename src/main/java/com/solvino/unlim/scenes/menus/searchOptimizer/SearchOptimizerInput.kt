/*
 * Bundles the search optimizer's inputs: the host activity, an observable list of selected face
 * contents and an observable selection-mode flag.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvino.unlim.core.services.content.FaceContent

/**
 * Each instance gets its own default list and flag, but copy() shares those state objects.
 */
data class SearchOptimizerInput(
    val activity: Activity,
    val selectedMediaContent: SnapshotStateList<FaceContent> = mutableStateListOf(),
    val isSelectionEnabled: MutableState<Boolean> = mutableStateOf(false)
)
