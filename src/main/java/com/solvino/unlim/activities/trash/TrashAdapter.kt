/*
 * Shows trash media as image, video and native-ad rows and handles selecting them. Assigning
 * lifecycleOwner starts observing mediaRepository.allTrash. Each emission rebuilds the row list on
 * a background coroutine, one rebuild at a time under trashMutex, and swaps it in on the main
 * thread with a DiffUtil result. selectAll and enableEditMode work on the selection list and
 * selection-mode LiveData kept by the base adapter. removeMediaById drops one row right away
 * instead of waiting for the next trash emission.
 */
package com.solvino.unlim.activities.trash

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel
import com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel
import com.solvino.unlim.common.viewModels.gallery.io.GalleryImageViewModelInput
import com.solvino.unlim.common.viewModels.gallery.io.GalleryVideoViewModelInput
import com.solvino.unlim.commonviewmodels.NativeAdsViewModel
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TrashAdapter @Inject constructor(
    val mediaRepository: MediaRepository,
    val inAppPreferences: InAppPreferences
): ViewModelAdapter() {

    /**
     * Clears the inherited items before registering the four row types, so the first diff starts
     * from an empty list.
     */
    init {
        items.clear()
        cell(GalleryAdapterViewModel::class.java, R.layout.galleryies_recycler_layout, 24)
        cell(GalleryVideoViewModel::class.java, R.layout.gallery_video_layout, 24)
        cell(GalleryImageViewModel::class.java, R.layout.gallery_image_layout, 24)
        cell(NativeAdsViewModel::class.java, R.layout.native_ads_layout, 24)
        sharedObject(this, 27)
    }

    suspend fun removeMediaById(id: Long) {
        try {
            // The index lookup runs on the caller's thread, while the removal and its notification
            // run on Main, so the list only changes on the UI thread.
            val index = items.indexOfFirst { obj -> obj.id == id }
            if(index < 0) return
            withContext(Dispatchers.Main) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        } catch (e : Exception) {}
    }

    /**
     * Adds the id of every trash item except Extra and Unknown ones, skipping ids already selected
     * so repeated calls add no duplicates. For example, trash [Image 1, Unknown 2, Video 3] with 3
     * already selected adds only 1.
     */
    fun selectAll() {
        enableEditMode(true)
        lifecycleOwner?.apply {
            mediaRepository.allTrash.value?.let { list ->
                list.filterNot { it.type == MediaType.Extra || it.type == MediaType.Unknown  }
                    .map { it.id }
                    .filterNot { it in _selectedItemsArrayList }
                    .apply { _selectedItemsArrayList.addAll(this) }
            }
            // Selection is posted and the list redrawn only when lifecycleOwner is set, though
            // edit mode is enabled either way.
            _selectedItemsList.postValue(_selectedItemsArrayList)

            customNotifyDataSetChange()
        }
    }

    /**
     * Turning edit mode off also empties the selection and posts a fresh empty list; turning it on
     * keeps the existing selection.
     */
    fun enableEditMode(isEnabled: Boolean) {

        setSelectionenabled(isEnabled)
        selectionMode.postValue(isEnabled)

        if (!isEnabled) {
            _selectedItemsArrayList.clear()
            _selectedItemsList.postValue(CopyOnWriteArrayList())
        }
        customNotifyDataSetChange()
    }

    /**
     * Builds rows in trash order. Other media types get no row but still count for ad placement,
     * because the ad check uses the source index and the full source size.
     */
    private suspend fun initAdapter(list: CopyOnWriteArrayList<Media>) {
        val oldList = items
        val newList = CopyOnWriteArrayList<UniqueViewModel>()
        for (data in list.withIndex()) {
            when (data.value.type) {
                MediaType.Video, MediaType.OldVideo -> newList.add(
                    GalleryVideoViewModel(
                        GalleryVideoViewModelInput(data.value, UserService.getInstance(), inAppPreferences)
                    )
                )
                MediaType.Image, MediaType.OldImage ->{
                    newList.add(
                        GalleryImageViewModel(
                            GalleryImageViewModelInput(data.value, UserService.getInstance(), inAppPreferences)
                        )
                    )
                }
                else -> {}
            }
            if(AdsRepository.getInstance().insertAdsInList(data.index,list.size))
                newList.add(NativeAdsViewModel());
        }
        // The diff is computed off the main thread; only the swap and the dispatch run on Main, so
        // items and the updates sent match.
        val result = DiffUtil.calculateDiff(DiffCallback(oldList, newList))
        withContext(Dispatchers.Main) {
            items = newList
            result.dispatchUpdatesTo(this@TrashAdapter)
        }
    }

    /**
     * Makes overlapping trash emissions rebuild one after another, each finishing its swap before
     * the next starts.
     */
    private val trashMutex = Mutex()

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            value?.apply {

                lOwner = this
                mediaRepository.allTrash.observe(this) {
                    // The observer is called on the main thread, so the rebuild is moved to the
                    // Default dispatcher.
                    CoroutineScope(Dispatchers.Default).launch {
                        trashMutex.withLock { initAdapter(it) }
                    }
                }
            }
        }
}
