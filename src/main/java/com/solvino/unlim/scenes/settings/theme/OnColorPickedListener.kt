/*
 * Callback that receives a picked color as a string.
 */
package com.solvino.unlim.scenes.settings.theme

interface OnColorPickedListener {
    fun onColorPicked(colorValue: String)
}
