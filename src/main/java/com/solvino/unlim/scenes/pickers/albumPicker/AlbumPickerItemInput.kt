/*
 * Wraps the single Album that one picker row starts from.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import com.solvino.unlim.core.services.albums.Album

data class AlbumPickerItemInput(
    val album: Album
)
