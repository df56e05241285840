/*
 * Holds a progress value and its label, both supplied by the creator, plus its own video source
 * string.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoLoaderViewModel(
    val prgs: MutableLiveData<Float>,
    val prgsLabel: MutableLiveData<String>
) : ViewModel() {
    val videoSource = MutableLiveData<String>()
}
