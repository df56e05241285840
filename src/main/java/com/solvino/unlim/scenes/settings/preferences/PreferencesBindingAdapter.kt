/*
 * Provides two data-binding adapters for the preferences screen. One rebuilds a RecyclerView's
 * grid layout from a nullable item-size value and makes header and native-ad rows fill the whole
 * row. The other pushes a nullable boolean into a custom switch's toggle.
 */
package com.solvino.unlim.scenes.settings.preferences

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.recyclerviews.RecyclerViewDecoration
import com.solvino.uikit.recyclerviews.Spacing
import com.solvino.uikit.unlimswitch.UnlimSwithView
import com.solvino.unlim.R
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.layoutmanagers.MyGridLayoutManager

/**
 * One decoration instance is shared by every call, so it can be removed before it is added again.
 */
private val itemDec = RecyclerViewDecoration(3f, Spacing.All)

@BindingAdapter("app:layoutManagerController")
fun layoutManagerController(view: RecyclerView, itemsSize: Int?) {
    // A null size leaves the current layout manager and decorations untouched.
    if (itemsSize != null) {
        val manager = MyGridLayoutManager(view.context, MediaUtils.calculateNoOfColumns(itemsSize))
        view.layoutManager = manager
        // Removing before adding keeps a view that is re-bound with a new size from stacking a
        // second copy of the same spacing decoration.
        view.removeItemDecoration(itemDec)
        view.addItemDecoration(itemDec)
        // Header and ad rows span the full width of the grid
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var spanCount = 1
                try {
                    // With no adapter attached the view type is null, so the position keeps a span
                    // of 1.
                    val viewType: Int? = view.adapter?.getItemViewType(position)
                    // Full-width rows take the same column count the manager was built with, so
                    // they occupy exactly one row.
                    if (viewType == R.layout.galleryies_header_recycler_layout) spanCount = MediaUtils.calculateNoOfColumns(itemsSize) else if (viewType == R.layout.native_ads_layout) spanCount = MediaUtils.calculateNoOfColumns(itemsSize)

                } catch (_: Exception) {
                }
                return spanCount
            }
        }
    }
}


@BindingAdapter("app:setUnlimSwitchState")
fun setUnlimSwitchState(`switch`: UnlimSwithView, state: Boolean?) {
    // A null state leaves the toggle as it is.
    if (state != null) {
        `switch`.binder.toggle.isChecked = state
    }
}
