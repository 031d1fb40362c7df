package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): rewarded show events (PAG). */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
