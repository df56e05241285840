/*
 * Bundles the Compose state a screen observes (a live download list and paused flag) with a
 * callback whose Boolean is forwarded to the download center.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel

data class DownloadManagerOutput(
    val list: SnapshotStateList<DownloadStoreModel>,
    val paused: MutableState<Boolean>,
    val pause: (Boolean) -> Unit,
)
