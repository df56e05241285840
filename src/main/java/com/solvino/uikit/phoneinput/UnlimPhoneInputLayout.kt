/*
 * A themed phone-number entry that links a country code picker to its number field, colors a
 * divider according to focus and can be set up in one call through configure. The divider uses
 * Primary while the field has focus and dividerSecondaryColor otherwise. That color starts as
 * OnBackground read with a 0.5 factor and is replaced by any configured dividerColor. Live hint
 * and live text are observed only if lifecycleOwner is set before configure runs. Theme changes
 * recolor the number text and the picker's content.
 */
package com.solvino.uikit.phoneinput

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.toEditable
import com.solvino.uikit.databinding.PhoneInputLayoutBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes

class UnlimPhoneInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), PhoneInputConfigurationInterface, ThemeChangedListener, View.OnFocusChangeListener {

    /**
     * Must be assigned before configure for liveHint and liveText to be observed. While it is
     * null, both are ignored.
     */
    var lifecycleOwner: LifecycleOwner? = null
    val resources: Resources = DependencyInjector.getInstance().getResources(context)

    var binding: PhoneInputLayoutBinding
    /**
     * Divider color used while the number field is unfocused, both in configure and in
     * onFocusChange.
     */
    var dividerSecondaryColor: Int = 0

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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.phone_input_layout, this, true)
        // Lets the picker read the typed digits, so isValidFullNumber and fullNumberWithPlus
        // reflect this field's content.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phonenumber)
        // Routes focus events to onFocusChange below, which swaps the divider background.
        binding.phonenumber.onFocusChangeListener = this
        dividerSecondaryColor = resources.getColor(ColorKeys.OnBackground, .5f)
    }

    override fun configure(configurations: PhoneInputConfigurations): UnlimPhoneInputLayout {
        // The divider is shown even when no dividerColor is given.
        binding.divider.visibility = View.VISIBLE

        configurations.hintText?.let {
            binding.phonenumber.hint = it
        }

        configurations.dividerColor?.let {
            dividerSecondaryColor = it
            binding.divider.visibility = View.VISIBLE
            binding.divider.background = resources.getSeparatorBackground(dividerSecondaryColor)
        }

        configurations.text?.let {
            binding.phonenumber.text = it.toEditable()
        }

        // Observers are added on every configure call, so configuring twice with the same LiveData
        // observes it twice.
        lifecycleOwner?.let { lifecycle ->
            configurations.liveHint?.observe(lifecycle) {
                binding.phonenumber.hint = it
            }

            configurations.liveText?.observe(lifecycle) {
                binding.phonenumber.text = it.toEditable()
            }
        }

        configurations.bindActionViewForValidity?.let {
            bindActionView(it)
        }

        return this
    }

    // Shows the action view only while the entered number is a valid full number.
    fun bindActionView(actionView: View) {
        // Visibility is only re-evaluated on later text changes. Text set earlier in configure
        // therefore leaves the view hidden until the next edit, even if that text is valid.
        actionView.visibility = View.GONE
        binding.phonenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                actionView.visibility = if (binding.countryCodePicker.isValidFullNumber) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onThemeChanged(themes: Themes) {
        binding.phonenumber.setTextColor(resources.getColor(ColorKeys.OnBackground, themes))
        binding.countryCodePicker.setContentColor(resources.getColor(ColorKeys.OnBackground, themes))
    }

    /**
     * Falls back to the string "0" when the number is not a valid full number, so callers must
     * treat "0" as meaning no usable number.
     */
    fun getFormattedPhoneNumber(): String =
        if (binding.countryCodePicker.isValidFullNumber) binding.countryCodePicker.fullNumberWithPlus else "0"

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // v is always the number field, the only view this listener is attached to in init.
        if (hasFocus) {
            binding.divider.background =
                resources.getSeparatorBackground(resources.getColor(ColorKeys.Primary))
        } else {
            binding.divider.background = resources.getSeparatorBackground(dividerSecondaryColor)
        }
    }
}
