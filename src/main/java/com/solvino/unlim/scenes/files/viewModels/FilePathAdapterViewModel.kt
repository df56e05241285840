/*
 * Derives the display state for one folder path entry, identified by the string `any`, from the
 * folders repository. The lazy `output` runs `transform` once, which combines three streams. One
 * gives the folder name, refreshed on every `foldersPath` change. One gives a root flag. The last
 * tells whether the repository's current path ends at this entry.
 */
package com.solvino.unlim.scenes.files.viewModels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.scenes.files.viewModels.io.FilePathViewModelInput
import com.solvino.unlim.scenes.files.viewModels.io.FilePathViewModelOutput
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.abstracts.UniqueViewModel

class FilePathAdapterViewModel(
    val foldersRepository: FoldersRepository,
    val any: String
) : UniqueViewModel(), Transformable<FilePathViewModelInput, FilePathViewModelOutput> {

    val resources: Resources by lazy { DependencyInjector.getInstance().resources }
    val update: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }
    /**
     * Built on first access, so the repository subscriptions in transform are created once per
     * instance.
     */
    val output by lazy {
        transform(
            FilePathViewModelInput(update)
        )
    }

    /**
     * Two entries whose strings have equal length share an id, for example "12" and "ab" both give
     * 2.
     */
    override val id: Long get() {
        return any.length.toLong()
    }

    override val mediaItem: Media? get() {
        return null
    }

    override fun transform(input: FilePathViewModelInput): FilePathViewModelOutput {

        /*Folder Name at this position*/
        val folderName = MediatorLiveData<String>()
        // Seeds the name before foldersPath emits; postValue delivers it on the main thread later.
        folderName.postValue(foldersRepository.getPathName(any))
        // The emitted value is ignored and only serves as a trigger to re-read the name for `any`.
        folderName.addSource(foldersRepository.foldersPath) {
            folderName.postValue(foldersRepository.getPathName(any))
        }

        val isRoot = liveData {
            emit(any == "0")
        }

        // Blank or whitespace-only names, such as "  ", fall back to the files string resource.
        val folderTitle = folderName.map {
            if (it.trim().isEmpty()) resources.getString(R.string.files) else it
        }

        /*whether the current path ends at this folder*/
        val pathTitles = foldersRepository.pathList.switchMap {
            liveData { emit(it.endsWith(any, true)) }
        }

        return FilePathViewModelOutput(isRoot, folderTitle, pathTitles)
    }

    fun onClick() {
        val value = foldersRepository.pathList.value
    }
}
