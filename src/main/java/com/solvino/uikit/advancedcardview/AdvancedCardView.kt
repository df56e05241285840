/*
 * One GradientDrawable serves as the card's background; each property setter and setCorners
 * changes it and assigns it again as the background, and clipToOutline makes the children follow
 * its rounded outline.
 */
package com.solvino.uikit.advancedcardview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A card whose background is a shape of its own: filled with background_Color, with a radius (in
 * pixels) per corner; its children are clipped to that shape.
 */
class AdvancedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only Fill exists, so applyBackground only sets the fill color.
     */
    enum class BackgroundType {
        Fill
    }

    private val shape = GradientDrawable()

    var background_Type: BackgroundType = BackgroundType.Fill
        set(value) {
            field = value
            applyBackground()
        }

    var background_Color: Int = Color.TRANSPARENT
        set(value) {
            field = value
            applyBackground()
        }

    init {
        clipToOutline = true
        applyBackground()
    }

    fun setCorners(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        // The array holds an x and a y radius per corner, clockwise from top-left, so each corner
        // is circular; e.g. setCorners(12, 12, 0, 0) rounds only the top edge.
        shape.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        applyBackground()
    }

    private fun applyBackground() {
        when (background_Type) {
            BackgroundType.Fill -> shape.setColor(background_Color)
        }
        background = shape
    }
}
