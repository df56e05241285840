/*
 * Observable values that one album cell shows, with its thumbnail as raw bytes.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.io

import androidx.lifecycle.LiveData

data class SmallAlbumsVMOutput(
    val title: LiveData<String>,
    val subTitle: LiveData<String>,
    val mediaPath: LiveData<String>,
    val miniThumbnail: LiveData<ByteArray>
)
