/*
 * Describes one placeholder cell for the template list: it holds the preferences and no media
 * item, and takes its background color from the OnSurface theme key.
 */
package com.solvino.unlim.scenes.settings.preferences.templateUI

import com.solvino.uikit.theme.ColorKeys
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.abstracts.UniqueViewModel

class TemplateViewModel(val preferences: InAppPreferences) : UniqueViewModel() {
	override val id: Long
		get() = System.currentTimeMillis()
	override val mediaItem: Media? = null
	
	
	/**
	 * The color is read from the injector's resources once, when the cell is constructed.
	 */
	val background = DependencyInjector.getInstance().resources.getColor(ColorKeys.OnSurface)
}
