package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): PAGM interstitial load result; the loaded ad (a PAGInterstitialAd) arrives as Object. */
public interface PAGInterstitialAdLoadCallback {
    void onAdLoaded(Object ad);

    void onError(PAGErrorModel error);
}
