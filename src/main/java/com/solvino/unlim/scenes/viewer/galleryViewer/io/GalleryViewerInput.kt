package com.solvino.unlim.scenes.viewer.galleryViewer.io

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.solvino.unlim.core.repository.MediaContent

/**
 * Holds the opened media, the list it was opened from, and the position currently shown.
 */
data class GalleryViewerInput(
    val activity: Activity,
    val mediaContent: MediaContent,
    val from: List<MediaContent>,
    // Starts at the given media, or at the first item when it is not in the list
    val focusOnMediaPosition: MutableState<Int> = mutableStateOf(from.indexOf(mediaContent).coerceAtLeast(0))
)
