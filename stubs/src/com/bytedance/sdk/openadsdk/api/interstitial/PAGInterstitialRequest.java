package com.bytedance.sdk.openadsdk.api.interstitial;

import android.content.Context;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): an interstitial load request. */
public class PAGInterstitialRequest {
    public PAGInterstitialRequest() {
    }

    public PAGInterstitialRequest(Context context) {
    }
}
