package com.solvino.unlim.core.services.storage

import android.os.Environment

/**
 * Where a saved file lands in shared storage: documents under Downloads, photos and videos under
 * Pictures.
 */
enum class StorageDataLocation {
    Files, Media
}

/**
 * The MediaStore RELATIVE_PATH of the location.
 */
fun StorageDataLocation.toRelativePath(): String {
    return when (this) {
        // Videos also go under Pictures, not Movies.
        StorageDataLocation.Files -> Environment.DIRECTORY_DOWNLOADS
        StorageDataLocation.Media -> Environment.DIRECTORY_PICTURES
    }
}
