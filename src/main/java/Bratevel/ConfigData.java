/*
 * Builds a ConfigData from a JSON object. It fills scalar tuning values, maps from entry id to app
 * id and app extra, and lists of placements, frequency configs, waterfalls, preload slot ids and
 * backup SDK names. Entries of the first three lists are parsed by SdkPlacement, FrequencyConfig
 * and WaterfallConfig. A missing section leaves its field null, and parse also writes the union
 * tag into Lorvivik.AdInfoTag.tag.
 */
package Bratevel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigData {
    public int bidCacheSize;
    /**
     * These field defaults equal the fallbacks parse uses for nfc and nfjr, so a config parsed
     * without those keys matches a freshly constructed one.
     */
    public long nativeFullScreenCountdown = 10000;
    public double nativeFullScreenJumpRate = 0.3;
    public Map appIds;
    public Map appExtras;
    public List sdkPlacements;
    public List frequencyConfigs;
    public List waterfalls;
    public List preloadSlotIds;
    public List backupSdks;

    public static ConfigData parse(JSONObject json) {
        // A null input yields null rather than an empty config, so callers need to check the
        // result.
        if (json == null) {
            return null;
        }
        ConfigData config = null;
        try {
            config = new ConfigData();
            json.optInt("rp_ath", 1);
            json.optInt("rp_cth", 1);
            json.optInt("rp_app", 4);
            json.optInt("rp_sz", 5);
            json.optInt("irto", 10);
            config.bidCacheSize = json.optInt("bcs", 0);
            config.nativeFullScreenCountdown = json.optInt("nfc", 10000);
            config.nativeFullScreenJumpRate = json.optDouble("nfjr", 0.3);
            // This overwrites a shared static on every parse, and uses a built-in default when
            // ad_unionId is absent.
            Lorvivik.AdInfoTag.tag = json.optString("ad_unionId", "bx20240712");
            JSONArray appIdArray = json.optJSONArray("appIds");
            // Unlike soList, an empty appIds array leaves both maps null instead of empty.
            if (appIdArray != null && appIdArray.length() > 0) {
                HashMap appIdMap = new HashMap();
                HashMap appExtraMap = new HashMap();
                for (int i = 0; i < appIdArray.length(); i++) {
                    // Entries that are not objects or have an empty id are skipped. A repeated id
                    // overwrites the earlier one, so [{id:a,appId:1},{id:a,appId:2}] maps a to 2.
                    if (appIdArray.optJSONObject(i) != null && !TextUtils.isEmpty(appIdArray.optJSONObject(i).optString("id"))) {
                        appIdMap.put(appIdArray.optJSONObject(i).optString("id"), appIdArray.optJSONObject(i).optString("appId"));
                        appExtraMap.put(appIdArray.optJSONObject(i).optString("id"), appIdArray.optJSONObject(i).optString("extra"));
                    }
                }
                config.appIds = appIdMap;
                config.appExtras = appExtraMap;
            }
            JSONArray soArray = json.optJSONArray("soList");
            if (soArray != null) {
                ArrayList placementList = new ArrayList();
                for (int i2 = 0; i2 < soArray.length(); i2++) {
                    // A non-object element gives null from optJSONObject, and that null is passed
                    // to the parser unchanged.
                    placementList.add(SdkPlacement.parse(soArray.optJSONObject(i2)));
                }
                config.sdkPlacements = placementList;
            }
            JSONArray fbArray = json.optJSONArray("fbcg");
            if (fbArray != null && fbArray.length() > 0) {
                ArrayList frequencyList = new ArrayList();
                for (int i3 = 0; i3 < fbArray.length(); i3++) {
                    frequencyList.add(FrequencyConfig.parse(fbArray.optJSONObject(i3)));
                }
                config.frequencyConfigs = frequencyList;
            }
            JSONArray wfArray = json.optJSONArray("wfList");
            if (wfArray != null) {
                ArrayList waterfallList = new ArrayList();
                for (int i4 = 0; i4 < wfArray.length(); i4++) {
                    waterfallList.add(WaterfallConfig.parse(wfArray.optJSONObject(i4)));
                }
                config.waterfalls = waterfallList;
            }
            JSONArray sidArray = json.optJSONArray("sid_buff");
            if (sidArray != null) {
                ArrayList slotIdList = new ArrayList();
                for (int i5 = 0; i5 < sidArray.length(); i5++) {
                    // optLong falls back to 0, so an element that cannot be read as a number adds
                    // 0L.
                    slotIdList.add(Long.valueOf(sidArray.optLong(i5)));
                }
                config.preloadSlotIds = slotIdList;
            }
            JSONArray backupArray = json.optJSONArray("backup_sdk");
            // When backup_sdk is missing, the method returns early and backupSdks stays null.
            if (backupArray == null) {
                return config;
            }
            ArrayList backupList = new ArrayList();
            for (int i6 = 0; i6 < backupArray.length(); i6++) {
                backupList.add(backupArray.optString(i6));
            }
            config.backupSdks = backupList;
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return config;
        }
    }
}
