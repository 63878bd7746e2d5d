// Stand-in for the Play billing client's product details (the stand-in client never reports one).
package com.android.billingclient.api;

public class SkuDetails {
    private final String price;
    private final long priceAmountMicros;
    private final String freeTrialPeriod;

    public SkuDetails(String price, long priceAmountMicros, String freeTrialPeriod) {
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    // ISO 8601 period such as "P3D", or "" without a trial
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
