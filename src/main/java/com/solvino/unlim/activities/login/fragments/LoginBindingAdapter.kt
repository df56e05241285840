/*
 * Provides a data-binding adapter that configures the login send button from a Resources object,
 * using the primary style, theme colors and the send label.
 */
package com.solvino.unlim.activities.login.fragments

import androidx.databinding.BindingAdapter
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimbutton.UnlimButton
import com.solvino.unlim.R

@BindingAdapter("app:bindLoginButton")
fun bindLoginButton(view: UnlimButton, resources: Resources?) {
    // When Resources is null the button is left unconfigured, so binding before resources are set
    // does nothing.
    resources?.let {
        view.configure(actionConf(resources))
    }
}

private fun actionConf(res: Resources): ButtonConfigurations {
    return ButtonConfigurations().apply {
        buttonType = ButtonType.Primary
        textColor = res.getColor(ColorKeys.OnBackground)
        backgroundColor = res.getColor(ColorKeys.Surface, 0.2f)
        text = res.getString(R.string.send)
    }
}
