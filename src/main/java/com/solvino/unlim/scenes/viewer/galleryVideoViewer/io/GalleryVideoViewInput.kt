package com.solvino.unlim.scenes.viewer.galleryVideoViewer.io

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvino.unlim.core.repository.MediaContent

/**
 * Represents the input parameters for viewing a video from the gallery.
 *
 * @param content The media content to be displayed in the viewer.
 * @param download Mutable state indicating whether the video should be downloaded.
 * @param showOptions Mutable state indicating whether options should be shown for the video viewer.
 */
data class GalleryVideoViewInput(
    val content: MediaContent,
    val download: MutableState<Boolean> = mutableStateOf(false),
    val showOptions: MutableState<Boolean>
)
