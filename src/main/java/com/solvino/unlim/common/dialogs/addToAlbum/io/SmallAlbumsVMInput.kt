/*
 * Wraps one album, which AlbumPickerAdapter reads back through getAlbumAtPosition.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.io

import com.solvino.unlim.repository.AlbumsFB

data class SmallAlbumsVMInput(
    val album: AlbumsFB
)
