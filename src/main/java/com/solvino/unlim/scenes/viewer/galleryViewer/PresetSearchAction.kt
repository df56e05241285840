/*
 * Opens the search scene with one preset that holds the label twice, first capitalized for the
 * default locale and then unchanged, so cats gives Cats and cats.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.menus.search.io.Presets
import java.util.Locale

internal class PresetSearchAction(private val label: String) : () -> Unit {
    override fun invoke() {
        Router.openSearchScene(false, arrayListOf(Presets(label.capitalize(Locale.getDefault()), label))) {
        }
    }
}
