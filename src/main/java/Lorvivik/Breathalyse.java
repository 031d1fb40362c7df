package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue listener for banners; a paid revenue event is treated as the show event and reported.
 */
public final class Breathalyse implements MaxAdRevenueListener {
    public final Bratevel.Mekhitarist Centered;

    public final Bratevel.Atenist Lorvivik_3;

    public Breathalyse(
            Bratevel.Mekhitarist ad,
            Bratevel.Atenist request
    ) {
        this.Centered = ad;
        this.Lorvivik_3 = request;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {

        Bratevel.Centered_2 info = this.Centered.Centered;
        boolean initialized = Blackhead.Centered;

        if (this.Centered != null && this.Centered.Flaunche != null) {
            // onAdShow fires on every revenue event, so a refreshed banner reports a show each
            // time.
            this.Centered.Flaunche.onAdShow();
        }

        Solrelix.Lorvivik_2.Lorvivik(this.Centered.Centered);
    }
}
