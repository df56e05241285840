/*
 * Each instance is one row per theme color key. It exposes the key's name and its current color as
 * LiveData, and a tap opens a color-wheel dialog seeded with that color. Confirming tints the
 * row's background, saves the choice as the key's custom color and asks ThemeManager to update the
 * theme. Two binding adapters wire the layout: one tints an indicator from the color LiveData, and
 * the other attaches a ColorPickerAdapter to a RecyclerView laid out as a horizontal row.
 */
package com.solvino.unlim.scenes.settings.theme

import android.graphics.Color
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.ThemeManager
import com.solvino.unlim.Application
import com.solvino.unlim.R

class ThemeColorsViewModel(
    val colorKey: ColorKeys,
    val customThemeColors: CustomThemeColors
) : ViewModel() {

    private val _label = MutableLiveData<String>(colorKey.value)
    val label = _label

    /**
     * The stored color for the key must be a string Color.parseColor accepts, or creating the row
     * throws.
     */
    private val _currentColor = MutableLiveData<Int>(Color.parseColor(customThemeColors.getColor(colorKey.value)))
    val currentColor = _currentColor

    fun onColorPicked(view: View) {
        // The dialog starts from whatever currentColor holds, which is the color read when this
        // row was built.
        ColorPickerDialogBuilder
            .with(Appearance.themeContext)
            .setTitle(Application.context.resources.getString(R.string.choose_color))
            .initialColor(currentColor.value!!)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor -> }
            .setPositiveButton(Application.context.resources.getString(R.string.select),
                ColorPickerClickListener { dialog, lastSelectedColor, allColors ->
                    val hex = String.format("#%06X", (0xFFFFFF and lastSelectedColor))
                    // Alpha is masked off, so a wheel color 0x8012AB34 becomes "#12AB34" and the
                    // tinted and saved color is always opaque.
                    DrawableCompat.setTint(DrawableCompat.wrap(view.background), Color.parseColor(hex))
                    customThemeColors.saveCustomColor(colorKey.value, hex)
                    ThemeManager.updateTheme(Application.context)
                })
            .setNegativeButton(Application.context.resources.getString(R.string.cancel)) { dialog, which -> }
            .build()
            .show()
    }
}

@BindingAdapter("bind:setCurrentColorIndicator")
fun setCurrentColor(view: View, color: MutableLiveData<Int>) {
    // Does nothing while the LiveData holds no value; the value is read once at bind time, not
    // observed.
    val value = color.value
    if(value != null) {
        val wrappedDrawable = DrawableCompat.wrap(view.background)
        if (wrappedDrawable != null) {
            DrawableCompat.setTint(wrappedDrawable, value)
        }
    }
}

@BindingAdapter("bind:setColorsAdapter")
fun setColorsAdapter(view: View, adapter: ColorPickerAdapter) {
    (view as RecyclerView).run {
        // The cast means this attribute fits only RecyclerViews, and the horizontal
        // LinearLayoutManager gives the single scrolling row of swatches.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
