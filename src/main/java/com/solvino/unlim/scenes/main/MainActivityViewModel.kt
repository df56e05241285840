/*
 * Turns the main screen's input into observable state: a startup check picks whether the app shows
 * a blocked screen, an update prompt or home, and files shared into the app are sorted into media
 * and other files. The sorted files are held until the user picks an action, and that action
 * starts uploads through the sync service. transform starts all of this as coroutines, and the
 * output's callbacks close over the same state holders it creates.
 */
package com.solvino.unlim.scenes.main

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.dialogs.popup.isExternalStorageManager
import com.solvino.unlim.scenes.login.LoginScene
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val firebaseService: FirebaseService,
    val searchService: SearchService,
    val syncService: SyncService
): TransformableViewModel<MainActivityInput, MainActivityOutput>() {

    @SuppressLint("UnrememberedMutableState")
    override fun transform(input: MainActivityInput): MainActivityOutput {
        // Holds the pending shared files; null means nothing is waiting for a choice.
        val file                 = mutableStateOf<SendFiles?>(null)
        val appState             = mutableStateOf(AppState.HOME)
        // Read by dismissUpdate. It stays false until checkUpdate returns, so a dismiss before
        // then always goes back to HOME.
        var isForceUpdate        = false

        // The blocked check runs on IO, and the result is applied on viewModelScope. checkUpdate
        // is called only when the app is not blocked.
        CoroutineScope(Dispatchers.IO).launch {
            val isBlocked = firebaseService.isTestAppBlocked()
            viewModelScope.launch {
                if(isBlocked){
                    appState.value = AppState.BLOCKED
                } else{
                    val result = firebaseService.checkUpdate()
                    isForceUpdate = result.second
                    // A first value of 82 shows UPDATE, while 81 leaves the state at HOME.
                    if(result.first > 81){
                        appState.value = AppState.UPDATE
                    }
                }
            }
        }

        CoroutineScope(Dispatchers.Default).launch {
            searchService.prepare()
        }

        // Emits each time actionSend changes. The reset to an empty list at the end emits again,
        // and the empty check ignores that emission.
        snapshotFlow { input.actionSend.value }.onEach {
            if (it.isEmpty()) return@onEach
            val resultPhotosToGallery = arrayListOf<File>()
            val resultFiles = arrayListOf<File>()
            val cr = Application.context.contentResolver

            // Without all-files access the batch stays in actionSend uncleared and no prompt
            // appears.
            if (isExternalStorageManager() == false) return@onEach

            // The type comes from the resolver, then from the URI string, and falls back to
            // "file", which sorts into the files list.
            it.forEachIndexed { _, uri ->
                val type = cr.getType(uri) ?: RealPathUtil.getMimeType(uri.toString()) ?: "file"
                val realUri = RealPathUtil.getRealPath(Application.context, uri)

                // An unresolvable path drops the whole batch
                val f = File(realUri ?: return@onEach)
                // For example, "image/png" or "video/mp4" goes to the gallery list, and
                // "application/pdf" goes to the files list.
                if(type.contains("image") || type.contains("video")) {
                    resultPhotosToGallery.add(f)
                } else {
                    resultFiles.add(f)
                }
            }

            file.value = if(resultPhotosToGallery.isEmpty() && resultFiles.isEmpty()) {
                null
            } else {
                SendFiles(resultPhotosToGallery, resultFiles)
            }

            input.actionSend.value = emptyList()
        }.launchIn(viewModelScope)

        // Only the Synchronization route opens a scene; other routes are ignored.
        LoginScene.autoRoute.onEach {
            when (it) {
                AutoRoute.Synchronization -> {
                    Router.openSyncScene {}
                }
                else -> {}
            }
        }.launchIn(viewModelScope)

        // When the update is forced, dismissing does nothing and the UPDATE state stays.
        return MainActivityOutput(appState, dismissUpdate =  {
            if (isForceUpdate) return@MainActivityOutput
            viewModelScope.launch {
                appState.value = AppState.HOME
            }
        }, file) {
            when (it) {
                SendFilesAction.Cancel -> viewModelScope.launch {
                    file.value = null
                }
                SendFilesAction.Upload -> {
                    // Each let captures its list before the clear below runs, so clearing file
                    // does not affect uploads already started.
                    file.value?.toGallery?.let {
                        CoroutineScope(Dispatchers.Default).launch {
                            syncService.uploadToGallery(
                                Storage.storageId,
                                it.map { it.path }
                            )
                        }
                    }
                    file.value?.toFiles?.let {
                        CoroutineScope(Dispatchers.Default).launch {
                            syncService.uploadToFiles(
                                Storage.storageId, it, "0", "Files"
                            )
                        }
                    }
                    viewModelScope.launch {
                        file.value = null
                    }
                }

                // Merges both lists, other files first, into a single upload to files. Media is
                // not sent to the gallery in this case.
                SendFilesAction.UploadToFiles -> {
                    val joinedFiles = arrayListOf<File>()
                    joinedFiles.addAll(file.value?.toFiles ?: listOf())
                    joinedFiles.addAll(file.value?.toGallery ?: listOf())

                    CoroutineScope(Dispatchers.Default).launch {
                        syncService.uploadToFiles(
                            Storage.storageId, joinedFiles, "0", "Files"
                        )
                    }

                    viewModelScope.launch {
                        file.value = null
                    }
                }
            }
        }
    }
}
