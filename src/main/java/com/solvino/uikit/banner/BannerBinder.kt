/*
 * Data-binding adapters that color banner widgets from theme colors: the card background from the
 * shared Surface color, and the circular progress view from a Resources instance passed in by the
 * binding.
 */
package com.solvino.uikit.banner

import androidx.databinding.BindingAdapter

import at.grabner.circleprogress.CircleProgressView

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.advancedcardview.AdvancedCardView
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources

@BindingAdapter("app:setBannerBackground")
fun setBannerBackground(view: AdvancedCardView, someInt: Int?) {
    // Resources are looked up from the view's context on each bind, so the card takes whatever
    // Surface color they return at that moment.
    view.background_Color = DependencyInjector.getInstance().getResources(view.context).getColor(ColorKeys.Surface)
}

@BindingAdapter("app:setCircularProgressViewStyle")
fun setCircularProgressViewStyle(view: CircleProgressView, resources: Resources?) {
    // A null Resources leaves the progress view's existing colors untouched.
    resources?.let {
        view.rimColor = it.getColor(ColorKeys.Primary, 0.3f)
        view.spinBarColor = it.getColor(ColorKeys.Primary)
        view.textColor = it.getColor(ColorKeys.OnSurface)
    }
}
