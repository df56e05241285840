/*
 * Data-binding adapters that start native ad loading through the view model, show or hide the ad
 * template depending on whether an ad is present, and apply theme colors to ad text and buttons.
 * The template height is derived once from 115 dp, stored in the shared adHeight, and reused on
 * later binds.
 */
package com.solvino.unlim.commonviewmodels

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.gms.ads.nativead.NativeAd
import com.solvino.uikit.Utils
import com.solvino.uikit.theme.ColorKeys
import com.solvino.unlim.commonviewmodels.smalladd.TemplateView
import com.solvino.unlim.services.DependencyInjector

// Cached ad height in pixels, computed on first bind
var adHeight = 0

@BindingAdapter("app:loadNativeAd")
fun loadNativeAd(view: View, viewModel: NativeAdsViewModel?) {
    viewModel?.loadAd()
}

@BindingAdapter("app:bindNativeAd")
fun bindNativeAd(template: TemplateView, nativeAd: NativeAd?) {
    // A value of 0 means the height is not yet computed, so dp2px runs only on the first bind.
    if (adHeight == 0) {
        adHeight = Utils.dp2px(template.context, 115f)
    }

    if (nativeAd != null) {
        template.setNativeAd(nativeAd)
        template.visibility = View.VISIBLE
        template.layoutParams.height = adHeight
    } else {
        template.visibility = View.GONE
        template.layoutParams.height = 0
    }
}

@BindingAdapter("app:setTextColorForAds")
fun setTextColorForAds(view: TextView, color: ColorKeys?) {
    // A null color leaves the view's current text color unchanged.
    color?.let {
        view.setTextColor(DependencyInjector.getInstance().resources.getColor(it))
    }
}

@BindingAdapter("app:setButtonBackgroundColorForAds")
fun setButtonBackgroundColorForAds(view: Button, color: ColorKeys?) {
    color?.let {
        // The button background uses the two-argument getColor with 0.5f, unlike the text colors.
        view.backgroundTintList = ColorStateList.valueOf(DependencyInjector.getInstance().resources.getColor(it, 0.5f))
    }
}

@BindingAdapter("app:setButtonTextColorForAds")
fun setButtonTextColorForAds(view: Button, color: ColorKeys?) {
    color?.let {
        view.setTextColor(DependencyInjector.getInstance().resources.getColor(it))
    }
}
