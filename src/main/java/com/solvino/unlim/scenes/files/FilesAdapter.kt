/*
 * A RecyclerView adapter that shows media files and folders as bound view models, starting with
 * placeholder rows and mixing in native ad rows. loadContent wraps each Media or FoldersModel in
 * its view model, asks AdsRepository after each entry whether an ad row follows, then diffs and
 * swaps the item list on the main thread. A click on a file row shows an options menu in a
 * background coroutine and sends the chosen action to that row's view model. Choosing delete later
 * removes the row by media id. enableSelection toggles selection mode and clears the selection
 * when it turns off.
 */
package com.solvino.unlim.scenes.files

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.commonviewmodels.NativeAdsViewModel
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.folders.FoldersModel
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.repository.options.MediaOptionsIml
import com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel
import com.solvino.unlim.scenes.files.viewModels.io.FilesAdapterViewModelInput
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesAdapter @Inject constructor(val foldersRepository: FoldersRepository) : ViewModelAdapter(), OnMediaClickListener {

    /**
     * A non-null owner is also copied into lOwner. Setting null leaves lOwner holding the previous
     * owner.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            value?.let {
                lOwner = it
            }
        }

    val mediaOptions: MediaOptions = MediaOptionsIml()

    val resources: Resources = DependencyInjector.getInstance().resources

    init {

        items.clear()
        // data binding variable ids
        cell(FilesPlaceHolderViewModel::class.java, R.layout.files_adapter_list_placeholder, 24)
        cell(NativeAdsViewModel::class.java, R.layout.native_ads_layout, 24)
        cell(FilesAdapterViewModel::class.java, R.layout.files_adapter_list, 10)
        cell(FoldersViewModel::class.java, R.layout.folders_adapter_list, 11)

        sharedObject(this, 1)
        sharedObject(this, 27)
        sharedObject(this, 9)

        // The range 0..20 is inclusive, so 21 placeholder rows are shown until loadContent
        // replaces the list.
        for (i in 0..20) {
            items.add(FilesPlaceHolderViewModel())
        }

        customNotifyDataSetChange()

        // Row clicks are routed to this adapter's positional onClick below.
        onClick = this
    }

    /**
     * Turning selection off clears both the backing list and the published list, and postValue
     * lets this run off the main thread. A full refresh follows either way so every row redraws in
     * the new mode.
     */
    fun enableSelection(isEnabled: Boolean) {
        setSelectionenabled(isEnabled)
        selectionMode.postValue(isEnabled)
        if (!isEnabled) {
            _selectedItemsArrayList.clear()
            _selectedItemsList.postValue(CopyOnWriteArrayList())
        }
        customNotifyDataSetChange()
    }

    /**
     * The id is read from the clock each time, so it is not stable across reads. With no media
     * item, no media id can ever match it.
     */
    class FilesPlaceHolderViewModel : UniqueViewModel() {
        override val mediaItem: Media?
            get() = null

        override val id: Long
            get() = System.currentTimeMillis()

    }

    /**
     * Searches items by id, then removes the row on the main thread. An unknown id returns without
     * change, and any exception is swallowed.
     */
    suspend fun removeMediaById(id: Long) {

        try {
            // The cast assumes every item in the list is a UniqueViewModel.
            val index = items.indexOfFirst { (it as UniqueViewModel).id == id }
            if (index < 0) return
            // The item is dropped from items and the removal announced, both on the main thread.
            withContext(Dispatchers.Main) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun loadContent(list: CopyOnWriteArrayList<out Any?>?) {
        // Null or empty input clears every row, placeholders included, with a full refresh instead
        // of a diff.
        if (list.isNullOrEmpty()) {
            items.clear()
            customNotifyDataSetChange()
            return
        }

        val copyItems = CopyOnWriteArrayList<UniqueViewModel>()

        // Entries that are neither Media nor FoldersModel are skipped, but the ad check still runs
        // for their index. For example, if insertAdsInList(3, 10) is true, an ad row follows
        // whatever entry 3 produced.
        list.forEachIndexed { index, obj ->
            if (obj is Media) {
                copyItems.add(FilesAdapterViewModel(FilesAdapterViewModelInput(obj), resources))
            } else if (obj is FoldersModel) {
                copyItems.add(FoldersViewModel(obj, resources))
            }

            if (AdsRepository.getInstance().insertAdsInList(index, list.size)) {

                copyItems.add(NativeAdsViewModel())
            }
        }

        // The diff, the swap and the updates run together on the main thread because this function
        // may run off it. The diff is computed against the current items before they are
        // replaced, so it describes the change from the old list to the new one.
        CoroutineScope(Dispatchers.Main).launch {
            val difCallBack = DiffCallback(items, copyItems)
            val diff = DiffUtil.calculateDiff(difCallBack)

            items = copyItems
            diff.dispatchUpdatesTo(this@FilesAdapter)
        }
    }

    override fun onClick(view: View, position: Int, contents: Any?) {
        // The position indexes items directly, so it must match the list currently shown.
        val model = items[position] as UniqueViewModel
        when (model) {
            is FilesAdapterViewModel -> {
                CoroutineScope(Dispatchers.Default).launch {


                    // This call suspends on the Default dispatcher until the user picks an option.
                    // A null result means nothing was chosen and nothing happens.
                    when (mediaOptions.showFileOptions(view.context, "", model.input.media.id)) {
                        null -> {}
                        MediaOptionsIml.FileOptions.OPEN -> {
                            model.openFile()
                        }
                        MediaOptionsIml.FileOptions.SAVE -> {
                            model.saveFile()
                        }
                        MediaOptionsIml.FileOptions.SHARE -> {
                            model.shareFile()
                        }
                        MediaOptionsIml.FileOptions.DOWNLOAD -> {
                            model.onFileDownloadClicked()
                        }
                        MediaOptionsIml.FileOptions.DELETE -> {
                            // The callback gets the deleted id and removes its row in a new
                            // coroutine, and removeMediaById switches to Main by itself.
                            model.deleteFile(view.context) {
                                CoroutineScope(Dispatchers.Default).launch {
                                    removeMediaById(it)
                                }

                            }
                        }
                    }
                }
            }
            is FoldersViewModel -> model.onClick()
        }
    }

    /**
     * This overload has an empty body, so a click reported only by media id does nothing here.
     */
    override fun onClick(mediaId: Long) {

    }


}
