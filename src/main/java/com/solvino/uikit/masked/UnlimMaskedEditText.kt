/*
 * Extends PinField with theme tracking and a configure step. The view registers with ThemeManager
 * after inflation and again on attach, and unregisters on detach. onThemeChanged then sets the
 * text color to the Primary color of the new theme. configure copies numberOfField into
 * numberOfFields only when it is non-null, and returns the same view.
 */
package com.solvino.uikit.masked

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.poovam.pinedittextfield.PinField

class UnlimMaskedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0,
) : PinField(context, attrs, defStyleAttr), MaskConfigurationInterface , ThemeManager.ThemeChangedListener {


    /**
     * Injected Resources for this view's context; onThemeChanged reads its color from here.
     */
    val myRes: Resources = DependencyInjector.getInstance().getResources(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        ThemeManager.addListener(this , context)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this , context)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    override fun configure(configurations: MaksedEditTextConfigurations):UnlimMaskedEditText {
       // A null numberOfField keeps the current numberOfFields.
       configurations.numberOfField?.let {
           numberOfFields = it
       }

        return this
    }

    override fun onThemeChanged(themes: Themes) {
        setTextColor(myRes.getColor(ColorKeys.Primary , themes))
    }
}
