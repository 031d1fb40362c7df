/*
 * loadAd prices a unit through AdNetworkStandIn and posts either a fill at that price or error
 * 20001, sending no request to Pangle's servers. show then fires showed, a reward of 1 named
 * reward, and dismissed on both registered receivers in one posted task, with no video played as
 * in Pangle's SDK.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.AdNetworkStandIn;

/**
 * Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): a rewarded ad. A unit listed
 * in stubs/ads.properties fills at its price; any other unit answers error 20001 "no fill".
 */
public class PAGRewardedAd {
    private final String unitId;
    private final double price;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private PAGRewardedAdInteractionListener listener;
    private PAGRewardedAdInteractionCallback callback;
    private boolean shown;

    private PAGRewardedAd(String unitId, double price) {
        this.unitId = unitId;
        this.price = price;
        mediaExtraInfo.put("price", price);
        mediaExtraInfo.put("request_id", UUID.randomUUID().toString());
        mediaExtraInfo.put("tag_id", unitId);
    }

    public static void loadAd(String unitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        Double price = AdNetworkStandIn.price(unitId);
        AdNetworkStandIn.post(() -> {
            if (price == null) {
                listener.onError(20001, "no fill");
            } else {
                listener.onAdLoaded(new PAGRewardedAd(unitId, price));
            }
        });
    }

    public static void loadAd(String unitId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        Double price = AdNetworkStandIn.price(unitId);
        AdNetworkStandIn.post(() -> {
            if (price == null) {
                callback.onError(new PAGErrorModel(20001, "no fill"));
            } else {
                callback.onAdLoaded(new PAGRewardedAd(unitId, price));
            }
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public PAGRevenueInfo getPAGRevenueInfo() {
        return new PAGRevenueInfo(new PAGAdEcpmInfo(unitId, price));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        return !shown;
    }

    public void show(Activity activity) {
        shown = true;
        PAGRewardedAdInteractionListener l = listener;
        PAGRewardedAdInteractionCallback c = callback;
        AdNetworkStandIn.post(() -> {
            if (l != null) {
                l.onAdShowed();
                l.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                l.onAdDismissed();
            }
            if (c != null) {
                c.onAdShowed();
                c.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                c.onAdDismissed();
            }
        });
    }

    public void win(double price) {
        System.out.println("[Pangle stand-in] win notice unit=" + unitId + " price=" + price);
    }

    public void loss(double price, String reason, String winner) {
        System.out.println("[Pangle stand-in] loss notice unit=" + unitId + " price=" + price
                + " reason=" + reason + " winner=" + winner);
    }
}
