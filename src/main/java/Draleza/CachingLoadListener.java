/*
 * On load, stores the ad in the reward cache for adId, then calls MintegralHelper.placeBids for
 * that id; errors are ignored.
 */
package Draleza;

import Lorvivik.MintegralHelper;

public final class CachingLoadListener implements com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener {
    public final long adId;

    public CachingLoadListener(long adId) {
        this.adId = adId;
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        AdPreloader.cacheAd(this.adId, ad);
        MintegralHelper.placeBids(this.adId);
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
