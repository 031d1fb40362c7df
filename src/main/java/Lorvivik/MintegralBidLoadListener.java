package Lorvivik;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Load listener that collects loaded ads per key; errors are ignored.
 */
public final class MintegralBidLoadListener implements com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener {
    public final long slotId;

    public MintegralBidLoadListener(long key) {
        this.slotId = key;
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        // loaded ads are kept per key in sorted order
        ConcurrentHashMap loadedAds = Calvario.AdCache.adLists;
        // Every list is kept sorted by Draleza.AdComparator. A list with one ad needs no sort.
        if (loadedAds.containsKey(this.slotId)) {
            ((List) loadedAds.get(this.slotId)).add(ad);
            Collections.sort((List) loadedAds.get(this.slotId), new Draleza.AdComparator());
        } else {
            // The first ad for a key starts a new list.
            List list = new ArrayList();
            list.add(ad);
            loadedAds.put(this.slotId, list);
        }
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
