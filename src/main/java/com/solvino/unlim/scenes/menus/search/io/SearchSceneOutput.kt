/*
 * Groups the search scene's observable data and its actions into one value. The snapshot lists and
 * mutable states are tracked by Compose, so composables that read them recompose when they change.
 * The function fields cover selection, trash, deletion and searching by date, preset or face.
 */
package com.solvino.unlim.scenes.menus.search.io

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.uikit.view.scroller.FastScrollModel

/**
 * Every field is a val, so loading, deleting and state are changed by assigning their value, not
 * by copying this object.
 */
data class SearchSceneOutput(
    val galleryItems: SnapshotStateList<GalleryItem>,
    val changeSelectionMode: (MediaContent) -> Unit,
    val selectDate: (String) -> Unit,
    val selectItem: (MediaContent) -> Unit,
    val cancelAllSelection: () -> Unit,
    val loading: MutableState<Boolean>,
    val moveToTrash: () -> Unit,
    val deleting: MutableState<Boolean>,
    val allGallery: SnapshotStateList<MediaContent>,
    val addQueryPreset: (String) -> Unit,
    val delete: () -> Unit,
    val restoreTrash: () -> Unit,
    val state: MutableState<SearchSceneState>,
    val suggestedLabels: SnapshotStateList<SuggestedLabel>,
    val albums: SnapshotStateList<Album>,
    val faces: SnapshotStateList<FaceContent>,
    val searchByFace: (FaceContent) -> Unit,
    val fastScrollItem: SnapshotStateList<FastScrollModel>
)
