/*
 * Holds one ad network's weighted entry within a placement, built from a JSON object with short
 * keys. parse maps "si" to unitId, "we" to weight, "wt" to waitTime, "fc" to fillCost, "fi" to
 * fillFlag, "gr" to growthRate, "ia" to active and "ig" to inGameValue. Missing keys default to an
 * empty string, 0 or false. toString prints the same short labels that the JSON uses.
 */
package Bratevel;

import android.text.TextUtils;

import org.json.JSONObject;

public final class SdkWeight {

    public String id;
    public String ri;
    public String unitId;
    public double weight;
    public long waitTime;

    public boolean active;

    public boolean fillFlag;
    public double fillCost;
    public double growthRate;
    public double inGameValue;

    /**
     * Equality uses only id and unitId; every other field is ignored.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof SdkWeight)) return false;
        SdkWeight other = (SdkWeight) obj;
        return TextUtils.equals(other.id, id) &&
                TextUtils.equals(other.unitId, unitId);
    }

    @Override public String toString() {
        // waitTime is left out of this text, and unitId is printed under its JSON key, si.
        return "So{id='" + id + "', ri='" + ri + "', si='" + unitId +
                "', we=" + weight + ", fc=" + fillCost + ", fi=" + fillFlag +
                ", gr=" + growthRate + ", ia=" + active + ", ig=" + inGameValue + '}';
    }

    public static SdkWeight parse(JSONObject jsonObject) {
        // A null object gives null; otherwise absent or mistyped keys fall back to the defaults
        // instead of failing.
        if (jsonObject == null) return null;
        SdkWeight m = null;
        try {
            m = new SdkWeight();
            m.id       = jsonObject.optString("id", "");
            m.ri     = jsonObject.optString("ri", "");
            // The JSON key "si" fills unitId, which equals() compares together with id.
            m.unitId       = jsonObject.optString("si", "");
            m.weight   = jsonObject.optDouble("we", 0.0);
            m.waitTime     = jsonObject.optLong  ("wt", 0);
            m.fillCost    = jsonObject.optDouble("fc", 0.0);
            m.fillFlag        = jsonObject.optBoolean("fi", false);
            m.growthRate      = jsonObject.optDouble("gr", 0.0);
            m.active      = jsonObject.optBoolean("ia", false);
            m.inGameValue    = jsonObject.optDouble("ig", 0.0);
            /* fields read but not stored */
            jsonObject.optString("pi", "");
            jsonObject.optString("vat", "");
            jsonObject.optInt   ("poi", 0);
            jsonObject.optDouble("xs", 0.0);
            return m;
        } catch (Exception e) {
            e.printStackTrace();
            return m;
        }
    }
}
