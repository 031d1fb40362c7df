package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import stubs.AdNetworkStandIn;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): init reports success on the main looper. */
public class PAGMSdk {
    private PAGMSdk() {
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel result);

        void fail(PAGErrorModel error);
    }

    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        System.out.println("[Pangle stand-in] PAGMSdk init appId=" + (config == null ? null : config.appId));
        AdNetworkStandIn.post(() -> callback.success(new PAGMInitSuccessModel()));
    }
}
