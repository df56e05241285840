/*
 * Groups the LiveData values for item corners and item size, each paired with a text title, plus a
 * high-resolution flag.
 */
package com.solvino.unlim.scenes.settings.preferences.io

import androidx.lifecycle.LiveData

data class PreferencesViewModelOutput(
	val itemCorners: LiveData<Int>,
	val itemCornersTitle: LiveData<String>,
	val itemsSize: LiveData<Int>,
	val itemsSizeTitle: LiveData<String>,
	val isHighResEnabled: LiveData<Boolean>
)
