/*
 * Loads and at once shows one interstitial ad for the given activity, unless a stored preference
 * says the user paid to remove ads. The preference check comes first and returns early. The ads
 * SDK is then initialized, and the load starts without waiting for that initialization to finish.
 * Load success and load failure are each reported as statistic events, and the failure event
 * carries the response id when one exists.
 */
package com.dradetro.smartvpn.service;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.vpn.R;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;

public class AdsHelper {

    public static void showInterstitialAd(Activity srcActivity) {
        try {
            // If reading the preference throws, the exception is recorded and the method falls
            // through to loading an ad, so a read failure does not suppress ads.
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(srcActivity);
            boolean useris_disabled_ads = preferences.getBoolean("user_payed_for_remove_ads", false);
            if (useris_disabled_ads) {
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        MobileAds.initialize(srcActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and nothing is kept between calls, so each
        // call makes a fresh network load.
        InterstitialAd.load(srcActivity, srcActivity.getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The ad is shown as soon as it arrives, and the display event is counted
                        // just before, using the application context.
                        if (interstitialAd != null) {
                            AppStatisticService.getInstance(srcActivity.getApplicationContext()).send(StatEvents.ADS_DISPLAYED);
                            interstitialAd.show(srcActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no network response (e.g. offline) there is no response info to name.
                        String errorReason = loadAdError.getResponseInfo() == null ? null : loadAdError.getResponseInfo().getResponseId();
                        AppStatisticService.getInstance(srcActivity).send(StatEvents.ADS_ERROR, errorReason);
                    }
                });
    }
}
