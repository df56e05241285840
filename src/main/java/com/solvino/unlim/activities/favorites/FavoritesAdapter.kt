/*
 * Shows the favorites list as a list of cells. Each favorite Media becomes a video, image or
 * header cell view model, and native ad cells are inserted wherever the ads repository asks for
 * them. Setting lifecycleOwner starts observing mediaRepository.allFavorites. Each list it
 * delivers is converted off the main thread by initAdapter, then diffed against the current items
 * on the main thread. Edit mode and the selected ids are posted to LiveData through enableEditMode
 * and selectAll. selectAll only gathers ids once a lifecycleOwner has been set.
 */
package com.solvino.unlim.activities.favorites

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
import com.solvino.unlim.scenes.gallery.GalleryAdapter
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesAdapter @Inject constructor(
    val mediaRepository: MediaRepository,
    val inAppPreferences: InAppPreferences
) : ViewModelAdapter() {


    var lifecycleOwner :LifecycleOwner? = null
        set(value) {
            field = value
            if(value != null) {
                lOwner = value
                // Each delivered list starts its own coroutine on the Default dispatcher, so
                // several conversions can run at once; initAdapter's identity check keeps only the
                // newest.
                mediaRepository.allFavorites.observe(value) { list ->
                    CoroutineScope(Dispatchers.Default).launch {
                        initAdapter(list)
                    }
                }
            }

        }
    init {
        items.clear()
        // 24 is the binding variable id for the cell view model, 27 the one for the adapter
        cell(GalleryVideoViewModel::class.java, R.layout.gallery_video_layout, 24)
        cell(GalleryImageViewModel::class.java, R.layout.gallery_image_layout, 24)
        cell(NativeAdsViewModel::class.java, R.layout.native_ads_layout, 24)
        sharedObject(this, 27)
    }

    /**
     * Suspends until the main-thread removal finishes, and any exception it raises is swallowed.
     */
    suspend fun removeMediaById(id : Long) {
        try {
            // The item is dropped from the list and the removal announced, both on the main thread.
            withContext(Dispatchers.Main) {
                // Looking the cell up by id rather than by position stays correct when header or
                // ad cells shift positions; an unknown id leaves the list unchanged.
                val index = items.indexOfFirst { it.id == id }
                if(index < 0) return@withContext
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }catch (e : Exception) {}
    }

    fun selectAll() {
        enableEditMode(true)
        lifecycleOwner?.let {
            // The ids are added once, when the favorites are delivered, and the selection is
            // posted after them.
            mediaRepository.allFavorites.observe(it, object : Observer<CopyOnWriteArrayList<Media>> {
                override fun onChanged(list: CopyOnWriteArrayList<Media>) {
                    mediaRepository.allFavorites.removeObserver(this)
                    // Header (Extra) and Unknown entries are skipped, so only image and video ids
                    // become selected.
                    list.filter { it.type != MediaType.Extra && it.type != MediaType.Unknown }.forEach {
                        _selectedItemsArrayList.add(it.id)
                    }
                    _selectedItemsList.postValue(_selectedItemsArrayList)
                    customNotifyDataSetChange()
                }
            })
        }
    }

    fun enableEditMode(isEnabled: Boolean) {
        setSelectionenabled(isEnabled)
        selectionMode.postValue(isEnabled)
        // Leaving edit mode clears the shared list and posts a fresh empty list rather than the
        // cleared instance.
        if (!isEnabled) {
            _selectedItemsArrayList.clear()
            _selectedItemsList.postValue(CopyOnWriteArrayList<Long>())
        }

        customNotifyDataSetChange()

    }

    private suspend fun initAdapter(list: CopyOnWriteArrayList<Media>) {
        val newList = CopyOnWriteArrayList<UniqueViewModel>()
        list.forEachIndexed { index, it ->
            when(it.type) {
                MediaType.Extra -> {
                    // A null extra text becomes an empty header title, with the media id used as
                    // the header's id.
                    newList.add(GalleryAdapter.GalleryHeaderViewModel(it.extra ?: "",it.id))
                }
                MediaType.Video, MediaType.OldVideo -> {
                    newList.add(GalleryVideoViewModel(GalleryVideoViewModelInput(it, UserService.getInstance(),inAppPreferences)))
                }
                MediaType.Image , MediaType.OldImage-> {
                    newList.add(GalleryImageViewModel(GalleryImageViewModelInput(it, UserService.getInstance(),inAppPreferences)))
                }
                else ->  {}
            }
            // The ad check runs for every source index, including Unknown entries that produced no
            // cell, and it is given the source list size. Ad placement therefore follows the
            // favorites list, not the built cell list.
            if(AdsRepository.getInstance().insertAdsInList(index,list.size)) {
                newList.add(NativeAdsViewModel())
            }
        }
        withContext(Dispatchers.Main) {
            // Reference identity is compared here: if a newer favorites list arrived while this
            // one was being built, this result is dropped. An older conversion that finishes late
            // therefore cannot overwrite newer items.
            if (mediaRepository.allFavorites.value !== list) return@withContext
            val oldList = items
            // The diff runs from the old items to the new ones, and items is replaced before the
            // updates are dispatched. The notified positions then match what the adapter reports.
            val result = DiffUtil.calculateDiff(com.solvino.unlim.utils.DiffCallback(oldList,newList))
            items = newList

            result.dispatchUpdatesTo(this@FavoritesAdapter)
        }
    }

}
