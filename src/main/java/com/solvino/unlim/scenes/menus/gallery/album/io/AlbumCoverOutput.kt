/*
 * Pairs an album title with a Compose-observable cover image file, which may be null.
 */
package com.solvino.unlim.scenes.menus.gallery.album.io

import androidx.compose.runtime.MutableState

import java.io.File

data class AlbumCoverOutput(
        val coverImage: MutableState<File?>,
        val title: String
)
