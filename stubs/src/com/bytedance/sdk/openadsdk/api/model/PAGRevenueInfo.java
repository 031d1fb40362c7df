package com.bytedance.sdk.openadsdk.api.model;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): revenue of a loaded ad, holding the winning eCPM. */
public class PAGRevenueInfo {
    private final PAGAdEcpmInfo winEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo winEcpm) {
        this.winEcpm = winEcpm;
    }

    public PAGAdEcpmInfo getWinEcpm() {
        return winEcpm;
    }
}
