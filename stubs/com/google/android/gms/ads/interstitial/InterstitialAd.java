// Stands in for Google Mobile Ads (play-services-ads, not served here): a full-screen ad. load never gives one: it
// ends, on the main thread as the service's answer would, with the callback's onAdFailedToLoad and the error an
// offline device gets. So there is never an instance to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /**
     * The context, ad unit id and request are ignored here.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.offline()));
    }

    public abstract void show(Activity activity);
}
