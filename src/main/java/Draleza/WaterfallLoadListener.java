/*
 * Handles the end of a reward-video load for one slot. Both outcomes flush the slot's queued
 * report requests. Only a successful load caches the ad under the slot ID and then starts
 * Mintegral bidding for that slot.
 */
package Draleza;

import Lorvivik.MintegralHelper;

public final class WaterfallLoadListener implements com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener {
    public final Bratevel.UnionAdSlot config;

    public WaterfallLoadListener(Bratevel.UnionAdSlot config) {
        this.config = config;
    }

    @Override
    public final void onError(int code, String msg) {
        Solrelix.AdEventReporter.flushQueuedRequests(config);
    }

    @Override
    public final void onLoad(com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        Solrelix.AdEventReporter.flushQueuedRequests(config);
        AdPreloader.cacheAd(config.slotId, ad);
        MintegralHelper.placeBids(config.slotId);
    }
}
