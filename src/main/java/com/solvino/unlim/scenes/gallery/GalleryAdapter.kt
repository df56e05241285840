/*
 * Turns the repository's gallery media list into recycler rows of video, image, header and
 * native-ad view models, showing 21 placeholders until data arrives. Setting lifecycleOwner
 * subscribes to allGallery, and each emission launches initAdapter on Default, which builds a
 * fresh row list, diffs it against items and swaps it in on Main. Selection state
 * (_selectedItemsArrayList, _selectedItemsList, selectionMode) comes from ViewModelAdapter:
 * enableEditMode clears it when switching off, and selectAll fills it from the next gallery
 * emission. removeMediaById drops one row without a rebuild, and selectAll does nothing until
 * lifecycleOwner has been set.
 */
package com.solvino.unlim.scenes.gallery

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
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryAdapter
@Inject
constructor(val mediaRepository: MediaRepository, val inAppPreferences: InAppPreferences) : ViewModelAdapter() {
    init {
        items.clear()
        // The placeholder cell is registered before the placeholders are added and announced; the
        // other cell types are registered afterwards.
        cell(PlaceHolderViewModel::class.java, R.layout.galleryies_recycler_layout_placeholder, 24)
        // The range 0..20 is inclusive, so 21 placeholder rows are added.
        for(i in 0..20) {
            items.add(PlaceHolderViewModel(-1998))
        }
        customNotifyDataSetChange()
        cell(GalleryVideoViewModel::class.java, R.layout.gallery_video_layout, 24)
        cell(GalleryImageViewModel::class.java, R.layout.gallery_image_layout, 24)
        cell(NativeAdsViewModel::class.java, R.layout.native_ads_layout, 24)
        cell(GalleryHeaderViewModel::class.java, R.layout.galleryies_header_recycler_layout, 24)

        // binding variable ids the adapter is shared under
        sharedObject(this, 1)
        sharedObject(this, 27)
    }

    // The index is looked up in the caller's context, and only the removal moves to Main. An id
    // with no matching row returns without change.
    suspend fun removeMediaById(id: Long){
        try {
            val index = items.indexOfFirst {
                it.id == id
            }
            if(index<0) return
            // The element leaves items and the removal is announced, both on Main; any exception
            // here, including a stale index, is swallowed and the list is left as is.
            withContext(Dispatchers.Main) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }catch (e: Exception){

        }
    }

    fun selectAll(){
        enableEditMode(true)
        lifecycleOwner?.let {
            // Only the first emission of allGallery after this call adds its ids; the observer
            // then removes itself. Extra and Unknown entries are never selectable.
            mediaRepository.allGallery.observe(it, object : Observer<CopyOnWriteArrayList<Media>> {
                override fun onChanged(list: CopyOnWriteArrayList<Media>) {
                    mediaRepository.allGallery.removeObserver(this)
                    val listI = list.filter {
                        it.type != MediaType.Extra && it.type != MediaType.Unknown
                    }.map { it.id}
                    _selectedItemsArrayList.addAll(listI)
                }
            })
            _selectedItemsList.postValue(_selectedItemsArrayList)
            customNotifyDataSetChange()
        }
    }

    // Turning edit mode on keeps any existing selection. Turning it off empties the backing list
    // and posts a new empty list rather than the cleared one. Both values are posted, so observers
    // see them asynchronously.
    fun enableEditMode(isEnabled: Boolean) {
        setSelectionenabled(isEnabled)
        selectionMode.postValue(isEnabled)
        if (!isEnabled) {
            _selectedItemsArrayList.clear()
            _selectedItemsList.postValue(CopyOnWriteArrayList())
        }
        customNotifyDataSetChange()
    }

    // Rows follow the order of list. Unknown media add no row, but the ad check still runs for
    // their index. For example, with three media where the second is Unknown, two media rows are
    // built while insertAdsInList is asked about indices 0, 1 and 2 with size 3.
    internal suspend fun initAdapter(list: CopyOnWriteArrayList<Media>) {
        val oldList=items
        val newItems=CopyOnWriteArrayList<UniqueViewModel>()
        list.forEachIndexed { index, media ->
            when (media.type) {
                MediaType.Video, MediaType.OldVideo -> {
                    newItems.add(GalleryVideoViewModel(GalleryVideoViewModelInput(media, UserService.getInstance(),inAppPreferences)))
                }
                MediaType.Image, MediaType.OldImage -> {
                    newItems.add(GalleryImageViewModel(GalleryImageViewModelInput(media, UserService.getInstance(),inAppPreferences)))
                }
                MediaType.Extra->{
                    // A header shows media.extra, or an empty string when it is null, and reuses
                    // the media id.
                    newItems.add(GalleryHeaderViewModel(media.extra ?: "",media.id))
                }
                else -> {}
            }
            val ads=AdsRepository.getInstance()
            if(ads.insertAdsInList(index, list.size))
                newItems.add(
                    NativeAdsViewModel()
                )
        }
        // This runs in the caller's dispatcher, which is Default when called from the
        // lifecycleOwner observer.
        val result = DiffUtil.calculateDiff(DiffCallback(oldList, newItems))
        // The diff is computed off the main thread, but the swap of items and dispatchUpdatesTo
        // both run on Main so the adapter sees the new list together with the updates.
        withContext(Dispatchers.Main) {
            items=newItems
            result.dispatchUpdatesTo(this@GalleryAdapter)
        }
    }

    // Does the same swap as initAdapter, but the diff itself is computed on Main.
    private fun reloadAdapter(newItems: CopyOnWriteArrayList<UniqueViewModel>) {
        CoroutineScope(Dispatchers.Main).launch {
            val oldList=items
            val result = DiffUtil.calculateDiff(DiffCallback(oldList, newItems))
            items=newItems
            result.dispatchUpdatesTo(this@GalleryAdapter)
        }
    }


    // Each non-null assignment stores the owner as lOwner and adds another allGallery observer.
    // The setter never removes an earlier observer, and assigning null only clears the field.
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            value?.let { lOwner ->
                this.lOwner = lOwner
                mediaRepository.allGallery.observe(lOwner) {
                    CoroutineScope(Dispatchers.Default).launch {
                        initAdapter(it)
                    }
                }
            }
        }

    // A date or section header row whose text is given directly and which has no media item behind
    // it.
    class GalleryHeaderViewModel(val time: String, override val id: Long) : UniqueViewModel() {
        override val mediaItem: Media? get() = null
    }

    // A loading row with no media item, shown before the first list arrives.
    class PlaceHolderViewModel(override val id: Long) : UniqueViewModel() {
        override val mediaItem: Media? get() = null

    }
}
