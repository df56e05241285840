/*
 * Lists the two preset kinds, Default and Face, that Presets can take.
 */
package com.solvino.unlim.scenes.menus.search.io

enum class PresetType {
    Default, Face
}
