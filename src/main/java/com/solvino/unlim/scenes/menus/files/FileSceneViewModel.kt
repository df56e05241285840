package com.solvino.unlim.scenes.menus.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.folder.Folder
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

class FileSceneViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val syncService: SyncService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<FileSceneInput, FileSceneOutput>() {
    // The caption carries the folder as "dir--<path>--/dir"; captions without it belong to the root "0".
    private fun MediaContent.inFolder(path: String): Boolean {
        return try {
            // Root "0" matches only untagged captions; a tagged caption falls to the branch below
            // even when path is "0".
            if (path == "0" && !caption.contains("dir--")) true
            else if (caption.contains("dir--")) {
                // substringAfterLast/BeforeLast take the last marker pair, so a caption such as "a
                // dir--x--/dir b" yields "x"; a caption with "dir--" but no closing "--/dir"
                // compares the whole tail and so never matches a normal path.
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
        val sortState = mutableStateOf(mainRepository.foldersRepository.currentSortState)
        val syncActive = mutableStateOf(false)
        val loadingState = mutableStateOf(false)
        val deletingState = mutableStateOf(false)
        val foldersLoadingState = mutableStateOf(false)
        val movingState = mutableStateOf(false)
        val filesState: MutableState<List<MediaContent>> = mutableStateOf(listOf())
        val selectedFilesState: SnapshotStateList<MediaContent> = mutableStateListOf()
        val filesToShowState: SnapshotStateList<MediaContent> = mutableStateListOf()
        val foldersState: SnapshotStateList<Folder> = mutableStateListOf()
        val foldersTreeState: SnapshotStateList<Folder> = mutableStateListOf()
        val syncStoreState: SnapshotStateList<SyncStoreModel> = mutableStateListOf()
        val isSyncPausedState = mutableStateOf(false)

        // Debounced by 500 ms so bursts of repository emissions collapse into one list update and
        // one recombination below.
        mainRepository.files.debounce(500).onEach {
            filesState.value = it
        }.launchIn(viewModelScope)
        // observeForever holds no lifecycle owner, so these observers stay registered after the
        // view model is cleared; the launched coroutines stop with viewModelScope.
        mainRepository.foldersRepository.childFolders.observeForever {
            viewModelScope.launch {
                setFolders(foldersState, it)

            }
        }
        mainRepository.foldersRepository.sortBy.observeForever {
            viewModelScope.launch { setSortBy(sortState, it) }
        }
        mainRepository.foldersRepository.folderTree.observeForever {
            viewModelScope.launch { setFoldersTree(foldersTreeState, it) }
        }
        // Reading the states inside snapshotFlow makes it re-emit whenever files, folders, the
        // folder tree or the sort order change; toList copies the lists so each emission is a
        // fixed snapshot.
        snapshotFlow {

            Pair(Pair(Pair(filesState.value, foldersState.toList()), foldersTreeState.toList()), sortState.value)

        }.onEach {
           handleCombined(foldersState, foldersTreeState, filesToShowState, selectedFilesState, foldersLoadingState, it)
        }.launchIn(viewModelScope)
        syncService.storage.syncStore.onEach {

            handleSyncStoreModels(syncStoreState, it)
        }.launchIn(viewModelScope)
        syncService.isSyncPaused().onEach {
            handleSyncPaused(isSyncPausedState, it)
        }.launchIn(viewModelScope)
        syncService.storage.syncStore.onEach {
            handleSyncStoreState(syncActive, it)
        }.launchIn(viewModelScope)
        downloadCenter.store.storeList.onEach { downloadStores ->
            hasDownloadInProgress.value = downloadStores.firstOrNull { it.state == DownloadState.DOWNLOADING || it.state == DownloadState.PAUSED } != null
        }.launchIn(viewModelScope)

        return FileSceneOutput(
            filesToShowState,
            selectedFilesState,
            foldersTreeState,
            onChangeDirectory = { nextFolder ->
                val path = foldersTreeState.joinToString("/") {
                    it.key
                } + "/" + nextFolder.key
                mainRepository.foldersRepository.cd(path)
            },
            onOpenPreviousDirectory = {
                val path = foldersTreeState.dropLast(1).joinToString("/") {
                    it.key
                }
                mainRepository.foldersRepository.cd(path)
            },
            onOpenHome = {
                mainRepository.foldersRepository.cd(mainRepository.foldersRepository.homeFolderPath)
            },
            onItemClick = {
                viewModelScope.launch {
                    onItemClick(input, it)
                }
            },
            onContentAction = {
                viewModelScope.launch {
                    onContentAction(input, it)
                }
            },
            onDeleteFile = {
                viewModelScope.launch {
                    deleteFiles(deletingState, this@FileSceneViewModel, input,)
                }
            },
            deletingState,
            foldersLoadingState,
            onCheckedChange = {
                viewModelScope.launch {
                    onCheckedChange(it, input)
                }
            },
            onMoveFiles = {
                val movingFiles = input.movingFiles.toList()
                val path = foldersTreeState.joinToString("/") {
                    it.key
                }
                viewModelScope.launch {
                    moveFiles(movingState, input, this@FileSceneViewModel, movingFiles, path)
                }
            },
            movingState,
            loadingState,
            onCreateFolder = { name, onSuccess ->
                viewModelScope.launch { createFolder(loadingState, this@FileSceneViewModel, name, onSuccess) }
            },
            onRenameFolder = { newName, onSuccess ->
                viewModelScope.launch { renameFolder(loadingState, this@FileSceneViewModel, newName, onSuccess) }
            },
            onMoveToFolder = { path, onSuccess ->
                viewModelScope.launch { moveToFolder(loadingState, filesState, this@FileSceneViewModel, path, foldersTreeState, onSuccess) }
            },
            importFiles = {
                val absolutePaths = it.mapNotNull { uri ->
                    RealPathUtil.getRealPath(Application.context, uri)
                }.map {
                    File(it)
                }
                CoroutineScope(Dispatchers.Default).launch {
                    importFiles(foldersTreeState, this@FileSceneViewModel, absolutePaths)
                }

            },
            syncStoreState,
            isSyncPausedState,
            pauseOrResumeSync = {
                if (isSyncPausedState.value) {

                    syncService.resume()
                } else {

                    syncService.pause()
                }
            },
            onCancelSyncFile = {
                syncService.cancelUploading(it)
            },
            syncActive,
            sortState,
            onSetSortBy = {
                mainRepository.foldersRepository.changeSortBy(it)
            },
            onDownload = {
                downloadCenter.addToDownload(it)
            },
            hasDownloadInProgress = hasDownloadInProgress
        )
    }
}
