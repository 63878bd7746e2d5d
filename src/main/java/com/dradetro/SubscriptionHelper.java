package com.dradetro;

import android.app.Activity;

import com.dradetro.vpn.billing.BillingManager;

/**
 * Starts the subscription purchase from a screen; the screen that started it is told when the
 * purchase completes.
 */
public class SubscriptionHelper {
    private SubscriptionDelegate subscriptionDelegate;

    public void init(Activity activity, SubscriptionDelegate subscriptionDelegate) {
        this.subscriptionDelegate = subscriptionDelegate;
    }

    public void launchSubscription(Activity activity) {
        BillingManager billingManager = BillingManager.getInstance(activity);
        billingManager.setBillingManagerListener(subscriptionDelegate::onSuccess);
        billingManager.startPurchaseFlow(activity);
    }
}
