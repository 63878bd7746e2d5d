/*
 * Loads and shows one Google Mobile Ads rewarded ad for a fixed ad unit and relays each stage to
 * an optional Listener. load stores the ad in an atomic reference once it arrives. The full-screen
 * callbacks clear that reference when the ad is dismissed or fails to show. After either event,
 * isReady stays false and show reports onNotReady until another load completes.
 */
package com.dradetro.smartvpn.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.atomic.AtomicReference;

public class RewardAdManager {
    public interface Listener {
        void onLoaded();
        void onLoadFailed(LoadAdError error);
        void onShowed();
        void onDismissed();
        void onShowFailed(AdError error);
        void onUserEarned(RewardItem item);
        void onNotReady();
    }

    private final String adUnitId;
    /**
     * Holds the loaded ad. It is null before any load succeeds, after a load failure, and after
     * the ad is dismissed or fails to show.
     */
    private final AtomicReference<RewardedAd> ref = new AtomicReference<>(null);
    private Listener listener;

    public RewardAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The listener may be null or replaced at any time. Each callback reads the field when it
     * fires, so events go to whichever listener is set at that moment.
     */
    public void setListener(Listener l) { this.listener = l; }

    public void load(Activity activity) {
        AdRequest req = new AdRequest.Builder().build();
        RewardedAd.load(
                activity,
                adUnitId,
                req,
                new RewardedAdLoadCallback() {
                    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ref.set(null);
                        if (listener != null) listener.onLoadFailed(loadAdError);
                    }
                    @Override public void onAdLoaded(RewardedAd ad) {
                        // The full-screen callback is attached before the ad is stored in ref, so
                        // any ad that show can reach already has it.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override public void onAdShowedFullScreenContent() {
                                if (listener != null) listener.onShowed();
                            }
                            @Override public void onAdDismissedFullScreenContent() {
                                ref.set(null);
                                if (listener != null) listener.onDismissed();
                            }
                            @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
                                ref.set(null);
                                if (listener != null) listener.onShowFailed(adError);
                            }
                        });
                        ref.set(ad);
                        if (listener != null) listener.onLoaded();
                    }
                });
    }

    public boolean isReady() {
        return ref.get() != null;
    }

    public void show(Activity activity) {
        RewardedAd ad = ref.get();
        if (ad == null) {
            if (listener != null) listener.onNotReady();
            return;
        }
        // ref is not cleared here but by the dismissal or failure callback. The reward callback
        // reports onUserEarned separately from onDismissed.
        ad.show(activity, reward -> {
            if (listener != null) listener.onUserEarned(reward);
        });
    }
}
