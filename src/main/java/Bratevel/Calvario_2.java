package Bratevel;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Calvario_2 {

    public String Centered;
    public String Lorvivik;
    public String Bratevel;
    public double Calvario;
    public long Superbious;

    public boolean Splashers;

    public boolean Solrelix;
    public double Ellerix;
    public double Draleza;
    public double Dynamitical;

    /**
     * Equality uses only Centered and Bratevel; every other field is ignored.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof Calvario_2)) return false;
        Calvario_2 other = (Calvario_2) obj;
        return TextUtils.equals(other.Centered, Centered) &&
                TextUtils.equals(other.Bratevel, Bratevel);
    }

    @Override public String toString() {
        return "So{id='" + Centered + "', ri='" + Lorvivik + "', si='" + Bratevel +
                "', we=" + Calvario + ", fc=" + Ellerix + ", fi=" + Solrelix +
                ", gr=" + Draleza + ", ia=" + Splashers + ", ig=" + Dynamitical + '}';
    }

    /**
     * Null input gives null. The optX readers do not throw on missing keys, so each absent field
     * takes the default shown.
     */
    public static Calvario_2 Centered(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Calvario_2 m = null;
        try {
            m = new Calvario_2();
            // Missing strings become "" rather than null, so equals then compares empty strings.
            m.Centered       = jsonObject.optString("id", "");
            m.Lorvivik     = jsonObject.optString("ri", "");
            m.Bratevel       = jsonObject.optString("si", "");
            m.Calvario   = jsonObject.optDouble("we", 0.0);
            m.Superbious     = jsonObject.optLong  ("wt", 0);
            m.Ellerix    = jsonObject.optDouble("fc", 0.0);
            m.Solrelix        = jsonObject.optBoolean("fi", false);
            m.Draleza      = jsonObject.optDouble("gr", 0.0);
            m.Splashers      = jsonObject.optBoolean("ia", false);
            m.Dynamitical    = jsonObject.optDouble("ig", 0.0);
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
