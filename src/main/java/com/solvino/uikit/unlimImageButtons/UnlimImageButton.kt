/*
 * An image button that joins ThemeManager's listeners when inflated or attached and leaves on
 * detach. On each theme change it copies its tint into imageTintList. The tint defaults to the
 * Secondary color, read once at construction from the resources that DependencyInjector provides.
 */
package com.solvino.uikit.unlimImageButtons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes

class UnlimImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageButton(context, attrs, defStyleAttr), ThemeManager.ThemeChangedListener {

    val myRes = DependencyInjector.getInstance().getResources(context)
    /**
     * Because this color is resolved only once, a theme change reapplies the same value unless a
     * caller assigns a new tint first.
     */
    var tint: ColorStateList =
        ColorStateList.valueOf(
            myRes.getColor(ColorKeys.Secondary)
        )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this, this.context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this, this.context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        //remove from theme listeners list on detach from view.
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        // The themes argument is not used here. Whatever tint holds at the moment of the change is
        // what gets applied.
        imageTintList = tint
    }
}
