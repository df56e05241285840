/*
 * Exposes the viewer's results as read-only streams: the media, its favorite flag, date, name and
 * info text, and the panel state.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels.io

import androidx.lifecycle.LiveData

import com.solvino.unlim.repository.models.Media
import com.sothree.slidinguppanel.SlidingUpPanelLayout

data class MediaViewerViewModelOutput(
    val media:LiveData<Media>,
    val isFavorite:LiveData<Boolean>,
    val mediaDate:LiveData<String>,
    val mediaName:LiveData<String>,
    val mediaInfo:LiveData<String>,

    val panelState:LiveData<SlidingUpPanelLayout.PanelState>
)
