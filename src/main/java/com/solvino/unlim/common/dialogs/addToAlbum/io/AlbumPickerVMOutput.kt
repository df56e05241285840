/*
 * Picker output: an observable album list, the type AlbumPickerAdapter's constructor takes.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.io

import androidx.lifecycle.LiveData
import com.solvino.unlim.repository.AlbumsFB

data class AlbumPickerVMOutput(
    val albums: LiveData<ArrayList<AlbumsFB>>,
)
