/*
 * Builds a waterfall configuration from JSON: position, slot id, timeout, cache size, source and
 * bid source offer lists, and mixed-mode settings. Many keys are looked up and then dropped, so
 * only the fields below carry data. Nested arrays are parsed element by element in array order.
 * Only a null input yields null; any exception is printed and the partly filled config is
 * returned.
 */
package Bratevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WaterfallConfig {

    public int position;
    public Long slotId;
    /**
     * Field defaults apply only when the object is built directly; parse sets the same values when
     * keys are absent.
     */
    public int timeout = 1000;
    /**
     * Stays null when the "so" key is absent or not an array, rather than becoming an empty list.
     */
    public List<SourceOffer> sourceOffers;
    public int cacheSize = 2;
    /**
     * Null when "bso" is absent; may contain null elements.
     */
    public List<BidSourceOffer> bidSourceOffers;
    public boolean mixed;
    public double mixedFbAvg;
    public double mixedXs;
    public List<Long> mixedScenes;

    public static WaterfallConfig parse(JSONObject json) {

        if (json == null) {

            return null;
        }

        WaterfallConfig config = null;

        try {

            config = new WaterfallConfig();

            config.position = json.optInt("po", 0);
            // optLong gives a primitive that is boxed here, so slotId is never null after
            // parsing and is 0 when the key is absent.
            config.slotId = json.optLong("sid", 0);

            // values read but not kept
            json.optInt("rc", 1);
            json.optInt("wto", 10);
            json.optInt("wtrw", 100);

            // Replaces the field default with the "to" value, or 1000 when absent.
            config.timeout = json.optInt("to", 1000);

            json.optInt("wt", 5000);
            json.optInt("dt", 0);
            config.cacheSize = json.optInt("cs", 2);
            json.optInt("vcs", 3);

            json.optInt("rty", 1);

            json.optBoolean("isBd", false);

            JSONArray soArray = json.optJSONArray("so");
            if (soArray != null) {

                List<SourceOffer> offers = new ArrayList<SourceOffer>();

                for (int i = 0; i < soArray.length(); i++) {

                    // optJSONObject returns null for a non-object element, and that null is still
                    // handed to SourceOffer.parse together with the element's index.
                    JSONObject soJson = soArray.optJSONObject(i);

                    SourceOffer offer = SourceOffer.parse(soJson, i);
                    offers.add(offer);

                }

                config.sourceOffers = offers;

            }

            JSONArray bsoArray = json.optJSONArray("bso");

            if (bsoArray != null) {

                List<BidSourceOffer> list = new ArrayList<>();

                for (int i = 0; i < bsoArray.length(); i++) {

                    // A non-object element gives null here.
                    JSONObject bsoJson = bsoArray.optJSONObject(i);
                    // BidSourceOffer.parse returns null for such entries, so bidSourceOffers can hold nulls.
                    list.add(BidSourceOffer.parse(bsoJson));

                }

                config.bidSourceOffers = list;
            }
            JSONArray dsoArray = json.optJSONArray("dso");

            if (dsoArray != null) {

                ArrayList<SourceOffer> list = new ArrayList<SourceOffer>();

                for (int i = 0; i < dsoArray.length(); i++) {

                    JSONObject dsoJson = dsoArray.optJSONObject(i);
                    SourceOffer offer = SourceOffer.parse(dsoJson, i);

                    list.add(offer);
                }

            }

            json.optLong("et", 5000);
            json.optInt("rd", 0);
            json.optDouble("cmp", 0);
            // The mixed-mode values below are kept even when "mixed" is false.
            config.mixed = json.optBoolean("mixed", false);
            json.optInt("mblb", 3);
            config.mixedFbAvg = json.optDouble("mixed_fb_avg", 0);
            config.mixedXs = json.optDouble("mixed_xs", 1.0d);
            JSONArray mixedSceneArray = json.optJSONArray("mixed_scene");
            if (mixedSceneArray != null) {
                List<Long> mixedScenes = new ArrayList<Long>();
                for (int i = 0; i < mixedSceneArray.length(); i++) {
                    // optLong returns 0 for an element it cannot read as a number, so [5, "x"]
                    // becomes [5, 0].
                    mixedScenes.add(mixedSceneArray.optLong(i));
                }
                config.mixedScenes = mixedScenes;
            }

        } catch (Exception e) {

            // Fields parsed before the failure keep their values, and the rest keep their
            // defaults.
            e.printStackTrace();

        }

        return config;
    }

    @Override
    public final String toString() {

        // Omits cache size, bid offers and mixed settings; sourceOffers prints as "null" when
        // absent.
        return "Wf{po=" + this.position + ", sid=" + this.slotId + ", to=" + this.timeout + ", so=" + this.sourceOffers + "}";

    }
}
