/*
 * Combines bidding results for reward ads and completes a load. selectWinner compares two win/loss
 * maps like those AdBidder.bid returns. It scales the second map's cpm by the placement's
 * waterfall multiplier and may mark the winner as a mixed win. onRewardAdLoad takes the chosen
 * map, reports the bid result, copies the winner's price and cache data onto the slot config and
 * calls the listener, then prunes the winner's cached list. removeNonWinning and firstValid read
 * and trim AdCache lists by placement id.
 */
package Calvario;

import Lorvivik.AdInfoTag;

import Draleza.KeyParts;

import Bratevel.UnionAdSlot;
import Bratevel.WaterfallConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RewardAdHelper {

    /**
     * 激励广告加价
     */
    public static Map selectWinner(long index, HashMap index0Map, HashMap index1Map) {
        double index1CpmMultiply, allCpm = 0.0;
        // A missing first winner returns null. A missing second winner keeps index0Map with allCpm
        // 0, so no mixed marking follows.
        if (index0Map.get("win") == null) {
            return null;
        }
        if (index1Map.get("win") == null) {
            allCpm = 0.0;
        } else {
            // The multiplier stays 1.0 unless a WaterfallConfig entry has slotId equal to index.
            // Only the first match is used.
            index1CpmMultiply = 1.0;
            if (null != AdManagerHolder.instance.getConfig()) {
                Ellerix.ApiResponse wrap = AdManagerHolder.instance.getConfig();
                if (null != wrap.result && wrap.result.data != null && null != wrap.result.data.waterfalls && wrap.result.data.waterfalls.size() > 0) {
                    for (int i = 0; i < wrap.result.data.waterfalls.size(); i++) {
                        if (((WaterfallConfig) wrap.result.data.waterfalls.get(i)).slotId == index) {
                            index1CpmMultiply = ((WaterfallConfig) wrap.result.data.waterfalls.get(i)).mixedXs;
                            break;
                        }
                    }
                }
            }

            double index0CpmNow = ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getCpm();
            double index1CpmNow = index1CpmMultiply * ((com.pririmex.lorvivik.UnionRewardVideoAd) index1Map.get("win")).getCpm();

            // Ties go to index1Map. With index0 at cpm 5, index1 at cpm 4 and a multiplier of
            // 1.25, both are 5, so index1Map wins and index0's ad is the loser.
            HashMap winData = index0CpmNow > index1CpmNow ? index0Map : index1Map;
            com.pririmex.lorvivik.UnionRewardVideoAd ad = index0CpmNow > index1CpmNow ? ((com.pririmex.lorvivik.UnionRewardVideoAd) index1Map.get("win")) : ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win"));
            // allCpm is the loser's raw cpm, without the multiplier.
            allCpm = ad.getCpm();
            // A loser of type "2" is passed to BidResultNotifier.notifyLoss together with the winner.
            if ("2".equals(ad.getAdInfo(AdInfoTag.tag).wfSwitch)) {
                BidResultNotifier.notifyLoss(ad.getAdInfo(AdInfoTag.tag).slotId, 0, (com.pririmex.lorvivik.UnionRewardVideoAd) winData.get("win"));
            }
            // From here on, index0Map holds the winning map.
            index0Map = winData;
        }

        // The winner stays unmarked when allCpm is 0, or when a positive index0Cpm is not
        // exceeded. Otherwise it is marked mixedWin with the loser's cpm and index, unless index
        // is -1 or the winner already belongs to index.
        double index0Cpm = AdManagerHolder.instance.getAveragePrice(index);
        // For example, with an average price of 6, a winner at 6 stays unmarked and a winner at 7
        // can be marked.
        double index0CpmNow = ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getCpm();
        //本次都是0，或赢家没超过已获得的cpm，维持原排序
        if ((index0Cpm > 0 && index0CpmNow <= index0Cpm) || allCpm == 0.0) {
        } else if (!(index == -1 || ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getAdInfo(AdInfoTag.tag).slotId == index)) {
            ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getAdInfo(AdInfoTag.tag).mixedWin = true;
            ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getAdInfo(AdInfoTag.tag).mixedCpm = allCpm;
            ((com.pririmex.lorvivik.UnionRewardVideoAd) index0Map.get("win")).getAdInfo(AdInfoTag.tag).mixedSlotId = index;
        }
        return index0Map;
    }

    /**
     * 移除广告列表中未标记或无效的广告
     *
     * @param key 广告位id
     */
    public static void removeNonWinning(long key) {
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> adLists = AdCache.adLists;
            if (!adLists.containsKey(key)) {
                return;
            }
            if (adLists.get(key) != null && adLists.get(key).size() > 0) {
                for (int i = adLists.get(key).size() - 1; i >= 0; i--) {
                    // Keeps only entries that are valid and flagged 1 by
                    // AdListCleaner.updateFlags, walking backwards so the remaining indexes stay
                    // stable.
                    if (1 != adLists.get(key).get(i).getAdInfo(AdInfoTag.tag).bidCacheFlag || !adLists.get(key).get(i).isValid()) {
                        adLists.get(key).remove(i);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * 获取激励广告
     *
     * @param key adId
     * @return ad
     */
    public static com.pririmex.lorvivik.UnionRewardVideoAd firstValid(long key) {
        try {
            ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>> rewardLists = AdCache.rewardLists;
            if (!rewardLists.containsKey(key)) {
                return null;
            }
            // Returns the head of the reward list with no isValid check, or null when the key is
            // absent or the list is empty.
            if (rewardLists.get(key).size() > 0) {
                return rewardLists.get(key).get(0);
            }
        } catch (Exception unused) {
        }
        return null;
    }


    public static void onRewardAdLoad(
            UnionAdSlot config, Map adMap,
            com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener) {
        com.pririmex.lorvivik.UnionRewardVideoAd winner;
        try {
            // A null adMap or a missing winner throws here and goes to the error branch, so no
            // config field is set and the listener is not called.
            winner = (com.pririmex.lorvivik.UnionRewardVideoAd) adMap.get("win");
            com.pririmex.lorvivik.UnionRewardVideoAd loser = (com.pririmex.lorvivik.UnionRewardVideoAd) adMap.get("loss");

            if ("2".equals(winner.getAdInfo(AdInfoTag.tag).wfSwitch)) {
                // The loser may be null when the map has no "loss" entry.
                BidResultNotifier.notifyWin(config.slotId, loser);
            }

            // These fields on config are overwritten with the winner's values before the listener
            // sees the winner.
            config.cacheTime = winner.getCacheTime();
            config.wfSwitch = winner.getAdInfo(AdInfoTag.tag).wfSwitch;
            config.wfSort = winner.getWfSort();
            config.cpm = winner.getCpm();

            // The Solrelix.AdEventReporter call is skipped when Draleza.AdLoader.getAdType returns
            // 4.
            if (Draleza.AdLoader.getAdType(config.slotId) != 4) {
                Solrelix.AdEventReporter.reportReady(winner.getAdInfo(AdInfoTag.tag));
            }
            listener.onLoad(winner);
        } catch (Exception e) {
            // Errors are sent as a tracked event, and the return skips the pruning below, so the
            // cached lists stay as they were.
            String errorMessage = "onBackRewardWindAd" + e.getMessage();
            HashMap errorParams = new HashMap();
            errorParams.put(KeyParts.keyPartThree(1), errorMessage);
            Solrelix.EventTracker.trackEvent("DealMistakeDifficultyMatter", errorParams);

            return;
        }
        try {
            // Pruning uses the winner's own slotId, which can differ from config.slotId after a
            // mixed win. A bidding winner leaves only flagged entries. Otherwise the first
            // reward-list entry is removed, and any failure here is ignored.
            long slotId = winner.getAdInfo(AdInfoTag.tag).slotId;
            boolean isBid = "2".equals(winner.getAdInfo(AdInfoTag.tag).wfSwitch);
            if (isBid) {
                RewardAdHelper.removeNonWinning(slotId);
            } else {
                AdCache.rewardLists.get(slotId).remove(0);
            }
        } catch (Exception ignored) {
        }
    }
}
