package Bratevel;

import org.json.JSONObject;

public final class Solrelix_2 implements Cloneable {

    public String id;
    public String sceneId;
    public String placementId;
    public String average;
    public int validTime;

    /**
     * Returns null only for null input. Missing keys fall back to defaults: empty ids, average
     * "0", validTime 600000.
     */
    public static Solrelix_2 Centered(JSONObject jSONObject) {

        if (jSONObject == null) {

            return null;
        }

        Solrelix_2 bsoVar = null;

        try {

            bsoVar = new Solrelix_2();
            bsoVar.id = jSONObject.optString("id", "");
            bsoVar.sceneId = jSONObject.optString("si", "");
            bsoVar.placementId = jSONObject.optString("pi", "");
            bsoVar.average = jSONObject.optString("avg", "0");
            bsoVar.validTime = jSONObject.optInt("vt", 600000);
            // read but not kept
            jSONObject.optString("lmp", "0");
            jSONObject.optDouble("xs", 1.0d);
            jSONObject.optBoolean("iu", false);
            jSONObject.optBoolean("sdk", false);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return bsoVar;
    }

    @Override
    public final Object clone() {


        try {

            // Shallow copy, so the fields are shared with the source. If cloning fails, the same
            // instance is returned.
            return (Solrelix_2) super.clone();

        } catch (CloneNotSupportedException e) {

            return this;

        }
    }

    @Override
    public final String toString() {

        return "Bso{id='" + this.id + "', si='" + this.sceneId + "', vat='null' vt=" + this.validTime + "}";

    }
}
