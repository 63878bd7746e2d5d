// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): an ad request with no options.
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
