/*
 * Pairs an album with a nullable cover file; rows redraw whenever it changes.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.albums.Album
import java.io.File

data class AlbumPickerItemOutput(
    val album: Album,
    val cover: MutableState<File?>
)
