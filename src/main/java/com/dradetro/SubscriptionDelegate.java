/*
 * Callback that SubscriptionHelper passes to BillingManager to report a completed purchase.
 */
package com.dradetro;

public interface SubscriptionDelegate {
    void onSuccess();
}
