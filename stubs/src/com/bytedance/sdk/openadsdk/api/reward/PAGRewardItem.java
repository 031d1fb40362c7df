package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): the reward granted by a rewarded ad. */
public class PAGRewardItem {
    private final int amount;
    private final String name;

    public PAGRewardItem(int amount, String name) {
        this.amount = amount;
        this.name = name;
    }

    public int getRewardAmount() {
        return amount;
    }

    public String getRewardName() {
        return name;
    }
}
