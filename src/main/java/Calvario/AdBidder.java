/*
 * Decides between a given ad, index0Ad, and the cached list for placement index, and returns a map
 * with a "win" entry and sometimes a "loss" entry. It first drops invalid list entries through
 * AdListCleaner.hasValid and refreshes the bidCacheFlag marks. The list head then wins if it beats
 * index0Ad's cpm or, when there is no index0Ad, a positive average price. Losing list entries are
 * reported through BidResultNotifier.notifyLoss, and any exception is swallowed so that index0Ad
 * comes back as the winner.
 */
package Calvario;

import Lorvivik.AdInfoTag;

import java.util.HashMap;

/**
 * 广告列表元素间加价
 */
public abstract class AdBidder {

    /**
     * 广告列表元素间加价排序
     *
     * @param index0Ad 当前广告
     * @return map
     */
    public static HashMap bid(long index, com.pririmex.lorvivik.UnionRewardVideoAd index0Ad) {
        HashMap winData = new HashMap();
        try {
            // hasValid has already removed invalid entries, so positions 0 and 1 below refer to
            // valid ads.
            if (AdListCleaner.hasValid(index)) {
                AdListCleaner.updateFlags(index);

                // The head wins when its cpm beats index0Ad's. The loss is the second entry
                // if it also beats index0Ad, otherwise index0Ad. For example, with index0Ad at 5
                // and the head at 9, a second entry at 7 is the loss, while a second entry at 4
                // leaves index0Ad as the loss.
                if (null != index0Ad && null != AdCache.adLists.get(index).get(0)
                        && AdCache.adLists.get(index).get(0).getAdInfo(AdInfoTag.tag).cpm > index0Ad.getAdInfo(AdInfoTag.tag).cpm) {
                    com.pririmex.lorvivik.UnionRewardVideoAd index0Loss = AdCache.adLists.get(index).size() >= 2
                            && index0Ad.getAdInfo(AdInfoTag.tag).cpm < AdCache.adLists.get(index).get(1).getAdInfo(AdInfoTag.tag).cpm
                            ? AdCache.adLists.get(index).get(1) : index0Ad;
                    if (null != AdCache.adLists.get(index).get(0).getAdInfo(AdInfoTag.tag)) {
                        for (int j = 1; j < AdCache.adLists.get(index).size(); j++) {
                            BidResultNotifier.notifyLoss(index, j, AdCache.adLists.get(index).get(0));
                        }
                    }
                    // wfSwitch "2" marks the head as a bidding winner, and
                    // RewardAdHelper.selectWinner and onRewardAdLoad both test for this value.
                    AdCache.adLists.get(index).get(0).getAdInfo(AdInfoTag.tag).wfSwitch = "2";
                    winData.put("win", AdCache.adLists.get(index).get(0));
                    winData.put("loss", index0Loss);
                    return winData;
                }

                // With no index0Ad, the head must beat this average price, and only a positive
                // price counts. For example, an average of 3 with a head at 5 lets the head win,
                // while an average of 0 falls through to the loss loop.
                double index0Cpm = AdManagerHolder.instance.getAveragePrice(index);

                if (null == index0Ad && null != AdCache.adLists.get(index).get(0)
                        && AdCache.adLists.get(index).get(0).getAdInfo(AdInfoTag.tag).cpm > index0Cpm && index0Cpm > 0.0) {
                    for (int j = 1; j < AdCache.adLists.get(index).size(); j++) {
                        BidResultNotifier.notifyLoss(index, j, AdCache.adLists.get(index).get(0));
                    }
                    AdCache.adLists.get(index).get(0).getAdInfo(AdInfoTag.tag).wfSwitch = "2";
                    winData.put("win", AdCache.adLists.get(index).get(0));
                    // index0Ad is null on this path, so the "loss" entry is null.
                    winData.put("loss", index0Ad);
                    return winData;
                }

                // When the list does not win, every entry, including the head, gets a loss notice
                // against index0Ad, which may be null.
                for (int i = 0; i < AdCache.adLists.get(index).size(); i++) {
                    BidResultNotifier.notifyLoss(index, i, index0Ad);
                }
            }
        } catch (Exception unused) {
        }

        // This is reached when no valid entry exists, after the loss loop, or after an exception.
        // The map then holds only "win".
        winData.put("win", index0Ad);
        return winData;
    }
}
