package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import stubs.AdNetworkStandIn;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): init reports success on the main looper. */
public class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        System.out.println("[Pangle stand-in] PAGSdk init appId=" + (config == null ? null : config.appId));
        AdNetworkStandIn.post(callback::success);
    }
}
