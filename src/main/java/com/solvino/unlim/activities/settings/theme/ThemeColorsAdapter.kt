/*
 * Builds the list of editable theme colors, with one row for each ColorKeys entry. Each row gets
 * its own ColorPickerAdapter bound to that key, and all rows share one CustomThemeColors store.
 * The list stays empty until lifecycleOwner is set to non-null.
 */
package com.solvino.unlim.activities.settings.theme

import androidx.lifecycle.LifecycleOwner
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.adapters.CommonAdapter
import javax.inject.Inject

class ThemeColorsAdapter @Inject constructor() : CommonAdapter() {
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null) {
                lOwner = value
                initialize()
            }
        }

    private fun initialize() {
        val customThemeColors = CustomThemeColors(Application.context)
        items.clear()
        cell(ThemeColorsViewModel::class.java, R.layout.theme_colors_layout, 9)
        for (colorKey in ColorKeys.values()) {
            val adapter = ColorPickerAdapter(customThemeColors, colorKey.name)
            // The field already holds the non-null owner here, so each nested adapter fills its
            // swatches at once.
            adapter.lifecycleOwner = lifecycleOwner
            items.add(ThemeColorsViewModel(colorKey, customThemeColors, adapter))
        }
        notifyDataSetChanged()
    }
}
