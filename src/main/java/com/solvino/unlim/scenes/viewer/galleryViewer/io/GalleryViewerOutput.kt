/*
 * Groups Compose state holders and callbacks with no arguments into one value. The references
 * never change after construction, but the values inside the MutableState and SnapshotStateList
 * fields can change, and Compose readers recompose when they do.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer.io

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.content.FaceContent

/**
 * Each action lambda takes no arguments, so its caller never says which item it acts on.
 */
data class GalleryViewerOutput(
    val isFavorite: MutableState<Boolean>,
    val addToFavorites: () -> Unit,
    val addToAlbum: () -> Unit,
    val moveToTrash: () -> Unit,
    val delete: () -> Unit,
    val deleting: MutableState<Boolean>,
    val mediaList: SnapshotStateList<MediaContent>,
    val isItemFromTrash: MutableState<Boolean>,
    val restoreTrash: () -> Unit,
    val saveFile: () -> Unit,
    val mediaMetadata: MutableState<MediaMetadata>,
    val labels: SnapshotStateList<String>,
    val currentMediaContent: MutableState<MediaContent>,
    val detectedFaces: SnapshotStateList<FaceContent>,
    val openWith: () -> Unit,
    val share: () -> Unit,
)
