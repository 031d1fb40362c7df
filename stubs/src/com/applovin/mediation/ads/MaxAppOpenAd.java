/** Stand-in for the AppLovin MAX SDK (cannot be had here): app-open ad filled from stubs/ads.properties. */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final FullscreenStandIn ad;

    public MaxAppOpenAd(String adUnitId) {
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

    public void showAd() {
        ad.show();
    }
}
