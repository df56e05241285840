package com.solvino.unlim.commonviewmodels.smalladd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvino.unlim.R

/**
 * The small native ad cell (layout gnt_small_template_view): the ad it is given goes to its ad
 * view.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val nativeAdView: NativeAdView

    init {
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and the lookup
        // below searches it.
        LayoutInflater.from(context).inflate(R.layout.gnt_small_template_view, this, true)
        // The !! makes construction fail at once if the layout has no native_ad_view.
        nativeAdView = findViewById<NativeAdView>(R.id.native_ad_view)!!
    }

    fun setNativeAd(nativeAd: NativeAd) {
        nativeAdView.setNativeAd(nativeAd)
    }
}
