// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): the id of an ad response.
package com.google.android.gms.ads;

public class ResponseInfo {

    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
