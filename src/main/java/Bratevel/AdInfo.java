/*
 * Holds one ad record for a slot and unit. Most pricing, timing and bidding fields are public and
 * mutable and are set by callers after construction, while slotId and uuid are fixed in the
 * constructor. Two factories build a record from a PAG rewarded or interstitial ad, reading
 * request and tag ids from its media extra info. toString renders a short JSON summary.
 */
package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import java.util.UUID;

import org.json.JSONObject;

public final class AdInfo {
    public int    Aldosteronism;
    public long   requestDuration;
    public boolean mixedWin;
    public String networkPlacement;
    public double mixedCpm;
    public long   validTime;
    public double cpm;
    public String tagId;
    public int    Ellerix;
    public String networkName;
    public String source;
    public String creativeId;
    public int    bidCacheFlag;
    public int    failCount;
    public long   loadDuration;
    public double revenue;
    public double rawPrice;
    public String extra = "";
    /**
     * These six fields are final and initialized to the empty string, so they hold that value in
     * every instance.
     */
    public final String Draleza    = "";
    public final String Splashers    = "";
    public final String Dynamitical  = "";
    public final String Superbious   = "";
    public final String Atenist      = "";
    public final String Imides       = "";
    public String dspName = "";
    public String wfSwitch       = "0";
    public String cacheTime = "0";
    public String wfSort     = "-1";
    public long   mixedSlotId = -1;
    public final long   slotId;
    public String unitId;
    public final String uuid;

    /**
     * Every instance gets a fresh random UUID in uuid, so two records for the same slot and
     * unit still differ.
     */
    public AdInfo(long slotId, String unitId) {
        this.slotId = slotId;
        this.unitId = unitId;
        this.uuid = UUID.randomUUID().toString();
    }

    /* ---------------- Static factory helpers ---------------- */

    public static AdInfo fromPangleAd(long slotId, String unitId, PAGRewardedAd ad, String source) {
        AdInfo r = new AdInfo(slotId, unitId);
        r.source = source;
        // Both factories set Ellerix to 3. They differ only in the ad type the extras are read
        // from.
        r.Ellerix = 3;
        // getMediaExtraInfo is called up to three times. Any exception is printed and the record
        // is still returned, with creativeId and tagId left null or only partly set; this includes
        // a ClassCastException when a value is not a String.
        try {
            if (ad != null && ad.getMediaExtraInfo() != null) {
                r.creativeId = (String) ad.getMediaExtraInfo().get("request_id");
                r.tagId  = (String) ad.getMediaExtraInfo().get("tag_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    public static AdInfo fromPangleAd(long slotId, String unitId, PAGInterstitialAd ad, String source) {
        AdInfo r = new AdInfo(slotId, unitId);
        r.source = source;
        r.Ellerix = 3;
        try {
            if (ad != null && ad.getMediaExtraInfo() != null) {
                r.creativeId = (String) ad.getMediaExtraInfo().get("request_id");
                r.tagId  = (String) ad.getMediaExtraInfo().get("tag_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * Only slotId, source and unitId are written, and org.json drops a key whose value is null. So
     * new AdInfo(7, "u") with no source yields just slotId 7 and unitId u.
     */
    @Override public String toString() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("slotId", slotId);
            jo.put("source", source);
            jo.put("unitId", unitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo.toString();
    }
}
