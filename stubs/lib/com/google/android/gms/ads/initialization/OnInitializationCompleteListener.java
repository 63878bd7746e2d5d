// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): told when initialization ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
