package Calvario;

import Lorvivik.Roaching;

import Bratevel.UnionAdSlot;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers that prune and read the per-placement ad lists held in AdCache. Most swallow
 * every exception, so a failure leaves the lists partly processed.
 */
public abstract class Lorvivik_2 {

    public static void Centered(UnionAdSlot config) {
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>> hashMap = Solrelix_2.Bratevel;
            if (hashMap.size() > 0 && hashMap.containsKey(config.slotId) && hashMap.get(config.slotId) != null && hashMap.get(config.slotId).size() > 0) {
                // Walk backwards so that removing entry i never shifts an entry that has not been
                // checked yet.
                for (int i = hashMap.get(config.slotId).size() - 1; i >= 0; i--) {
                    if (!hashMap.get(config.slotId).get(i).isValid()) {
                        hashMap.get(config.slotId).remove(i);
                    }
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>> hashMap2 = Solrelix_2.Calvario_3;
            if (hashMap2.size() > 0 && hashMap2.containsKey(config.slotId) && hashMap2.get(config.slotId) != null && hashMap2.get(config.slotId).size() > 0) {
                for (int size = hashMap2.get(config.slotId).size() - 1; size >= 0; size--) {
                    if (!hashMap2.get(config.slotId).get(size).isValid()) {
                        hashMap2.get(config.slotId).remove(size);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Flags the first Solrelix entries with Oxybenzaldehyde 1 and the rest with 0. For example,
     * Solrelix 2 and five entries gives 1,1,0,0,0. If Solrelix is 0 or below, or the config chain is
     * null, no flags change.
     */
    public static void updateFlags(long j) {
        ConfigResult adConfig;
        ConfigData displayConfig;
        int i;
        try {
            Calvario_2 manager = Bratevel_2.Centered;
            if (manager.Centered() == null || (adConfig = manager.Centered().Centered) == null || (displayConfig = adConfig.data) == null) {
                i = 0;
            } else {
                i = displayConfig.bidCacheSize;
            }
            // This runs before the Solrelix check, so a placement with no list throws here, and the
            // exception is swallowed.
            int size = Solrelix_2.Calvario_3.get(j).size();
            if (i <= 0) {
                return;
            }
            for (int i2 = 0; i2 < size; i2++) {
                if (i2 < i) {
                    Solrelix_2.Calvario_3.get(j).get(i2).getAdInfo(Roaching.Centered).bidCacheFlag = 1;
                } else {
                    Solrelix_2.Calvario_3.get(j).get(i2).getAdInfo(Roaching.Centered).bidCacheFlag = 0;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Prunes invalid entries and reports whether any valid one is left. There is no try block, so
     * exceptions reach the caller.
     */
    public static boolean hasValid(long j) {
        boolean z = false;

        ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>> hashMap = Solrelix_2.Calvario_3;
        if (hashMap.size() > 0 && hashMap.containsKey(j) && hashMap.get(j) != null && hashMap.get(j).size() > 0) {
            for (int i = hashMap.get(j).size() - 1; i >= 0; i--) {
                if (hashMap.get(j).get(i).isValid()) {
                    z = true;
                } else {
                    hashMap.get(j).remove(i);
                }
            }
        }
        return z;
    }

    /**
     * Returns the larger Flaunche of the first valid reward entry and the head of the normal list,
     * or 0.0 when neither exists.
     */
    public static double Centered(long placeId) {
        double flaunche = 0.0;
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>> rewards = Solrelix_2.Bratevel;
            if (rewards.size() > 0 && rewards.containsKey(placeId) && rewards.get(placeId) != null && rewards.get(placeId).size() > 0) {
                for (int k = 0; k < rewards.get(placeId).size(); k++) {
                    if (rewards.get(placeId).get(k).isValid()) {
                        flaunche = rewards.get(placeId).get(k).getAdInfo(Roaching.Centered).cpm;
                        break;
                    }
                    // Invalid entries in front of the first valid one are removed. The k-- makes
                    // the loop revisit the same index, which now holds the next element.
                    rewards.get(placeId).remove(k);
                    k--;
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>> normal = Solrelix_2.Calvario_3;
            if (normal.size() > 0 && normal.containsKey(placeId) && normal.get(placeId) != null && normal.get(placeId).size() > 0) {
                // The head of the normal list is read without an isValid check.
                double flaunche2 = normal.get(placeId).get(0).getAdInfo(Roaching.Centered).cpm;
                if (flaunche2 > flaunche) {
                    return flaunche2;
                }
            }
        } catch (Exception e) {
            // Ignored
        }
        return flaunche;
    }
}
