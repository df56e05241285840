/*
 * Adds a nullable video info stream to the image output's three streams.
 */
package com.solvino.unlim.common.viewModels.gallery.io

import androidx.lifecycle.LiveData
import com.solvino.unlim.common.models.UploadingInfo

/**
 * A separate type, not a subtype of the image output.
 */
data class GalleryVideoViewModelOutput(
    val mediaPath: LiveData<String?>,
    val miniThumbnail: LiveData<ByteArray?>,
    val uploadingStatus: LiveData<UploadingInfo>,
    val videoInfo: LiveData<String?>
)
