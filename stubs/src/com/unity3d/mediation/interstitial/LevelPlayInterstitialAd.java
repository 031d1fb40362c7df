/**
 * Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): an interstitial
 * ad unit. A unit id listed in stubs/ads.properties fills at its price; any other answers
 * onAdLoadFailed(509, "no fill").
 */
package com.unity3d.mediation.interstitial;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import stubs.AdNetworkStandIn;

public class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;
    private LevelPlayAdInfo info;
    private boolean shown;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Double price = AdNetworkStandIn.price(adUnitId);
        AdNetworkStandIn.post(() -> {
            if (price != null) {
                info = new LevelPlayAdInfo(adUnitId, price);
                shown = false;
                if (listener != null) {
                    listener.onAdLoaded(info);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(new LevelPlayAdError(509, "no fill"));
            }
        });
    }

    public boolean isAdReady() {
        return info != null && !shown;
    }

    /** Posts onAdDisplayed, onAdClosed in order. */
    public void showAd(Activity activity) {
        if (!isAdReady()) {
            System.out.println("[levelplay stand-in] show ignored, ad not ready: " + adUnitId);
            return;
        }
        shown = true;
        LevelPlayInterstitialAdListener l = listener;
        LevelPlayAdInfo i = info;
        if (l != null) {
            AdNetworkStandIn.post(() -> l.onAdDisplayed(i));
            AdNetworkStandIn.post(() -> l.onAdClosed(i));
        }
    }
}
