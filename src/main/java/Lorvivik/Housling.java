package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue callback. It builds a new info from params and carries three fields over from the
 * holder's current load info.
 */
public final class Housling implements MaxAdRevenueListener {

    public final Bratevel.Mekhitarist holder;
    public final Bratevel.Atenist params;

    public Housling(Bratevel.Mekhitarist mekhitarist, Bratevel.Atenist atenist) {
        this.holder = mekhitarist;
        this.params = atenist;
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd ad) {
        Blackhead.Bratevel.add(ad);

        boolean z = false;
        double d = 0.0;
        // Defaults for when no load info exists yet: false, 0.0 and -1.
        long j = -1;
        if (holder != null && holder.Centered != null) {
            z = holder.Centered.Blackhead;
            d = holder.Centered.Describability;
            j = holder.Centered.Housling;
        }

        final Bratevel.Centered_2 info = new Bratevel.Centered_2(params.Centered, params.Solrelix);
        info.Lorvivik = params.Calvario;
        info.Blackhead = z;
        info.Describability = d;
        info.Housling = j;
        Blackhead.Centered(info, ad);

        if (holder != null && holder.Flaunche != null) {
            holder.Flaunche.onAdShow();
        }
        // The ad is added to Blackhead.Bratevel and applied to info before this report is made.
        Solrelix.Lorvivik_2.Lorvivik(info);
        ad.getCreativeId();
    }
}
