/*
 * Material switch that sizes its label from the body text dimension and, on theme changes,
 * recolors its text with OnSurface and its track with Secondary from the given theme. It passes
 * itself to ThemeManager.addListener when inflated and when attached, and calls removeListener on
 * detach.
 */
package com.solvino.uikit.unlimswitch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.switchmaterial.SwitchMaterial
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes

class UnlimSwitch: SwitchMaterial, ThemeManager.ThemeChangedListener {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs){
        this.attrs = attrs
        myRes = DependencyInjector.getInstance().getResources(context)
        // The single-argument setTextSize reads the dimension value as scaled pixels.
        setTextSize(myRes.getDimens(R.dimen.text_body_size))
    }

    val attrs: AttributeSet?

    val myRes: Resources

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this, context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this, context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addListener calls in onAttachedToWindow and onFinishInflate.
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        setTextColor(myRes.getColor(ColorKeys.OnSurface, themes))
        // The track gets Secondary twice: once as a tint list on the switch and once as a tint on
        // the track drawable wrapped by DrawableCompat.
        setTrackTintList(ColorStateList.valueOf(myRes.getColor(ColorKeys.Secondary, themes)))
        DrawableCompat.setTint(
            DrawableCompat.wrap(getTrackDrawable()),
            myRes.getColor(ColorKeys.Secondary, themes))
    }
}
