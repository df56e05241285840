package com.solvino.uikit.multilevelprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar split into coloured segments, each as wide as its share of the segments' total,
 * drawn in the list's order from the left.
 */
class MultiColorProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progressSegments: List<ProgressSegment> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = progressSegments.sumOf { it.progress.coerceAtLeast(0) }
        if (total <= 0) return
        val width = (width - paddingLeft - paddingRight).toFloat()
        var left = paddingLeft.toFloat()
        for (segment in progressSegments) {
            val right = left + width * segment.progress.coerceAtLeast(0) / total
            paint.color = segment.color
            canvas.drawRect(left, paddingTop.toFloat(), right, (height - paddingBottom).toFloat(), paint)
            left = right
        }
    }
}
