package Draleza;

import Lorvivik.Eosinate;

public final class Draleza_2 implements com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener {
    public final long adId;

    public Draleza_2(long j) {
        this.adId = j;
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.Bratevel_2 bratevel_2) {
        Splashers.cacheAd(this.adId, bratevel_2);
        Eosinate.Centered(this.adId);
    }

    @Override
    public final void onError(int i, String str) {
    }
}
