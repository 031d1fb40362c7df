/*
 * Tracks one MAX rewarded ad through load, display, reward, hide and failure. A successful load
 * builds an AdInfo from the slot params and the MaxAd, stores it on the holder, reports it and
 * calls the delegate's onLoad. A failed load raises failedLoads, reports it and posts a
 * MaxRewardedRetryTask, which reloads only if fewer than three failures exist when it runs.
 * Display sets shownAt, which hide later subtracts to report the time on screen. The click,
 * display and hide callbacks all read the holder.adInfo stored at load.
 */
package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded-ad listener for one MAX ad unit. failedLoads counts load failures since the last
 * successful load. It drives both the retry delay and the single error report.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener
{

    public final Bratevel.UnionAdSlot     params;
    public final Bratevel.AdHolder holder;
    public final Bratevel.AdLoadCallback callback;

    /**
     * Read by MaxRewardedRetryTask after its delay, not when the task is posted.
     */
    public int failedLoads;

    public final MaxRewardedAd        rewardedAd;

    public MaxRewardedListener(Bratevel.UnionAdSlot params, Bratevel.AdHolder holder, Bratevel.AdLoadCallback callback, MaxRewardedAd rewardedAd)
    {
        this.params = params;
        this.holder = holder;
        this.callback = callback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdClicked(MaxAd ad)
    {
        if (holder != null && holder.adListener != null)
        {
            holder.adListener.onAdVideoBarClick();
        }
        // The event is recorded even without a listener, using the info stored at load.
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
    }


    @Override
    public final void onAdDisplayed(MaxAd ad)
    {

        // Start of the on-screen time that onAdHidden reports.
        shownAt = (System.currentTimeMillis());
        if (holder != null && holder.adListener != null)
        {
            holder.adListener.onAdShow();
        }
        // The placement from the displayed ad replaces the one stored at load before the
        // impression is reported.
        holder.adInfo.networkPlacement = ad.getNetworkPlacement();
        Solrelix.AdEventReporter.reportImpression(holder.adInfo);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        if (holder != null && holder.adListener != null)
        {
            holder.adListener.onVideoError(error.getCode(), error.getMessage());
        }
        // A display failure uses the load-error report but posts no retry.
        Solrelix.AdEventReporter.reportLoadError(params.slotId, params.source, error.getCode(), error.getMessage());

    }

    /**
     * Epoch milliseconds of the latest display; 0 until onAdDisplayed first runs.
     */
    public long shownAt;

    @Override
    public final void onAdHidden(MaxAd ad)
    {
        if (null != holder && null != holder.adListener)
        {
            // The close event and duration report only run when a listener is attached; storeIds
            // below runs either way.
            holder.adListener.onAdClose();
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
            // If onAdHidden runs without an earlier onAdDisplayed, shownAt is still 0, so
            // this duration equals the current epoch time.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - shownAt, holder.adInfo);
        }
        Draleza.AdLoader.storeIds(500L, holder.adInfo);
    }

    @Override
    public final void onAdLoaded(final MaxAd ad)
    {
        if (ad == null)
        {
            return;
        }

        final Bratevel.AdInfo info = new Bratevel.AdInfo(params.slotId, params.unitId);
        info.source = params.source;
        info.wfSwitch = params.wfSwitch;
        // Milliseconds from the slot's load start and request timestamps to this callback.
        info.loadDuration = (System.currentTimeMillis() - params.loadStartTime);
        info.requestDuration = (System.currentTimeMillis() - params.requestTime);
        info.failCount = failedLoads;
        info.validTime = (params.validTime);
        // Reset after copying into failCount, so the next failure run starts from 1.
        failedLoads=0;
        info.networkName = (ad.getNetworkName());
        info.dspName = ad.getDspName();
        // Revenue times 1000, e.g. 0.0025 becomes 2.5. rawPrice copies this scaled value, not the
        // raw revenue.
        info.cpm = (ad.getRevenue() * 1000.0);
        info.revenue = (ad.getRevenue());
        info.networkPlacement = ad.getNetworkPlacement();
        info.unitId = (ad.getAdUnitId());
        info.rawPrice = info.cpm;

        info.creativeId = ad.getCreativeId();

        // Stored before the delegate check, so the holder has the info even when nothing is
        // reported.
        holder.adInfo = info;

        if (null != callback.delegate)
        {
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            // Zeroed after the success report, so the ready report and later ones carry 0.
            info.loadDuration = 0L;
            info.requestDuration = 0L;

            if (!callback.preload)
            {
                // holder.adInfo is the same object as info here, so this report sees the zeroed
                // durations.
                Solrelix.AdEventReporter.reportReady(holder.adInfo);
            }
            callback.delegate.listener.onLoad(holder);

        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error)
    {
        // Counted before the delay is computed, so the first failure already waits 2^1 = 2
        // seconds.
        failedLoads++;
        //loadfailed 回传
        Solrelix.AdEventReporter.reportLoadError(params.slotId, params.source, error.getCode(), error.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, failedLoads)));

        // Examples: failure 3 waits 8000 ms, and any failure from 6 on waits 64000 ms.
        new Handler().postDelayed(new MaxRewardedRetryTask(MaxRewardedListener.this), retryDelay);
        if (null != callback.delegate)
        {
            // Exactly 3, so each run of failures sends one error; a fourth or later sends none.
            if (failedLoads == 3)
            {
                callback.delegate.listener.onError(60007, error.getCode() + ":" + error.getMessage());
            }
        }

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward)
    {
        if (holder != null && holder.adListener != null)
        {
            // The reward is always verified as true with amount 0 and an empty name, whatever
            // MaxReward holds, and only when a listener exists.
            holder.adListener.onRewardVerify(true, 0, "");
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams((holder.adInfo)));
        }
    }
}
