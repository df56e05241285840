// Stands in for Google Mobile Ads (play-services-ads, not served here): how a native ad is to be shaped; nothing,
// as no ad loads.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
