// Stands in for Google Mobile Ads (play-services-ads, not served here): the answer to InterstitialAd.load; with
// the stand-in always onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
