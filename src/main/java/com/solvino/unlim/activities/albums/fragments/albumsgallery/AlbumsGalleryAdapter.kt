/*
 * Shows an album's media as a list of image, video and native-ad cells, plus selection state for
 * edit mode. Setting lifecycleOwner starts observing the album content for albumKey, so albumKey
 * has to be set first. Each content emission cancels any rebuild still running and starts a new
 * one on Dispatchers.Default. A rebuild turns media into cell view models and diffs them against
 * the current items. It then swaps the list and dispatches the changes on the main thread.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery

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
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.albums.AlbumsRepository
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumsGalleryAdapter @Inject constructor(val albumsRepository: AlbumsRepository, val appPreferences: InAppPreferences) : ViewModelAdapter() {

    /**
     * Read only when lifecycleOwner is assigned and in selectAll, so changing it afterwards does
     * not re-observe other content.
     */
    var albumKey: String = "NotSetYet"

    /**
     * Latest background rebuild; a newer emission cancels it, and the ensureActive check in
     * initAdapter stops a cancelled one from replacing items.
     */
    private var rebuildJob: Job? = null

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null) {
                lOwner = value
                // The observer is bound to the given owner, so emissions stop when that lifecycle
                // is destroyed.
                albumsRepository.getAlbumContentByKey(albumKey).observe(value) { albumContent ->
                    rebuildJob?.cancel()
                    rebuildJob = CoroutineScope(Dispatchers.Default).launch {
                        initAdapter(albumContent)
                    }
                }
            }
        }

    init {
        // 24: binding variable of the cell view model, 27: binding variable of the shared adapter
        cell(GalleryAdapterViewModel::class.java, R.layout.galleryies_recycler_layout, 24)
        cell(GalleryVideoViewModel::class.java, R.layout.gallery_video_layout, 24)
        cell(GalleryImageViewModel::class.java, R.layout.gallery_image_layout, 24)
        cell(NativeAdsViewModel::class.java, R.layout.native_ads_layout, 24)

        sharedObject(this, 27)
    }

    suspend fun removeMediaById(id: Long) {
        try {
            // Rows are matched by UniqueViewModel id, so every item in the list must implement
            // UniqueViewModel.
            val i = items.indexOfFirst { getItem -> (getItem as UniqueViewModel).id == id }
            // An id with no row leaves the list untouched.
            if (i < 0) return
            // The row leaves items and is announced as removed on the main thread, and the
            // index was taken off the main thread, so it can go stale if items changes in between.
            withContext(Dispatchers.Main) {
                items.removeAt(i)
                notifyItemRemoved(i)
            }
        } catch (e: Exception) {
            // removal failures are ignored
        }
    }

    fun selectAll() {
        enableEditMode(true)
        lifecycleOwner?.let {
            val albumContentLiveData = albumsRepository.getAlbumContentByKey(albumKey)
            // This is a one-shot observer: it unregisters itself on the first delivered value.
            albumContentLiveData.observe(it, object : Observer<CopyOnWriteArrayList<Media>> {
                override fun onChanged(albumContent: CopyOnWriteArrayList<Media>) {
                    albumContentLiveData.removeObserver(this)
                    val medias = albumContent.filter { x -> x.type != MediaType.Extra && x.type != MediaType.Unknown }
                    // Extra and Unknown media are never selected, and ids already present are
                    // skipped, so repeated calls add no duplicates.
                    _selectedItemsArrayList.addAll(medias.map { x -> x.id }.filterNot { id -> _selectedItemsArrayList.contains(id) })
                }
            })
            // This posts the same list object that the callback fills in, so ids added on delivery
            // end up in it.
            _selectedItemsList.postValue(_selectedItemsArrayList)
            customNotifyDataSetChange()
        }
    }

    fun enableEditMode(isEnabled: Boolean) {
        setSelectionenabled(isEnabled)
        selectionMode.postValue(isEnabled)
        // Turning edit mode off clears the selection and publishes a fresh empty list rather than
        // the cleared one.
        if (!isEnabled) {
            _selectedItemsArrayList.clear()
            _selectedItemsList.postValue(CopyOnWriteArrayList())
        }
        customNotifyDataSetChange()
    }

    private suspend fun initAdapter(albumContent: CopyOnWriteArrayList<Media>) {
        // Snapshot of the current rows, used as the old side of the diff.
        val list = items
        val newList = CopyOnWriteArrayList<UniqueViewModel>()
        // The index i counts source media, including skipped types, so ad placement depends on
        // positions in albumContent, not in newList.
        albumContent.forEachIndexed { i, media ->
            when (media.type) {
                // Media of any type other than these four gets no cell but still counts toward the
                // ad check below.
                MediaType.Image, MediaType.OldImage -> {
                    newList.add(
                        GalleryImageViewModel(
                            GalleryImageViewModelInput(media, UserService.getInstance(), appPreferences)
                        )
                    )
                }
                MediaType.Video, MediaType.OldVideo -> {
                    newList.add(
                        GalleryVideoViewModel(
                            GalleryVideoViewModelInput(media, UserService.getInstance(), appPreferences)
                        )
                    )
                }
                else -> {}
            }

            val adsRepository = AdsRepository.getInstance()

            if (adsRepository.insertAdsInList(i, albumContent.size)) {
                newList.add(NativeAdsViewModel())
            }
        }

        // The diff is computed off the main thread, inside the cancellable rebuild job.
        val result = DiffUtil.calculateDiff(DiffCallback(list, newList))

        withContext(Dispatchers.Main) {
            // This throws if the job was cancelled meanwhile, so a stale rebuild never swaps in
            // its list.
            ensureActive()
            // Items are replaced before the updates are dispatched, so notified positions refer to
            // the new list.
            items = newList
            result.dispatchUpdatesTo(this@AlbumsGalleryAdapter)
        }
    }
}
