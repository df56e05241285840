// Stands in for Google Mobile Ads (play-services-ads, not served here): the native ad loader. It loads no ad: each
// loadAd ends, on the main thread as the service's answer would, with the AdListener's onAdFailedToLoad and the
// error an offline device gets; the native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.offline()));
        }
    }

    public static class Builder {

        private AdListener adListener;

        /**
         * The context and ad unit id are ignored here; the real builder uses them to reach the ad
         * service.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** No ad loads, so the listener is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** The options shape an ad; with none loaded there is nothing to shape. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
