// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): an error passed to the callbacks.
package com.google.android.gms.ads;

public class AdError {
}
