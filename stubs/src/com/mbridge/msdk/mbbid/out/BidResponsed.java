/**
 * Stand-in for the Mintegral (MBridge) SDK (cannot be had here): a winning bid. Its token is
 * "token-" + unit id, which the MBBid* handlers' loadFromBid decode back to the unit id.
 */
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import java.util.UUID;

public class BidResponsed {
    private final String unitId;
    private final String price;
    private final String bidId = "mtg-bid-" + UUID.randomUUID();

    BidResponsed(String unitId, double price) {
        this.unitId = unitId;
        this.price = String.valueOf(price);
    }

    public String getPrice() {
        return price;
    }

    public String getBidToken() {
        return "token-" + unitId;
    }

    public String getBidId() {
        return bidId;
    }

    public void sendWinNotice(Context context) {
        System.out.println("[Mintegral stand-in] win notice unit=" + unitId + " price=" + price + " bidId=" + bidId);
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        System.out.println("[Mintegral stand-in] loss notice unit=" + unitId + " price=" + price + " bidId=" + bidId + " code=" + code);
    }
}
