/*
 * Binding adapters for a theme-color row: one tints the indicator with the row's current color,
 * and the other turns a view into a horizontal list of swatches driven by the row's
 * ColorPickerAdapter.
 */
@file:JvmName("ThemeColorsViewModelKt")

package com.solvino.unlim.activities.settings.theme

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("bind:setCurrentColorIndicator")
fun setCurrentColor(view: View, color: MutableLiveData<Int>) {
    // A null value leaves the background untouched, and the value is read once at bind time rather
    // than observed.
    color.value?.let {
        DrawableCompat.wrap(view.background)?.let { background ->
            DrawableCompat.setTint(background, it)
        }
    }

}

@BindingAdapter("bind:setColorsAdapter")
fun setColorsAdapter(view: View, adapter: ColorPickerAdapter) {
    (view as RecyclerView).apply {
        layoutManager =
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

        this.adapter = adapter
    }
}
