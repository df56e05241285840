/*
 * Output bundle exposing the gallery's derived loading flag.
 */
package com.solvino.unlim.scenes.gallery.io

import androidx.lifecycle.LiveData

data class GalleryViewModelOutput (
	val isLoading: LiveData<Boolean>
)
