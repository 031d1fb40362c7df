package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.concurrent.TimeUnit;

/**
 * Listener for a MAX ad view. It builds the load info from the ad and passes load, click and
 * failure events to the callback and the holder.
 */
public final class MaxBannerListener implements MaxAdViewAdListener {

    public final Bratevel.UnionAdSlot params;
    public final Bratevel.AdHolder holder;
    public final Bratevel.AdLoadCallback callback;
    public final MaxAdView adView;
    /**
     * Consecutive load failures since the last successful load. onAdLoaded copies it into the load
     * info and then resets it to zero.
     */
    public int failedLoads;

    public MaxBannerListener(Bratevel.UnionAdSlot params, Bratevel.AdHolder holder,
                  Bratevel.AdLoadCallback callback, MaxAdView maxAdView) {
        this.params = params;
        this.holder = holder;
        this.callback = callback;
        this.adView = maxAdView;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (ad == null) return;

        final Bratevel.AdInfo info = new Bratevel.AdInfo(params.slotId, params.unitId);
        info.source = params.source;
        info.wfSwitch = params.wfSwitch;
        // The two elapsed times are measured from the request timestamps in params. They are
        // zeroed right after the first report, so the second report gets 0.
        info.loadDuration = System.currentTimeMillis() - params.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - params.requestTime;
        info.failCount = failedLoads;
        info.validTime = params.validTime;
        failedLoads = 0;
        
        info.networkName = ad.getNetworkName();
        info.dspName = ad.getDspName();
        // Revenue is scaled by 1000, so 0.002 becomes 2.0. rawPrice takes this scaled value too.
        info.cpm = ad.getRevenue() * 1000.0;
        info.revenue = ad.getRevenue();
        info.networkPlacement = ad.getNetworkPlacement();
        info.unitId = ad.getAdUnitId();
        info.rawPrice = info.cpm;
        info.creativeId = ad.getCreativeId();

        // holder keeps the info even when no callback listener is set. In that case nothing is
        // reported.
        holder.adInfo = info;

        if (callback.delegate != null) {
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            info.loadDuration = 0;
            info.requestDuration = 0;
            // When callback.preload is set, the second report is skipped, but the callback is still
            // notified.
            if (!callback.preload) {
                Solrelix.AdEventReporter.reportReady(info);
            }
            callback.delegate.listener.onLoad(holder);
        }
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();

        failedLoads++;
        Solrelix.AdEventReporter.reportLoadError(params.slotId, params.source,
                maxError.getCode(), maxError.getMessage());

        // Retry with exponential backoff, capped at 64 seconds
        int delay = (int) Math.pow(2, Math.min(6, failedLoads));
        // failedLoads of 1, 2 and 3 give 2 s, 4 s and 8 s. From 6 on, the delay stays at 64 s.
        long millis = TimeUnit.SECONDS.toMillis(delay);
        // The no-argument Handler uses the calling thread's Looper, so this callback must run on a
        // thread that has one.
        new Handler().postDelayed(new MaxAdViewRetryTask(this), millis);

        // onError fires only when the count is exactly 3. Only a successful load resets the count,
        // so one failure streak gives at most one onError.
        if (callback.delegate != null && failedLoads == 3) {
            callback.delegate.listener.onError(60007, maxError.getCode() + ":" + maxError.getMessage());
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
        if (holder != null && holder.adListener != null) {
            holder.adListener.onAdVideoBarClick();
        }
        // holder.adInfo is read without a check, so this relies on onAdLoaded having set it.
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate",
                Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError maxError) {
        if (holder != null && holder.adListener != null) {
            holder.adListener.onVideoError(maxError.getCode(), maxError.getMessage());
        }
        Solrelix.AdEventReporter.reportLoadError(params.slotId, params.source,
                maxError.getCode(), maxError.getMessage());
    }
}
