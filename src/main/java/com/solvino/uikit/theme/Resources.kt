package com.solvino.uikit.theme

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Theme-aware resources of the kit: the colour of a ColorKeys role in a theme (the user's custom
 * colour while the custom theme is on), and the app's strings, arrays and dimensions.
 */
class Resources(context: Context) {
    /**
     * Falls back to the given context when there is no application context yet.
     */
    private val context: Context = context.applicationContext ?: context
    private val customThemeColors = CustomThemeColors(this.context)

    fun getColor(key: ColorKeys): Int = getColor(key, ThemeManager.theme)

    fun getColor(key: ColorKeys, themes: Themes): Int {
        // While the custom theme is on, the themes argument is ignored: an unsaved colour comes
        // from ThemeManager.theme instead.
        if (customThemeColors.isCustomThemeEnabled()) {
            return Color.parseColor(customThemeColors.getColor(key.value))
        }
        return if (themes == Themes.Dark) key.dark else key.light
    }

    /**
     * The colour with its alpha scaled by alpha (0 to 1).
     */
    fun getColor(key: ColorKeys, alpha: Float): Int {
        val color = getColor(key)
        // Example: an opaque colour (alpha 255) with alpha 0.5 gets 128, as 127.5 rounds up. An
        // alpha outside 0 to 1 leaves 0 to 255, which setAlphaComponent rejects.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha).roundToInt())
    }

    fun getColorID(key: ColorKeys, themes: Themes): Int = getColor(key, themes)

    fun getString(id: Int): String = context.getString(id)

    fun getStringArrays(id: Int): Array<String> = context.resources.getStringArray(id)

    fun getTypedArray(id: Int): TypedArray = context.resources.obtainTypedArray(id)

    /**
     * The dimension's number in its own unit (a text size in sp), as TextView.setTextSize takes it.
     */
    fun getDimens(id: Int): Float {
        val value = TypedValue()
        context.resources.getValue(id, value, true)
        // complexToFloat drops the unit: a 16sp dimension gives 16, not its pixel size.
        return TypedValue.complexToFloat(value.data)
    }

    /**
     * A separator line's background: the colour with slightly rounded ends.
     */
    fun getSeparatorBackground(color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // One dp in pixels, e.g. 3 on a screen of density 3.
        cornerRadius = context.resources.displayMetrics.density
        setColor(color)
    }

    fun getNavigationBarHeight(): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // 0 when the platform defines no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    companion object {
        private var instance: Resources? = null

        /**
         * The first context given wins; contexts passed later are ignored.
         */
        fun getInstance(context: Context): Resources =
            instance ?: Resources(context).also { instance = it }
    }
}
