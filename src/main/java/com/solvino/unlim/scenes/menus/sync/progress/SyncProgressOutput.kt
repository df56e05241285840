/*
 * Holds shared Compose state; SyncProgress recomposes on uploading changes and does not read
 * isChunk.
 */
package com.solvino.unlim.scenes.menus.sync.progress

import androidx.compose.runtime.MutableState

import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading

data class SyncProgressOutput(
    val uploading: MutableState<Uploading?>,
    val isChunk: MutableState<Boolean>
)
