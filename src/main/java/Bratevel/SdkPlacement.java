/*
 * Turns one placement JSON object into an SdkPlacement. Short keys map to fields: "po" to pos,
 * "sid" to slotId, "to" to timeout and "so" to a list of SdkWeight entries. Parsing errors are
 * printed, and whatever was filled in before the error is returned.
 */
package Bratevel;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkPlacement {

    public int pos;
    public Long slotId;
    public int timeout = 1000;
    public java.util.List sdkWeights;

    public static SdkPlacement parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        SdkPlacement placement = null;
        try {
            // The object is created before any field is read, so an exception part way through
            // returns a partly filled placement rather than null.
            placement = new SdkPlacement();
            placement.pos = json.optInt("po", 0);
            // A missing "sid" gives 0, so after parsing slotId is never null.
            placement.slotId = json.optLong("sid", 0);
            // A missing "to" falls back to 3000, not the field's 1000 initialiser.
            placement.timeout = json.optInt("to", 3000);
            json.optInt("wt", 5000);
            JSONArray soArr = json.optJSONArray("so");
            // Without an "so" array, sdkWeights stays null rather than empty.
            if (soArr != null) {
                java.util.ArrayList<SdkWeight> itemList = new java.util.ArrayList<>();
                for (int i = 0; i < soArr.length(); i++) {
                    JSONObject soJson = soArr.optJSONObject(i);
                    SdkWeight weight = SdkWeight.parse(soJson);
                    itemList.add(weight);
                }
                placement.sdkWeights = itemList;
            }
            json.optLong("et", 5000L);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return placement;
    }

    @Override
    public String toString() {
        return "Sl{" +
                "po=" + pos +
                ", sid=" + slotId +
                ", to=" + timeout +
                ", so=" + sdkWeights +
                '}';
    }
}
