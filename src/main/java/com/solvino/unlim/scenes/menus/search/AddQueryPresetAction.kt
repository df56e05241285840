/*
 * Wraps a suggested label as a no-argument callback that, when invoked, passes the label's preset
 * key to the search output's addQueryPreset.
 */
package com.solvino.unlim.scenes.menus.search

import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.scenes.menus.search.io.SuggestedLabel

internal class AddQueryPresetAction(
    val output: SearchSceneOutput,
    val label: SuggestedLabel
) : Function0<Unit>{
    override fun invoke() {
        output.addQueryPreset(label.labelPresets.key)
    }
}
