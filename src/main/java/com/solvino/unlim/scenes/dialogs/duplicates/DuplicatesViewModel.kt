/*
 * Drives the duplicates dialog by turning repository flows into Compose state inside transform.
 * Each galleries emission starts a scan on a background dispatcher that groups items by file name,
 * then publishes the groups back on viewModelScope. A snapshotFlow recomputes the select-all flag
 * whenever the duplicates or the selection change. The returned callbacks edit input.selected, a
 * map keyed by messageId, which delete later reads.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DuplicatesViewModel @Inject constructor(
    val mainRepository: MainRepository
): TransformableViewModel<DuplicatesInput, DuplicatesOutput>() {

    override fun transform(input: DuplicatesInput): DuplicatesOutput {
        // Starts true so the dialog shows scanning until the first scan result is published.
        val scanProgress = mutableStateOf(true)
        val deleteInAction = mutableStateOf(value = false)
        val loadingRepository = mutableStateOf(value = true)
        val duplicates = mutableStateMapOf<MediaContent, List<MediaContent>>()
        val isAllSelected = mutableStateOf(false)

        mainRepository.galleries.onEach { galleries ->
            input.selected.clear()
            CoroutineScope(Dispatchers.Default).launch {
                scanProgress.value = true
                // Group by file name; the oldest item of each group is kept, the rest are its duplicates
                val result = galleries
                    .distinctBy { it.messageId }
                    .filter { it.category == ContentCategory.Gallery || it.category == ContentCategory.Favorite }
                    .sortedBy { it.time }
                    .groupBy { it.fileName }
                    .filter { it.value.count() > 1 }.values
                    .map {
                        // Example: A (time 1, id 1), B (time 2, id 2) and C (time 3, id 3), all
                        // named x.jpg, become Pair(A, [B, C]); after distinctBy only the first
                        // item has that messageId.
                        val first = it.first()
                        Pair(
                            first,
                            second = it.filter { media -> media.messageId != first.messageId }
                        )
                    }

                // The result is written back through viewModelScope, whose dispatcher is the main
                // thread; clear then putAll replaces the whole map.
                viewModelScope.launch {
                    duplicates.clear()
                    duplicates.putAll(result)
                    scanProgress.value = false
                }
            }
        }.launchIn(viewModelScope)

        // True only mid-load of more than one step: maxCount 5 with percentage 0.4 gives true,
        // while percentage 1 or maxCount 1 gives false.
        mainRepository.loading.onEach { loading ->
            loadingRepository.value = loading.maxCount > 1 && loading.percentage < 1
        }.launchIn(viewModelScope)

        // toMap copies both maps so each emission holds a fixed snapshot; a change to either map
        // re-emits.
        snapshotFlow { Pair(duplicates.toMap(), input.selected.toMap()) }.onEach {
            val (duplicateData, selected) = it
            // An empty selection gives false even when there are no duplicates, where containsAll
            // on an empty list would give true.
            if (selected.isEmpty())
                isAllSelected.value = false
            else
                isAllSelected.value = selected.keys.containsAll(duplicateData.values.flatten().map { media -> media.messageId })
        }.launchIn(viewModelScope)

        return DuplicatesOutput(
            scanning = scanProgress,
            loadingRepository = loadingRepository,
            duplicates = duplicates,
            isAllSelected = isAllSelected,
            selectAll = { all ->
                if (all) {
                    // Adds only duplicates, so the kept item of each group is never selected.
                    input.selected.putAll(
                        duplicates.values.flatten().map { Pair(it.messageId, true) }
                    )
                }else
                    input.selected.clear()
            },
            select = { messageId ->
                if (input.selected[messageId] == true) {
                    input.selected.remove(messageId)
                } else {
                    input.selected[messageId] = true
                }
            },
            delete = {
                viewModelScope.launch {
                    deleteInAction.value = true
                    // Keys are copied before the suspending delete so the id list stays fixed.
                    val messageIds = input.selected.keys.toList()
                    mainRepository.deleteContentBy(messageIds)
                    deleteInAction.value = false
                    // The selection is cleared only after the delete call returns.
                    input.selected.clear()
                }
            },
            deleteInAction = deleteInAction,
        )
    }
}
