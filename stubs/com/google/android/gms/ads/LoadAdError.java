// Stands in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here in the version the code
// calls): an ad service, so no ad ever loads. LoadAdError: why a load failed; the stand-in always gives the network
// error an offline device gets.
package com.google.android.gms.ads;

public class LoadAdError {

    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The failure every load of the stand-in ends with, as on a device with no network. */
    public static LoadAdError offline() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error: no ad service is reachable");
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
