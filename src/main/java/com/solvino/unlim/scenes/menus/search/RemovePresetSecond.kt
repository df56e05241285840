/*
 * Same removal action as its sibling, but with private fields: invoking it removes the stored
 * preset from the input's presets.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput

internal class RemovePresetSecond(private val input: SearchSceneInput, private val preset: Presets) :
    Function0<Unit> {
    override operator fun invoke() {
        input.presets.remove(preset)
    }
}
