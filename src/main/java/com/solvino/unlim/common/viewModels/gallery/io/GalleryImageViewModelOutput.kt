/*
 * Exposes observable media path, mini thumbnail bytes and upload status.
 */
package com.solvino.unlim.common.viewModels.gallery.io

import androidx.lifecycle.LiveData
import com.solvino.unlim.common.models.UploadingInfo

/**
 * Only the upload status is typed non-null.
 */
data class GalleryImageViewModelOutput(
    val mediaPath: LiveData<String?>,
    val miniThumbnail: LiveData<ByteArray?>,
    val uploadingStatus: LiveData<UploadingInfo>
)
