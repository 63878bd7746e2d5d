// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): a load error that always has response info.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo != null ? responseInfo : new ResponseInfo(null);
    }

    /** Never null, though its response id may be. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
