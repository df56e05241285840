/*
 * Backs the files screen: it holds the title, the selected file IDs and one-shot action requests,
 * and moves the selected files into the folder that FoldersRepository has open, with a progress
 * banner counting finished moves. transform joins the screen's inputs to repository LiveData. A
 * new allFiles value, or an existing folder snapshot, makes the repository re-read its current
 * path, and those contents are passed on as the node list. An update request posts true and
 * reloads MediaRepository, and the next allFiles value posts false.
 */
package com.solvino.unlim.scenes.files

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.unlim.R
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.files.io.FilesViewModelInput
import com.solvino.unlim.scenes.files.io.FilesViewModelOutput
import com.solvino.unlim.services.DependencyInjector
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesViewModel(val mediaOptions: MediaOptions) : ViewModel(),
    Transformable<FilesViewModelInput, FilesViewModelOutput> {

    val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    var selectedFilesID = MutableLiveData<ArrayList<Long>>()
    val foldersRepository = FoldersRepository.getInstance()
    /**
     * createFolder and more post their requests here, and transform hands this LiveData out as the
     * last part of its output.
     */
    private val actions = MutableLiveData<Actions>()

    fun createFolder() {
        actions.postValue(Actions.CREATEFOLDER)
    }

    fun more() {
        actions.postValue(Actions.MOREMENU)
    }

    fun moveAllSelectedFilesToCurrentLocation(view: View) {
        // Nothing is moved while the root folder is open
        if (foldersRepository.currentFolderPath != "0" && foldersRepository.currentFolderPath != "0/")
            // Outside the root, nothing happens while no selection list has been set;
            // cancelMovement runs only for the root path.
            selectedFilesID.value?.let { mediaList ->
                val progressBanner = getProgressBanner(
                    view.context,
                    DependencyInjector.getInstance().resources.getString(R.string.moving),
                    view.parent as View
                )
                progressBanner.show()
                CoroutineScope(Dispatchers.IO).launch {
                    var completedTaskCount = 0
                    // The move call gets its own copy of the IDs, so later edits to mediaList
                    // don't reach it.
                    val selectedFileIDs = CopyOnWriteArrayList(mediaList)
                        mediaOptions.moveFilesToLocation(selectedFileIDs, MediaRepository.client,
                            foldersRepository.currentFolderPath) {
                        // Each finished move is counted on the main thread, so every increment and
                        // banner update happens on one thread. For example, with three files
                        // selected, the second callback shows 2 of 3.0.
                        CoroutineScope(Dispatchers.Main).launch {
                            completedTaskCount += 1
                            progressBanner.setProgressValue(
                                (mediaList.size).toFloat(),
                                completedTaskCount,
                                true
                            ) {
                                // The banner calls this block when it completes: the selection is
                                // cleared and the repository reloads, so the list shows the new
                                // locations.
                                cancelMovement()
                                MediaRepository.reload()
                            }
                        }
                    }
                }
            }
        else
            cancelMovement()
    }

    private fun getProgressBanner(
        context: Context,
        text: String,
        anchorView: View
    ): Banner {
        return Banner.Builder(context).anchorView(anchorView).anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress).textMessage(text).gravity(Banner.TOP)
            .duration(0).build()
    }

    fun cancelMovement() {
        // Posts an empty list rather than null; postValue lets this run from any thread.
        selectedFilesID.postValue(arrayListOf())
    }

    override fun transform(input: FilesViewModelInput): FilesViewModelOutput {
        val updateFileList = MediatorLiveData<Boolean>()
        val nodesMediator = MediatorLiveData<CopyOnWriteArrayList<Any>>()

        // Only triggers the re-read; the resulting contents reach nodesMediator through the
        // contentsInPath source below.
        nodesMediator.addSource(MediaRepository.allFiles) { foldersRepository.changeDirectory(foldersRepository.currentFolderPath) }
        nodesMediator.addSource(foldersRepository.contentsInPath) { nodesMediator.postValue(it) }

        // Snapshots for which exists() is false are ignored, so the node list keeps its last
        // value.
        nodesMediator.addSource(input.folderPath) { snapshot ->
            if (snapshot.exists())
                foldersRepository.changeDirectory(foldersRepository.currentFolderPath)
        }

        // true marks a reload in progress until the allFiles source below posts false.
        updateFileList.addSource(input.update) {
            updateFileList.postValue(true)
            MediaRepository.reload()
        }
        updateFileList.addSource(MediaRepository.allFiles) { updateFileList.postValue(false) }

        return FilesViewModelOutput(
            updateFileList,
            nodesMediator,
            // A non-blank folder name gets a "../" prefix, otherwise the title is empty
            foldersRepository.currentFolder.map { if (it.trim().isNotEmpty()) ("../$it") else "" },
            actions
        )
    }
}
