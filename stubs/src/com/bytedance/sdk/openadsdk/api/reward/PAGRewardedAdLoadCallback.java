package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): PAGM rewarded load result; the loaded ad (a PAGRewardedAd) arrives as Object. */
public interface PAGRewardedAdLoadCallback {
    void onAdLoaded(Object ad);

    void onError(PAGErrorModel error);
}
