/*
 * Lists one editable row per theme color key except "Transparent", and all rows read and write one
 * shared CustomThemeColors store. Rows are built when a lifecycle owner is set. At that point the
 * adapter also registers with ThemeManager, so theme changes reported to this listener rebuild the
 * rows with their current colors.
 */
package com.solvino.unlim.scenes.settings.theme

import androidx.lifecycle.LifecycleOwner
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.adapters.CommonAdapter
import javax.inject.Inject

class ThemeColorsAdapter @Inject constructor() : CommonAdapter(),
    ThemeManager.ThemeChangedListener {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null) {
                lOwner = value
                initialize()
                ThemeManager.addListener(this, Application.context)
            }
        }

    val customTheme = CustomThemeColors(Application.context)

    init {
        // The cell type is registered once at construction, while the items are rebuilt on every
        // initialize.
        cell(ThemeColorsViewModel::class.java, R.layout.theme_colors_layout, 28)
    }

    private fun initialize() {

        items.clear()
        for(key in ColorKeys.values()) {
            if(key.value != "Transparent") {
                items.add(ThemeColorsViewModel(key, customTheme))
            }
        }
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {}
    }

    /**
     * Rebuilds only after an owner has been set, since the rows are first built at that point.
     */
    override fun onThemeChanged(themes: Themes) {
        if (lifecycleOwner != null)
            initialize()
    }
}
