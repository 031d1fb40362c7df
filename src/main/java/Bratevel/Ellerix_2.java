package Bratevel;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Ellerix_2 {

    public int pos;
    public Long Lorvivik;
    /**
     * parse sets this to 3000 when "to" is absent, so 1000 only applies to instances built
     * directly.
     */
    public int timeout = 1000;
    public java.util.List Calvario;

    public static Ellerix_2 Centered(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Ellerix_2 centered2 = null;
        try {
            centered2 = new Ellerix_2();
            centered2.pos = jSONObject.optInt("po", 0);
            // sid is never null after parse; an absent key gives 0.
            centered2.Lorvivik = jSONObject.optLong("sid", 0);
            centered2.timeout = jSONObject.optInt("to", 3000);
            jSONObject.optInt("wt", 5000);
            JSONArray soArr = jSONObject.optJSONArray("so");
            // items stays null without "so" and becomes an empty list for an empty array.
            if (soArr != null) {
                java.util.ArrayList<Calvario_2> itemList = new java.util.ArrayList<>();
                for (int i = 0; i < soArr.length(); i++) {
                    JSONObject soJson = soArr.optJSONObject(i);
                    Calvario_2 si = Calvario_2.Centered(soJson);
                    itemList.add(si);
                }
                centered2.Calvario = itemList;
            }
            jSONObject.optLong("et", 5000L);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return centered2;
    }

    @Override
    public String toString() {
        return "Sl{" +
                "po=" + pos +
                ", sid=" + Lorvivik +
                ", to=" + timeout +
                ", so=" + Calvario +
                '}';
    }
}
