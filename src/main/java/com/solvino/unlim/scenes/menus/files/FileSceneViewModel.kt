/*
 * The view model turns repository, sync and download streams into Compose state for a
 * file-browsing screen. transform builds a fresh set of states on each call and fills them from
 * flows and LiveData observers. A snapshotFlow over files, child folders, folder tree and sort
 * order recomputes the visible entries whenever any of them changes. The returned FileSceneOutput
 * bundles these states with callbacks. Navigation and move callbacks build slash-joined paths from
 * the current folder tree keys, while selection, delete, move, folder and upload work runs in
 * coroutines.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder
import com.solvino.unlim.core.repository.folder.SortBy
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreModel
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each transform call registers new collectors in viewModelScope and new observers on the folders
 * repository, and the states it creates are reachable only through the output it returns.
 */
class FileSceneViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val syncService: SyncService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<FileSceneInput, FileSceneOutput>() {
    // The caption carries the folder as "dir--<path>--/dir"; captions without it belong to the root "0".
    internal fun MediaContent.inFolder(path: String): Boolean {
        return try {
            // Example: caption "photo" with path "0" gives true, and caption "a dir--docs--/dir"
            // with path "docs" also matches.
            if (path == "0" && !caption.contains("dir--")) true
            else if (caption.contains("dir--")) {
                // Using the last "dir--" and last "--/dir" means a caption with several markers is
                // judged by the outermost pair. If "--/dir" is absent, substringBeforeLast keeps
                // the whole remainder, so "dir--docs" yields "docs".
                caption.substringAfterLast("dir--").substringBeforeLast("--/dir") == path
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun transform(input: FileSceneInput): FileSceneOutput {
        val hasDownloadInProgress = mutableStateOf(false)
        // The sort state starts from the repository's current value and is then kept current by
        // the sortBy observer below.
        val sortState = mutableStateOf(mainRepository.foldersRepository.currentSortState)
        val syncActive = mutableStateOf(false)
        val loadingState = mutableStateOf(false)
        val deletingState = mutableStateOf(false)
        val foldersLoadingState = mutableStateOf(false)
        val movingState = mutableStateOf(false)
        // The file list is replaced as a whole rather than edited in place, so any assignment is a
        // single state change.
        val filesState: MutableState<List<MediaContent>> = mutableStateOf(listOf())
        val selectedFilesState: SnapshotStateList<MediaContent> = mutableStateListOf()
        val filesToShowState: SnapshotStateList<Folder> = mutableStateListOf()
        val foldersState: SnapshotStateList<Folder> = mutableStateListOf()
        val foldersTreeState: SnapshotStateList<Folder> = mutableStateListOf()
        val syncStoreState: SnapshotStateList<SyncStoreModel> = mutableStateListOf()
        val isSyncPausedState = mutableStateOf(false)

        // debounce(500) passes on only the last list after 500 ms with no new emission, so a burst
        // of repository updates causes one recomputation.
        mainRepository.files.debounce(500).onEach {
            filesState.value = it
        }.launchIn(viewModelScope)
        // observeForever holds no lifecycle owner, so these observers are removed when the view
        // model is cleared; the launched coroutines stop with viewModelScope.
        val childFoldersObserver = Observer<List<Folder>> {
            // Folder updates run in a coroutine so the observer callback returns immediately.
            viewModelScope.launch {
                updateFolders(foldersState, it)

            }
        }
        val sortByObserver = Observer<SortBy> {
            viewModelScope.launch { setSortBy(sortState, it) }
        }
        val folderTreeObserver = Observer<List<Folder>> {
            viewModelScope.launch { updateFoldersTree(foldersTreeState, it) }
        }
        mainRepository.foldersRepository.childFolders.observeForever(childFoldersObserver)
        mainRepository.foldersRepository.sortBy.observeForever(sortByObserver)
        mainRepository.foldersRepository.folderTree.observeForever(folderTreeObserver)
        addCloseable {
            mainRepository.foldersRepository.childFolders.removeObserver(childFoldersObserver)
            mainRepository.foldersRepository.sortBy.removeObserver(sortByObserver)
            mainRepository.foldersRepository.folderTree.removeObserver(folderTreeObserver)
        }
        snapshotFlow {

            // toList copies the snapshot lists, so the emitted value compares by content.
            // snapshotFlow emits only when that nested pair differs from the previous one, and
            // reading all four states here makes a change to any of them retrigger.
            Pair(Pair(Pair(filesState.value, foldersState.toList()), foldersTreeState.toList()), sortState.value)

        }.onEach {
           // The combined files, folders, tree and sort value drives the rebuild of the shown
           // entries, the selection and the empty flag.
           fileSceneViewModelTransform6(sortState, this@FileSceneViewModel, filesToShowState, selectedFilesState, foldersLoadingState, it)
        }.launchIn(viewModelScope)
        syncService.storage.syncStore.onEach {

            // This collector and the one below both read the same sync store flow: one mirrors the
            // queue, the other derives whether a sync is active.
            fileSceneViewModelTransform7(syncStoreState, it)
        }.launchIn(viewModelScope)
        syncService.isSyncPaused.onEach {
            fileSceneViewModelTransform8(isSyncPausedState, it)
        }.launchIn(viewModelScope)
        syncService.storage.syncStore.onEach {
            fileSceneViewModelTransform9(syncActive, it)
        }.launchIn(viewModelScope)
        // The flag is true when any download is DOWNLOADING or PAUSED. An empty store list gives
        // false.
        downloadCenter.store.storeList.onEach { downloadStores ->
            hasDownloadInProgress.value = downloadStores.firstOrNull { it.state == DownloadState.DOWNLOADING || it.state == DownloadState.PAUSED } != null
        }.launchIn(viewModelScope)

        return FileSceneOutput(
            filesToShowState,
            selectedFilesState,
            foldersTreeState,
            cd = { nextFolder ->
                val path = foldersTreeState.joinToString("/") {
                    // Example: tree keys [0, docs] and next folder "work" give "0/docs/work". An
                    // empty tree gives "/work".
                    it.key
                } + "/" + nextFolder.key
                mainRepository.foldersRepository.cd(path)
            },
            goBack = {
                val path = foldersTreeState.dropLast(1).joinToString("/") {
                    // Dropping the last key moves up one level. Tree [0, docs] gives "0", and a
                    // one-entry tree gives an empty path.
                    it.key
                }
                mainRepository.foldersRepository.cd(path)
            },
            goHome = {
                mainRepository.foldersRepository.cd(mainRepository.foldersRepository.homeFolderPath)
            },
            onSelect = {
                viewModelScope.launch {
                    // Selection changes read and write selection data on input, not on states
                    // local to this method.
                    toggleMediaSelection(input, it)
                }
            },
            changeSelectionMode = {
                viewModelScope.launch {
                    clearOrSelectMedia(input, it)
                }
            },
            deleteSelectedFiles = {
                viewModelScope.launch {
                    // deletingState is passed in so the delete routine can expose progress through
                    // isDeleting.
                    deleteSelectedContent(deletingState, this@FileSceneViewModel, input,)
                }
            },
            isDeleting = deletingState,
            isEmpty = foldersLoadingState,
            enableFileMove = {
                viewModelScope.launch {
                    setMovingFiles(input, it)
                }
            },
            moveFiles = {
                val movingFiles = input.movingFiles.toList()
                val path = foldersTreeState.joinToString("/") {
                    it.key
                }
                viewModelScope.launch {
                    // The moving list and the target path are captured before launching, so the
                    // move uses the folder shown at the moment of the call, even if navigation
                    // happens first.
                    moveSelectedFiles(movingState, input, this@FileSceneViewModel, movingFiles, path)
                }
            },
            isMoving = movingState,
            dialogLoading = loadingState,
            createFolder = { name, onSuccess ->
                viewModelScope.launch { createFolder(loadingState, this@FileSceneViewModel, name, onSuccess) }
            },
            renameFolder = { newName, onSuccess ->
                viewModelScope.launch { renameFolder(loadingState, this@FileSceneViewModel, newName, onSuccess) }
            },
            deleteFolder = { path, onSuccess ->
                viewModelScope.launch { deleteFolderAndRefresh(loadingState, filesState, this@FileSceneViewModel, path, foldersTreeState, onSuccess) }
            },
            uploadFiles = {
                val absolutePaths = it.mapNotNull { uri ->
                    RealPathUtil.getRealPath(Application.context, uri)
                }.map {
                    // mapNotNull drops any uri whose real path cannot be resolved, so those files
                    // are left out of the upload without notice.
                    File(it)
                }
                CoroutineScope(Dispatchers.Default).launch {
                    // This runs on a standalone Default-dispatcher scope rather than
                    // viewModelScope, so it is not cancelled when the view model is cleared.
                    uploadFilesToFolder(foldersTreeState, this@FileSceneViewModel, absolutePaths)
                }

            },
            syncQueue = syncStoreState,
            isSyncPaused = isSyncPausedState,
            changeSyncState = {
                if (isSyncPausedState.value) {

                    // The toggle reads the mirrored paused flag: when paused it resumes, otherwise
                    // it pauses, and the flag itself updates only when isSyncPaused emits again.
                    syncService.resume()
                } else {

                    syncService.pause()
                }
            },
            removeFromSync = {
                syncService.cancelUploading(it)
            },
            hasSyncInProgress = syncActive,
            sortBy = sortState,
            sort = {
                mainRepository.foldersRepository.changeSortBy(it)
            },
            downloadMedia = {
                downloadCenter.addToDownload(it)
            },
            hasDownloadInProgress = hasDownloadInProgress
        )
    }
}
