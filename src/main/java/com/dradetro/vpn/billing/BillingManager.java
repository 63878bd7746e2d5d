/*
 * Process-wide wrapper over the Play Billing client for one yearly subscription. Creating it
 * connects and runs queryPurchases, which syncs the paid flag with the store. getPrices and
 * startPurchaseFlow both go through connect, then querySkuDetails, which picks the trial or the
 * no-trial product from FREE_PERIOD_SUBSCRIPTION. Purchases that the store reports to
 * onPurchasesUpdated set the paid and trial-used flags, get acknowledged and reach the registered
 * listener. Steps are reported as StatEvents through AppStatisticService.
 */
package com.dradetro.vpn.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;

import java.time.Period;
import java.util.Collections;
import java.util.List;

/**
 * The yearly subscription over the store's billing client. The paid flag is kept under
 * USER_PAYED_FOR_SUBSCRIPTION and follows the store's purchases; a user who ever subscribed is no
 * longer offered the free trial.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static BillingManager INSTANCE;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final BillingClient billingClient;
    /**
     * One listener only: each set replaces the last, and onPurchasesUpdated skips the call when
     * none is set.
     */
    private BillingManagerListener billingManagerListener;

    private interface SkuDetailsReceiver {
        void onSkuDetails(SkuDetails skuDetails);
    }

    private BillingManager(Context context) {
        // The application context keeps the process-wide singleton from holding on to an Activity.
        this.context = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // With pending purchases enabled, a purchase may arrive as PENDING, which
        // onPurchasesUpdated and queryPurchases do not count as paid.
        billingClient = BillingClient.newBuilder(this.context).setListener(this).enablePendingPurchases().build();
        // A failed first connection is ignored; the paid flag then keeps its last stored value.
        connect(this::queryPurchases, () -> { });
    }

    /**
     * synchronized so that concurrent first calls build a single billing client; the first
     * caller's context is the one used.
     */
    public static synchronized BillingManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new BillingManager(context);
        }
        return INSTANCE;
    }

    public boolean isUserPayedForSubscription() {
        return sharedPreferences.getBoolean(AppConfig.USER_PAYED_FOR_SUBSCRIPTION, false);
    }

    /**
     * FREE_PERIOD_SUBSCRIPTION true means a subscription was seen before; every false answer,
     * including one from querySkuDetails, reports NO_VALID_FOR_FREE_TRAIL.
     */
    public boolean isValidForFreeTrail() {
        boolean valid = !sharedPreferences.getBoolean(AppConfig.FREE_PERIOD_SUBSCRIPTION, false);
        if (!valid) {
            send(StatEvents.NO_VALID_FOR_FREE_TRAIL);
        }
        return valid;
    }

    public void setBillingManagerListener(BillingManagerListener billingManagerListener) {
        this.billingManagerListener = billingManagerListener;
    }

    /**
     * onReady gets null when the store has no such product.
     */
    public void getPrices(PricesListener pricesListener) {
        send(StatEvents.START_GET_PRICE);
        connect(() -> querySkuDetails(skuDetails -> {
            if (skuDetails == null) {
                send(StatEvents.PRICE_ERROR);
                // onError is kept for a failed billing setup; a missing product gives
                // onReady(null).
                pricesListener.onReady(null);
                return;
            }
            send(StatEvents.PRICE);
            // Micros to units: 29990000 becomes 29.99.
            pricesListener.onReady(new Price(skuDetails.getPrice(), skuDetails.getPriceAmountMicros() / 1_000_000.0,
                    freeDays(skuDetails.getFreeTrialPeriod())));
        }), pricesListener::onError);
    }

    public void startPurchaseFlow(Activity activity) {
        send(StatEvents.START_PURCHASE);
        connect(() -> querySkuDetails(skuDetails -> {
            if (skuDetails == null) {
                send(StatEvents.BILLING_ERROR_EMPTY_SKU);
                return;
            }
            // The response only says whether the store's sheet opened; the purchase itself comes
            // back through onPurchasesUpdated.
            BillingResult result = billingClient.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
            send(result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    ? StatEvents.START_PURCHASE_SUCCESS : StatEvents.START_PURCHASE_ERROR);
        }), () -> send(StatEvents.START_PURCHASE_ERROR));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        send(StatEvents.PURCHASES_UPDATED);
        // A cancel or a store error ends here, with only PURCHASES_UPDATED reported.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            send(StatEvents.HANDLE_PURCHASE);
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            sharedPreferences.edit().putBoolean(AppConfig.USER_PAYED_FOR_SUBSCRIPTION, true)
                    .putBoolean(AppConfig.FREE_PERIOD_SUBSCRIPTION, true).apply();
            send(StatEvents.BILLING_PURCHASED);
            // Google Play refunds purchases left unacknowledged, so each new one is acknowledged;
            // the callback reports without checking its result.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> send(StatEvents.ACKNOWLEDGE_PURCHASE));
            }
            if (billingManagerListener != null) {
                send(StatEvents.USER_MADE_PURCHASE);
                // Runs once for each purchased item in the list.
                billingManagerListener.onPurchaseCompleted();
            }
        }
    }

    /**
     * The paid flag follows the store: set while a purchased subscription exists, cleared when
     * the store answers with none.
     */
    private void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            // On a failed query both flags keep their stored values.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            boolean payed = false;
            for (Purchase purchase : purchases) {
                // One PURCHASED entry is enough. A list with only a PENDING purchase clears the
                // paid flag but, through the check below, still marks the trial as used.
                payed |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean(AppConfig.USER_PAYED_FOR_SUBSCRIPTION, payed);
            if (!purchases.isEmpty()) {
                editor.putBoolean(AppConfig.FREE_PERIOD_SUBSCRIPTION, true);
            }
            editor.apply();
        });
    }

    private void querySkuDetails(SkuDetailsReceiver receiver) {
        String sku = isValidForFreeTrail() ? AppConfig.YEARLY_SUBSCRIPTION : AppConfig.YEARLY_SUBSCRIPTION_NO_FREE_TRAIL;
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku))
                .setType(BillingClient.SkuType.SUBS).build();
        // null on an error code, a null list or an empty list; otherwise only the first entry is
        // used.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> receiver.onSkuDetails(
                billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null && !skuDetailsList.isEmpty() ? skuDetailsList.get(0) : null));
    }

    private void connect(Runnable onReady, Runnable onError) {
        // Already connected: onReady runs at once, on the caller's thread.
        if (billingClient.isReady()) {
            onReady.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.run();
                } else {
                    onError.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only reported; isReady then turns false, so the next connect call starts a new
                // connection.
                send(StatEvents.BILLING_SERVICE_DISCONNECTED);
            }
        });
    }

    /**
     * Free trial days from the store's ISO 8601 period, such as "P3D" or "P1W"; 0 without a trial.
     */
    private int freeDays(String period) {
        try {
            Period trial = Period.parse(period);
            send(StatEvents.FREE_DAYS);
            // toTotalMonths counts years as 12 months and each month as 30 days: "P1M" gives 30,
            // and "P1W" parses to 7 days and gives 7. An empty or null period throws and gives 0.
            return (int) trial.toTotalMonths() * 30 + trial.getDays();
        } catch (RuntimeException e) {
            send(StatEvents.FREE_DAYS_ERROR);
            return 0;
        }
    }

    private void send(StatEvents event) {
        AppStatisticService.getInstance(context).send(event);
    }
}
