/*
 * Shows the album list: once lifecycleOwner is set, each list emitted by AlbumsRepository is
 * wrapped in AlbumsListAdapterViewModel cells and diffed against the current items. Init registers
 * the single cell layout and exposes the adapter to its cells as a shared object, so nothing
 * appears until an owner is assigned.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.solvino.unlim.BR
import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.albums.AlbumsRepository
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumsListAdapter @Inject constructor(
    val albumsRepository: AlbumsRepository
) : ViewModelAdapter() {

    init {
        // Starts empty, so the first emitted list diffs as pure insertions.
        items.clear()
        cell(AlbumsListAdapterViewModel::class.java, R.layout.albums_list_adapter_layout, BR.adaptersCellViewModel)
        sharedObject(this, BR.adapter)
    }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // Each non-null assignment adds one more observer; assigning null stores it but
            // removes none already added.
            field?.let { owner ->
                this.lOwner = owner
                albumsRepository.getAlbumsList().observe(
                    owner,
                    { list ->
                        initAdapter(list)
                    }
                )
            }
        }

    /**
     * Builds one cell view model per album, in the repository's order.
     */
    private fun initAdapter(list: ArrayList<AlbumsFB>) {
        val newList = CopyOnWriteArrayList<UniqueViewModel>()

        for (item in list) {
            newList.add(
                AlbumsListAdapterViewModel(
                    item,
                    albumsRepository
                )
            )
        }

        // The diff, the swap and the computed updates run together on the main thread, as
        // RecyclerView requires, even if this runs elsewhere.
        CoroutineScope(Dispatchers.Main).launch {
            // Captured before the swap, so the diff compares the displayed list against the new
            // one.
            val oldList = items
            val diffUtil = DiffUtil.calculateDiff(DiffCallback(oldList, newList))

            // Swapped before dispatching, so the item count already matches the new list when
            // RecyclerView applies the updates.
            items = newList

            diffUtil.dispatchUpdatesTo(this@AlbumsListAdapter)
        }
    }

    fun getAllItems() = items
}
