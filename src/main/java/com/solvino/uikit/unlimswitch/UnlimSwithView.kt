/*
 * Composite view that inflates, through data binding, a layout holding a text view and a switch,
 * and styles both from an UnlimSwitchConfigurator. configure applies the text style and text to
 * binder.text, then tints binder.toggle's thumb, and on API 24 and up its track, from the Primary
 * and Secondary colors. It registers with ThemeManager after inflation and unregisters on detach,
 * and its theme callback leaves colors unchanged.
 */
package com.solvino.uikit.unlimswitch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.databinding.UnlimSwithViewBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes

import android.widget.RelativeLayout

class UnlimSwithView: RelativeLayout, ThemeManager.ThemeChangedListener {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs){
        this.attrs = attrs
        myResources = DependencyInjector.getInstance().getResources(context)
    }

    val attrs: AttributeSet?

    val myResources: Resources

    /**
     * Property initializers run right after super and before the constructor body, so the layout
     * is inflated and attached to this view (attachToRoot true) before attrs and myResources are
     * assigned.
     */
    val binder = DataBindingUtil.inflate<UnlimSwithViewBinding>(LayoutInflater.from(context), R.layout.unlim_swith_view, this, true)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun configure(configurator: UnlimSwitchConfigurator) {
        // The style is applied first and the text second, so a non-null text replaces whatever
        // text the style set; null fields are skipped.
        configurator.textStyle?.let { binder.text.configure(it) }
        configurator.text?.let { setText(it) }

        // Switch colors are reapplied on every configure call, even when both configurator fields
        // are null.
        setSwitchStyle()
    }

    fun setText(text: String) {
        binder.text.setText(text)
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

    private fun setSwitchStyle(){
        //thumb
        val colorStates = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                myResources.getColor(ColorKeys.Secondary, 0.5f),
                myResources.getColor(ColorKeys.Primary),
                myResources.getColor(ColorKeys.Primary)
            )
        )

        binder.toggle.setThumbTintList(colorStates)

        // The track tint is set only on API 24 and later; on older versions the track keeps its
        // default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //track
            val trackColorStates = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    myResources.getColor(ColorKeys.Secondary, 0.5f),
                    myResources.getColor(ColorKeys.Primary)
                )
            )
            binder.toggle.setTrackTintList(trackColorStates)
        }
    }
}
