package Bratevel;

import org.json.JSONObject;

public final class Solrelix_2 implements Cloneable {

    public String Centered;
    public String Lorvivik;
    public String Bratevel;
    public String Ellerix;
    public int Calvario;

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
            bsoVar.Centered = jSONObject.optString("id", "");
            bsoVar.Lorvivik = jSONObject.optString("si", "");
            bsoVar.Bratevel = jSONObject.optString("pi", "");
            bsoVar.Ellerix = jSONObject.optString("avg", "0");
            bsoVar.Calvario = jSONObject.optInt("vt", 600000);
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

        return "Bso{id='" + this.Centered + "', si='" + this.Lorvivik + "', vat='null' vt=" + this.Calvario + "}";

    }
}
