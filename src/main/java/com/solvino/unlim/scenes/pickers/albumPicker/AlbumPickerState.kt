/*
 * Album picker modes: browsing the list or creating an album.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

enum class AlbumPickerState{
    LIST,
    CREATENEWALBUM
}
