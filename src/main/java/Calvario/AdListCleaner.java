/*
 * Prunes and inspects the per-placement lists in AdCache. removeInvalid and hasValid drop entries
 * whose isValid() is false. bestCpm does the same for leading reward entries while it looks for a
 * price. updateFlags marks which normal-list entries get bidCacheFlag 1, the flag
 * RewardAdHelper.removeNonWinning keeps. All methods mutate the shared static maps directly, and
 * all but hasValid swallow exceptions.
 */
package Calvario;

import Lorvivik.AdInfoTag;

import Bratevel.UnionAdSlot;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdListCleaner {

    /**
     * Removes invalid entries for config.slotId from both rewardLists and adLists. A null config
     * throws inside the try and leaves both lists unchanged.
     */
    public static void removeInvalid(UnionAdSlot config) {
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> rewardLists = AdCache.rewardLists;
            if (rewardLists.size() > 0 && rewardLists.containsKey(config.slotId) && rewardLists.get(config.slotId) != null && rewardLists.get(config.slotId).size() > 0) {
                // Walking from the end keeps the indexes not yet visited stable after a removal.
                // Removing index 3 of 5 leaves indexes 0 to 2 where they were.
                for (int i = rewardLists.get(config.slotId).size() - 1; i >= 0; i--) {
                    if (!rewardLists.get(config.slotId).get(i).isValid()) {
                        rewardLists.get(config.slotId).remove(i);
                    }
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> adLists = AdCache.adLists;
            if (adLists.size() > 0 && adLists.containsKey(config.slotId) && adLists.get(config.slotId) != null && adLists.get(config.slotId).size() > 0) {
                for (int size = adLists.get(config.slotId).size() - 1; size >= 0; size--) {
                    if (!adLists.get(config.slotId).get(size).isValid()) {
                        adLists.get(config.slotId).remove(size);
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
        int bidCacheSize;
        try {
            AdManager manager = AdManagerHolder.instance;
            if (manager.getConfig() == null || (adConfig = manager.getConfig().result) == null || (displayConfig = adConfig.data) == null) {
                bidCacheSize = 0;
            } else {
                bidCacheSize = displayConfig.bidCacheSize;
            }
            // This runs before the bidCacheSize check, so a placement with no list throws here, and the
            // exception is swallowed.
            int size = AdCache.adLists.get(slotId).size();
            if (bidCacheSize <= 0) {
                return;
            }
            for (int index = 0; index < size; index++) {
                if (index < bidCacheSize) {
                    AdCache.adLists.get(slotId).get(index).getAdInfo(AdInfoTag.tag).bidCacheFlag = 1;
                } else {
                    AdCache.adLists.get(slotId).get(index).getAdInfo(AdInfoTag.tag).bidCacheFlag = 0;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true if at least one entry for slotId is valid and removes every invalid entry along
     * the way. A missing or empty list returns false with no change. It has no try, so exceptions
     * reach the caller.
     */
    public static boolean hasValid(long slotId) {
        boolean found = false;

        ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> adLists = AdCache.adLists;
        if (adLists.size() > 0 && adLists.containsKey(slotId) && adLists.get(slotId) != null && adLists.get(slotId).size() > 0) {
            // Scanning does not stop at the first valid entry, so the whole list is pruned.
            for (int i = adLists.get(slotId).size() - 1; i >= 0; i--) {
                if (adLists.get(slotId).get(i).isValid()) {
                    found = true;
                } else {
                    adLists.get(slotId).remove(i);
                }
            }
        }
        return found;
    }

    /**
     * Returns the larger cpm of the first valid reward entry and the head of the normal list,
     * or 0.0 when neither exists.
     */
    public static double bestCpm(long placeId) {
        double rewardCpm = 0.0;
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> rewards = AdCache.rewardLists;
            if (rewards.size() > 0 && rewards.containsKey(placeId) && rewards.get(placeId) != null && rewards.get(placeId).size() > 0) {
                // Scans from the front for the first valid reward. Each invalid entry is removed
                // and k is stepped back, so the entry that moves into the same index is checked
                // next. For example, with [invalid, invalid, valid at cpm 4], two removals leave
                // the valid entry at 0, and rewardCpm becomes 4.
                for (int k = 0; k < rewards.get(placeId).size(); k++) {
                    if (rewards.get(placeId).get(k).isValid()) {
                        rewardCpm = rewards.get(placeId).get(k).getAdInfo(AdInfoTag.tag).cpm;
                        break;
                    }
                    rewards.get(placeId).remove(k);
                    k--;
                }
            }
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> normal = AdCache.adLists;
            if (normal.size() > 0 && normal.containsKey(placeId) && normal.get(placeId) != null && normal.get(placeId).size() > 0) {
                // Only the head of the normal list is read, with no isValid check. With a reward
                // at 4, a head at 6 returns 6 and a head at 3 returns 4.
                double headCpm = normal.get(placeId).get(0).getAdInfo(AdInfoTag.tag).cpm;
                if (headCpm > rewardCpm) {
                    return headCpm;
                }
            }
        } catch (Exception e) {
            // Ignored
        }
        // After an exception, this returns whatever reward cpm was found before it, still 0.0 if
        // none was read.
        return rewardCpm;
    }
}
