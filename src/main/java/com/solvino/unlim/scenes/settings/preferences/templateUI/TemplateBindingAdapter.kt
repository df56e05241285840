/*
 * Provides a data-binding attribute that takes an integer corner radius and applies it to a
 * rounded image view.
 */
package com.solvino.unlim.scenes.settings.preferences.templateUI

import androidx.databinding.BindingAdapter
import com.solvino.uikit.Utils
import com.makeramen.roundedimageview.RoundedImageView

@BindingAdapter("app:setCornerRadiusForCell")
fun setCornerRadiusForCell(view: RoundedImageView, radius: Int) {
	// The radius goes through Utils.dp2px with the view's context, and the result is set as a
	// float corner radius.
	view.cornerRadius = Utils.dp2px(view.context, radius).toFloat()
}
