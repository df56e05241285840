/*
 * Groups read-only LiveData streams describing one file entry: text labels, size, thumbnail path,
 * download completion, progress and the TDLib file object.
 */
package com.solvino.unlim.scenes.files.viewModels.io

import androidx.lifecycle.LiveData
import org.drinkless.tdlib.TdApi

data class FilesAdapterViewModelOutput(
    val title: LiveData<String>,
    val caption: LiveData<String>,
    val sizeInfo: LiveData<String>,
    val thumbnailPath: LiveData<String>,
    val isDownloadingComplete: LiveData<Boolean>,
    val progress: LiveData<Float>,
    val file: LiveData<TdApi.File>,
)
