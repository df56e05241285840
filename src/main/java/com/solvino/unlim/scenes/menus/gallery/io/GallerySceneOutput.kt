package com.solvino.unlim.scenes.menus.gallery.io

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.main.RepositoryLoading
import com.solvino.unlim.uikit.view.scroller.FastScrollModel
import java.io.File

/**
 * is a holder class that contains the output state
 * and the functions to change and get the media gallery items data.
 */
data class GallerySceneOutput(
    val galleryItems: MutableState<List<GalleryItem>>,
    val changeSelectionMode: (MediaContent) -> Unit,
    val selectDate: (String) -> Unit,
    val selectItem: (MediaContent) -> Unit,
    val cancelAllSelection: () -> Unit,
    val loading: MutableState<RepositoryLoading>,
    val moveToTrash: () -> Unit,
    val deleting: MutableState<Boolean>,
    val allGallery: MutableState<List<MediaContent>>,
    val delete: () -> Unit,
    val uploadMedia: (List<Uri>) -> Unit,
    val isSyncPaused: MutableState<Boolean>,
    val changeSyncState: () -> Unit,
    val syncPrompt: SnapshotStateList<File>,
    val cancelSyncPrompt: () -> Unit,
    val syncPromptedFiles: () -> Unit,
    val hasSyncInProgress: MutableState<Boolean>,
    val hasDownloadInProgress: MutableState<Boolean>,
    val fastScrollItem: SnapshotStateList<FastScrollModel>,
    val downloadMedia: (List<MediaContent>) -> Unit
)
