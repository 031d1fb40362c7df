package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): interstitial show events (PAG). */
public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
