package com.solvino.unlim.scenes.viewer.galleryImageView.io

import androidx.compose.runtime.MutableState
import java.io.File

/**
 * `GalleryImageViewOutput` is a data class that represents the output parameters
 * from the GalleryImageView module.
 *
 * This class encapsulates the state of the image file and its downloading status.
 *
 * @param image State representing the file of the image being viewed.
 * @param downloading State indicating whether the image is currently being downloaded.
 */
data class GalleryImageViewOutput(
    val image: MutableState<File?>,
    val downloading: MutableState<Boolean>
)
