/*
 * On revenue paid for a native ad, adds the ad to MaxAdManager.loadedNativeAds and reports an
 * impression with a new AdInfo. The new info keeps the mixed-bid fields from the holder's current
 * info and takes the rest from the slot and ad. holder.adInfo itself is left as it was.
 */
package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class MaxNativeRevenueListener implements MaxAdRevenueListener {

    public final Bratevel.AdHolder holder;
    public final Bratevel.UnionAdSlot params;

    public MaxNativeRevenueListener(Bratevel.AdHolder holder, Bratevel.UnionAdSlot params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd ad) {
        MaxAdManager.loadedNativeAds.add(ad);

        // Defaults used when there is no holder or no info yet: not won, cpm 0.0, slot id -1.
        boolean mixedWin = false;
        double mixedCpm = 0.0;
        long mixedSlotId = -1;
        if (holder != null && holder.adInfo != null) {
            mixedWin = holder.adInfo.mixedWin;
            mixedCpm = holder.adInfo.mixedCpm;
            mixedSlotId = holder.adInfo.mixedSlotId;
        }

        final Bratevel.AdInfo info = new Bratevel.AdInfo(params.slotId, params.unitId);
        info.source = params.source;
        info.mixedWin = mixedWin;
        info.mixedCpm = mixedCpm;
        info.mixedSlotId = mixedSlotId;
        MaxAdManager.fillAdInfo(info, ad);

        if (holder != null && holder.adListener != null) {
            holder.adListener.onAdShow();
        }
        // The ad is added to MaxAdManager.loadedNativeAds and applied to info before this report is made.
        Solrelix.AdEventReporter.reportImpression(info);
        ad.getCreativeId();
    }
}
