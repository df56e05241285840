/*
 * Exposes the media, the sliding panel state and favorite clicks as read-only streams. Every
 * update uses postValue, so callers may use any thread.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels.io

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solvino.unlim.repository.models.Media
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class MediaViewerViewModelInput {
    /**
     * Starts collapsed, so observers see a state before any update.
     */
    private val _panelState = MutableLiveData(SlidingUpPanelLayout.PanelState.COLLAPSED)
    val panelState: LiveData<SlidingUpPanelLayout.PanelState> = _panelState


    private val _media = MutableLiveData<Media>()
    val media: LiveData<Media> = _media
    fun updateMedia(media: Media) = _media.postValue(media)

    fun updatePanelState(state: SlidingUpPanelLayout.PanelState){
        _panelState.postValue(state)
    }

    private val _addOrRemoveFromFavorites = MutableLiveData<Unit>()
    val addOrRemoveFromFavorites: LiveData<Unit> = _addOrRemoveFromFavorites
    /**
     * Unit marks a bare click event; clicks posted before the main thread runs merge into one.
     */
    fun addOrRemoveFromFavoritesClick() = _addOrRemoveFromFavorites.postValue(Unit)


}
