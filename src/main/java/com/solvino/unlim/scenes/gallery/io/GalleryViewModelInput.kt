/*
 * Input bundle whose update stream signals a gallery reload.
 */
package com.solvino.unlim.scenes.gallery.io

import androidx.lifecycle.LiveData
import kotlin.Unit

data class GalleryViewModelInput (
	val update: LiveData<Unit>
)
