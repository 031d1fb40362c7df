/*
 * Handles a MAX native ad loaded through a MaxNativeAdLoader, for one holder and slot. On load it
 * keeps the MaxAd on the holder, builds an AdInfo from the slot params and the ad, reports success
 * and calls the delegate's onLoad; no ready report is made. On failure it raises failedLoads,
 * reports the error and posts a MaxNativeAdRetryTask, which reloads through nativeAdLoader only
 * while the count is below 3. A click sets the holder's clicked flag and records a click event.
 */
package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;

import java.util.concurrent.TimeUnit;

public final class MaxNativeListener extends MaxNativeAdListener {
    public final Bratevel.AdLoadCallback callback;
    public final MaxNativeAdLoader nativeAdLoader;
    public final Bratevel.UnionAdSlot params;
    public final Bratevel.AdHolder holder;
    /**
     * Read by MaxNativeAdRetryTask when it runs, so a success in the meantime resets it and still
     * allows the reload.
     */
    public int failedLoads;

    public MaxNativeListener(Bratevel.AdHolder holder, Bratevel.UnionAdSlot params, Bratevel.AdLoadCallback callback, MaxNativeAdLoader loader) {
        this.holder = holder;
        this.params = params;
        this.callback = callback;
        this.nativeAdLoader = loader;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Set before the listener and tracker run, so anything reading holder.maxNativeAdClicked
        // sees the click even if those calls do not return.
        this.holder.maxNativeAdClicked = true;
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.holder.adListener;
        if (unionRewardAdInteractionListener != null) {
            unionRewardAdInteractionListener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();
        // Counts consecutive load failures. A successful load resets it after copying it into
        // failCount.
        this.failedLoads++;
        Solrelix.AdEventReporter.reportLoadError(this.params.slotId, this.params.source, maxError.getCode(), maxError.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        new Handler().postDelayed(new MaxNativeAdRetryTask(this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, this.failedLoads))));
        // The retry above waits 2^min(6, n) seconds: n = 2 gives 4000 ms, and n = 7 gives 64000
        // ms.
        if (this.callback.delegate != null) {
            int failures = this.failedLoads;
            // the error is reported once, on the third consecutive failure
            if (failures == 3) {
                Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
                StringBuilder message = new StringBuilder();
                delegate.listener.onError(60007, message.append(maxError.getCode()).append(":")
                        .append(maxError.getMessage()).toString());
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        if (ad == null) {
            return;
        }
        // The ad is kept on the holder even when no delegate is set.
        this.holder.maxNativeAd = ad;
        Bratevel.AdInfo adInfo = new Bratevel.AdInfo(this.params.slotId, this.params.unitId);
        adInfo.source = this.params.source;
        adInfo.wfSwitch = this.params.wfSwitch;
        // Durations are milliseconds since the slot's load start and request time.
        adInfo.loadDuration = System.currentTimeMillis() - this.params.loadStartTime;
        adInfo.requestDuration = System.currentTimeMillis() - this.params.requestTime;
        adInfo.failCount = this.failedLoads;
        adInfo.validTime = this.params.validTime;
        this.failedLoads = 0;
        // Slot fields are set first, then filled from the ad before the info goes onto the holder.
        MaxAdManager.fillAdInfo(adInfo, ad);
        this.holder.adInfo = adInfo;
        if (this.callback.delegate != null) {
            Solrelix.AdEventReporter.reportLoadSuccess(adInfo);
            // Zeroed after the success report, so later reports from this object carry 0 for both
            // durations.
            adInfo.loadDuration = 0;
            adInfo.requestDuration = 0;
            Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
            Bratevel.AdHolder adHolder = this.holder;
            delegate.listener.onLoad(adHolder);
        }
        ad.getNetworkName();
        ad.getCreativeId();
    }
}
