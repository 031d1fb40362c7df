/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): asks for a bid on one unit. */
package com.mbridge.msdk.mbbid.out;

import stubs.AdNetworkStandIn;

public class BidManager {
    private final String placementId;
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /** A unit listed in stubs/ads.properties bids its price; any other answers "no fill". */
    public void bid() {
        final BidListennning l = listener;
        if (l == null) {
            return;
        }
        final Double price = AdNetworkStandIn.price(unitId);
        AdNetworkStandIn.post(() -> {
            if (price != null) {
                l.onSuccessed(new BidResponsed(unitId, price));
            } else {
                l.onFailed("no fill");
            }
        });
    }
}
