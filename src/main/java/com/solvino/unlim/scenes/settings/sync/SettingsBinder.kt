/*
 * Data binding adapters that style settings menu rows and a logout button from the shared theme
 * Resources. bindMenu runs only when a Resources value is bound: it looks up the row's title,
 * subtitle, icon and arrow views, tints and configures them, then shows or hides the texts. The
 * private Resources extensions build the text and button configurations, so colors follow the
 * current theme.
 */
package com.solvino.unlim.scenes.settings.sync

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimbutton.UnlimButton
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R

/**
 * With requireAll = false, data binding calls this adapter when any of these attributes is set and
 * passes null for the ones left out.
 */
@BindingAdapter(
    requireAll = false,
    value = ["app:MenuTitle", "app:MenuSubtitle", "app:MenuIcon", "app:Resources"]
)
fun bindMenu(
    view: View,
    title: String?,
    subTitle: String?,
    src: Any?,
    resources: Resources?
) {
    // check that resources is not null
    resources?.let {

        // The double-bang lookups throw if the bound layout lacks any of these ids.
        val titleView = view.findViewById<UnlimTextView>(R.id.title)!!
        val subtitleView = view.findViewById<UnlimTextView>(R.id.subtitle)!!
        val iconView = view.findViewById<ImageView>(R.id.icon)!!
        val arrow = view.findViewById<ImageView>(R.id.arrow)!!

        arrow.imageTintList =
            ColorStateList.valueOf(it.getColor(ColorKeys.Primary, 0.6f))
        iconView.imageTintList =
            ColorStateList.valueOf(it.getColor(ColorKeys.Primary, 0.6f))

        titleView.configure(it.getTitleConf())

        subtitleView.configure(it.getSubTitleConf())

        // Only a VectorDrawable is applied. Any other src value, such as a resource id, is ignored
        // and the icon keeps its previous image.
        if (src != null && src is VectorDrawable) {
            iconView.setImageDrawable(src as Drawable)
        }

        // Hiding first and showing only on a non-null value means a rebind with a null title hides
        // a title left visible by an earlier bind.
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

/**
 * Unlike bindMenu, this adapter fetches Resources itself through the uikit DependencyInjector
 * using the button's context.
 */
@BindingAdapter("app:setLogoutButtonsStyle")
fun setLogoutButtonsStyle(view: UnlimButton, title: String?) {
    val injector = DependencyInjector.getInstance()
    val resources = injector.getResources(view.context)
    view.configure(resources.logoutButtonConf(title))
    // This runs after configure, so the button background ends up Transparent whatever configure
    // applied.
    view.setBackgroundColor(resources.getColor(ColorKeys.Transparent))
}

private fun Resources.logoutButtonConf(title: String?): ButtonConfigurations {
    return ButtonConfigurations().apply {
        this.buttonType = ButtonType.Secondary
        this.text = title
        this.textColor = Color.parseColor("#ed4337")
        this.backgroundColor = this@logoutButtonConf.getColor(ColorKeys.Transparent)
    }
}

/**
 * Private top-level functions are file-private, so this does not clash with the getTitleConf of
 * the same name in SyncBinder, which uses Label instead of Caption.
 */
private fun com.solvino.uikit.theme.Resources.getTitleConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {

        type = TextType.Caption
        textColor = this@getTitleConf.getColor(ColorKeys.OnBackground)
    }
}

private fun com.solvino.uikit.theme.Resources.getSubTitleConf(): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {

        type = TextType.Label
        textColor = this@getSubTitleConf.getColor(ColorKeys.OnSurface, .6f)
    }
}
