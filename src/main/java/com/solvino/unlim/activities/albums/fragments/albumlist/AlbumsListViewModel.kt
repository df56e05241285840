/*
 * Exposes the album list title as read-only LiveData, filled once from a string resource.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solvino.unlim.Application
import com.solvino.unlim.R

class AlbumsListViewModel : ViewModel() {

    /**
     * Resolved once when the ViewModel is built, so later locale changes don't update it.
     */
    private val _title = MutableLiveData<String>(Application.context.resources.getString(R.string.albums))

    val title: LiveData<String> = _title
}
