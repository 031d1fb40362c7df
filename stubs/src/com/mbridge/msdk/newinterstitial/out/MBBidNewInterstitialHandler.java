/**
 * Stand-in for the Mintegral (MBridge) SDK (cannot be had here): new interstitial loaded from a bid token
 * ("token-" + unit id, see BidResponsed); it fills when the decoded unit id fills.
 */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

public class MBBidNewInterstitialHandler extends MBNewInterstitialHandler {

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void loadFromBid(String token) {
        load(token != null && token.startsWith("token-") ? token.substring("token-".length()) : null);
    }

    public boolean isBidReady() {
        return isReady();
    }

    public void showFromBid() {
        show();
    }
}
