package Draleza;

import Lorvivik.Eosinate;

public final class Solrelix_2 implements com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener {
    public final Bratevel.UnionAdSlot config;

    public Solrelix_2(Bratevel.UnionAdSlot atenist) {
        this.config = atenist;
    }

    @Override
    public final void onError(int i, String str) {
        Solrelix.AdEventReporter.flushQueuedRequests(config);
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.Bratevel_2 bratevel_2) {
        Solrelix.AdEventReporter.flushQueuedRequests(config);
        Splashers.cacheAd(config.slotId, bratevel_2);
        Eosinate.Centered(config.slotId);
    }
}
