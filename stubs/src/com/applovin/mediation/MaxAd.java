/** Stand-in for the AppLovin MAX SDK (cannot be had here): a loaded ad whose revenue is the unit's price. */
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final double revenue;

    public MaxAd(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCreativeId() {
        return "creative-" + adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getDspName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return revenue;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{" + adUnitId + ", revenue=" + revenue + "}";
    }
}
