/*
 * A themed container that inflates the square PIN layout, tints its loading spinner with the
 * Secondary color and swaps between that spinner and the PIN field whenever an observed loading
 * flag changes. It owns a lifecycle owner that is started when the view is attached to a window
 * and destroyed when it is detached. setIsLoading observes against that owner. The view registers
 * as a theme listener after inflation and again on attach, and unregisters on detach.
 */
package com.solvino.uikit.otplayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.MyLifeCycleObserver
import com.solvino.uikit.R
import com.solvino.uikit.databinding.SquarePinLayoutBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes

class USquarePinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(
    context,
    attrs
), ThemeChangedListener {
    /**
     * onStart and onDestroy are called from the attach and detach callbacks below. Observers added
     * in setIsLoading are bound to this owner.
     */
    val lifecycleOwner = MyLifeCycleObserver()
    val resources: Resources = DependencyInjector.getInstance().getResources(context)

    lateinit var binding: SquarePinLayoutBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onStart()
        // A view inflated from XML has already registered in onFinishInflate, so addListener runs
        // at least twice for it.
        ThemeManager.addListener(this, context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this, context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.onDestroy()
        ThemeManager.removeListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.square_pin_layout, this, true)
        binding.resources = resources
        // The tint is read once, at construction. onThemeChanged does nothing, so it stays at that
        // value.
        binding.loading.indeterminateTintList =
            ColorStateList.valueOf(resources.getColor(ColorKeys.Secondary))
    }

    override fun onThemeChanged(themes: Themes) {

    }

    fun setIsLoading(isLoading: MutableLiveData<Boolean>) {
        // Each call adds another observer. True shows the spinner and makes the PIN field
        // INVISIBLE, keeping its layout space; false does the reverse.
        isLoading.observe(lifecycleOwner) {
            if (it) {
                binding.loading.visibility = View.VISIBLE
                binding.otp.visibility = View.INVISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
                binding.otp.visibility = View.VISIBLE
            }
        }
    }
}
