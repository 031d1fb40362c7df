/** Stand-in for the AppLovin MAX SDK (cannot be had here): stores the user-consent flag. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    static Boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
        System.out.println("[AppLovin stand-in] hasUserConsent=" + consent);
    }
}
