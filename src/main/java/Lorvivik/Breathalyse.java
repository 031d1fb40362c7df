package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue listener for banners; a paid revenue event is treated as the show event and reported.
 */
public final class Breathalyse implements MaxAdRevenueListener {
    public final Bratevel.AdHolder Centered;

    public final Bratevel.UnionAdSlot Lorvivik_3;

    public Breathalyse(
            Bratevel.AdHolder ad,
            Bratevel.UnionAdSlot request
    ) {
        this.Centered = ad;
        this.Lorvivik_3 = request;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {

        Bratevel.AdInfo info = this.Centered.adInfo;
        boolean initialized = Blackhead.Centered;

        if (this.Centered != null && this.Centered.adListener != null) {
            // onAdShow fires on every revenue event, so a refreshed banner reports a show each
            // time.
            this.Centered.adListener.onAdShow();
        }

        Solrelix.AdEventReporter.reportImpression(this.Centered.adInfo);
    }
}
