/*
 * Wraps one Album as the input for building its cover.
 */
package com.solvino.unlim.scenes.menus.gallery.album.io

import com.solvino.unlim.core.services.albums.Album

data class AlbumCoverInput(
    val album: Album
)
