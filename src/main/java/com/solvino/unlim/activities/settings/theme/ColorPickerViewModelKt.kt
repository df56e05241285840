/*
 * Data binding adapter that paints a swatch: the custom marker gets a palette drawable, and any
 * other value is parsed as a color and tints the view's existing background.
 */
@file:JvmName("ColorPickerViewModelKt")

package com.solvino.unlim.activities.settings.theme

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.solvino.unlim.R
import com.solvino.unlim.repository.Constants

@BindingAdapter("bind:setColorBackground")
fun setColorBackground(view: View, color: String) {
    if (color == Constants.CUSTOMCOLOR) {
        view.background =
            ContextCompat.getDrawable(view.context, R.drawable.colorpalette)
    } else {
        // This needs the layout to give the view a background, and Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        DrawableCompat.wrap(view.background)?.let {
            DrawableCompat.setTint(it, Color.parseColor(color))
        }
    }
}
