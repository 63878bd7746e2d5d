// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): the status given when initialization ends.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
