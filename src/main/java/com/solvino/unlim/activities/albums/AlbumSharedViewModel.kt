/*
 * Lets album screens switch between the list and the gallery through one observable navigation
 * value.
 */
package com.solvino.unlim.activities.albums

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AlbumSharedViewModel : ViewModel() {

    val navigation = MutableLiveData<AlbumNavigation>()
    var lastArgument : Bundle? = null

    fun navigationChangeToGallery(arguments : Bundle){
        // Stored before posting, so an observer that reacts to AlbumsGallery can already read the
        // gallery's arguments.
        lastArgument = arguments
        navigation.postValue(AlbumNavigation.AlbumsGallery)
    }
    fun navigationChangeToHost(){
        navigation.postValue(AlbumNavigation.Albums)
    }
}
