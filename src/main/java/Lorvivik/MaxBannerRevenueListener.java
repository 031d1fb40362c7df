/*
 * Handles revenue-paid for a MAX banner by telling the holder's listener the ad was shown and
 * reporting an impression. It uses the holder's existing ad info, so a load must already have
 * stored it.
 */
package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class MaxBannerRevenueListener implements MaxAdRevenueListener {
    public final Bratevel.AdHolder adHolder;

    public final Bratevel.UnionAdSlot request;

    public MaxBannerRevenueListener(
            Bratevel.AdHolder ad,
            Bratevel.UnionAdSlot request
    ) {
        this.adHolder = ad;
        this.request = request;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {

        Bratevel.AdInfo info = this.adHolder.adInfo;

        if (this.adHolder != null && this.adHolder.adListener != null) {
            this.adHolder.adListener.onAdShow();
        }

        Solrelix.AdEventReporter.reportImpression(this.adHolder.adInfo);
    }
}
