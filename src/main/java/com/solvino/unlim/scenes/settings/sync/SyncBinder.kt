/*
 * Data binding adapters for the simple settings rows, radio-choice rows and their radio buttons,
 * styled from the theme Resources. Each row adapter does nothing when no Resources is bound.
 * setCurrentTHemeRadio ties a row to an Int mode. It checks the radio when that mode equals
 * SharedPrefHelper.dataUsage(). A tap stores the mode through SharedPrefHelper.setState and
 * refreshes the theme through ThemeManager only when that call reports a change. Radio colors come
 * from the app-side DependencyInjector's resources.
 */
package com.solvino.unlim.scenes.settings.sync

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.google.android.material.radiobutton.MaterialRadioButton
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.repository.SharedPrefHelper
import com.solvino.unlim.services.DependencyInjector

@BindingAdapter(
    requireAll = false,
    value = ["app:SimpleMenuTitle", "app:MenuSubtitle", "app:SimpleResources"]
)
/**
 * Works like bindMenu but has no icon. The arrow is tinted OnBackground at 0.3f.
 */
fun bindSimpleMenu(
    view: View,
    title: String?,
    subTitle: String?,
    resources: Resources?
) {
    // check that resources is not null
    resources?.let {

        val titleView = view.findViewById<UnlimTextView>(R.id.title)!!
        val subtitleView = view.findViewById<UnlimTextView>(R.id.subtitle)!!
        val arrow = view.findViewById<ImageView>(R.id.arrow)!!


        arrow.imageTintList =
            ColorStateList.valueOf(it.getColor(ColorKeys.OnBackground, 0.3f))


        titleView.configure(it.getSimpleTitleConf())

        subtitleView.configure(it.getSimpleSubTitleConf())

        // Reset to GONE so that a rebind with a null title hides it. The subtitle below follows
        // the same rule.
        titleView.visibility = View.GONE

        if (title != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }

        subtitleView.visibility = View.GONE

        if (subTitle != null) {
            subtitleView.visibility = View.VISIBLE
            val subtitleText = subTitle
            subtitleView.text = subtitleText
        }

    }

}


private fun Resources.getSimpleTitleConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {

        type = TextType.Caption
        textColor = this@getSimpleTitleConf.getColor(ColorKeys.OnBackground)
    }
}

private fun Resources.getSimpleSubTitleConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {

        type = TextType.Label
        textColor = this@getSimpleSubTitleConf.getColor(ColorKeys.OnSurface, .6f)
    }
}


@BindingAdapter(
    requireAll = false,
    value = ["app:resources", "app:bindRadioTitle", "app:bindRadioLabel"]
)
/**
 * The title is always written, even as null. The label view is touched only for a non-null label,
 * so otherwise it keeps whatever visibility the layout gives it.
 */
fun bindRadioButtons(
    view: View,
    resources: Resources?, title: String?, label: String?
) {
    resources?.let { appResources ->
        val title_it = view
            .findViewById<UnlimTextView>(R.id.title)!!

        label?.let {
            val label_it = view
                .findViewById<UnlimTextView>(R.id.label)!!
            label_it.visibility = View.VISIBLE
            label_it.text = label
            // The label is configured after its text is set, and its text is set again afterwards.
            label_it.configure(appResources.getLabelConf())
            label_it.text = label
        }

        title_it.text = title
        title_it.configure(appResources.getTitleConf())
    }
}

@BindingAdapter("app:setCurrentThemeRadio")
fun setCurrentTHemeRadio(view: View, mode: Int?) {

    // The radio itself is not clickable, so taps are handled by the row's click listener set
    // below.
    val radioBtn = view.findViewById<MaterialRadioButton>(R.id.radioButton)!!
    radioBtn.buttonTintList = getRadioButtonColor()

    // Unchecked is the default, so a null mode leaves an unchecked radio and no click listener.
    radioBtn.isChecked = false
    radioBtn.isClickable = false

    mode?.let {

        val currentDataUseStrategy = SharedPrefHelper.dataUsage()
        radioBtn.isChecked = it == currentDataUseStrategy

        view.setOnClickListener {

            // Inside this listener, it is the clicked view, and mode is the captured non-null
            // value.
            val changed = SharedPrefHelper.setState(mode)

            if(changed) {
                ThemeManager.updateTheme(it.context)
            }
        }
    }
}

/**
 * Color resolution picks the first state set that matches. A checked radio fails the first set,
 * which needs not-checked, and matches the second, so it gets Primary. An unchecked one gets
 * Secondary.
 */
private fun getRadioButtonColor(): ColorStateList {
    val resources = DependencyInjector.getInstance().resources
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    val colors = intArrayOf(
        resources.getColor(ColorKeys.Secondary),
        resources.getColor(ColorKeys.Primary)
    )

    return ColorStateList(states, colors)
}

private fun com.solvino.uikit.theme.Resources.getLabelConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {
        type = TextType.Label
        textColor = this@getLabelConf.getColor(ColorKeys.OnSurface)
    }
}

private fun com.solvino.uikit.theme.Resources.getTitleConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {

        type = TextType.Label
        textColor = this@getTitleConf.getColor(ColorKeys.OnSurface)
    }
}
