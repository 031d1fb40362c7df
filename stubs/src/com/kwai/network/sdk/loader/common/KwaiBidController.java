/**
 * Stand-in for the Kwai ad SDK (cannot be had here): the bid controller an ad hands out from
 * getBidController(). The calling code never names this type; the name is the stand-in's own.
 */
package com.kwai.network.sdk.loader.common;

public class KwaiBidController {
    private final String unitId;
    private final String price;

    public KwaiBidController(String unitId, String price) {
        this.unitId = unitId;
        this.price = price;
    }

    public void sendBidWin(String secondPrice) {
        System.out.println("[Kwai stand-in] win notice unit=" + unitId + " price=" + price + " secondPrice=" + secondPrice);
    }

    public void sendBidLose(String reason, String winnerPrice) {
        System.out.println("[Kwai stand-in] loss notice unit=" + unitId + " price=" + price + " reason=" + reason + " winnerPrice=" + winnerPrice);
    }
}
