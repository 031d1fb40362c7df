/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): rewarded video, filled by unit id. */
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.UUID;

import stubs.AdNetworkStandIn;

public class MBRewardVideoHandler {
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean rewardPlus;
    private String requestId;
    private boolean loaded;
    private boolean shown;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardPlus(boolean rewardPlus) {
        this.rewardPlus = rewardPlus;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(unitId);
    }

    /** Loads the ad; it fills when the given unit id fills. */
    void load(String fillUnitId) {
        final Double price = AdNetworkStandIn.price(fillUnitId);
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        final RewardVideoListener l = listener;
        requestId = "mtg-req-" + UUID.randomUUID();
        loaded = false;
        shown = false;
        AdNetworkStandIn.post(() -> {
            loaded = price != null;
            if (l == null) {
                return;
            }
            if (price != null) {
                l.onLoadSuccess(ids);
                l.onVideoLoadSuccess(ids);
            } else {
                l.onVideoLoadFail(ids, "no fill");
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
     * Unlike the Mintegral SDK, which plays the video full screen and reports these events as the
     * ad runs, this stub displays nothing and posts show, video complete and a completed-view
     * close straight away.
     */
    public void show() {
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        final RewardVideoListener l = listener;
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
            l.onAdClose(ids, new RewardInfo(true, "reward"));
        });
    }
}
