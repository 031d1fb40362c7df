/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): new interstitial, filled by unit id. */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.UUID;

import stubs.AdNetworkStandIn;

public class MBNewInterstitialHandler {
    private final String placementId;
    private final String unitId;
    private NewInterstitialListener listener;
    private String requestId;
    private boolean loaded;
    private boolean shown;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(unitId);
    }

    /** Loads the ad; it fills when the given unit id fills. */
    void load(String fillUnitId) {
        final Double price = AdNetworkStandIn.price(fillUnitId);
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        final NewInterstitialListener l = listener;
        requestId = "mtg-req-" + UUID.randomUUID();
        loaded = false;
        shown = false;
        AdNetworkStandIn.post(() -> {
            loaded = price != null;
            if (l == null) {
                return;
            }
            if (price != null) {
                l.onLoadCampaignSuccess(ids);
                l.onResourceLoadSuccess(ids);
            } else {
                l.onResourceLoadFail(ids, "no fill");
            }
        });
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * Unlike the Mintegral SDK, which displays the ad full screen and reports close only when the
     * user dismisses it, this stub displays nothing and posts show, video complete and close at
     * once.
     */
    public void show() {
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        final NewInterstitialListener l = listener;
        final boolean ready = isReady();
        shown = shown || ready;
        if (l == null) {
            return;
        }
        AdNetworkStandIn.post(() -> {
            if (!ready) {
                l.onShowFail(ids, "ad not ready");
                return;
            }
            l.onAdShow(ids);
            l.onVideoComplete(ids);
            l.onAdClose(ids, new RewardInfo(true, ""));
        });
    }
}
