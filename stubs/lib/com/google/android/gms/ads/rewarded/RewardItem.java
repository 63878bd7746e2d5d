// Stand-in for Google Mobile Ads (the ad service isn't rebuilt here): a reward of some amount.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
