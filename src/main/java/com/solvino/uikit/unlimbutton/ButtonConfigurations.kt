/*
 * Optional settings that UnlimButton.configure applies. Null fields leave the button unchanged,
 * while cornerRadius (in dp, default 20) and isAllCap are applied on every call.
 */
package com.solvino.uikit.unlimbutton

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.MutableLiveData

class ButtonConfigurations {
    var text: String? = null
    var background: Drawable? = null
    var backgroundColor: Int? = null
    var textColor: Int? = null
    var isLoading = MutableLiveData(false)
    var onButtonClick: View.OnClickListener? = null
    var buttonType: ButtonType? = null
    var cornerRadius: Int = 20
    var isAllCap = false
}
