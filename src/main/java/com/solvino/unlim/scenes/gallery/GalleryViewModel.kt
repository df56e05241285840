/*
 * Builds the gallery screen's loading flag. Each signal on the input's update stream reloads the
 * shared media repository and sets the flag to true. Each emission of the repository's gallery
 * data sets the flag to false. The item size starts from the stored preference.
 */
package com.solvino.unlim.scenes.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.scenes.gallery.io.GalleryViewModelInput
import com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput

class GalleryViewModel
constructor(val inAppPreferences: InAppPreferences) : ViewModel(),
	Transformable<GalleryViewModelInput, GalleryViewModelOutput> {

	val _title = MutableLiveData<String>()
	val title: LiveData<String> = _title
	// Seeded once from the stored list item size; nothing in this class writes later changes back
	// to preferences.
	val itemsSize = MutableLiveData<Int>(inAppPreferences.listItemSize())

	override fun transform(input: GalleryViewModelInput): GalleryViewModelOutput {

		// Each call creates a fresh mediator, and its sources are observed only while the returned
		// LiveData has an active observer.
		val isLoading = MediatorLiveData<Boolean>()

		isLoading.addSource(input.update) {
			MediaRepository.reload()
			isLoading.postValue(true)
		}

		isLoading.addSource(MediaRepository.allGallery){
			isLoading.postValue(false)
		}

		return GalleryViewModelOutput(isLoading)
	}
}
