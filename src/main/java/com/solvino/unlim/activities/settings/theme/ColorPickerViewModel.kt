/*
 * Handles a tap on one swatch. A fixed color string goes straight to the listener, while the
 * custom marker opens a flower-wheel color dialog and passes on only what the positive button
 * reports. The listener is the owning ColorPickerAdapter, so both paths end in a saved theme
 * color.
 */
package com.solvino.unlim.activities.settings.theme

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorSelectedListener
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.scenes.settings.theme.Appearance

class ColorPickerViewModel(
    val color: String,
    val onColorPickedListener: OnColorPickedListener
) : ViewModel() {

    fun onColorPicked(view: View) {
        if (color == Constants.CUSTOMCOLOR) {
            // The dialog starts at white and is built on Appearance.themeContext rather than the
            // tapped view's context.
            ColorPickerDialogBuilder
            .with(Appearance.themeContext)
            .setTitle("Choose color")
            .initialColor(Color.parseColor("#FFFFFF"))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener(object : OnColorSelectedListener {
                override fun onColorSelected(selectedColor: Int) {

                }

            })
            .setPositiveButton(
                Application.context.resources.getString(R.string.select),
                object : ColorPickerClickListener {
                    override fun onClick(dialog: DialogInterface?, selectedColor: Int, allColors: Array<out Int>?) {
                        // Masking with 0xFFFFFF drops the alpha byte, so exactly six hex digits
                        // remain; for example, opaque red 0xFFFF0000 becomes 0xFF0000 and formats
                        // as "#FF0000".
                        val hexColor = String.format("#%06X", 0xFFFFFF and selectedColor)
                        onColorPickedListener.onColorPicked(hexColor)
                    }
                }
            )
            .setNegativeButton(Application.context.resources.getString(R.string.cancel), { _, _ ->

            })
            .build()
                .show()

        } else {
            // Preset entries are already hex strings, so they need no conversion.
            onColorPickedListener.onColorPicked(color)
        }

    }
}
