package com.solvino.uikit.recyclerviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.Utils

/**
 * Puts space (in dp) around each item on the sides that spacing names.
 */
class RecyclerViewDecoration(private val space: Float, private val spacing: Spacing) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = Utils.dp2px(view.context, space)
        // The same space goes on all four sides, so two neighbouring items end up twice the space
        // apart.
        when (spacing) {
            Spacing.All -> outRect.set(px, px, px, px)
        }
    }
}
