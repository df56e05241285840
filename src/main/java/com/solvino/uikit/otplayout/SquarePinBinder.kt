/*
 * Data-binding adapter that, when a Resources value is supplied, recolors a square PIN field's
 * highlight on focus changes: Secondary while focused, Primary when focus leaves.
 */
package com.solvino.uikit.otplayout

import androidx.databinding.BindingAdapter
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.poovam.pinedittextfield.SquarePinField

@BindingAdapter("app:bindOTPFieldStyle")
fun bindOTPFieldStyle(view: SquarePinField, resources: Resources?) {
    // With null resources no focus listener is installed at all.
    resources?.let {
        view.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                view.setHighlightPaintColor(it.getColor(ColorKeys.Secondary))
            }else{
                view.setHighlightPaintColor(it.getColor(ColorKeys.Primary))
            }
        }
    }
}
