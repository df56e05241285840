// Stands in for Google Mobile Ads (play-services-ads, not served here): an ad request, which carries nothing since
// no ad service is asked.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
