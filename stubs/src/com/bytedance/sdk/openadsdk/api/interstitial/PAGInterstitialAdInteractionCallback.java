package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): interstitial show events (PAGM); a class the app extends. */
public abstract class PAGInterstitialAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
