/*
 * Carries the in-app preferences and a payload-free LiveData update signal into a view model.
 */
package com.solvino.unlim.scenes.settings.preferences.io

import androidx.lifecycle.LiveData
import com.solvino.unlim.preferences.InAppPreferences

data class PreferencesViewModelInput(
	val preferences: InAppPreferences,
	val update: LiveData<Unit>,
)
