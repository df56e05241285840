/*
 * Fills one analytics detail row, a layout with title, subtitle and value text views plus a
 * colored label card. The adapter finds those four children by id and gives each text view a
 * caption style from the private builders. It then writes the texts and, if a color is given,
 * tints the label. The builders share the OnBackground color and differ only in the subtitle's
 * 0.5f variant and the value's medium weight.
 */
package com.solvino.uikit.chart

import android.content.res.ColorStateList
import android.view.View

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimtextview.FontWeight
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

/**
 * With requireAll false the adapter runs when any subset of the four attributes is bound, and
 * unbound ones arrive as null.
 */
@BindingAdapter(value = ["app:setAnalyticDetailsLabelColor", "app:setAnalyticDetailTitle", "app:setAnalyticDetailSubTitle", "app:setAnalyticDetailValue"], requireAll = false)
fun setAnalyticDetails(view: View, labelColor: Int?, title: String?, subTitle: String?, value: String?) {
    val resources = DependencyInjector.getInstance().getResources(view.context)

    // The non-null assertions throw if the view lacks any of these ids, so only layouts containing
    // all four can be passed.
    val titleView = view.findViewById<UnlimTextView>(R.id.title)!!
    val subTitleView = view.findViewById<UnlimTextView>(R.id.subTitle)!!
    val valueView = view.findViewById<UnlimTextView>(R.id.value)!!
    val labelView = view.findViewById<CardView>(R.id.labelColor)!!

    // Styles are rebuilt from the current resources on every call, so a rebind also refreshes the
    // colors.
    titleView.configure(aDTitle(resources))
    subTitleView.configure(aDSubTitle(resources))
    valueView.configure(aDValue(resources))

    titleView.text = title
    subTitleView.text = subTitle
    valueView.text = value
    // A null color keeps the label's previous tint.
    labelColor?.let {
        labelView.backgroundTintList = ColorStateList.valueOf(it)
    }
}


private fun aDTitle(resources: Resources): UnlimTextViewConfigurations {
    val configurations = UnlimTextViewConfigurations()
    configurations.type = TextType.Caption
    configurations.textColor = resources.getColor(ColorKeys.OnBackground)
    return configurations
}

private fun aDSubTitle(resources: Resources): UnlimTextViewConfigurations {
    val configurations = UnlimTextViewConfigurations()
    configurations.type = TextType.Caption
    configurations.textColor = resources.getColor(ColorKeys.OnBackground, 0.5f)
    return configurations
}

private fun aDValue(resources: Resources): UnlimTextViewConfigurations {
    val configurations = UnlimTextViewConfigurations()
    configurations.type = TextType.Caption
    configurations.textColor = resources.getColor(ColorKeys.OnBackground)
    configurations.fontWeight = FontWeight.Medium
    return configurations
}
