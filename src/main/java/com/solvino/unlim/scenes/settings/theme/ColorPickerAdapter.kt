/*
 * Shows a fixed row of color swatches for one theme color name. When a swatch reports a pick, the
 * adapter saves it as that name's custom color and refreshes the theme. Items are built only once
 * a lifecycle owner is assigned, and each swatch view model gets this adapter as its listener, so
 * picks flow back into onColorPicked.
 */
package com.solvino.unlim.scenes.settings.theme

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.ThemeManager
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.adapters.CommonAdapter
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.repository.Constants

class ColorPickerAdapter(
    val customThemeColors: CustomThemeColors,
    val colorName: String
) : CommonAdapter(), OnColorPickedListener,
    OnMediaClickListener {

    /**
     * The last entry is the custom-color marker, which its view model turns into a free color
     * dialog instead of a fixed value.
     */
    val defaultColors = arrayListOf<String>("#FFFFFF", "#000000", "#E27D2B", "#4AB5D3", "#4AB841", Constants.CUSTOMCOLOR)

    /**
     * Assigning a non-null owner rebuilds the items from scratch; assigning null leaves them as
     * they are.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null) {
                lOwner = value
                initialize()
            }
        }

    private fun initialize() {

        items.clear()
        onClick = this
        cellMap.clear()
        cell(ColorPickerViewModel::class.java, R.layout.theme_color_picker_layout, 7)


        for(color in defaultColors) {
            items.add(ColorPickerViewModel(color, this))
            notifyDataSetChanged()
        }
    }

    override fun onClick(view: View, position: Int, content: Any?) {
    }

    override fun onClick(mediaId: Long) {
    }

    /**
     * Saves the color, recomputes the theme, then posts the current time to observers of
     * Appearance.onThemeChanged as a change signal.
     */
    override fun onColorPicked(colorValue: String) {
        customThemeColors.saveCustomColor(colorName, colorValue)
        ThemeManager.updateTheme(Application.context)
        Appearance.onThemeChanged.postValue(System.currentTimeMillis())
    }
}
