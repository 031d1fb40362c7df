package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): PAG interstitial load result; the loaded ad (a PAGInterstitialAd) arrives as Object. */
public interface PAGInterstitialAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(Object ad);
}
