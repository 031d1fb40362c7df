/*
 * MAX full-screen ad listener. On load it builds an AdInfo on the shared holder and reports it.
 * Display events go to the holder's adListener and are tracked. failCount counts load failures
 * since the last success; the next success report carries it, then it resets. displayTime is
 * stamped in onAdDisplayed, and onAdHidden reports the show duration from it. Load failures reach
 * the callback delegate as 60007, with the MAX code and message joined by a colon.
 */
package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAppOpenAdListener implements  MaxAdListener
{
    public final Bratevel.UnionAdSlot request;
    public final Bratevel.AdHolder handle;
    /**
     * Epoch millis of the last display; 0 before any display.
     */
    public long displayTime;
    public final Bratevel.AdLoadCallback loadRequest;
    /**
     * Example: two failures and then a load report failCount 2, and the count resets to 0.
     */
    public int failCount;

    public MaxAppOpenAdListener(Bratevel.AdLoadCallback loadRequest, Bratevel.UnionAdSlot request, Bratevel.AdHolder handle) {
        this.request = request;
        this.handle = handle;
        this.loadRequest = loadRequest;
    }

    @Override
    public final void onAdClicked(final MaxAd ad)
    {
        if (handle != null && handle.adListener != null)
            handle.adListener.onAdVideoBarClick();

        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        if (handle != null && handle.adListener != null)
        {
            handle.adListener.onVideoError(error.getCode(), error.getMessage());
        }
        Solrelix.AdEventReporter.reportLoadError(request.slotId, request.source, error.getCode(), error.getMessage());
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad)
    {
        Bratevel.AdInfo current = handle.adInfo;
        displayTime = System.currentTimeMillis();
        if (handle != null && handle.adListener != null)
        {
            handle.adListener.onAdShow();
        }
        // The placement is refreshed from the displayed ad before the impression is reported.
        handle.adInfo.networkPlacement = ad.getNetworkPlacement();
        Solrelix.AdEventReporter.reportImpression(handle.adInfo);
    }

    @Override
    public final void onAdHidden(final MaxAd ad)
    {
        if (handle != null && handle.adListener != null)
        {
            // Order on hide: complete, reward (true, 0, ""), close; the three tracked events also
            // need a listener.
            handle.adListener.onVideoComplete();
            handle.adListener.onRewardVerify(true, 0, "");
            handle.adListener.onAdClose();
            Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
        }

        // Duration and id storage run whether or not a listener is set.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - displayTime, handle.adInfo);
        Draleza.AdLoader.storeIds(500L, handle.adInfo);
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        error.getCode();error.getMessage();
        failCount += 1;
        Solrelix.AdEventReporter.reportLoadError(request.slotId, request.source, error.getCode(), error.getMessage());
        Bratevel.ForwardingRewardVideoAdListener loadCallback = loadRequest.delegate;
        if (loadCallback != null)
        {
            String message = error.getCode() + ":" + error.getMessage();
            // Example: code -5001 with message "x" gives onError(60007, "-5001:x").
            loadCallback.listener.onError(60007, message);
        }
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        // A null ad ends here with no report and no callback.
        if (ad == null)
        {
            return;
        }

        Bratevel.AdInfo report = new Bratevel.AdInfo(request.slotId, request.unitId);
        report.source = request.source;
        report.wfSwitch = request.wfSwitch;
        report.loadDuration = System.currentTimeMillis() - request.loadStartTime;
        report.requestDuration = System.currentTimeMillis() - request.requestTime;
        report.failCount = failCount;
        report.validTime = request.validTime;
        failCount = 0;
        report.networkName = ad.getNetworkName();
        report.dspName = ad.getDspName();
        report.cpm = ad.getRevenue() * 1000.0D;
        report.revenue = ad.getRevenue();
        report.networkPlacement = ad.getNetworkPlacement();
        report.unitId = ad.getAdUnitId();
        // rawPrice equals cpm here, with no configured-eCPM substitution as in fillAdInfo.
        report.rawPrice = report.cpm;
        report.creativeId = ad.getCreativeId();
        // Stored before the delegate check, so the holder has the info even without a delegate.
        handle.adInfo = report;
        // With no delegate, no load-success or ready report is sent.
        if (loadRequest.delegate != null)
        {
            Solrelix.AdEventReporter.reportLoadSuccess(report);
            // Durations are zeroed after the success report, so the ready report carries 0.
            report.loadDuration = 0;
            report.requestDuration = 0;
            if (!loadRequest.preload)
            {
                Solrelix.AdEventReporter.reportReady(report);
            }
            loadRequest.delegate.listener.onLoad(handle);
        }
    }
}
