/*
 * Picker input: a LiveData<Unit> that carries events with no payload.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.io

import androidx.lifecycle.LiveData

data class AlbumPickerVMInput(
    val updateAlbumsList: LiveData<Unit>,
)
