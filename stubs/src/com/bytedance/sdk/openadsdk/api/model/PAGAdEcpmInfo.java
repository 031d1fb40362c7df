package com.bytedance.sdk.openadsdk.api.model;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): the eCPM of a loaded ad; CPM and revenue are the unit's price as a String, written in the device's locale. */
public class PAGAdEcpmInfo {
    private final String unitId;
    private final String price;

    public PAGAdEcpmInfo(String unitId, double price) {
        this.unitId = unitId;
        this.price = java.text.NumberFormat.getInstance().format(price);
    }

    public String getCpm() {
        return price;
    }

    public String getRevenue() {
        return price;
    }

    public String getAdnName() {
        return "pangle";
    }

    public String getAdUnit() {
        return unitId;
    }

    public String getPlacement() {
        return unitId;
    }
}
