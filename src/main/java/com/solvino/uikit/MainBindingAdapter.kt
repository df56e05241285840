/*
 * Data-binding adapters that let layout XML style views from the app theme. Each adapter asks
 * DependencyInjector for the theme Resources of the view's context and looks up a color by
 * ColorKeys. It then either sets that color on the view directly or puts it into a configuration
 * object that the custom view's configure method applies. The private builders at the end produce
 * those ButtonConfigurations, UnlimTextViewConfigurations and UnlimSwitchConfigurator values, each
 * pairing a text or button type with a theme color. Several adapters leave the view as it was when
 * their bound value is null.
 */
package com.solvino.uikit

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solvino.uikit.mutistateswitch.MultiStateSwitch
import com.solvino.uikit.mutistateswitch.State
import com.solvino.uikit.pinview.errorColor
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimImageButtons.UnlimImageButton
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimbutton.UnlimButton
import com.solvino.uikit.unlimswitch.UnlimSwitchConfigurator
import com.solvino.uikit.unlimswitch.UnlimSwithView
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

/**
 * The bound value has no effect on the result: the color is always the theme's Background, looked
 * up again from the view's context on each binding.
 */
@BindingAdapter("app:setMainBackgroundColor")
fun setMainBackgroundColor(view: View, value: Int?) {
    view.setBackgroundColor(
        DependencyInjector.getInstance().getResources(view.context)
            .getColor(ColorKeys.Background)
    )
}

/**
 * A null alpha leaves the current background as it is; otherwise the float goes to the
 * two-argument getColor together with Background.
 */
@BindingAdapter("app:setMainBackgroundColorWithAlpha")
fun setMainBackgroundColorWithAlpha(view: View, alpha: Float?) {
    val resources = DependencyInjector.getInstance().getResources(view.context)
    alpha?.let {
        view.setBackgroundColor(
            resources.getColor(ColorKeys.Background, it)
        )
    }
}

/**
 * Fills the background with the Surface color; the bound Int does not change the result.
 */
@BindingAdapter("app:setMainSurfaceBackground")
fun setMainSurfaceBackground(view: View, somthing: Int?) {
    val resources = DependencyInjector.getInstance().getResources(view.context)
    view.setBackgroundColor(
        resources.getColor(ColorKeys.Surface)
    )
}

/**
 * Tints the existing background drawable rather than replacing it, using a single-color
 * ColorStateList so every view state gets the same color.
 */
@BindingAdapter("app:setTintColor")
fun setTintColor(view: View, color: ColorKeys) {
    view.backgroundTintList =
        ColorStateList.valueOf(
            DependencyInjector.getInstance().getResources(view.context).getColor(color)
        )
}

/**
 * With requireAll = false either attribute may be missing; a missing tintAlpha arrives as null and
 * becomes 1f, so setImageTintColor alone with Primary gives getColor(Primary, 1f).
 */
@BindingAdapter("app:setImageTintColor", "app:tintAlpha", requireAll = false)
fun setImageTintColor(view: ImageView, color: ColorKeys, alpha: Float?) {
    view.imageTintList =
        ColorStateList.valueOf(
            DependencyInjector.getInstance().getResources(view.context).getColor(color, alpha ?: 1f)
        )
}

@BindingAdapter("app:setSurfaceBackgroundColor")
fun setSurfaceBackgroundColor(view: View, somthing: Int?) {
    view.setBackgroundColor(
        DependencyInjector.getInstance().getResources(view.context)
            .getColor(ColorKeys.Surface)
    )
}

/**
 * Like the other text-style adapters below, this builds a fresh configuration with a fixed
 * TextType and theme color through a private builder and hands it to configure; the bound Int only
 * triggers the call.
 */
@BindingAdapter("app:setMainTitleStyle")
fun setMainTitleStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(mainTitleStyle(DependencyInjector.getInstance().getResources(view.context)))
}
@BindingAdapter("app:setMainSubTitleStyle")
fun setMainSubTitleStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(mainSubTitleStyle(DependencyInjector.getInstance().getResources(view.context)))
}


@BindingAdapter("app:setMainHeaderStyle")
fun setMainHeaderStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(mainHeaderTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setHeaderTextStyle")
fun setHeaderTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(headerTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setBodyTextStyle")
fun setBodyTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(bodyTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setLabelTextStyle")
fun setLabelTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(labelTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

/**
 * A null alpha falls back to 1f before going through the alpha overload of labelTextStyle, which
 * keeps the OnSurface color.
 */
@BindingAdapter("app:setLabelTextStyleWithAlpha")
fun setLabelTextStyleWithAlpha(view: UnlimTextView, int: Float?) {
    view.configure(labelTextStyle(DependencyInjector.getInstance().getResources(view.context), int ?: 1f))
}

/**
 * Shares its attribute name with the Int? overload above; data binding picks between them by the
 * type of the bound expression, so a ColorKeys expression lands here. A null key leaves the view
 * unconfigured.
 */
@BindingAdapter("app:setLabelTextStyle")
fun setLabelTextStyle(view: UnlimTextView, key: ColorKeys?) {
    key?.let { view.configure(labelTextStyle(DependencyInjector.getInstance().getResources(view.context), key)) }
}

@BindingAdapter("app:setCaptionTextStyle")
fun setCaptionTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(captionTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setVideoLabelStyle")
fun setVideoLabelStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(videoLabelStyle(DependencyInjector.getInstance().getResources(view.context)))
}

/**
 * Works on a plain TextView, so only the text color is set; unlike videoLabelStyle, no TextType is
 * applied.
 */
@BindingAdapter("app:setVideoTextLabelStyle")
fun setVideoTextLabelStyle(view: TextView, somthing: Int?) {
    view.setTextColor(
        DependencyInjector.getInstance().getResources(view.context).getColor(ColorKeys.OnBackground)
    )
}

@BindingAdapter("app:setMainSmallTextStyle")
fun setMainSmallTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(mainSmallTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setMainSmallErrorTextStyle")
fun setMainSmallErrorTextStyle(view: UnlimTextView, somthing: Int?) {
    view.configure(mainSmallErrorTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

/**
 * A null text is skipped, so the button keeps whatever text it had.
 */
@BindingAdapter("app:setButtonText")
fun setUnlimButtonText(view: UnlimButton, buttonText: String?) {
    if (buttonText != null) view.setButtonText(buttonText)
}

/**
 * Passes the LiveData itself, not its current value, to the button; null skips the call.
 */
@BindingAdapter("app:setIsButtonLoading")
fun setIsButtonLoading(view: UnlimButton, isLoading: LiveData<Boolean>?) {
    if (isLoading != null) view.setIsLoading(isLoading)
}

@BindingAdapter("app:setTextColor")
fun setTextColor(view: UnlimTextView, key: ColorKeys?) {
    key?.let { color ->
        val colors = DependencyInjector.getInstance().getResources(view.context)
        // When the view already has configurations, only textColor is changed on that object, so
        // its type and other fields go back to configure unchanged; with none, a new default
        // UnlimTextViewConfigurations carries just the color. A null key does nothing.
        val config = view.configurations?.apply {
            textColor = colors.getColor(color)
        } ?: UnlimTextViewConfigurations().apply {
            textColor = colors.getColor(color)
        }
        view.configure(config)
    }
}

@BindingAdapter("app:setDragLineColor")
fun setDragLineColor(view: ImageView, somthing: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    // OnBackground with 0.5f, the same float the toggle switch below uses for its unselected text.
    view.imageTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.OnBackground, 0.5f))

}

@BindingAdapter("app:setMainSwitchStyle")
fun setMainSwitchStyle(view: UnlimSwithView, somthing: Int?) {
    view.configure(mainSwitchStyle(DependencyInjector.getInstance().getResources(view.context)))
}

@BindingAdapter("app:setMainSwitchText")
fun setMainSwitchText(view: UnlimSwithView, text: String?) {
    // Null returns early, keeping the previous switch text.
    text ?: return
    view.setText(text)
}

@BindingAdapter("app:setMainImageButtonsStyle")
fun setMainImageButtonsStyle(view: ImageButton, somthing: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    // Tints the button's background, whereas the UnlimImageButton variant below tints the image
    // with the same Secondary color.
    view.backgroundTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.Secondary))
}

@BindingAdapter("app:setMainUnlimImageButtonsStyle")
fun setMainUnlimImageButtonsStyle(view: UnlimImageButton, somthing: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    view.imageTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.Secondary))
}

@BindingAdapter("app:setOnSurfaceImageButtonsStyle")
fun setOnSurfaceImageButtonsStyle(view: UnlimImageButton, somthing: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    view.backgroundTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.OnSurface))
}

@BindingAdapter("app:setSecondaryButtonsStyle")
fun setSecondaryButtonsStyle(view: UnlimButton, text: String?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    // The OnSurface background tint is set before configure runs; secondaryButtonConf sets no
    // backgroundColor of its own.
    view.backgroundTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.OnSurface))
    view.configure(secondaryButtonConf(colors, text))
}

@BindingAdapter("app:setPrimaryButtonStyle")
fun setPrimaryButtonStyle(view: UnlimButton, text: String?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    view.backgroundTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.OnSurface))
    view.configure(primaryButtonConf(colors, text))
}

@BindingAdapter("app:isItVisible")
fun setIsItVisible(view: View, isVisible: Boolean?) {
    // Only true shows the view; false and null both give GONE, which also frees its layout space,
    // unlike INVISIBLE.
    if (isVisible == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("app:isSwipeRefreshLoading")
fun setIsSwipeRefreshLoading(view: SwipeRefreshLayout, isLoading: Boolean?) {
    // A null value stops the refresh spinner, just as false does.
    view.isRefreshing = isLoading ?: false
}

@BindingAdapter("app:setMultiToggleSwitchStyle")
fun setMultiToggleSwitchStyle(view: MultiStateSwitch, e: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)

    // Unselected items get Surface behind OnSurface text at 0.5f, while the selected item gets
    // Primary at 0.5f behind OnPrimary text.
    view.setSwitchBackgroundColor(colors.getColor(ColorKeys.Surface))
    view.setTextColor(colors.getColor(ColorKeys.OnSurface, 0.5f))
    view.setSelectedBackgroundColor(colors.getColor(ColorKeys.Primary, 0.5f))
    view.setSelectedTextColor(colors.getColor(ColorKeys.OnPrimary))
    view.invalidate() // Refresh the view after setting properties
}

@BindingAdapter("app:setMultiToggleSwitchItems")
fun setMultiToggleSwitchItems(view: MultiStateSwitch, elements: List<String>?) {
    // Each string becomes the name, value and title of one State, added in list order. Nothing
    // here clears earlier states, so every call appends; a null list adds none.
    elements?.let { list ->
        list.forEach {
            view.addState(State(name = it, value = it, title = it))
        }
    }
}

@BindingAdapter("app:setViewBackgroundColorTo", "app:setViewBackgroundColorToAlpha", requireAll = false)
fun setViewBackgroundColorTo(view: View, key: ColorKeys?, alpha: Float?) {
    // A null key leaves the background unchanged even when an alpha is bound; a missing alpha
    // means 1f.
    key?.let { backgroundColor ->
        val colors = DependencyInjector.getInstance().getResources(view.context)
        view.setBackgroundColor(colors.getColor(backgroundColor, alpha ?: 1f))
    }
}

@BindingAdapter("app:setPrimaryButtonStyle")
fun bindLoginButton(view: UnlimButton, text: String?) {
    // Sets no background tint and configures through actionConf, whose text is OnBackground on a
    // Surface background at 0.2f.
    val colors = DependencyInjector.getInstance().getResources(view.context)
    view.configure(actionConf(colors, text))
}

@BindingAdapter("app:setFloatingActionButtonStyle")
fun setFloatingActionButtonStyle(view: ImageButton, somthing: Int?) {
    val colors = DependencyInjector.getInstance().getResources(view.context)
    // Pairs the OnPrimary icon tint with a Primary background tint.
    view.imageTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.OnPrimary))
    view.backgroundTintList = ColorStateList.valueOf(colors.getColor(ColorKeys.Primary))
}

private fun actionConf(colors: Resources, text: String?) = ButtonConfigurations().apply {
    buttonType = ButtonType.Primary
    textColor = colors.getColor(ColorKeys.OnBackground)
    // Passes 0.2f for Surface, unlike primaryButtonConf, which leaves backgroundColor unset.
    backgroundColor = colors.getColor(ColorKeys.Surface, 0.2f)
    this.text = text
}

/**
 * Differs from primaryButtonConf only in buttonType; both use OnSurface text and take the caller's
 * text, null included.
 */
private fun secondaryButtonConf(colors: Resources, text: String?) = ButtonConfigurations().apply {
    buttonType = ButtonType.Secondary
    this.text = text
    textColor = colors.getColor(ColorKeys.OnSurface)
}

private fun primaryButtonConf(colors: Resources, text: String?) = ButtonConfigurations().apply {
    buttonType = ButtonType.Primary
    this.text = text
    textColor = colors.getColor(ColorKeys.OnSurface)
}

/**
 * Nests mainSwitchTitleStyle as the switch's text style, so the switch label is a Caption in
 * OnBackground.
 */
private fun mainSwitchStyle(colors: Resources) = UnlimSwitchConfigurator().apply {
    textStyle = mainSwitchTitleStyle(colors)
}

private fun mainSwitchTitleStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Caption
    textColor = colors.getColor(ColorKeys.OnBackground)
}

private fun mainTitleStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Header
    textColor = colors.getColor(ColorKeys.OnBackground)
}

private fun mainSubTitleStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Body
    textColor = colors.getColor(ColorKeys.OnBackground)
}


private fun mainHeaderTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(ColorKeys.OnSurface)
}

private fun headerTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Header
    textColor = colors.getColor(ColorKeys.OnBackground)
}

/**
 * The three labelTextStyle overloads share TextType.Label and differ only in color: fixed
 * OnSurface, a caller-chosen key, or OnSurface with a caller-given float.
 */
private fun labelTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(ColorKeys.OnSurface)
}

private fun labelTextStyle(colors: Resources, key: ColorKeys) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(key)
}

private fun labelTextStyle(colors: Resources, alpha: Float) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(ColorKeys.OnSurface, alpha)
}

private fun bodyTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Body
    textColor = colors.getColor(ColorKeys.OnBackground)
}

private fun captionTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Caption
    textColor = colors.getColor(ColorKeys.OnSurface)
}

private fun videoLabelStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(ColorKeys.OnBackground)
}

/**
 * OnSurface with 0.3f, a smaller float than the 0.5f used for the drag line and switch text.
 */
private fun mainSmallTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = colors.getColor(ColorKeys.OnSurface, 0.3f)
}

/**
 * The color is the errorColor value imported from pinview rather than a theme lookup, so the
 * colors parameter is not read here.
 */
private fun mainSmallErrorTextStyle(colors: Resources) = UnlimTextViewConfigurations().apply {
    type = TextType.Label
    textColor = errorColor
}
