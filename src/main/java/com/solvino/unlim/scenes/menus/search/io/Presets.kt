/*
 * Describes one search preset by title and key, with an optional untyped icon and a kind.
 */
package com.solvino.unlim.scenes.menus.search.io

data class Presets(
    val title: String,
    val key: String,
    val icon: Any? = null,
    val type: PresetType = PresetType.Default
)
