/*
 * Bundles a MediaContent item with a Dp size as one input value.
 */
package com.solvino.unlim.scenes.menus.gallery.item.io

import androidx.compose.ui.unit.Dp
import com.solvino.unlim.core.repository.MediaContent

data class GalleryItemInput(
    val content: MediaContent,
    val contentSize: Dp,
)
