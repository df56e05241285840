// Stands in for Google Mobile Ads (play-services-ads, not served here): a loaded native ad. The stand-in loads
// none, so there is never an instance; the type is what the code holds and binds.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
