/*
 * Fills a list adapter with sample template cells, each built on the same preferences and
 * registered against the template_ui_list_cell layout.
 */
package com.solvino.unlim.scenes.settings.preferences.templateUI

import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.preferences.InAppPreferences

class TemplateUiAdapter(val preferences: InAppPreferences) : ViewModelAdapter() {
	
	init {
		cell(TemplateViewModel::class.java, R.layout.template_ui_list_cell, 25)
		loadTemple()
	}
	
	private fun loadTemple() {
		// Adds 21 identical cells, with no data other than the preferences.
		repeat(21) {
			items.add(TemplateViewModel(preferences))
		}
		// Items are added straight into the list, so the adapter must be told to redraw.
		notifyDataSetChanged()
	}
	
}
