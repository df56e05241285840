/*
 * Builds the sync screen's state by collecting two service flows into Compose state holders and
 * returning them together with control lambdas. Store updates are split into a gallery queue and a
 * file queue, and the pause flow is mirrored into isSyncPaused, which the toggle lambda reads to
 * choose between resume and pause. Both collectors run in viewModelScope, so each transform call
 * starts another pair.
 */
package com.solvino.unlim.scenes.menus.sync

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.services.sync.FileInProcess
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreModel
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.core.services.sync.SyncStoreType
import com.solvino.unlim.core.utils.JavaHelper
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel для экрана синхронизации.
 *
 * Прослушивает очередь загрузки (файлы и галерея) из хранилища сервиса синхронизации
 * и предоставляет команды управления: пауза/возобновление, отмена конкретного файла, отмена всего.
 */
class SyncSceneViewModel @Inject constructor(
  private val syncService: SyncService
) : TransformableViewModel<SyncSceneInput, SyncSceneOutput>() {

  override fun transform(input: SyncSceneInput): SyncSceneOutput {
    // Nothing in this method writes this after the initial null.
    val items = mutableStateOf<FileInProcess?>(null)
    val syncFilesQueue = mutableStateOf(emptyList<SyncStoreModel>())
    val syncGalleryQueue = mutableStateOf(emptyList<SyncStoreModel>())
    val isSyncPaused = mutableStateOf(false)

    // debounce(100) emits only after the store has been quiet for 100 ms, so a burst of updates
    // causes a single refilter.
    syncService.storage.syncStore
      .debounce(100)
      .onEach {
        // An entry is kept only if its path is non-null, its type matches, the file still exists
        // on disk and its state is not SYNCED. The null check runs first so that File(item.path)
        // never receives null.
        syncGalleryQueue.value = it
          .filter { item -> JavaHelper.isNotNull(item.path) }
          .filter { item -> item.type == SyncStoreType.GALLERY && File(item.path).exists() && item.state != SyncStoreState.SYNCED }

        syncFilesQueue.value = it
          .filter { item -> JavaHelper.isNotNull(item.path) }
          .filter { item -> item.type == SyncStoreType.FILE && File(item.path).exists() && item.state != SyncStoreState.SYNCED }
      }
      .launchIn(viewModelScope)

    syncService.isSyncPaused
      .onEach {
        isSyncPaused.value = it
      }
      .launchIn(viewModelScope)

    return SyncSceneOutput(
      syncGalleryQueue = syncGalleryQueue,
      syncFilesQueue = syncFilesQueue,
      isSyncPaused = isSyncPaused,
      changeSyncState = {
        if(isSyncPaused.value) syncService.resume()
        else syncService.pause()
      },
      removeFromSync = { item ->
        syncService.cancelUploading(item)
      },
      cancelAll = {
        viewModelScope.launch {
          // The queues are cleared before cancelAll runs, so the screen empties at once; a later
          // store emission can refill them.
          syncGalleryQueue.value = emptyList()
          syncFilesQueue.value = emptyList()
          syncService.cancelAll()
        }
      },
      fileInProcess = items
    )
  }
}
