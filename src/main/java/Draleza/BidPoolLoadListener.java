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
            ConcurrentHashMap concurrentHashMap = Calvario.AdCache.adLists;
            if (concurrentHashMap.containsKey(config.slotId)) {
                ((List) concurrentHashMap.get(config.slotId)).add(ad);
                Collections.sort((List) concurrentHashMap.get(config.slotId), new AdComparator());
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(ad);
                concurrentHashMap.put(config.slotId, arrayList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(int i, String msg) {
    }
}
