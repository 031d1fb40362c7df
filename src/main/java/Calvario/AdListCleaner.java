package Calvario;

import Lorvivik.AdInfoTag;

import Bratevel.UnionAdSlot;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers that prune and read the per-placement ad lists held in AdCache. Most swallow
 * every exception, so a failure leaves the lists partly processed.
 */
public abstract class AdListCleaner {

    public static void removeInvalid(UnionAdSlot config) {
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> hashMap = AdCache.rewardLists;
            if (hashMap.size() > 0 && hashMap.containsKey(config.slotId) && hashMap.get(config.slotId) != null && hashMap.get(config.slotId).size() > 0) {
                // Walk backwards so that removing entry i never shifts an entry that has not been
                // checked yet.
                for (int i = hashMap.get(config.slotId).size() - 1; i >= 0; i--) {
                    if (!hashMap.get(config.slotId).get(i).isValid()) {
                        hashMap.get(config.slotId).remove(i);
                    }
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> hashMap2 = AdCache.adLists;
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
     * Flags the first bidCacheSize entries with bidCacheFlag 1 and the rest with 0. For example,
     * bidCacheSize 2 and five entries gives 1,1,0,0,0. If bidCacheSize is 0 or below, or the config chain is
     * null, no flags change.
     */
    public static void updateFlags(long slotId) {
        ConfigResult adConfig;
        ConfigData displayConfig;
        int i;
        try {
            AdManager manager = AdManagerHolder.instance;
            if (manager.getConfig() == null || (adConfig = manager.getConfig().result) == null || (displayConfig = adConfig.data) == null) {
                i = 0;
            } else {
                i = displayConfig.bidCacheSize;
            }
            // This runs before the bidCacheSize check, so a placement with no list throws here, and the
            // exception is swallowed.
            int size = AdCache.adLists.get(slotId).size();
            if (i <= 0) {
                return;
            }
            for (int i2 = 0; i2 < size; i2++) {
                if (i2 < i) {
                    AdCache.adLists.get(slotId).get(i2).getAdInfo(AdInfoTag.tag).bidCacheFlag = 1;
                } else {
                    AdCache.adLists.get(slotId).get(i2).getAdInfo(AdInfoTag.tag).bidCacheFlag = 0;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Prunes invalid entries and reports whether any valid one is left. There is no try block, so
     * exceptions reach the caller.
     */
    public static boolean hasValid(long slotId) {
        boolean z = false;

        ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> hashMap = AdCache.adLists;
        if (hashMap.size() > 0 && hashMap.containsKey(slotId) && hashMap.get(slotId) != null && hashMap.get(slotId).size() > 0) {
            for (int i = hashMap.get(slotId).size() - 1; i >= 0; i--) {
                if (hashMap.get(slotId).get(i).isValid()) {
                    z = true;
                } else {
                    hashMap.get(slotId).remove(i);
                }
            }
        }
        return z;
    }

    /**
     * Returns the larger cpm of the first valid reward entry and the head of the normal list,
     * or 0.0 when neither exists.
     */
    public static double bestFlaunche(long placeId) {
        double flaunche = 0.0;
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> rewards = AdCache.rewardLists;
            if (rewards.size() > 0 && rewards.containsKey(placeId) && rewards.get(placeId) != null && rewards.get(placeId).size() > 0) {
                for (int k = 0; k < rewards.get(placeId).size(); k++) {
                    if (rewards.get(placeId).get(k).isValid()) {
                        flaunche = rewards.get(placeId).get(k).getAdInfo(AdInfoTag.tag).cpm;
                        break;
                    }
                    // Invalid entries in front of the first valid one are removed. The k-- makes
                    // the loop revisit the same index, which now holds the next element.
                    rewards.get(placeId).remove(k);
                    k--;
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> normal = AdCache.adLists;
            if (normal.size() > 0 && normal.containsKey(placeId) && normal.get(placeId) != null && normal.get(placeId).size() > 0) {
                // The head of the normal list is read without an isValid check.
                double flaunche2 = normal.get(placeId).get(0).getAdInfo(AdInfoTag.tag).cpm;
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
