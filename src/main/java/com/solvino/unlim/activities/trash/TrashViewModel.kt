/*
 * Turns the trash screen's refresh signal into a loading flag: each emission of input.update posts
 * true and asks MediaRepository to reload, and each emission of MediaRepository.allTrash posts
 * false. It also exposes a localized title and a full-screen flag.
 */
package com.solvino.unlim.activities.trash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.activities.trash.io.TrashViewModelInput
import com.solvino.unlim.activities.trash.io.TrashViewModelOutput
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.MediaRepository

class TrashViewModel: ViewModel(),
    Transformable<TrashViewModelInput, TrashViewModelOutput> {

    private val _title =
        MutableLiveData(Application.context.resources.getString(R.string.trashes))
    val title: LiveData<String> = _title

    val isFullScreen = MutableLiveData<Boolean>()

    override fun transform(input: TrashViewModelInput): TrashViewModelOutput {
        val data = MediatorLiveData<Boolean>()
        data.addSource(input.update) {
            data.postValue(true)
            MediaRepository.reload()
        }
        // MediatorLiveData observes its sources only while it has an active observer, so an
        // already-filled allTrash can post false as soon as the output is observed.
        data.addSource(MediaRepository.allTrash) {
            data.postValue(false)
        }
        return TrashViewModelOutput(data)
    }
}
