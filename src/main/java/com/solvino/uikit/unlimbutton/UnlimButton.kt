/*
 * A RelativeLayout button that inflates a data-bound layout holding a card root, a text view and a
 * loading indicator, then restyles them from a ButtonConfigurations passed to configure. A private
 * lifecycle owner is started on attach and destroyed on detach. That owner is passed to the
 * LiveData observers that switch between text and spinner while loading. The button registers with
 * ThemeManager on inflate and attach, unregisters on detach, and recolors its text on each theme
 * change. configure returns the same instance, so calls can be chained.
 */
package com.solvino.uikit.unlimbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.MyLifeCycleObserver
import com.solvino.uikit.R
import com.solvino.uikit.Utils
import com.solvino.uikit.advancedcardview.AdvancedCardView
import com.solvino.uikit.databinding.UnlimButtonBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

class UnlimButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), ThemeManager.ThemeChangedListener, ButtonConfiguratorInterface {

    val myRes = DependencyInjector.getInstance().getResources(context)
    /**
     * Serves as the LifecycleOwner for the loading observers. It gets onStart in
     * onAttachedToWindow and onDestroy in onDetachedFromWindow.
     */
    val lifecycleOwner = MyLifeCycleObserver()
    lateinit var binding: UnlimButtonBinding

    /**
     * binding must be inflated first, because every later step and every setter reaches its views
     * through it. Start-up defaults are Caption-style text, a not-loading state and a Surface
     * fill.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.unlim_button, this, true)
        binding.text.configure(getTextStyle())
        setIsLoading(MutableLiveData(false))
        setCustomBackgroundColor(myRes.getColor(ColorKeys.Surface, 0.2f))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onStart()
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

    override fun onThemeChanged(themes: Themes) {
        // This overwrites any textColor set through configure, so a custom text color lasts only
        // until the next theme change.
        binding.text.setTextColor(myRes.getColor(ColorKeys.OnSurface, themes))
    }

    /**
     * Each call adds another observer and leaves earlier ones in place, so a second LiveData does
     * not detach the first. INVISIBLE keeps the hidden view's space, which stops the button from
     * resizing when loading toggles.
     */
    fun setIsLoading(isLoading: LiveData<Boolean>) {
        isLoading.observe(lifecycleOwner, Observer {
            if (it) {
                binding.loading.visibility = View.VISIBLE
                binding.text.visibility = View.INVISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
                binding.text.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Order matters here. buttonType runs before backgroundColor, so an explicit color replaces
     * Secondary's transparent fill. The drawable background is set before setCustomBackgroundColor
     * changes the card's fill.
     */
    override fun configure(configurations: ButtonConfigurations): UnlimButton {
        configurations.buttonType?.let {
            setButtonType(it)
        }
        // cornerRadius is passed through Utils.dp2px, and the result goes to all four corners
        // alike.
        configurations.cornerRadius.let {
            Utils.dp2px(context, it).apply {
                binding.rootLayout.setCorners(
                    this,
                    this,
                    this,
                    this
                )
            }
        }
        configurations.text?.let {
            setButtonText(it)
        }
        configurations.textColor?.let {
            binding.text.setTextColor(it)
        }
        configurations.background?.let {
            binding.rootLayout.background = it
        }
        configurations.backgroundColor?.let {
            setCustomBackgroundColor(it)
        }

        // The spinner tint is reset to Secondary on every configure call, whatever the
        // configuration says.
        binding.loading.indeterminateTintList = ColorStateList.valueOf(
            myRes.getColor(ColorKeys.Secondary)
        )

        // This is applied unconditionally, so the default false turns caps off even if the layout
        // XML enabled them.
        binding.text.isAllCaps = configurations.isAllCap
        return this
    }

    fun setButtonText(text: String) {
        binding.text.text = text
    }

    /**
     * The same color goes to the card fill and to the text view's background tint, so the text
     * area blends into the card.
     */
    private fun setCustomBackgroundColor(color: Int) {
        binding.rootLayout.background_Type = AdvancedCardView.BackgroundType.Fill
        binding.rootLayout.background_Color = color
        binding.text.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setButtonType(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.Primary -> {
                // The parent's own parameters are kept when present; the size replaces any size
                // from XML.
                setButtonSize(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 48f))
            }
            ButtonType.Secondary -> {
                setButtonSize(LinearLayout.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 38f))
                // A later backgroundColor in configure can still override this transparent fill.
                setCustomBackgroundColor(myRes.getColor(ColorKeys.Transparent))
            }
        }
    }

    /**
     * Reassigning layoutParams, even the same object, makes the view request a new layout. If no
     * params exist yet, new LinearLayout.LayoutParams are created.
     */
    private fun setButtonSize(width: Int, height: Int) {
        val params = layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            layoutParams = params
        } else {
            layoutParams = LinearLayout.LayoutParams(width, height)
        }
    }

    private fun getTextStyle(): UnlimTextViewConfigurations {
        return UnlimTextViewConfigurations().apply {
            type = TextType.Caption
        }
    }
}
