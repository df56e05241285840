/*
 * Backs a row of swatches for one theme color key: five fixed hex colors plus a custom entry.
 * Picking a swatch saves the chosen hex string under that key and then updates the theme. The list
 * stays empty until lifecycleOwner is set to a non-null value, which rebuilds the items.
 */
package com.solvino.unlim.activities.settings.theme

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.ThemeManager
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.adapters.CommonAdapter
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.repository.Constants

class ColorPickerAdapter(val customThemeColors: CustomThemeColors, val colorName: String) : CommonAdapter(),
    OnColorPickedListener,
    OnMediaClickListener {
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // A null owner keeps the current items, while each non-null assignment clears and
            // repopulates them.
            if (value != null) {
                lOwner = value
                initialize()
            }
        }

    /**
     * The last entry is the marker that ColorPickerViewModel turns into a free color dialog
     * instead of a fixed color.
     */
    val defaultColors =
        arrayListOf("#FFFFFF", "#000000", "#E27D2B", "#4AB5D3", "#4AB841", Constants.CUSTOMCOLOR)

    private fun initialize() {
        items.clear()
        onClick = this@ColorPickerAdapter
        cell(ColorPickerViewModel::class.java, R.layout.theme_color_picker_layout, 3)
        for (color in defaultColors) {
            items.add(ColorPickerViewModel(color, this@ColorPickerAdapter))
        }
        notifyDataSetChanged()
    }

    override fun onColorPicked(colorValue: String) {
        // The value is stored under colorName before the theme update runs, so the update happens
        // after the new color is saved.
        customThemeColors.saveCustomColor(colorName, colorValue)
        ThemeManager.updateTheme(Application.context)
    }

    override fun onClick(view: View, position: Int, content: Any?) {

    }

    override fun onClick(mediaId: Long) {
    }
}
