/*
 * Callback invoked when a purchase has completed.
 */
package com.dradetro.vpn.billing;

public interface BillingManagerListener {
    void onPurchaseCompleted();
}
