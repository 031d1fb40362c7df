package Draleza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Bratevel_2 implements com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener {
    public final Bratevel.UnionAdSlot config;

    public Bratevel_2(Bratevel.UnionAdSlot atenist) {
        this.config = atenist;
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.Bratevel_2 bratevel_2) {
        try {
            ConcurrentHashMap concurrentHashMap = Calvario.AdCache.adLists;
            if (concurrentHashMap.containsKey(config.slotId)) {
                ((List) concurrentHashMap.get(config.slotId)).add(bratevel_2);
                Collections.sort((List) concurrentHashMap.get(config.slotId), new Centered_2());
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(bratevel_2);
                concurrentHashMap.put(config.slotId, arrayList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(int i, String msg) {
    }
}
