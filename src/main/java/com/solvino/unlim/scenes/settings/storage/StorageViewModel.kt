/*
 * Builds the storage settings screen's reactive state from the repository's gallery items and the
 * app's files directory. transform connects MediatorLiveData chains in two branches. In one,
 * gallery items become a filtered list of uploaded media paths whose total size is reported. In
 * the other, matching cache folders in filesDir are found and their recursive size is reported.
 * Update, free-up-space and clear-cache inputs trigger refreshes or deletions, each followed by a
 * reload signal that recomputes the data and clears the matching in-action flag.
 */
package com.solvino.unlim.scenes.settings.storage

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.Contents
import com.solvino.unlim.repository.MainRepository
import com.solvino.unlim.scenes.settings.storage.io.StorageViewModelInput
import com.solvino.unlim.scenes.settings.storage.io.StorageViewModelOutput
import com.solvino.unlim.utils.files.FileService
import java.io.File
import org.drinkless.tdlib.TdApi

/**
 * Gets file deletion from the injected fileService; all LiveData are created anew on each
 * transform call, so activity is the only state kept between calls.
 */
class StorageViewModel(val fileService: FileService) : ViewModel(),
    Transformable<StorageViewModelInput, StorageViewModelOutput> {

    /**
     * Needed for filesDir and deletion; while null, no cache list is posted and free-up-space
     * deletes nothing, though the in-action flags are still reset.
     */
    var activity: Activity? = null

    override fun transform(input: StorageViewModelInput): StorageViewModelOutput {

        // Asks the repository to refresh up front so allGallery can emit data for the first source
        // below.
        MainRepository.getInstance().refresh()

        // reloadCache and reloadStorage carry no data; posting Unit to them only re-runs the
        // sources listening to them.
        val reloadCache = MediatorLiveData<Unit>()
        val reloadStorage = MediatorLiveData<Unit>()
        val allStorage = MediatorLiveData<List<String>>()
        val isFreeUpSpaceCalculating = MediatorLiveData<Boolean>()
        val freeUpSpaceSize = MediatorLiveData<Long>()
        val isFreeUpSpaceInAction = MediatorLiveData<Boolean>()
        val onClearCacheLoaded = MediatorLiveData<List<File>?>()
        val isCacheCalculating = MediatorLiveData<Boolean>()
        val cacheSize = MediatorLiveData<Long>()
        val isClearCacheInAction = MediatorLiveData<Boolean>()

        // Each gallery emission is mapped to local paths of uploaded media, dropping empty paths
        // and any path containing the package string; the resulting list feeds freeUpSpaceSize.
        allStorage.addSource(MainRepository.getInstance().allGallery) {
            val paths = getMediaLocation(it)
            val filterPaths = paths.filter { p ->
                p.isNotEmpty() && !p.contains("com.solvino.unlim")
            }
            allStorage.postValue(filterPaths)
        }

        allStorage.addSource(input.update) {
            MainRepository.getInstance().refresh()
            // Reads the gallery value directly; if the repository has not emitted yet, nothing is
            // posted and the list keeps its previous value.
            if (MainRepository.getInstance().allGallery.value != null) {
                val paths =
                    getMediaLocation(MainRepository.getInstance().allGallery.value!!)
                val filterPaths = paths.filter { p ->
                    p.isNotEmpty() && !p.contains("com.solvino.unlim")
                }
                allStorage.postValue(filterPaths)
            }
        }

        allStorage.addSource(reloadStorage) {
            if (MainRepository.getInstance().allGallery.value != null) {
                val paths =
                    getMediaLocation(MainRepository.getInstance().allGallery.value!!)
                val filterPaths = paths.filter { p ->
                    p.isNotEmpty() && !p.contains("com.solvino.unlim")
                }
                allStorage.postValue(filterPaths)
            }
            // Resetting the flag after the list is recomputed ends the busy state that the
            // freeUpSpace handler started.
            isFreeUpSpaceInAction.postValue(false)
        }

        reloadCache.addSource(input.update) {
            reloadCache.postValue(Unit)
        }

        // Keeps only top-level entries of filesDir whose absolute path contains one of the five
        // names, so a directory named photos is kept, while an entry matching none of them is
        // dropped.
        onClearCacheLoaded.addSource(reloadCache) {
            MainRepository.getInstance().refresh()
            if (activity != null) {
                onClearCacheLoaded.postValue(activity?.filesDir?.listFiles()
                    ?.map {
                        Log.e("filteringIt", it.absolutePath)
                        it
                    }
                    ?.filter {
                        listOf(
                            "videos", "documents", "photos", "thumbnails", "temporaryfiles"
                        ).any { c ->
                            it.absolutePath.contains(c)
                        }
                    }?.toList())
            }
            // Posted whether or not activity is set, so each clear-cache cycle ends with the flag
            // false.
            isClearCacheInAction.postValue(false)
        }

        isFreeUpSpaceCalculating.addSource(input.update) {
            isFreeUpSpaceCalculating.postValue(true)
        }

        // The total is the sum of File.length per path: files of 2,000,000 and 3,000,000 bytes
        // give 5,000,000, and a path with no file on disk adds 0.
        freeUpSpaceSize.addSource(allStorage) {
            val size = it.map { p ->
                File(p).length()
            }
            freeUpSpaceSize.postValue(size.sum())
            isFreeUpSpaceCalculating.postValue(false)
        }

        // Each entry is walked recursively and only regular files are counted, so a photos
        // directory holding 400- and 600-byte files contributes 1,000.
        cacheSize.addSource(onClearCacheLoaded) {
            val f = it!!.map { f ->
                f.walkTopDown().filter { p -> p.isFile }.map { p -> p.length() }.sum()
            }
            cacheSize.postValue(f.sum())
            isCacheCalculating.postValue(false)
        }

        // Sets the busy flag, deletes the current storage list through fileService, then posts
        // reloadStorage so the list and its size are recomputed and the flag is reset.
        isFreeUpSpaceInAction.addSource(input.freeUpSpace) {
            isFreeUpSpaceInAction.postValue(true)
            allStorage.value?.let { list -> activity?.let { fileService.deleteFiles(it, list) } }

            reloadStorage.postValue(Unit)
        }

        // Deletes each loaded cache entry by path, then posts reloadCache so the directory is
        // rescanned, the size recomputed and the busy flag cleared.
        isClearCacheInAction.addSource(input.clearCache) {
            isClearCacheInAction.postValue(true)
            val onSuccess = onClearCacheLoaded.value?.map { r ->
                fileService.deleteInternalDirectory(r.path)
            }

            reloadCache.postValue(Unit)
        }

        // allStorage and onClearCacheLoaded are not returned; they stay active only while the size
        // streams derived from them are observed.
        return StorageViewModelOutput(
            freeUpSpaceSize,
            isFreeUpSpaceCalculating,
            isFreeUpSpaceInAction,
            cacheSize,
            isCacheCalculating,
            isClearCacheInAction
        )
    }

    /**
     * Collects local paths from Contents items whose content is a photo, document or video that
     * has finished uploading; other items and content types add nothing.
     */
    private fun getMediaLocation(list: List<Any>): List<String> {
        val outList = arrayListOf<String>()
        list.forEach {
            if (it is Contents) {
                // An exception while reading one item is swallowed, so the remaining items are
                // still processed.
                try {
                    val content = it.content.content
                    when (content.constructor) {
                        // TdApi.MessagePhoto
                        -1851395174 -> {
                            content as TdApi.MessagePhoto
                            // For photos, only the last size entry is checked and used, with
                            // null-safe access to its upload state and path.
                            if (content.photo.sizes.lastOrNull()?.photo?.remote?.isUploadingCompleted == true) {
                                content.photo.sizes.lastOrNull()?.photo?.local?.path?.let { path ->
                                    outList.add(
                                        path
                                    )
                                }
                            }
                        }
                        // TdApi.MessageDocument
                        596945783 -> {
                            content as TdApi.MessageDocument
                            if (content.document.document.remote.isUploadingCompleted) {
                                outList.add(content.document.document.local.path)
                            }
                        }
                        // TdApi.MessageVideo
                        2021281344 -> {
                            content as TdApi.MessageVideo
                            if (content.video.video.remote.isUploadingCompleted) {
                                outList.add(content.video.video.local.path)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        return outList
    }
}
