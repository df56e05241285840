/*
 * Material checkbox whose box tint follows the app theme. It registers with ThemeManager when it
 * is inflated or attached and unregisters when it is detached. Each theme change recolors the
 * button tint from the Secondary color of the new theme.
 */
package com.solvino.uikit.unlimcheckbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes

class UnlimCheckBox(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : MaterialCheckBox(context, attrs),
    ThemeChangedListener,
    UnlimCheckBoxConfigurationInterface {


    /**
     * Resolved once per instance at construction from the given context; onThemeChanged reads each
     * theme's colors through it.
     */
    val themeResources = DependencyInjector.getInstance().getResources(context)

    constructor(context: Context) : this(context, null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this,context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this,context)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After removal a detached box receives no theme updates until onAttachedToWindow
        // registers it again.
        ThemeManager.removeListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onThemeChanged(themes: Themes) {
        // ColorStateList.valueOf gives one color for every state, so checked and unchecked boxes
        // share the same Secondary tint.
        buttonTintList = ColorStateList.valueOf(themeResources.getColorID(ColorKeys.Secondary,themes))
    }

    override fun configure(configurator: UnlimCheckBoxConfigurator): UnlimCheckBox {
        return this
    }
}
