/*
 * Row state for one theme color key: a label and the key's stored color, parsed into an int. Both
 * are set once at construction, and nothing in this class updates them afterward.
 */
package com.solvino.unlim.activities.settings.theme

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors

class ThemeColorsViewModel(
    val colorKey: ColorKeys,
    val customThemeColors: CustomThemeColors,
    val colorsAdapter: ColorPickerAdapter
) :
    ViewModel() {
    private val _label = MutableLiveData<String>(colorKey.value)
    val label = _label

    private val _currentColor =
        MutableLiveData<Int>(Color.parseColor(customThemeColors.getColor(colorKey.value)))
    val currentColor = _currentColor
}
