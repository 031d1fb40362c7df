/** Stand-in for the AppLovin MAX SDK (cannot be had here): shared load/show logic of the full-screen formats. */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import stubs.AdNetworkStandIn;

final class FullscreenStandIn {
    final String unitId;
    MaxAdListener listener;
    private MaxAd ad;
    private boolean shown;

    FullscreenStandIn(String unitId) {
        this.unitId = unitId;
    }

    void load() {
        Double price = AdNetworkStandIn.price(unitId);
        final MaxAdListener l = listener;
        if (price == null) {
            ad = null;
            AdNetworkStandIn.post(() -> {
                if (l != null) l.onAdLoadFailed(unitId, new MaxError(204, "No Fill"));
            });
            return;
        }
        final MaxAd loaded = new MaxAd(unitId, price);
        AdNetworkStandIn.post(() -> {
            ad = loaded;
            shown = false;
            if (l != null) l.onAdLoaded(loaded);
        });
    }

    boolean isReady() {
        return ad != null && !shown;
    }

    void show() {
        final MaxAdListener l = listener;
        final MaxAd current = ad;
        if (!isReady()) {
            AdNetworkStandIn.post(() -> {
                if (l != null) l.onAdDisplayFailed(current, new MaxError(-24, "Ad not ready"));
            });
            return;
        }
        shown = true;
        // Display, reward and hide arrive together in one posted step, so the reward is always
        // granted; the MAX SDK rewards only once the video has been watched.
        AdNetworkStandIn.post(() -> {
            if (l == null) return;
            l.onAdDisplayed(current);
            if (l instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) l).onUserRewarded(current, new MaxReward());
            }
            l.onAdHidden(current);
        });
    }
}
