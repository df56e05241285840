package com.solvino.unlim.scenes.viewer.galleryImageView.io

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.repository.MediaContent

/**
 * `GalleryImageViewInput` is a data class that represents the input parameters
 * required for the GalleryImageView module.
 *
 * This class encapsulates the content of the media to be viewed.
 *
 * @param content The content of the media to be displayed.
 * @param showOptions State indicating whether to show options for the media view.
 */
data class GalleryImageViewInput(
    val content: MediaContent,
    val showOptions: MutableState<Boolean>
)
