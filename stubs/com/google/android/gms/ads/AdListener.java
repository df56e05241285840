// Stands in for Google Mobile Ads (play-services-ads, not served here): what an AdLoader tells about its load;
// with the stand-in that is always the failure.
package com.google.android.gms.ads;

public abstract class AdListener {

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
