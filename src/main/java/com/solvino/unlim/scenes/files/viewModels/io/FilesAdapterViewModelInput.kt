/*
 * Pairs one Media item with mutable Unit event streams.
 */
package com.solvino.unlim.scenes.files.viewModels.io

import androidx.lifecycle.MutableLiveData
import com.solvino.unlim.repository.models.Media

class FilesAdapterViewModelInput(
    val media: Media,
) {
    /**
     * Setting either value with Unit notifies its active observers.
     */
    val downloadFile = MutableLiveData<Unit>()
    val cancelUploadAndDownload = MutableLiveData<Unit>()
}
