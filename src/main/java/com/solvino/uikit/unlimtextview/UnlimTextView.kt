/*
 * Material text view that starts in the current theme's OnBackground color and can be restyled in
 * one call from an UnlimTextViewConfigurations object. configure stores the object, then applies
 * each non-null field in turn: font weight, gravity, text, a size picked from four dimension
 * resources by TextType, and color. It registers with ThemeManager on inflate and on attach,
 * unregisters on detach, and leaves styling unchanged on theme callbacks.
 */
package com.solvino.uikit.unlimtextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes

class UnlimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr), ThemeManager.ThemeChangedListener, TextViewConfiguratorInterface {
    var configurations: UnlimTextViewConfigurations? = null
    val myResources: Resources = DependencyInjector.getInstance().getResources(context)

    init {
        // This works because myResources is declared above and initializers run in declaration
        // order; the color comes from ThemeManager.theme at construction.
        setTextColor(myResources.getColor(ColorKeys.OnBackground, ThemeManager.theme))
    }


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
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
    }

    override fun configure(configurations: UnlimTextViewConfigurations): UnlimTextView {
        this.configurations = configurations
        // Typeface.create with a numeric weight needs API 28, so weight is skipped below it. Only
        // SemiBold is mapped, giving weight 600, non-italic, on the default family. Any other
        // weight keeps the current typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            configurations.fontWeight?.let {
                when(it){
                    FontWeight.SemiBold -> this.typeface = Typeface.create(null, it.value, false)
                    else -> {}
                }
            }
        }
        configurations.gravity?.let { gravity = it }
        configurations.text?.let { text = it }

        configurations.type?.let{
            when(it){
                // The single-argument setTextSize reads each dimension as scaled pixels.
                TextType.Header -> setTextSize(myResources.getDimens(R.dimen.text_header_size))
                TextType.Body -> setTextSize(myResources.getDimens(R.dimen.text_body_size))
                TextType.Caption -> setTextSize(myResources.getDimens(R.dimen.text_caption_size))
                TextType.Label -> setTextSize(myResources.getDimens(R.dimen.text_label_size))
            }
        }
        // Color is applied last, so it replaces the OnBackground color set in init.
        configurations.textColor?.let { setTextColor(it) }
        // Returning this lets callers chain configure with further calls.
        return this
    }
}
