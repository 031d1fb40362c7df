package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.concurrent.TimeUnit;

/**
 * Listener for a MAX ad view. It builds the load info from the ad and passes load, click and
 * failure events to the slot and the holder.
 */
public final class Expatiatingly implements MaxAdViewAdListener {

    public final Bratevel.Atenist params;
    public final Bratevel.Mekhitarist holder;
    public final Bratevel.Lorvivik_2 slot;
    public final MaxAdView Ellerix;
    /**
     * Consecutive load failures since the last successful load. onAdLoaded copies it into the load
     * info and then resets it to zero.
     */
    public int Centered;

    public Expatiatingly(Bratevel.Atenist atenist, Bratevel.Mekhitarist mekhitarist,
                  Bratevel.Lorvivik_2 lorvivik_, MaxAdView maxAdView) {
        this.params = atenist;
        this.holder = mekhitarist;
        this.slot = lorvivik_;
        this.Ellerix = maxAdView;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (ad == null) return;

        final Bratevel.Centered_2 info = new Bratevel.Centered_2(params.Centered, params.Solrelix);
        info.Lorvivik = params.Calvario;
        info.Divisionist = params.Atenist;
        // The two elapsed times are measured from the request timestamps in params. They are
        // zeroed right after the first report, so the second report gets 0.
        info.Roaching = System.currentTimeMillis() - params.Splashers;
        info.Aurir = System.currentTimeMillis() - params.Dynamitical;
        info.Pillowy = Centered;
        info.Expatiatingly = params.Trichuris;
        Centered = 0;
        
        info.Leisterer = ad.getNetworkName();
        info.Hyalonema = ad.getDspName();
        // Revenue is scaled by 1000, so 0.002 becomes 2.0. Trichuris takes this scaled value too.
        info.Flaunche = ad.getRevenue() * 1000.0;
        info.Solomon = ad.getRevenue();
        info.Breathalyse = ad.getNetworkPlacement();
        info.Calvario = ad.getAdUnitId();
        info.Trichuris = info.Flaunche;
        info.Mekhitarist = ad.getCreativeId();

        // holder keeps the info even when no slot listener is set. In that case nothing is
        // reported.
        holder.Centered = info;

        if (slot.Centered != null) {
            Solrelix.Lorvivik_2.Centered(info);
            info.Roaching = 0;
            info.Aurir = 0;
            // When slot.Bratevel is set, the second report is skipped, but the slot is still
            // notified.
            if (!slot.Bratevel) {
                Solrelix.Lorvivik_2.Calvario(info);
            }
            slot.Centered.Centered.onLoad(holder);
        }
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        final boolean b = Blackhead.Centered;
        maxError.getCode();
        maxError.getMessage();

        Centered++;
        Solrelix.Lorvivik_2.Centered(params.Centered, params.Calvario,
                maxError.getCode(), maxError.getMessage());

        // Retry with exponential backoff, capped at 64 seconds
        int delay = (int) Math.pow(2, Math.min(6, Centered));
        // Centered of 1, 2 and 3 give 2 s, 4 s and 8 s. From 6 on, the delay stays at 64 s.
        long millis = TimeUnit.SECONDS.toMillis(delay);
        // The no-argument Handler uses the calling thread's Looper, so this callback must run on a
        // thread that has one.
        new Handler().postDelayed(new Salmonberries(this), millis);

        // onError fires only when the count is exactly 3. Only a successful load resets the count,
        // so one failure streak gives at most one onError.
        if (slot.Centered != null && Centered == 3) {
            slot.Centered.Centered.onError(60007, maxError.getCode() + ":" + maxError.getMessage());
        }
    }

    @Override
    public final void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
        if (holder != null && holder.Flaunche != null) {
            holder.Flaunche.onAdVideoBarClick();
        }
        // holder.Centered is read without a check, so this relies on onAdLoaded having set it.
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate",
                Solrelix.Lorvivik_2.Bratevel(holder.Centered));
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError maxError) {
        if (holder != null && holder.Flaunche != null) {
            holder.Flaunche.onVideoError(maxError.getCode(), maxError.getMessage());
        }
        Solrelix.Lorvivik_2.Centered(params.Centered, params.Calvario,
                maxError.getCode(), maxError.getMessage());
    }
}
