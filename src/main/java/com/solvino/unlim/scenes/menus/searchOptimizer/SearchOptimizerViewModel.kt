/*
 * Drives a screen that labels gallery images and groups and names detected faces. transform
 * creates fresh Compose state holders on each call and keeps a grouped face list in sync with
 * searchService.faceContents. It returns these together with callbacks. Long work runs on Default
 * or IO scopes, while state writes are posted back onto viewModelScope. The selection list and
 * selection flag belong to the input and are shared by onSelectFace, changeSelectionState and
 * groupSelectedFaces.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.search.groupFaceContent
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

/**
 * Turns a SearchOptimizerInput into the screen's observable state plus the callbacks that mutate
 * it; fileService, contentService, mainRepository and chatsService are public, searchService is
 * private.
 */
class SearchOptimizerViewModel @Inject constructor(
    val fileService: FileService,
    val contentService: ContentService,
    val mainRepository: MainRepository,
    val chatsService: ChatsService,
    private val searchService: SearchService
) : TransformableViewModel<SearchOptimizerInput, SearchOptimizerOutput>() {

    /**
     * Each call creates new state objects and starts another faceContents collector on
     * viewModelScope, so calling it twice leaves two live subscriptions.
     */
    override fun transform(input: SearchOptimizerInput): SearchOptimizerOutput {
        // Holds the id of the face whose name is being saved and is exposed as loadingFaceId; null
        // means no save is running.
        val editingFaceGroup = mutableStateOf<String?>(null)
        val imageLabelingProgress = mutableStateOf(
            SearchOptimizationProgress(
                amount = 0,
                finishedAmount = 0,
                isFinished = false
            )
        )
        val isFaceGroupingInProgress =
            mutableStateOf(false)
        val isImageLabelingInProgress =
            mutableStateOf(false)
        val faceGroups =
            SnapshotStateList<FaceContent>()

        // Each emission is regrouped with groupFaceContent on the collector's context, and the
        // result then replaces the list's contents on viewModelScope.
        searchService.faceContents
            .onEach {
                faceGroups.apply {
                    val sorted = it.groupFaceContent()
                    viewModelScope.launch {
                        // Clearing before addAll makes each emission a full replacement rather
                        // than an append.
                        clear()
                        addAll(sorted)
                    }
                }
            }
            .launchIn(viewModelScope)

        return SearchOptimizerOutput(
            imageLabelingProgress = imageLabelingProgress,
            loading = isImageLabelingInProgress,
            start = {
                CoroutineScope(Dispatchers.Default).launch {
                    // When there is no gallery value, the coroutine ends before the loading flag
                    // is set, so the UI never shows loading.
                    val gallery =
                        mainRepository.singleValue(SingleValueType.Gallery) ?: return@launch

                    viewModelScope.launch {
                        isImageLabelingInProgress.value = true
                    }

                    // Each branch reports finishedAmount = index + 1; for a gallery of 4, the item
                    // at index 2 reports 3 of 4 with isFinished false, and only the last item
                    // reports isFinished true.
                    gallery.forEachIndexed { index, mediaContent ->
                        chatsService.getMessage(
                            chatId = Storage.storageId,
                            messageId = mediaContent.messageId
                        )?.let { chatsServiceResponse ->
                            val messageDocument = chatsServiceResponse.content as TdApi.MessageDocument
                            val label =
                                contentService.getLabel(messageDocument.caption.text)

                            // Items that already have a label are not downloaded again; they only
                            // advance the progress.
                            if (label.isEmpty()) {
                                // A missing thumbnail, file or id makes the chain null and falls
                                // through to the elvis branch, which only reports progress.
                                messageDocument.document.thumbnail?.file?.id?.also { fileId ->
                                    fileService.downloadFile(
                                        fileId = fileId
                                    ).collect {
                                        // downloadFile may emit several states; only the completed
                                        // one is labeled, while each emission, finished or not,
                                        // republishes the same progress for this index.
                                        if (it.local.isDownloadingCompleted) {
                                            searchService.labelImage(
                                                context = input.activity,
                                                imageFile = File(it.local.path)
                                            ).also { label ->
                                                if (label.isNotEmpty()) {
                                                    // Failures from addLabel or updateNewMessages are
                                                    // swallowed so the rest of the gallery is still
                                                    // processed.
                                                    try {
                                                        // A non-null result from addLabel is pushed to the
                                                        // repository as an updated message.
                                                        contentService.addLabel(
                                                            labels = label,
                                                            messageId = mediaContent.messageId
                                                        )?.let { mainRepository.updateNewMessages(listOf(it)) }
                                                    } catch (_: Exception) {
                                                    }
                                                }
                                            }
                                        }

                                        viewModelScope.launch {
                                            imageLabelingProgress.value = SearchOptimizationProgress(
                                                amount = gallery.size,
                                                finishedAmount = index + 1,
                                                isFinished = index + 1 == gallery.size
                                            )
                                        }
                                    }
                                } ?: viewModelScope.launch {
                                    imageLabelingProgress.value = SearchOptimizationProgress(
                                        amount = gallery.size,
                                        finishedAmount = index + 1,
                                        isFinished = index + 1 == gallery.size
                                    )
                                }
                            } else {
                                viewModelScope.launch {
                                    imageLabelingProgress.value = SearchOptimizationProgress(
                                        amount = gallery.size,
                                        finishedAmount = index + 1,
                                        isFinished = index + 1 == gallery.size
                                    )
                                }
                            }
                        } ?: viewModelScope.launch {
                            imageLabelingProgress.value = SearchOptimizationProgress(
                                amount = gallery.size,
                                finishedAmount = index + 1,
                                isFinished = index + 1 == gallery.size
                            )
                        }
                    }

                    // Cleared only after every gallery item has been visited.
                    viewModelScope.launch {
                        isImageLabelingInProgress.value = false
                    }
                }
            },
            faceContents = faceGroups,
            onSelectFace = {
                viewModelScope.launch {
                    // Toggles the tapped face in or out of the shared selection.
                    input.selectedMediaContent.apply {
                        if (contains(it)) {
                            remove(it)
                        } else {
                            add(it)
                        }
                    }

                    // Deselecting the last face leaves selection mode automatically.
                    if (input.selectedMediaContent.isEmpty()) {
                        input.isSelectionEnabled.value = false
                    }
                }
            },
            changeSelectionState = {
                viewModelScope.launch {
                    // Acts as a toggle: leaving selection mode also empties the selection, while
                    // entering it seeds the selection with the given face if there is one and it
                    // is not already selected.
                    if (input.isSelectionEnabled.value) {
                        input.isSelectionEnabled.value = false
                        input.selectedMediaContent.clear()
                    } else {
                        if (it != null && !input.selectedMediaContent.contains(it)) {
                            input.selectedMediaContent.add(it)
                        }

                        input.isSelectionEnabled.value = true
                    }
                }
            },
            groupingFaces = isFaceGroupingInProgress,
            groupSelectedFaces = {
                viewModelScope.launch {
                    isFaceGroupingInProgress.value = true
                }
                CoroutineScope(Dispatchers.IO).launch {
                    // In this order, the first face that carries a group id decides which existing
                    // group the selection joins.
                    val sdf = input.selectedMediaContent.sortedByDescending {
                        it.faceLabel
                    }
                    // Reuse a group id already present in the selection, otherwise start a new group
                    val existingId = sdf.firstOrNull {
                        it.faceGroupId != null
                    }?.faceGroupId ?: UUID.randomUUID().toString()
                    // Gathers each selected face plus every known face already in that face's
                    // group, so whole groups merge under one id; a selected face that is already
                    // grouped can appear twice.
                    val repair = mutableListOf<FaceContent>()
                    input.selectedMediaContent.forEach {
                        if (it.faceGroupId != null) {
                            repair.addAll(
                                searchService.faceContents.value.filter { faceContent ->
                                    faceContent.faceGroupId == it.faceGroupId
                                }
                            )
                        }

                        repair.add(it)
                    }
                    // Assigns the shared id to all gathered faces.
                    searchService.groupFaces(
                        list = repair,
                        groupId = existingId
                    )
                    // Resets the grouping flag and the selection once grouping returns.
                    viewModelScope.launch {
                        isFaceGroupingInProgress.value = false
                        input.isSelectionEnabled.value = false
                        input.selectedMediaContent.clear()
                    }
                }
            },
            namePerson = { faceId, label ->
                viewModelScope.launch {
                    // Marks this face as saving so the UI can show progress for it.
                    editingFaceGroup.value = faceId
                }
                CoroutineScope(Dispatchers.IO).launch {
                    contentService.setFaceLabel(
                        id = faceId,
                        label = label
                    )
                    // Reloading makes faceContents emit again, which re-runs the onEach collector
                    // and refreshes faceGroups with the new name.
                    searchService.reloadAllFaceContent()
                    viewModelScope.launch {
                        // Clears the saving marker only after the reload call has returned.
                        editingFaceGroup.value = null
                    }
                }
            },
            loadingFaceId = editingFaceGroup
        )
    }
}
