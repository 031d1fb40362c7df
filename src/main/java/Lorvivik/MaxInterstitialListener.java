/*
 * Tracks one MAX interstitial through load, display, click, hide and display failure, keeping
 * holder.adInfo and the delegate in step with it. A successful load builds an AdInfo from the slot
 * params and the MaxAd, stores it on the holder, reports it and calls the delegate's onLoad. A
 * failed load raises failedLoads, reports the error and posts a delayed MaxInterstitialRetryTask,
 * which reads the count when it runs. Display records shownAt and reports an impression, and hide
 * uses shownAt to report how long the ad was on screen. failedLoads, shownAt and holder.adInfo are
 * shared across these callbacks.
 */
package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

/**
 * Listener for a MAX interstitial. It reports load, display, click and close to the callback and the
 * holder, and reloads after a failure.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    public final Bratevel.UnionAdSlot params;
    public final Bratevel.AdHolder holder;
    public final Bratevel.AdLoadCallback callback;
    public final MaxInterstitialAd interstitial;

    /**
     * Consecutive load failures since the last success, copied into failCount on success and read
     * by MaxInterstitialRetryTask when its delay ends.
     */
    public int failedLoads;
    /**
     * Epoch milliseconds of the latest display; stays 0 until onAdDisplayed runs.
     */
    public long shownAt;

    public MaxInterstitialListener(Bratevel.UnionAdSlot params, Bratevel.AdHolder holder,
             Bratevel.AdLoadCallback callback, MaxInterstitialAd maxInterstitialAd) {
        this.params = params;
        this.holder = holder;
        this.callback = callback;
        this.interstitial = maxInterstitialAd;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (ad == null) return;

        final Bratevel.AdInfo info = new Bratevel.AdInfo(params.slotId, params.unitId);
        info.source = params.source;
        info.wfSwitch = params.wfSwitch;
        // Both durations are milliseconds from the slot's stored timestamps to this callback.
        info.loadDuration = System.currentTimeMillis() - params.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - params.requestTime;
        info.failCount = failedLoads;
        info.validTime = params.validTime;
        // Reset after copying, so the next run of failures counts again from 1.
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

        // The display, click and hide callbacks read holder.adInfo without creating it, so they
        // depend on this assignment.
        holder.adInfo = info;

        if (callback.delegate != null) {
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            // Zeroed after the success report, so later reports built from this same object carry
            // 0 instead of the load times.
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
        // For example, the first failure waits 2 s (2000 ms), the third 8 s, and a tenth still 64
        // s because the exponent stops at 6.
        long millis = TimeUnit.SECONDS.toMillis(delay);
        // MaxInterstitialRetryTask reloads after the first and second failures. The runnable posted after the
        // third failure finds the count at 3 and returns.
        new Handler().postDelayed(new MaxInterstitialRetryTask(this), millis);

        // The test is for exactly 3, so the delegate hears one error per run of failures and
        // nothing on a fourth or later.
        if (callback.delegate != null && failedLoads == 3) {
            callback.delegate.listener.onError(60007, maxError.getCode() + ":" + maxError.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
        shownAt = System.currentTimeMillis();
        if (holder != null && holder.adListener != null) {
            holder.adListener.onAdShow();
        }
        // The placement from the displayed ad overwrites the one stored at load before the
        // impression is reported.
        holder.adInfo.networkPlacement = ad.getNetworkPlacement();
        Solrelix.AdEventReporter.reportImpression(holder.adInfo);
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
        if (holder != null && holder.adListener != null) {
            holder.adListener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate",
                Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        // Each hide with a listener is reported as a completed, verified view (true, 0, "")
        // followed by close, in that order.
        if (holder != null && holder.adListener != null) {
            holder.adListener.onVideoComplete();
            holder.adListener.onRewardVerify(true, 0, "");
            holder.adListener.onAdClose();
            Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase",
                    Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward",
                    Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment",
                    Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
        }
        // The duration report and storeIds run whether or not a listener is attached.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - shownAt, holder.adInfo);
        Draleza.AdLoader.storeIds(500L, holder.adInfo);
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError maxError) {
        if (holder != null && holder.adListener != null) {
            holder.adListener.onVideoError(maxError.getCode(), maxError.getMessage());
        }
        // A display failure goes through the same load-error report as a failed load, but no retry
        // is posted.
        Solrelix.AdEventReporter.reportLoadError(params.slotId, params.source,
                maxError.getCode(), maxError.getMessage());
    }
}
