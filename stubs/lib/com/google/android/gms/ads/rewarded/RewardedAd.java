// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): always loads; showing grants a set reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static final String TAG = "RewardedAd";
    /** System property holding the reward amount granted on every show. */
    private static final String AMOUNT_PROPERTY = "ads.reward.amount";
    private static final int DEFAULT_AMOUNT = 104857600;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        // Always loads here; the real SDK can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Posts, in order: shown, reward earned, dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i(TAG, "show " + adUnitId + " in " + activity.getClass().getSimpleName());
        FullScreenContentCallback callback = fullScreenContentCallback;
        // The real SDK takes the amount from the ad unit's settings, not a system property, and
        // grants it only after the ad is watched.
        RewardItem reward = new RewardItem(Integer.getInteger(AMOUNT_PROPERTY, DEFAULT_AMOUNT));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onUserEarnedReward(reward);
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
