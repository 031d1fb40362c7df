package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import java.util.UUID;

import org.json.JSONObject;

public final class Centered_2 {
    public int    Aldosteronism;
    public long   Aurir;
    public boolean Blackhead;
    public String Breathalyse;
    public double Describability;
    public long   Expatiatingly;
    public double Flaunche;
    public String Frameworks;
    public int    Ellerix;
    public String Leisterer;
    public String Lorvivik;
    public String Mekhitarist;
    public int    Oxybenzaldehyde;
    public int    Pillowy;
    public long   Roaching;
    public double Solomon;
    public double Trichuris;
    public String Solrelix = "";
    /**
     * These final fields are always empty strings.
     */
    public final String Draleza    = "";
    public final String Splashers    = "";
    public final String Dynamitical  = "";
    public final String Superbious   = "";
    public final String Atenist      = "";
    public final String Imides       = "";
    public String Hyalonema = "";
    public String Divisionist       = "0";
    public String Electrolithotrity = "0";
    public String Salmonberries     = "-1";
    public long   Housling = -1;
    public final long   Centered;
    public String Calvario;
    public final String Bratevel;

    /**
     * Every instance gets a fresh random UUID in Bratevel, so two records for the same slot and
     * unit still differ.
     */
    public Centered_2(long slotId, String unitId) {
        this.Centered = slotId;
        this.Calvario = unitId;
        this.Bratevel = UUID.randomUUID().toString();
    }

    /* ---------------- Static factory helpers ---------------- */

    public static Centered_2 Centered(long slotId, String unitId, PAGRewardedAd ad, String source) {
        Centered_2 r = new Centered_2(slotId, unitId);
        r.Lorvivik = source;
        // Both factories set Ellerix to 3. They differ only in the ad type the extras are read
        // from.
        r.Ellerix = 3;
        try {
            // A missing key yields null. A non-String value makes the cast throw, which is caught
            // below, so any field not yet read stays null.
            if (ad != null && ad.getMediaExtraInfo() != null) {
                r.Mekhitarist = (String) ad.getMediaExtraInfo().get("request_id");
                r.Frameworks  = (String) ad.getMediaExtraInfo().get("tag_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    public static Centered_2 Centered(long slotId, String unitId, PAGInterstitialAd ad, String source) {
        Centered_2 r = new Centered_2(slotId, unitId);
        r.Lorvivik = source;
        r.Ellerix = 3;
        try {
            if (ad != null && ad.getMediaExtraInfo() != null) {
                r.Mekhitarist = (String) ad.getMediaExtraInfo().get("request_id");
                r.Frameworks  = (String) ad.getMediaExtraInfo().get("tag_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * Only slotId, source and unitId are serialised. If a put fails, the partly filled object is
     * still returned.
     */
    @Override public String toString() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("slotId", Centered);
            jo.put("source", Lorvivik);
            jo.put("unitId", Calvario);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo.toString();
    }
}
