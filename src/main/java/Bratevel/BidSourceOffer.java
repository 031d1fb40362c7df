/*
 * Parses one bid source entry from a JSON object into a mutable offer, and supports a shallow
 * field copy and a short debug string.
 */
package Bratevel;

import org.json.JSONObject;

public final class BidSourceOffer implements Cloneable {

    public String id;
    public String unitId;
    public String placementId;
    public String average;
    public int validTime;

    /**
     * Returns null only for null input; absent keys fall back to defaults, so "avg" stays a string
     * that defaults to "0" and "vt" defaults to 600000.
     */
    public static BidSourceOffer parse(JSONObject json) {

        if (json == null) {

            return null;
        }

        BidSourceOffer offer = null;

        try {

            offer = new BidSourceOffer();
            offer.id = json.optString("id", "");
            offer.unitId = json.optString("si", "");
            offer.placementId = json.optString("pi", "");
            offer.average = json.optString("avg", "0");
            offer.validTime = json.optInt("vt", 600000);
            // read but not kept
            json.optString("lmp", "0");
            json.optDouble("xs", 1.0d);
            json.optBoolean("iu", false);
            json.optBoolean("sdk", false);

        } catch (Exception e) {

            // The offer object exists before any field is read, so a failure part-way still
            // returns it with the fields read so far.
            e.printStackTrace();

        }

        return offer;
    }

    @Override
    public final Object clone() {


        try {

            return super.clone();

        } catch (CloneNotSupportedException e) {

            // The class implements Cloneable, so super.clone succeeds; this branch returns the
            // same instance instead of a copy.
            return this;

        }
    }

    @Override
    public final String toString() {

        // Prints vat='null' as fixed text whatever the state, and leaves out placementId and
        // average.
        return "Bso{id='" + this.id + "', si='" + this.unitId + "', vat='null' vt=" + this.validTime + "}";

    }
}
