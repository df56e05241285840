/*
 * Binding adapters that style the onboarding page's views from layout attributes. Each adapter
 * turns a bound value into a configuration through a private builder and passes it to the view's
 * configure call. The action button reads its theme from the injected resources singleton. The
 * title and description styles use the resources bound to the layout and do nothing while those
 * are null.
 */
package com.solvino.unlim.activities.onboarding.ui.main

import android.graphics.Color
import android.util.Log
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimbutton.UnlimButton
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.services.DependencyInjector

@BindingAdapter("app:setOnBoardingActionStyle")
fun setOnBoardingActionStyle(
    view: UnlimButton,
    text: String?
) {
    view.configure(getActionConf(DependencyInjector.getInstance().resources, text))
    // Each styling pass also puts the button back into a non-loading state, using a new LiveData.
    view.setIsLoading(MutableLiveData(false))
}

@BindingAdapter("app:setImage")
fun setImage(view: ImageView, resId : Int?) {
    Log.e("asdasdad", "id " + resId)
    // A null id leaves the image view's current drawable as it is.
    if (resId != null) {
        Glide.with(view.context).load(resId).into(view);
    }
}

@BindingAdapter("app:setTitleStyle")
fun setTitleStyle(
    view: UnlimTextView,
    resources: Resources?
) {
    // Null resources leave the view unconfigured until a non-null value is bound.
    if (resources != null) {
        view.configure(getTitleConf(resources))
    }
}

@BindingAdapter("app:setDescriptionStyle")
fun setDescriptionStyle(
    view: UnlimTextView,
    resources: Resources?
) {
    if (resources != null) {
        view.configure(getDescriptionConf(resources))
    }
}

private fun getActionConf(
    resources: Resources,
    text: String?
): ButtonConfigurations {
    return ButtonConfigurations().apply {
        this.buttonType = ButtonType.Primary
        this.text = text
        // Only the background color comes from the theme; the text is passed on as given, even
        // when null.
        this.backgroundColor = resources.getColor(ColorKeys.Primary)
    }
}


private fun getTitleConf(
    resources: Resources
): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {
        this.type = TextType.Header
        // The title and description share this text color and differ only in text type.
        this.textColor = Color.parseColor("#1D1D1D")
    }
}

private fun getDescriptionConf(
    resources: Resources
): UnlimTextViewConfigurations {
    return UnlimTextViewConfigurations().apply {
        this.type = TextType.Caption
        this.textColor = Color.parseColor("#1D1D1D")
    }
}
