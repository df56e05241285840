/*
 * Optional settings for UnlimRoundImageView.configure. A null field leaves that property
 * unchanged.
 */
package com.solvino.uikit.unlimroundimageview

import android.widget.ImageView

class RoundImageConfiguration {

    var cornerRadius: Float? = null
    var scaleType: ImageView.ScaleType? =null
}
