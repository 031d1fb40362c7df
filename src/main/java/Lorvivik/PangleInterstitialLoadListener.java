/*
 * Handles the outcome of a Pangle interstitial load made through the listener API, tagged "pgl". A
 * loaded ad becomes an AdInfo whose price depends on wfSwitch, and PangleHelper.hasRequest checks
 * it against the cache. The ad is then either wrapped and delivered to callback.delegate or, as a
 * preload duplicate, dropped in favour of the next chain step. Errors are reported and routed to
 * the chain or to the delegate.
 */
package Lorvivik;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

/**
 * Interstitial counterpart of PangleRewardLoadListener. The error report uses requestCopy, a null ad is not
 * reported with 60008, and a matched ad returns without delivering.
 */
public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    /**
     * Supplies the preload flag, the fallback chain and the delegate.
     */
    public final Bratevel.AdLoadCallback callback;
    /**
     * Every slot value onAdLoaded and onError read comes from this clone.
     */
    public final Bratevel.UnionAdSlot requestCopy;

    public PangleInterstitialLoadListener(Bratevel.UnionAdSlot request, Bratevel.AdLoadCallback callback) {
        this.callback = callback;
        this.requestCopy = request.clone();
    }

    /**
     * The load callback hears the error only when there is no next step or next.isFinished() is
     * true; otherwise the next step runs with "pgl".
     */
    public final void onError(int code, String message) {
        // Reported only outside preload, formatted as "code:message", e.g. 3 and "no fill" give
        // "3:no fill".
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.requestCopy, "pgl", String.format("%s:%s", new Object[]{Integer.valueOf(code), message}));
        }
        Centered.AdLoadChain next = this.callback.chain;
        if (next == null || next.isFinished()) {
            Bratevel.ForwardingRewardVideoAdListener loadCallback = this.callback.delegate;
            if (loadCallback != null) {
                loadCallback.listener.onError(code, message);
                return;
            }
            return;
        }
        Bratevel.AdLoadCallback cb = this.callback;
        // Reached only with an unfinished chain; the delegate is not told in this case.
        cb.chain.loadNext("pgl");
    }

    public final void onAdLoaded(Object loadedAd) {
        PAGInterstitialAd ad = (PAGInterstitialAd) loadedAd;
        // A null ad only notifies the delegate with -1; the chain is not advanced either.
        if (ad == null) {
            Bratevel.ForwardingRewardVideoAdListener loadCallback = this.callback.delegate;
            if (loadCallback != null) {
                loadCallback.listener.onError(-1, "");
                return;
            }
            return;
        }
        Bratevel.AdInfo info = Bratevel.AdInfo.fromPangleAd(this.requestCopy.slotId, this.requestCopy.unitId, ad, "pgl");
        try {
            // With wfSwitch "2" the price comes from the media extra "price"; otherwise the slot's
            // configured cpm is used.
            if ("2".equals(this.requestCopy.wfSwitch)) {
                info.rawPrice = (Double) ad.getMediaExtraInfo().get("price");
                // Formatting the value and replacing commas lets a comma-written value parse, e.g.
                // "0,75" becomes 0.75.
                info.cpm = Double.parseDouble(String.format("%s", new Object[]{ad.getMediaExtraInfo().get("price")}).replace(",", "."));
            } else {
                info.cpm = this.requestCopy.cpm;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        Bratevel.UnionAdSlot req = this.requestCopy;
        info.wfSwitch = req.wfSwitch;
        info.wfSort = req.wfSort;
        info.validTime = req.validTime;
        info.loadDuration = System.currentTimeMillis() - this.requestCopy.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.requestCopy.requestTime;
        info.Aldosteronism = 0;
        // Unit and placement both come from the slot; this path has no winning-bid override.
        info.networkPlacement = this.requestCopy.unitId;
        info.unitId = this.requestCopy.unitId;
        // Duplicate check by request id against the ads cached under the slot's slotId.
        boolean matched = PangleHelper.hasRequest(this.requestCopy.slotId, ad);
        // With preload set and a match, only the event is logged and the next step may run;
        // onLoad is never called.
        if (this.callback.preload && matched) {
            Solrelix.EventTracker.trackEvent("PromotionTransmitMatchComply", Solrelix.AdEventReporter.buildAdInfoParams(info));
            Centered.AdLoadChain next = this.callback.chain;
            if (next != null && !next.isFinished()) {
                Bratevel.AdLoadCallback cb = this.callback;
                cb.chain.loadNext("pgl");
                return;
            }
            return;
        }
        // Reached when preload is off or no cached match was found.
        Bratevel.AdHolder wrapper = new Bratevel.AdHolder(ad, info, "pgl");
        Solrelix.AdEventReporter.reportLoadSuccess(info);
        // Zeroed after the success report, so later reports of this info carry 0.
        info.loadDuration = 0;
        info.requestDuration = 0;
        // Only the ready report is skipped for preloads; the success report above always runs.
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportReady(info);
        }
        Bratevel.ForwardingRewardVideoAdListener loadCallback2 = this.callback.delegate;
        if (loadCallback2 != null) {
            loadCallback2.listener.onLoad(wrapper);
        }
    }
}
