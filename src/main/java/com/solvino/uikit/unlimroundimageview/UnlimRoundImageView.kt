/*
 * Rounded image view that takes its corner radius and scale type from a RoundImageConfiguration.
 * It applies only the values that are set and returns itself from configure.
 */
package com.solvino.uikit.unlimroundimageview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes
import com.makeramen.roundedimageview.RoundedImageView

class UnlimRoundImageView(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : RoundedImageView(context, attrs, defStyleAttr),
    ThemeChangedListener,
    RoundImageConfiguratorInterface {



    constructor(context: Context) : this(context, null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    override fun onThemeChanged(themes: Themes) {
    }

    override fun configure(configurations: RoundImageConfiguration): UnlimRoundImageView {
        // A mutable property of another object cannot be smart-cast, so !! repeats the read after
        // the null check. For example, 12f sets the radius to 12, while null keeps the current
        // radius.
        if (null!=configurations.cornerRadius) cornerRadius =configurations.cornerRadius!!
        // let runs only for a non-null scale type, the same rule as for the radius.
        configurations.scaleType?.let { scaleType = it }


        return this
    }
}
