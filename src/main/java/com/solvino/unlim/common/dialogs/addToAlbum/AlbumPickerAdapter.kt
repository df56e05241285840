/*
 * Shows albums as list cells, rebuilt from an observed LiveData list once a lifecycle owner is
 * set. Setting lifecycleOwner starts the observation. Each emission replaces every cell with a
 * SmallAlbumsViewModel, newest time first. getAlbumAtPosition maps a cell position back to its
 * album.
 */
package com.solvino.unlim.common.dialogs.addToAlbum

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.common.dialogs.addToAlbum.io.SmallAlbumsVMInput
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.SmallAlbumsViewModel
import com.solvino.unlim.repository.AlbumsFB

class AlbumPickerAdapter(val albums: LiveData<ArrayList<AlbumsFB>>): ViewModelAdapter(){
    init {
        // data-binding variable ids
        cell(SmallAlbumsViewModel::class.java, R.layout.small_albums_layout, 3)
        sharedObject(this,1)
        sharedObject(this,27)
    }
    private fun loadAlbums(albums: ArrayList<AlbumsFB>) {
        items.clear()
        // sortedByDescending returns a new list, so the observed list keeps its own order.
        albums.sortedByDescending { it.time }.map {
            items.add(
                SmallAlbumsViewModel(
                    SmallAlbumsVMInput(it)
                )
            )
        }
        notifyDataSetChanged()
    }
    fun getAlbumAtPosition(p: Int): AlbumsFB {
        // The cast holds because loadAlbums adds only SmallAlbumsViewModel cells; an out-of-range
        // p throws.
        return (items[p] as SmallAlbumsViewModel).input.album
    }
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if(field != null) {
                lOwner = value!!
                albums.observe(value) { albums ->
                    loadAlbums(albums)
                }
            }
        }

}
