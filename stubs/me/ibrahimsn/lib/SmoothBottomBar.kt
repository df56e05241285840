// Stands in for SmoothBottomBar (com.github.ibrahimsn98:SmoothBottomBar, not served here): a bottom bar of the
// items of the menu its layout names (app:menu), side by side in equal cells. Each shows its icon; the active one
// also its title, on an indicator. A tap on an item asks the OnItemSelectedListener, and makes the item active when
// it agrees.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu

class SmoothBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private class Item(val title: CharSequence, val icon: Drawable?)

    private val items = mutableListOf<Item>()
    private val dp = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * resources.displayMetrics.scaledDensity }
    private val indicator = RectF()

    var onItemSelectedListener: OnItemSelectedListener? = null

    var itemActiveIndex = 0
        set(value) {
            field = value
            invalidate()
        }

    var barBackgroundColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var itemTextColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var itemIconTint = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    var itemIconTintActive = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var barIndicatorColor = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only the menu attribute is read from the layout. The library also takes its colours and
     * sizes from the layout's attributes, but here every other attribute is ignored, so the
     * colours stay at these defaults unless they are set in code.
     */
    init {
        val menu = (0 until (attrs?.attributeCount ?: 0)).firstOrNull { attrs!!.getAttributeName(it) == "menu" }
            ?.let { attrs!!.getAttributeResourceValue(it, 0) } ?: 0
        if (menu != 0) {
            val popup = PopupMenu(context, this)
            MenuInflater(context).inflate(menu, popup.menu)
            for (i in 0 until popup.menu.size()) {
                val item = popup.menu.getItem(i)
                items += Item(item.title ?: "", item.icon?.mutate())
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((64 * dp).toInt(), heightMeasureSpec),
        )
    }

    /**
     * The active item's indicator and title are drawn in place straight away, whereas the library
     * animates the indicator sliding from one item to the next.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(barBackgroundColor)
        if (items.isEmpty()) return
        val cell = width.toFloat() / items.size
        val iconSize = (24 * dp).toInt()
        val centerY = height / 2f
        items.forEachIndexed { index, item ->
            val active = index == itemActiveIndex
            val title = if (active) item.title.toString() else ""
            val textWidth = if (active) paint.measureText(title) + 8 * dp else 0f
            val left = cell * index + (cell - iconSize - textWidth) / 2
            if (active) {
                indicator.set(left - 12 * dp, centerY - 20 * dp, left + iconSize + textWidth + 12 * dp, centerY + 20 * dp)
                paint.color = barIndicatorColor
                canvas.drawRoundRect(indicator, 20 * dp, 20 * dp, paint)
            }
            item.icon?.let {
                it.setTint(if (active) itemIconTintActive else itemIconTint)
                it.setBounds(left.toInt(), (centerY - iconSize / 2).toInt(), left.toInt() + iconSize, (centerY + iconSize / 2).toInt())
                it.draw(canvas)
            }
            if (active) {
                paint.color = itemTextColor
                canvas.drawText(title, left + iconSize + 8 * dp, centerY - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val index = (event.x / (width.toFloat() / items.size)).toInt().coerceIn(0, items.size - 1)
            if (index != itemActiveIndex && onItemSelectedListener?.onItemSelect(index) != false) itemActiveIndex = index
            performClick()
        }
        return true
    }
}
