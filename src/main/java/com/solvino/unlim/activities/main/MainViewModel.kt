/*
 * Holds a full-screen flag and the current scene as LiveData, both unset until first posted.
 */
package com.solvino.unlim.activities.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel: ViewModel() {
    val isFullScreen = MutableLiveData<Boolean>()
    val currentFragment = MutableLiveData<FragmentScenes>()
}
