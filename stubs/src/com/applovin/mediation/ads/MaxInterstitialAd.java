/** Stand-in for the AppLovin MAX SDK (cannot be had here): interstitial ad filled from stubs/ads.properties. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final FullscreenStandIn ad;

    public MaxInterstitialAd(String adUnitId) {
        ad = new FullscreenStandIn(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void loadAd() {
        ad.load();
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd(Activity activity) {
        ad.show();
    }
}
