package com.bytedance.sdk.openadsdk.api.reward;

import android.content.Context;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): a rewarded load request. */
public class PAGRewardedRequest {
    public PAGRewardedRequest() {
    }

    public PAGRewardedRequest(Context context) {
    }
}
