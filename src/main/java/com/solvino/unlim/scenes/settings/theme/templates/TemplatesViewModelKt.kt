/*
 * Data binding adapters for one template cell. They draw a gradient preview from the template's
 * colors and show its title in a label style.
 */
@file:JvmName("TemplatesViewModelKt")

package com.solvino.unlim.scenes.settings.theme.templates

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.BindingAdapter
import com.google.firebase.database.DataSnapshot
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.services.DependencyInjector
import com.makeramen.roundedimageview.RoundedImageView

@BindingAdapter("app:bindThemeBg")
fun bindThemeBg(imageview: RoundedImageView, template: DataSnapshot) {

    val colors = ArrayList<Int>()

    // Every child except "title" is parsed as a color string, and a value Color.parseColor cannot
    // read throws. Duplicates are dropped while keeping the first-seen order, so red, blue, red
    // gives red then blue.
    for (styleSnap in template.children) {
        if (styleSnap.key.equals("title")) continue
        val color = Color.parseColor(styleSnap.value!! as String)
        if (!colors.contains(color)) {
            colors.add(color)
        }
    }
    // Colors run from top to bottom in the order they were collected.
    val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
    drawable.cornerRadius = 30F
    imageview.setImageDrawable(drawable);
}

@BindingAdapter("app:bindTemplateTitle")
fun bindTemplateTitle(textView: UnlimTextView, template: DataSnapshot) {
    // A missing or non-String title throws.
    textView.setText(template.child("title").value!! as String)
    textView.configure(getTemplateTitleStyle())

}

private fun getTemplateTitleStyle(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {
        type = TextType.Label;
        // The text color comes from the OnSurface entry of the current theme resources.
        textColor = DependencyInjector.getInstance().resources.getColor(ColorKeys.OnSurface)
    }
}
