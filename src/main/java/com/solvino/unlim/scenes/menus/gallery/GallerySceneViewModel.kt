/*
 * Builds the gallery screen's state for a single transform call: Compose state holders are
 * created, filled from repository, sync and download flows, and returned with callbacks in a
 * GallerySceneOutput. Selection lives in the input's selectedMediaContent and isSelectionEnabled,
 * which all selection and delete callbacks read and write. Repository media is debounced, grouped
 * by day on a background scope, then published on viewModelScope. A snapshotFlow on the grouped
 * list derives the per-year fast-scroll entries. Every collector is launched in viewModelScope, so
 * each transform call adds collectors that run until the view model is cleared.
 */
package com.solvino.unlim.scenes.menus.gallery

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.RepositoryLoading
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.core.utils.time.getDateOnly
import com.solvino.unlim.core.utils.time.getOnlyYear
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.gallery.io.GalleryItem
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput
import com.solvino.unlim.uikit.view.scroller.FastScrollModel
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private const val TAG = "GallerySceneViewModel"

class GallerySceneViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val storageService: StorageService,
    val syncService: SyncService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<GallerySceneInput, GallerySceneOutput>() {
    override fun transform(input: GallerySceneInput): GallerySceneOutput {
        // These holders are local to this call and reach the UI only through the returned output,
        // so calling transform again yields separate state.
        val loading = mutableStateOf(RepositoryLoading(0, 0, 0f))
        val hasSyncInProgress = mutableStateOf(false)
        val hasDownloadInProgress = mutableStateOf(false)
        val isSyncPaused = mutableStateOf(false)
        val syncPrompt = mutableStateListOf<File>()
        val deleting = mutableStateOf(false)
        val galleries = mutableStateOf<List<GalleryItem>>(listOf())
        val galleryContents = mutableStateOf<List<MediaContent>>(listOf())
        val fastScroller = mutableStateListOf<FastScrollModel>()

        // Works as a toggle: with selection on, it clears everything and switches it off; with
        // selection off, it adds the given item, if not null, and switches it on.
        val toggleSelection = fun(it: MediaContent?) {
            viewModelScope.launch {
                if (input.isSelectionEnabled.value) {
                    input.selectedMediaContent.clear()
                } else {
                    if (it != null) {
                        input.selectedMediaContent.add(it)
                    }
                }
                input.isSelectionEnabled.value = !input.isSelectionEnabled.value
            }
        }

        // Toggles a whole day group: if all of its items are already selected they are removed,
        // otherwise only the missing ones are added. With 3 items of which 1 is selected, 2 are
        // added. first throws NoSuchElementException when no group has this header.
        val selectAllTaken = fun(it: String) {
            viewModelScope.launch {
                val galleryItems =
                    galleries.value.first { item -> item.header == it }.items
                if (input.selectedMediaContent.containsAll(galleryItems)) input.selectedMediaContent.removeAll(
                    galleryItems
                )
                else input.selectedMediaContent.addAll(galleryItems.filterNot { item -> item in input.selectedMediaContent })
                // Selection mode follows whether anything is still selected, so deselecting the
                // last item leaves selection mode.
                input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
            }
        }

        val selectItem = fun(it: MediaContent) {
            viewModelScope.launch {
                if (input.selectedMediaContent.contains(it)) {
                    input.selectedMediaContent.remove(it)
                } else {
                    input.selectedMediaContent.add(it)
                }
                input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
            }
        }

        val deselect = fun() {
            viewModelScope.launch {
                input.selectedMediaContent.clear()
                input.isSelectionEnabled.value = input.selectedMediaContent.isNotEmpty()
            }
        }

        // The deleting flag stays true for the whole suspend call, and the selection is cleared
        // only after moveToTrash returns.
        val onMoveToTrash = fun() {
            viewModelScope.launch {
                deleting.value = true
                mainRepository.moveToTrash(input.selectedMediaContent)
                deleting.value = false
                input.selectedMediaContent.clear()
                input.isSelectionEnabled.value = false
            }
        }

        // Same order as moving to trash, but it calls deleteContent instead.
        val onDelete = fun() {
            viewModelScope.launch {
                deleting.value = true
                mainRepository.deleteContent(input.selectedMediaContent)
                deleting.value = false
                input.selectedMediaContent.clear()
                input.isSelectionEnabled.value = false
            }
        }

        val onUpload = fun(uris: List<Uri>) {
            // URIs are resolved on the calling thread, and any URI without a resolvable path is
            // dropped by mapNotNull.
            val paths = uris.mapNotNull { RealPathUtil.getRealPath(Application.context, it) }
            // This scope has its own Job and is not a child of viewModelScope, so the upload keeps
            // running after the view model is cleared.
            CoroutineScope(Dispatchers.Default).launch {
                syncService.uploadToGallery(Storage.storageId, paths)
            }
        }

        syncService.isSyncPaused.onEach {
            isSyncPaused.value = it
        }.launchIn(viewModelScope)
        // Each emission replaces the whole prompt list rather than appending to it.
        syncService.syncPrompt.onEach {
            syncPrompt.clear()
            syncPrompt.addAll(it)
        }.launchIn(viewModelScope)
        // Sync counts as in progress while any entry is not SYNCED; an empty store yields false.
        syncService.storage.syncStore.onEach {
            hasSyncInProgress.value =
                it.any { item -> item.state != SyncStoreState.SYNCED }
        }.launchIn(viewModelScope)

        // A paused download still counts as in progress. The list is scanned on IO, and the flag
        // is written back on viewModelScope.
        downloadCenter.store.storeList.onEach {
            viewModelScope.launch(Dispatchers.IO) {
                val downloading =
                    it.any { item -> item.state == DownloadState.DOWNLOADING || item.state == DownloadState.PAUSED }
                viewModelScope.launch {
                    hasDownloadInProgress.value = downloading
                }
            }
        }.launchIn(viewModelScope)

        // Group gallery and favorite media by day, then publish both the groups and the flat list
        mainRepository.galleries.debounce(500).onEach {
            CoroutineScope(Dispatchers.Default).launch {
                // Only Gallery and Favorite items are kept, and items sharing a messageId collapse
                // to the first one. Items are keyed by their date, or by the date-only value of
                // time when date is null, so two photos taken on the same day share one header.
                val groupedGalleries = it.asSequence()
                    .filter { item -> item.category == ContentCategory.Gallery || item.category == ContentCategory.Favorite }
                    .distinctBy { item -> item.messageId }
                    .groupBy { item -> item.date ?: Date(item.time).getDateOnly() }.map { entry ->
                        GalleryItem(
                            header = entry.key, items = entry.value
                        )
                    }
                    .distinctBy { item -> item.header }
                    .toList()
                // Flattening the groups keeps galleryContents in the same order as the headers on
                // screen.
                val flatGalleries = groupedGalleries
                    .flatMap { item -> item.items }
                // Both state writes happen together on viewModelScope, flat list first, so the two
                // lists are published from the same grouping.
                viewModelScope.launch {
                    galleryContents.value = flatGalleries
                    galleries.value = groupedGalleries
                }
            }
        }.launchIn(viewModelScope)

        mainRepository.loading.onEach {
            loading.value = it
        }.launchIn(viewModelScope)

        // Runs each time galleries.value is replaced. Each group's year comes from its first
        // item's time, and itemsCount counts day groups, not media items, so three days in the
        // same year give one entry with itemsCount 3.
        snapshotFlow { galleries.value }.onEach {
            viewModelScope.launch(Dispatchers.IO) {
                val scrollerItems = it.groupBy { item -> Date(item.items.first().time).getOnlyYear() }
                    .map { (year, items) -> FastScrollModel(title = year, itemsCount = items.size) }
                viewModelScope.launch {
                    fastScroller.clear()
                    fastScroller.addAll(scrollerItems)
                }
            }
        }.launchIn(viewModelScope)


        // The choice uses the last paused value received from syncService.
        val toggleSync = fun() {
            if (isSyncPaused.value) {
                syncService.resume()
            } else {
                syncService.pause()
            }
        }

        val cancelPromptSync = fun() {
            viewModelScope.launch {
                syncService.cancelSyncPrompt()
            }
        }

        // The prompted files are uploaded first, and the prompt list is cleared on viewModelScope
        // only once uploadToGallery returns.
        val promptSync = fun() {
            CoroutineScope(Dispatchers.Default).launch {
                val paths = syncPrompt.mapNotNull { item -> item.absolutePath }
                syncService.uploadToGallery(
                    Storage.storageId, paths
                )
                viewModelScope.launch {
                    syncPrompt.clear()
                }
            }
        }

        // Hands the list directly to the download center, and progress shows up later through
        // storeList.
        val addToDownload = fun(model: List<MediaContent>) {
            downloadCenter.addToDownload(model)
        }

        // Bundles the state holders and callbacks built above; the UI reads the holders and drives
        // changes only through these callbacks.
        return GallerySceneOutput(
            changeSelectionMode = toggleSelection,
            selectDate = selectAllTaken,
            selectItem = selectItem,
            loading = loading,
            galleryItems = galleries,
            allGallery = galleryContents,
            cancelAllSelection = deselect,
            uploadMedia = onUpload,
            isSyncPaused = isSyncPaused,
            changeSyncState = toggleSync,
            syncPrompt = syncPrompt,
            cancelSyncPrompt = cancelPromptSync,
            syncPromptedFiles = promptSync,
            hasSyncInProgress = hasSyncInProgress,
            hasDownloadInProgress = hasDownloadInProgress,
            moveToTrash = onMoveToTrash,
            delete = onDelete,
            deleting = deleting,
            fastScrollItem = fastScroller,
            downloadMedia = addToDownload
        )
    }
}
