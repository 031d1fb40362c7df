/*
 * Sends bid win and loss notices for ads cached in AdCache.adLists, a map from slot id to a list
 * of UnionRewardVideoAd. Each entry's ad info, fetched with AdInfoTag.tag, names its source;
 * "bigo", "pgl", "mtg" and "kw" select the Bigo, Pangle, Mintegral and Kwai helpers. Any
 * exception, such as a missing slot or an index out of range, is swallowed, so the caller gets no
 * sign of failure.
 */
package Calvario;

import Lorvivik.MintegralHelper;
import Lorvivik.AdInfoTag;
import Lorvivik.PangleHelper;
import Lorvivik.KwaiHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches an entry from AdCache.adLists, keyed by slot, to the handler named by its
 * network string.
 */
public abstract class BidResultNotifier {
    /**
     * Sends a loss notice for the entry at index. Its helpers receive slotId, then rivalAd, then
     * the entry, which is the reverse of the order notifyWin uses.
     */
    public static void notifyLoss(long slotId, int index, com.pririmex.lorvivik.UnionRewardVideoAd rivalAd) {
        try {
            ConcurrentHashMap map = AdCache.adLists;
            // Acts only when bidCacheFlag is 0; an unknown network name does nothing.
            if (((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index)).getAdInfo(AdInfoTag.tag).bidCacheFlag == 0) {
                // Source names are compared exactly and case-sensitively, so "PGL" matches no
                // branch.
                if ("bigo".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index)).getAdInfo(AdInfoTag.tag).source)) {
                    Lorvivik.BigoHelper.reportLoss(slotId, rivalAd, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index));
                } else if ("pgl".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index)).getAdInfo(AdInfoTag.tag).source)) {
                    PangleHelper.sendLoss(slotId, rivalAd, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index));
                } else if ("mtg".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index)).getAdInfo(AdInfoTag.tag).source)) {
                    MintegralHelper.sendLoss(slotId, rivalAd, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index));
                } else if ("kw".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index)).getAdInfo(AdInfoTag.tag).source)) {
                    KwaiHelper.sendLoss(slotId, rivalAd, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(index));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Always uses the head entry of the slot's list and passes the arguments in the order entry,
     * rivalAd.
     */
    public static void notifyWin(long slotId, com.pririmex.lorvivik.UnionRewardVideoAd rivalAd) {
        // The flag reset happens before the source check, so even an entry with an unknown source
        // ends with bidCacheFlag 0.
        try {
            ConcurrentHashMap map = AdCache.adLists;
            ((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0)).getAdInfo(AdInfoTag.tag).bidCacheFlag = 0;
            // bidCacheFlag is reset to 0 first, which is the state the index overload requires
            // before it dispatches.
            if ("bigo".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0)).getAdInfo(AdInfoTag.tag).source)) {
                // For example, if adLists maps 7 to [a, b] and a's source is "mtg", notifyWin(7,
                // r) clears a's flag and calls MintegralHelper.sendWin(7, a, r).
                Lorvivik.BigoHelper.reportWin(slotId, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0), rivalAd);
            } else if ("pgl".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0)).getAdInfo(AdInfoTag.tag).source)) {
                PangleHelper.sendWin(slotId, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0), rivalAd);
            } else if ("mtg".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0)).getAdInfo(AdInfoTag.tag).source)) {
                MintegralHelper.sendWin(slotId, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0), rivalAd);
            } else if ("kw".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0)).getAdInfo(AdInfoTag.tag).source)) {
                KwaiHelper.sendWin(slotId, (com.pririmex.lorvivik.UnionRewardVideoAd) ((List) map.get(slotId)).get(0), rivalAd);
            }
        } catch (Exception ignored) {
        }
    }
}
