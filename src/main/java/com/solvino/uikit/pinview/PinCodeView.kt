package com.solvino.uikit.pinview

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.Utils
import com.solvino.uikit.theme.ColorKeys

/**
 * Colour of a PIN that was refused, and of the kit's small error texts.
 */
val errorColor: Int = Color.parseColor("#E53935")

/**
 * A PIN pad: a title, a dot per digit of the PIN and a keypad (0 to 9 and delete). When the last
 * digit is entered the listeners get the PIN; onFail shows it refused and empties it.
 */
class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnPinCodeEnterListener {
        fun onPinCodeAttempt(pinCode: String)
    }

    private val themeResources = DependencyInjector.getInstance().getResources(context)
    private val listeners = ArrayList<OnPinCodeEnterListener>()
    private val pin = StringBuilder()
    private val title = TextView(context)
    private val dots = LinearLayout(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        title.gravity = Gravity.CENTER
        title.setTextColor(themeResources.getColor(ColorKeys.OnBackground))
        addView(title)

        val dotSize = Utils.dp2px(context, 14)
        val dotMargin = Utils.dp2px(context, 10)
        repeat(PIN_LENGTH) {
            dots.addView(View(context), LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargin, dotMargin * 2, dotMargin, dotMargin * 2)
            })
        }
        addView(dots)

        val keypad = GridLayout(context).apply { columnCount = 3 }
        for (key in listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)) {
            keypad.addView(key(key), GridLayout.LayoutParams().apply {
                width = Utils.dp2px(context, 72)
                height = Utils.dp2px(context, 72)
            })
        }
        addView(keypad)
        showDots(themeResources.getColor(ColorKeys.Primary))
    }

    fun addOnPinCodeEnterListener(listener: OnPinCodeEnterListener) {
        listeners.add(listener)
    }

    fun pinTitle(): TextView = title

    fun clean() {
        pin.clear()
        showDots(themeResources.getColor(ColorKeys.Primary))
    }

    fun onFail() {
        showDots(errorColor)
        ObjectAnimator.ofFloat(dots, View.TRANSLATION_X, 0f, 24f, -24f, 16f, -16f, 0f).apply {
            duration = 400
            doOnEnd { clean() }
            start()
        }
    }

    private fun key(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
        setTextColor(themeResources.getColor(ColorKeys.OnBackground))
        if (text.isNotEmpty()) setOnClickListener { onKey(text) }
    }

    private fun onKey(key: String) {
        if (key == DELETE) {
            if (pin.isNotEmpty()) pin.deleteCharAt(pin.length - 1)
        } else if (pin.length < PIN_LENGTH) {
            pin.append(key)
        } else {
            return
        }
        showDots(themeResources.getColor(ColorKeys.Primary))
        if (key != DELETE && pin.length == PIN_LENGTH) {
            val entered = pin.toString()
            listeners.forEach { it.onPinCodeAttempt(entered) }
        }
    }

    private fun showDots(filledColor: Int) {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (i < pin.length) setColor(filledColor)
                else setStroke(Utils.dp2px(context, 2), themeResources.getColor(ColorKeys.OnBackground, 0.5f))
            }
        }
    }

    private companion object {
        const val PIN_LENGTH = 4
        const val DELETE = "\u232B"
    }
}
