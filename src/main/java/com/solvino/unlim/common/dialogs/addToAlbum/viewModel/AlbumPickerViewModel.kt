/*
 * Reloads the picker's album list each time the input's update trigger emits. transform feeds that
 * trigger into a MediatorLiveData, fetches albums from the repository on a background coroutine,
 * and returns the same LiveData inside the output.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.solvino.unlim.common.dialogs.addToAlbum.io.AlbumPickerVMInput
import com.solvino.unlim.common.dialogs.addToAlbum.io.AlbumPickerVMOutput
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.albums.AlbumsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumPickerViewModel(val albumsService: AlbumsRepository): ViewModel(), Transformable<AlbumPickerVMInput, AlbumPickerVMOutput> {

    override fun transform(input: AlbumPickerVMInput): AlbumPickerVMOutput {
        val data = MediatorLiveData<ArrayList<AlbumsFB>>()

        // The emitted value is ignored; any emission triggers a reload.
        data.addSource(input.updateAlbumsList) {
            CoroutineScope(Dispatchers.IO).launch {
                // postValue is used because this runs off the main thread.
                data.postValue(albumsService.getAlbums())
            }
        }

        return AlbumPickerVMOutput(data)
    }
}
