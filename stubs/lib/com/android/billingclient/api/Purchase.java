// Stand-in for the Play billing client's purchase record (the stand-in client never reports one).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final List<String> skus;

    /**
     * The Play library builds a Purchase from its JSON and signature, not from these fields.
     */
    public Purchase(int purchaseState, boolean acknowledged, String purchaseToken, List<String> skus) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getSkus() {
        return skus;
    }
}
