/** Stand-in for the Kwai ad SDK (cannot be had here): an interstitial load request for one unit id. */
package com.kwai.network.sdk.loader.business.interstitial.data;

public class KwaiInterstitialAdRequest {
    final String unitId;

    public KwaiInterstitialAdRequest(String unitId) {
        this.unitId = unitId;
    }
}
