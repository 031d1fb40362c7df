/** Stand-in for the Kwai ad SDK (cannot be had here): a loaded interstitial. */
package com.kwai.network.sdk.loader.business.interstitial.data;

import android.app.Activity;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;
import com.kwai.network.sdk.loader.common.KwaiBidController;

import stubs.AdNetworkStandIn;

public class KwaiInterstitialAd {
    private final String price;
    private final IKwaiInterstitialAdListener listener;
    private final KwaiBidController bidController;
    private boolean shown;

    KwaiInterstitialAd(String unitId, double price, IKwaiInterstitialAdListener listener) {
        this.price = String.valueOf(price);
        this.listener = listener;
        this.bidController = new KwaiBidController(unitId, this.price);
    }

    public String getPrice() {
        return price;
    }

    public KwaiBidController getBidController() {
        return bidController;
    }

    public boolean isReady() {
        return !shown;
    }

    /**
     * Nothing is displayed: a first show gives show, play-complete and close in one posted task,
     * unlike the Kwai SDK's full-screen ad.
     */
    public void show(Activity activity) {
        final boolean ready = isReady();
        shown = true;
        final IKwaiInterstitialAdListener l = listener;
        if (l == null) {
            return;
        }
        AdNetworkStandIn.post(() -> {
            if (!ready) {
                l.onAdShowFailed(new KwaiError(40004, "ad already shown"));
                return;
            }
            l.onAdShow();
            l.onAdPlayComplete();
            l.onAdClose();
        });
    }
}
