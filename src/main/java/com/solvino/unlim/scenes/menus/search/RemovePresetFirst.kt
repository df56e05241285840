/*
 * Zero-argument action that removes its stored preset from the input's presets collection each
 * time it is invoked.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput

internal class RemovePresetFirst(val input: SearchSceneInput, val preset: Presets)
    : Function0<Unit> {
    override operator fun invoke(){
        input.presets.remove(preset)
    }
}
