/*
 * Groups three read-only streams: a media path, an optional thumbnail as raw bytes, and download
 * status.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels.io

import androidx.lifecycle.LiveData

import com.solvino.unlim.common.models.DownloadingInfo

data class MediaImageViewViewModelOutput(
    val mediaPath: LiveData<String>,
    val miniThumbnail:LiveData<ByteArray?>,
    val downloadingStatus: LiveData<DownloadingInfo>
)
