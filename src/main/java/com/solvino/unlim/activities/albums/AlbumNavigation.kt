/*
 * Screens the albums flow switches between through AlbumSharedViewModel.
 */
package com.solvino.unlim.activities.albums

enum class AlbumNavigation {
    Albums,
    AlbumsGallery
}
