/**
 * Stand-in for the Kwai ad SDK (cannot be had here): the interstitial loader returned by
 * KwaiAdLoaderManager (the calling code never names this type). A unit listed in
 * stubs/ads.properties fills at its price; any other unit fails with 40003 "no fill".
 */
package com.kwai.network.sdk.loader.business.interstitial.data;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

import stubs.AdNetworkStandIn;

public class KwaiInterstitialAdLoader {
    private final KwaiInterstitialAdConfig config;

    public KwaiInterstitialAdLoader(KwaiInterstitialAdConfig config) {
        this.config = config;
    }

    public void loadAd(KwaiInterstitialAdRequest request) {
        final String unitId = request.unitId;
        final Double price = AdNetworkStandIn.price(unitId);
        final AdLoadListener l = config.loadListener;
        if (l == null) {
            return;
        }
        AdNetworkStandIn.post(() -> {
            l.onAdLoadStart(unitId);
            if (price != null) {
                l.onAdLoadSuccess(unitId, new KwaiInterstitialAd(unitId, price, config.adListener));
            } else {
                l.onAdLoadFailed(unitId, new KwaiError(40003, "no fill"));
            }
        });
    }
}
