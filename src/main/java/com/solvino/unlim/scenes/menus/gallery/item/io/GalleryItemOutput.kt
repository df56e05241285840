/*
 * Holds observable Compose state for an optional thumbnail file, a duration text and a favorite
 * flag.
 */
package com.solvino.unlim.scenes.menus.gallery.item.io

import androidx.compose.runtime.MutableState
import java.io.File

data class GalleryItemOutput(
    val thumbnail: MutableState<File?>,
    val videoDuration: MutableState<String?>,
    val isFavorite: MutableState<Boolean>,
)
