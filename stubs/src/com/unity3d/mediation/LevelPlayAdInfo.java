/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): facts about a loaded ad; revenue is the unit's price. */
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adUnitId;
    private final double revenue;

    /** Public only so the ad classes in the sub-packages can make one. */
    public LevelPlayAdInfo(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return "BID";
    }

    public String getAdNetwork() {
        return "levelplay";
    }

    public String getInstanceId() {
        return "0";
    }
}
