/*
 * Groups what the album picker screen reads and calls: the observable album list, the loading and
 * create-error states, and callbacks to create, add to, rename or delete albums.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.services.albums.Album

data class AlbumPickerOutput(
    val albums: SnapshotStateList<Album>,
    val loading: MutableState<Boolean>,
    val createAlbum: (String) -> Unit,
    val createAlbumError: MutableState<String?>,
    val addToAlbum: (Album) -> Unit,
    val renameAlbum: (Album, String) -> Unit,
    val deleteAlbum: (Album) -> Unit
)
