/*
 * Callback through which a swatch hands its chosen color string upward.
 */
package com.solvino.unlim.activities.settings.theme

interface OnColorPickedListener {
    fun onColorPicked(colorValue: String)
}
