package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): PAG rewarded load result; the loaded ad (a PAGRewardedAd) arrives as Object. */
public interface PAGRewardedAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(Object ad);
}
