// Stand-in for the Play billing client's acknowledge parameters.
package com.android.billingclient.api;

/**
 * The builder keeps no purchase token: setPurchaseToken ignores its argument.
 */
public class AcknowledgePurchaseParams {
    public static class Builder {
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
