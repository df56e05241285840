/*
 * Pairs a Presets value with one MediaContent item in suggestedLabels.
 */
package com.solvino.unlim.scenes.menus.search.io

import com.solvino.unlim.core.repository.MediaContent

data class SuggestedLabel(
    val labelPresets: Presets,
    val mediaContent: MediaContent
)
