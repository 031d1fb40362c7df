/*
 * Collects ads loaded for bidding into AdCache.adLists under the config's slot id, the pool that
 * BidResultNotifier reads by slot and index, and keeps each list sorted with AdComparator.
 */
package Draleza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class BidPoolLoadListener implements com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener {
    public final Bratevel.UnionAdSlot config;

    public BidPoolLoadListener(Bratevel.UnionAdSlot config) {
        this.config = config;
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        try {
            ConcurrentHashMap adLists = Calvario.AdCache.adLists;
            // A single-ad list needs no sort, and each later ad triggers a full re-sort so the
            // head entry follows that comparator. Errors are ignored.
            if (adLists.containsKey(config.slotId)) {
                ((List) adLists.get(config.slotId)).add(ad);
                Collections.sort((List) adLists.get(config.slotId), new AdComparator());
            } else {
                ArrayList ads = new ArrayList();
                ads.add(ad);
                adLists.put(config.slotId, ads);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
