/** Stand-in for the Kwai ad SDK (cannot be had here): a loaded rewarded ad. */
package com.kwai.network.sdk.loader.business.reward.data;

import android.app.Activity;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.KwaiBidController;

import stubs.AdNetworkStandIn;

public class KwaiRewardAd {
    private final String price;
    private final IKwaiRewardAdListener listener;
    private final KwaiBidController bidController;
    private boolean shown;

    KwaiRewardAd(String unitId, double price, IKwaiRewardAdListener listener) {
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
     * Nothing plays: a first show gives show, reward, play-complete and close in one posted task,
     * where the Kwai SDK runs a video.
     */
    public void show(Activity activity) {
        final boolean ready = isReady();
        shown = true;
        final IKwaiRewardAdListener l = listener;
        if (l == null) {
            return;
        }
        AdNetworkStandIn.post(() -> {
            if (!ready) {
                l.onAdShowFailed(new KwaiError(40004, "ad already shown"));
                return;
            }
            l.onAdShow();
            l.onRewardEarned();
            l.onAdPlayComplete();
            l.onAdClose();
        });
    }
}
