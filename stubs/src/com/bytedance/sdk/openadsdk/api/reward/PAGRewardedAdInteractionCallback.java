package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): rewarded show events (PAGM); a class the app extends. */
public abstract class PAGRewardedAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onUserEarnedReward(PAGRewardItem item) {
    }
}
