/** Stand-in for the AppLovin MAX SDK (cannot be had here): initialize(..) reports success on the main looper. */
package com.applovin.sdk;

import android.content.Context;

import stubs.AdNetworkStandIn;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Contacts no server: it logs the settings and posts success, where the SDK first fetches its
     * configuration remotely.
     */
    public void initialize(AppLovinSdkInitializationConfiguration config, final SdkInitializationListener listener) {
        System.out.println("[AppLovin stand-in] initialize key=" + config.sdkKey
                + " mediation=" + config.mediationProvider
                + " testDevices=" + config.testDeviceAdvertisingIds
                + " hasUserConsent=" + AppLovinPrivacySettings.hasUserConsent);
        AdNetworkStandIn.post(() -> {
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
