/*
 * Holds an album screen's title as LiveData; setTitle uses postValue, so it can be called from
 * background threads.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AlbumsGalleryViewModel : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    fun setTitle(title: String) {
        _title.postValue(title)
    }

}
