/** Stand-in for the Kwai ad SDK (cannot be had here): init and the loader manager. */
package com.kwai.network.sdk;

import android.content.Context;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;

import stubs.AdNetworkStandIn;

public class KwaiAdSDK {
    private static final KwaiAdLoaderManager MANAGER = new KwaiAdLoaderManager();

    /** Always succeeds; the config's callback hears it on the main looper. */
    public static void init(Context context, SdkConfig config) {
        System.out.println("[Kwai stand-in] init");
        final KwaiInitCallback callback = config == null ? null : config.getInitCallback();
        if (callback != null) {
            AdNetworkStandIn.post(callback::onSuccess);
        }
    }

    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return MANAGER;
    }
}
