/*
 * Gives cached access to the ad configuration. getConfig loads it once: it reads the "config"
 * preference, falls back to an asset file named by AdTool when that is empty or "{}", decrypts the
 * text with CryptoUtils and parses it into an ApiResponse. The lookup methods call getConfig, walk
 * the waterfalls, sdkPlacements or frequencyConfigs list, and return a field of the first entry
 * whose slot id or type matches. When nothing matches they return null, "", 0 or false.
 */
package Calvario;

import Draleza.Prefs;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class AdManager {


    /**
     * Cached parsed config; null means not loaded. While it stays null, every getConfig call
     * repeats the read, decrypt and parse.
     */
    public Ellerix.ApiResponse config = null;

    /**
     * The first waterfall with this slot id decides the result; a missing config or slot gives
     * false.
     */
    public final boolean isMixed(long adSlot) {
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.waterfalls != null && getConfig().result.data.waterfalls.size() > 0) {
            for (int i = 0; i < getConfig().result.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).mixed;
                }
            }
        }
        return false;
    }

    /**
     * A missing slot and a stored null list both give null, so callers cannot tell them apart.
     */
    public final List getMixedScenes(long adSlot) {
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.waterfalls != null && getConfig().result.data.waterfalls.size() > 0) {
            for (int i = 0; i < getConfig().result.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).mixedScenes;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first matching waterfall's sourceOffers list itself, or null when the config or
     * slot is missing.
     */
    public final List getSourceOffers(long adSlot) {
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.waterfalls != null && getConfig().result.data.waterfalls.size() > 0) {
            for (int i = 0; i < getConfig().result.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).sourceOffers;
                }
            }
        }
        return null;
    }

    /**
     * Looks in every placement with this slot id for a weight whose id equals network, ignoring
     * case. It returns "" when none is found; a null network matches nothing. For example, two
     * slot-5 placements mapping "pgl" to "A" and then "B" give "B".
     */
    public final String getUnitId(long slotId, String network) {
        String unitId = "";
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.sdkPlacements != null) {
            if (getConfig().result.data.sdkPlacements.size() > 0) {
                for (int i = 0; i < getConfig().result.data.sdkPlacements.size(); i++) {
                    Bratevel.SdkPlacement placement = (Bratevel.SdkPlacement) getConfig().result.data.sdkPlacements.get(i);
                    if (placement == null) {
                        continue;
                    }
                    if (placement.slotId == slotId) {
                        // A matching placement without weights is skipped, and the search goes on
                        // to later placements.
                        if (placement.sdkWeights == null) {
                            continue;
                        }
                        for (int j = 0; j < placement.sdkWeights.size(); j++) {
                            Bratevel.SdkWeight weight = (Bratevel.SdkWeight) placement.sdkWeights.get(j);
                            if (weight == null) {
                                continue;
                            }
                            if (weight.id.equalsIgnoreCase(network)) {
                                unitId = weight.unitId;
                                // This break leaves only the inner loop, so a later entry with the
                                // same slotId can overwrite the match.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return unitId;
    }

    /**
     * Reads the first bidSourceOffers entry's average as a number; a missing slot, an empty list or
     * text that does not parse gives 0.
     */
    public final double getAveragePrice(long slotId) {
        if (getConfig() != null) {
            try {
                if (getConfig().result != null && getConfig().result.data != null && getConfig().result.data.waterfalls != null && getConfig().result.data.waterfalls.size() > 0) {
                    for (int i = 0; i < getConfig().result.data.waterfalls.size(); i++) {
                        if (((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).slotId == slotId) {
                            // Only the first matching waterfall is tried. If reading its price
                            // fails, the catch returns 0 without looking at later entries with the
                            // same slot id. An average of "1.25" returns 1.25.
                            return Double.parseDouble(((Bratevel.WaterfallConfig) getConfig().result.data.waterfalls.get(i)).bidSourceOffers.get(0).average);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Returns preloadSlotIds only when the waterfalls list is non-empty, even though that list is
     * not returned.
     */
    public final List getBufferSlotIds() {
        // The result is the stored list itself, or null when the config or waterfalls are missing
        // or empty.
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.waterfalls != null && getConfig().result.data.waterfalls.size() > 0) {
            return getConfig().result.data.preloadSlotIds;
        } else {
            return null;
        }
    }

    // The config is read from the stored preferences first, then from the asset file
    public final Ellerix.ApiResponse getConfig() {
        // The config is loaded lazily on first use and then kept for later calls.
        if (config == null) {
            // getInstance is called before the static Prefs.getString, and its return value is not
            // used.
            Prefs.getInstance(com.pririmex.lorvivik.AdTool.getAdTool().getContext());
            String wrapper = Prefs.getString("config", "{}");
            // "{}" is also the default when the key is missing, so an absent preference and one
            // stored as "{}" both lead to the asset file.
            if (TextUtils.isEmpty(wrapper) || TextUtils.equals("{}", wrapper)) {
                String configFile = com.pririmex.lorvivik.AdTool.getAdTool().getConfigFile();
                wrapper = readAsset(com.pririmex.lorvivik.AdTool.getAdTool().getContext(), configFile);
            }
            // Stored and asset text are decrypted the same way, so both must use the same
            // encrypted format.
            config = Ellerix.ApiResponse.parse(Draleza.CryptoUtils.decrypt(wrapper));
        }
        return config;
    }


    /**
     * Same load as getConfig(), but with the given context; once cached, the context is ignored.
     */
    public final Ellerix.ApiResponse getConfig(Context context) {
        String wrapper;
        if (config == null) {
            Prefs.getInstance(context);
            wrapper = Prefs.getString("config", "{}");
            if (TextUtils.isEmpty(wrapper) || TextUtils.equals("{}", wrapper)) {
                String configFile = com.pririmex.lorvivik.AdTool.getAdTool().getConfigFile();
                wrapper = readAsset(context, configFile);
                // Both branches parse the same way; only the source of the text differs.
                config = Ellerix.ApiResponse.parse(Draleza.CryptoUtils.decrypt(wrapper));
            } else {
                config = Ellerix.ApiResponse.parse(Draleza.CryptoUtils.decrypt(wrapper));
            }
        }
        return config;
    }

    /**
     * Exact, case-sensitive match on the first entry found; a null or empty frequencyType always gives
     * null.
     */
    public final Bratevel.FrequencyConfig getFrequencyConfig(String frequencyType) {
        if (getConfig() != null && getConfig().result != null && getConfig().result.data != null && getConfig().result.data.frequencyConfigs != null && getConfig().result.data.frequencyConfigs.size() > 0) {
            for (int i = 0; i < getConfig().result.data.frequencyConfigs.size(); i++) {
                if (!TextUtils.isEmpty(frequencyType) && frequencyType.equals(((Bratevel.FrequencyConfig) getConfig().result.data.frequencyConfigs.get(i)).frequencyType)) {
                    return (Bratevel.FrequencyConfig) getConfig().result.data.frequencyConfigs.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Reads a text asset and joins its lines. An empty name, a missing asset or a read error
     * returns whatever was read so far, which may be "".
     */
    public static String readAsset(Context context, String assetName) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(assetName)) {
            return stringBuilder.toString();
        }
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream;
            inputStream = assetManager.open(assetName);
            // Closing the reader at the end of this block also closes the asset stream it wraps.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    // Line breaks are dropped because readLine strips them: "ab" then "cd" become
                    // "abcd".
                    stringBuilder.append(line);
                }
            }
        } catch (Exception e) {
        }
        return stringBuilder.toString();
    }
}
