package Bratevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WaterfallConfig {

    public int position;
    public Long slotId;
    public int timeout = 1000;
    public List<SourceOffer> sourceOffers;
    public int cacheSize = 2;
    public List<BidSourceOffer> bidSourceOffers;
    public boolean mixed;
    public double mixedFbAvg;
    public double mixedXs;
    public List<Long> mixedScenes;

    /**
     * Returns null only for null input. If parsing throws partway, the partly filled object is
     * returned instead of null.
     */
    public static WaterfallConfig parse(JSONObject jSONObject) {

        if (jSONObject == null) {

            return null;
        }

        WaterfallConfig sendVar = null;

        try {

            sendVar = new WaterfallConfig();

            sendVar.position = jSONObject.optInt("po", 0);
            // optLong gives a primitive that is boxed here, so sessionId is never null after
            // parsing and is 0 when the key is absent.
            sendVar.slotId = jSONObject.optLong("sid", 0);

            // values read but not kept
            jSONObject.optInt("rc", 1);
            jSONObject.optInt("wto", 10);
            jSONObject.optInt("wtrw", 100);

            sendVar.timeout = jSONObject.optInt("to", 1000);

            jSONObject.optInt("wt", 5000);
            jSONObject.optInt("dt", 0);
            sendVar.cacheSize = jSONObject.optInt("cs", 2);
            jSONObject.optInt("vcs", 3);

            jSONObject.optInt("rty", 1);

            jSONObject.optBoolean("isBd", false);

            JSONArray bidOffers = jSONObject.optJSONArray("so");
            // sourceOffers stays null when "so" is absent and becomes an empty list for an empty
            // array.
            if (bidOffers != null) {

                List<SourceOffer> fnlist = new ArrayList<SourceOffer>();

                for (int i = 0; i < bidOffers.length(); i++) {

                    // Non-object entries come back as null and are passed on. The index i keeps
                    // each offer's position.
                    JSONObject hideJsonObject = bidOffers.optJSONObject(i);

                    SourceOffer fn = SourceOffer.parse(hideJsonObject, i);
                    fnlist.add(fn);

                }

                sendVar.sourceOffers = fnlist;

            }

            JSONArray bsoArray = jSONObject.optJSONArray("bso");

            if (bsoArray != null) {

                List<BidSourceOffer> list = new ArrayList<>();

                for (int i = 0; i < bsoArray.length(); i++) {

                    JSONObject jsonObject = bsoArray.optJSONObject(i);
                    // BidSourceOffer.parse returns null for such entries, so bsoList can hold nulls.
                    list.add(BidSourceOffer.parse(jsonObject));

                }

                sendVar.bidSourceOffers = list;
            }
            JSONArray dso_list = jSONObject.optJSONArray("dso");

            if (dso_list != null) {

                // This list is built but never assigned to a field.
                ArrayList<SourceOffer> list = new ArrayList<SourceOffer>();

                for (int i = 0; i < dso_list.length(); i++) {

                    JSONObject json = dso_list.optJSONObject(i);
                    SourceOffer fn = SourceOffer.parse(json, i);

                    list.add(fn);
                }

            }

            jSONObject.optLong("et", 5000);
            jSONObject.optInt("rd", 0);
            jSONObject.optDouble("cmp", 0);
            sendVar.mixed = jSONObject.optBoolean("mixed", false);
            jSONObject.optInt("mblb", 3);
            sendVar.mixedFbAvg = jSONObject.optDouble("mixed_fb_avg", 0);
            sendVar.mixedXs = jSONObject.optDouble("mixed_xs", 1.0d);
            JSONArray msa = jSONObject.optJSONArray("mixed_scene");
            if (msa != null) {
                List<Long> mixedScenes = new ArrayList<Long>();
                for (int i = 0; i < msa.length(); i++) {
                    // optLong yields 0 for entries that are not numbers.
                    mixedScenes.add(msa.optLong(i));
                }
                sendVar.mixedScenes = mixedScenes;
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return sendVar;
    }

    @Override
    public final String toString() {

        return "Wf{po=" + this.position + ", sid=" + this.slotId + ", to=" + this.timeout + ", so=" + this.sourceOffers + "}";

    }
}
