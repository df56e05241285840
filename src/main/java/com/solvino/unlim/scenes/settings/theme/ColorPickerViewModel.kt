/*
 * Each instance is one swatch in the color row. A tap either hands the swatch's fixed color to the
 * listener or, for the custom marker, opens a color-wheel dialog and hands over the chosen color
 * as a "#RRGGBB" string. A binding adapter paints each swatch: the marker gets a palette drawable,
 * and any other entry tints the view's existing background.
 */
package com.solvino.unlim.scenes.settings.theme

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.repository.Constants

class ColorPickerViewModel(
    val color: String,
    val onColorPickedListener: OnColorPickedListener
) : ViewModel() {

    fun onColorPicked(view: View) {
        // The custom entry opens a free color wheel instead of applying a fixed color
        if(color == Constants.CUSTOMCOLOR) {
            ColorPickerDialogBuilder
                .with(Appearance.themeContext)
                .setTitle("Choose color")
                .initialColor(Color.parseColor("#FFFFFF"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { selectedColor -> }
                .setPositiveButton(Application.context.resources.getString(R.string.select),
                    ColorPickerClickListener { dialog, lastSelectedColor, allColors ->
                        val hex = String.format("#%06X", (0xFFFFFF and lastSelectedColor))
                        // The hex above drops the alpha byte, so a wheel color 0xFF3366CC masks to
                        // 0x3366CC and reaches the listener as "#3366CC".
                        onColorPickedListener.onColorPicked(hex)
                    })
                .setNegativeButton(Application.context.resources.getString(R.string.cancel)) { dialog, which -> }
                .build()
                .show()
        } else {
            onColorPickedListener.onColorPicked(color)
        }
    }
}

@BindingAdapter("bind:setColorBackground")
fun setColorBackground(view: View, color: String) {
    if(color ==  Constants.CUSTOMCOLOR) {
        view.background = ContextCompat.getDrawable(view.context, R.drawable.colorpalette)
    } else {
        // mutate() gives this view its own drawable state before tinting, so other views sharing
        // the same background drawable keep their own tint.
        val wrappedDrawable = DrawableCompat.wrap(view.background.mutate())
        if (wrappedDrawable != null) {
            // Color.parseColor throws for a string it cannot parse, so every entry other than the
            // marker must be a valid color string.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color))
        }
    }
}
