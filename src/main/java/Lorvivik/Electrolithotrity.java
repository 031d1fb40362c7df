package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded-ad listener for one MAX ad unit. Centered counts load failures since the last
 * successful load. It drives both the retry delay and the single error report.
 */
public final class Electrolithotrity implements MaxRewardedAdListener
{

    public final Bratevel.UnionAdSlot     Bratevel;
    public final Bratevel.AdHolder Calvario;
    public final Bratevel.AdLoadCallback Ellerix;

    public int Centered;

    public final MaxRewardedAd        Solrelix_3;

    public Electrolithotrity(Bratevel.UnionAdSlot request, Bratevel.AdHolder holder, Bratevel.AdLoadCallback config, MaxRewardedAd rewardedAd)
    {
        this.Bratevel = request;
        this.Calvario = holder;
        this.Ellerix = config;
        this.Solrelix_3 = rewardedAd;
    }

    @Override
    public final void onAdClicked(MaxAd ad)
    {
        if (Calvario != null && Calvario.adListener != null)
        {
            Calvario.adListener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(Calvario.adInfo));
    }


    @Override
    public final void onAdDisplayed(MaxAd ad)
    {

        // Display start time. onAdHidden subtracts it to get how long the ad stayed on screen.
        Lorvivik_3 = (System.currentTimeMillis());
        if (Calvario != null && Calvario.adListener != null)
        {
            Calvario.adListener.onAdShow();
        }
        Calvario.adInfo.networkPlacement = ad.getNetworkPlacement();
        Solrelix.AdEventReporter.reportImpression(Calvario.adInfo);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        if (Calvario != null && Calvario.adListener != null)
        {
            Calvario.adListener.onVideoError(error.getCode(), error.getMessage());
        }
        Solrelix.AdEventReporter.reportLoadError(Bratevel.slotId, Bratevel.source, error.getCode(), error.getMessage());

    }

    public long Lorvivik_3;

    @Override
    public final void onAdHidden(MaxAd ad)
    {
        if (null != Calvario && null != Calvario.adListener)
        {
            Calvario.adListener.onAdClose();
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(Calvario.adInfo));
            // If onAdHidden runs without an earlier onAdDisplayed, Lorvivik_3 is still 0, so
            // this duration equals the current epoch time.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - Lorvivik_3, Calvario.adInfo);
        }
        Draleza.AdLoader.storeIds(500L, Calvario.adInfo);
    }

    @Override
    public final void onAdLoaded(final MaxAd ad)
    {
        if (ad == null)
        {
            return;
        }

        final Bratevel.AdInfo info = new Bratevel.AdInfo(Bratevel.slotId, Bratevel.unitId);
        info.source = Bratevel.source;
        info.wfSwitch = Bratevel.wfSwitch;
        info.loadDuration = (System.currentTimeMillis() - Bratevel.loadStartTime);
        info.requestDuration = (System.currentTimeMillis() - Bratevel.requestTime);
        // Records how many failures preceded this load before the counter is reset, so the next
        // failure streak starts counting from 1 again.
        info.failCount = Centered;
        info.validTime = (Bratevel.validTime);
        Centered=0;
        info.networkName = (ad.getNetworkName());
        info.dspName = ad.getDspName();
        // Revenue times 1000, e.g. 0.0025 becomes 2.5. Trichuris copies this scaled value, not the
        // raw revenue.
        info.cpm = (ad.getRevenue() * 1000.0);
        info.revenue = (ad.getRevenue());
        info.networkPlacement = ad.getNetworkPlacement();
        info.unitId = (ad.getAdUnitId());
        info.rawPrice = info.cpm;

        info.creativeId = ad.getCreativeId();

        Calvario.adInfo = info;

        if (null != Ellerix.delegate)
        {
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            // The elapsed times are zeroed after the report, so the info kept on the holder
            // carries 0 for both.
            info.loadDuration = 0L;
            info.requestDuration = 0L;

            if (!Ellerix.preload)
            {
                Solrelix.AdEventReporter.reportReady(Calvario.adInfo);
            }
            Ellerix.delegate.listener.onLoad(Calvario);

        }
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError error)
    {
        Centered++;
        //loadfailed 回传
        Solrelix.AdEventReporter.reportLoadError(Bratevel.slotId, Bratevel.source, error.getCode(), error.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, Centered)));

        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so this callback must arrive on a Looper thread.
        new Handler().postDelayed(new Divisionist(Electrolithotrity.this), retryDelay);
        if (null != Ellerix.delegate)
        {
            // Fires once per failure streak, exactly on the third consecutive failure. Later
            // failures keep retrying without reporting.
            if (Centered == 3)
            {
                Ellerix.delegate.listener.onError(60007, error.getCode() + ":" + error.getMessage());
            }
        }

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward)
    {
        if (Calvario != null && Calvario.adListener != null)
        {
            Calvario.adListener.onRewardVerify(true, 0, "");
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams((Calvario.adInfo)));
        }
    }
}
