package Calvario;

import Draleza.Hyalonema;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Lookups keyed by slot id over a config that is loaded lazily and then cached.
 */
public final class Calvario_2 {


    /**
     * Null until the first load; once set, it is never reloaded, and assigning null forces the
     * next call to load again.
     */
    public Ellerix.Centered_2 Centered = null;

    /**
     * The first matching slot wins; a missing config or slot gives false.
     */
    public final boolean Calvario(long adSlot) {
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.waterfalls != null && Centered().Centered.data.waterfalls.size() > 0) {
            for (int i = 0; i < Centered().Centered.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).mixed;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the config or the slot is missing.
     */
    public final List Lorvivik(long adSlot) {
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.waterfalls != null && Centered().Centered.data.waterfalls.size() > 0) {
            for (int i = 0; i < Centered().Centered.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).mixedScenes;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the config or the slot is missing.
     */
    public final List Bratevel(long adSlot) {
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.waterfalls != null && Centered().Centered.data.waterfalls.size() > 0) {
            for (int i = 0; i < Centered().Centered.data.waterfalls.size(); i++) {
                if (((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).slotId == adSlot) {
                    return ((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).sourceOffers;
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty string when nothing matches; the id comparison ignores case.
     */
    public final String Centered(long thirdId, String id) {
        String ids = "";
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.sdkPlacements != null) {
            if (Centered().Centered.data.sdkPlacements.size() > 0) {
                for (int i = 0; i < Centered().Centered.data.sdkPlacements.size(); i++) {
                    Bratevel.SdkPlacement m = (Bratevel.SdkPlacement) Centered().Centered.data.sdkPlacements.get(i);
                    if (m == null) {
                        continue;
                    }
                    if (m.slotId == thirdId) {
                        if (m.sdkWeights == null) {
                            continue;
                        }
                        for (int j = 0; j < m.sdkWeights.size(); j++) {
                            Bratevel.SdkWeight k = (Bratevel.SdkWeight) m.sdkWeights.get(j);
                            if (k == null) {
                                continue;
                            }
                            if (k.id.equalsIgnoreCase(id)) {
                                ids = k.unitId;
                                // This break leaves only the inner loop, so a later entry with the
                                // same thirdId can overwrite the match.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Reads the first Solrelix entry's Ellerix as a number; a missing slot, an empty list or
     * text that does not parse gives 0.
     */
    public final double Centered(long thirdId) {
        if (Centered() != null) {
            try {
                if (Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.waterfalls != null && Centered().Centered.data.waterfalls.size() > 0) {
                    for (int i = 0; i < Centered().Centered.data.waterfalls.size(); i++) {
                        if (((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).slotId == thirdId) {
                            return Double.parseDouble(((Bratevel.BidSourceOffer) ((Bratevel.WaterfallConfig) Centered().Centered.data.waterfalls.get(i)).bidSourceOffers.get(0)).average);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Returns Ellerix only when the Calvario list is non-empty, even though that list is
     * not returned.
     */
    public final List Lorvivik() {
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.waterfalls != null && Centered().Centered.data.waterfalls.size() > 0) {
            return Centered().Centered.data.preloadSlotIds;
        } else {
            return null;
        }
    }

    // The config is read from the stored preferences first, then from the asset file
    public final Ellerix.Centered_2 Centered() {
        // An empty stored value or "{}" counts as no stored config and falls back to the asset
        // file.
        if (Centered == null) {
            Hyalonema.Centered(com.pririmex.lorvivik.Ellerix_2.getAdTool().getContext());
            String wrapper = Hyalonema.Centered("config", "{}");
            if (TextUtils.isEmpty(wrapper) || TextUtils.equals("{}", wrapper)) {
                String configFile = com.pririmex.lorvivik.Ellerix_2.getAdTool().getConfigFile();
                wrapper = Centered(com.pririmex.lorvivik.Ellerix_2.getAdTool().getContext(), configFile);
            }
            Centered = Ellerix.Centered_2.Centered(Draleza.Superbious.Centered(wrapper));
        }
        return Centered;
    }


    /**
     * Same load as Centered(), but with the given context; once cached, the context is ignored.
     */
    public final Ellerix.Centered_2 Centered(Context context) {
        String wrapper;
        if (Centered == null) {
            Hyalonema.Centered(context);
            wrapper = Hyalonema.Centered("config", "{}");
            if (TextUtils.isEmpty(wrapper) || TextUtils.equals("{}", wrapper)) {
                String configFile = com.pririmex.lorvivik.Ellerix_2.getAdTool().getConfigFile();
                wrapper = Centered(context, configFile);
                Centered = Ellerix.Centered_2.Centered(Draleza.Superbious.Centered(wrapper));
            } else {
                Centered = Ellerix.Centered_2.Centered(Draleza.Superbious.Centered(wrapper));
            }
        }
        return Centered;
    }

    /**
     * Exact, case-sensitive match on the first entry found; a null or empty bidFloor always gives
     * null.
     */
    public final Bratevel.FrequencyConfig Centered(String bidFloor) {
        if (Centered() != null && Centered().Centered != null && Centered().Centered.data != null && Centered().Centered.data.frequencyConfigs != null && Centered().Centered.data.frequencyConfigs.size() > 0) {
            for (int i = 0; i < Centered().Centered.data.frequencyConfigs.size(); i++) {
                if (!TextUtils.isEmpty(bidFloor) && bidFloor.equals(((Bratevel.FrequencyConfig) Centered().Centered.data.frequencyConfigs.get(i)).frequencyType)) {
                    return (Bratevel.FrequencyConfig) Centered().Centered.data.frequencyConfigs.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Lines are joined without separators, so line breaks are dropped; an empty assetName gives an
     * empty string.
     */
    public static String Centered(Context context, String assetName) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(assetName)) {
            return stringBuilder.toString();
        }
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream;
            inputStream = assetManager.open(assetName);
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (Exception e) {
            String errormsg = e.getMessage();
        }
        return stringBuilder.toString();
    }
}
