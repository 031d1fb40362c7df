package Lorvivik;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * Load listener for a PAG rewarded ad. It builds an info record from requestCopy, then either
 * hands a wrapper to callback.delegate or passes control on to callback.chain.
 */
public final class PangleRewardLoadListener implements PAGRewardedAdLoadListener {
    public final Bratevel.UnionAdSlot request;
    public final Bratevel.AdLoadCallback callback;
    public final Bratevel.UnionAdSlot requestCopy;

    public PangleRewardLoadListener(Bratevel.UnionAdSlot request, Bratevel.AdLoadCallback callback) {
        this.request = request;
        this.callback = callback;
        // The success path reads every request field from requestCopy, while onError reports
        // against request itself.
        this.requestCopy = request.clone();
    }

    /**
     * The error is reported only when callback.preload is false. The load callback hears it only
     * when there is no next step or next.isFinished() is true; otherwise the next step runs with
     * "pgl" and the load callback is never told.
     */
    public final void onError(int code, String message) {
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.request, "pgl", String.format("%s:%s", new Object[]{Integer.valueOf(code), message}));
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
        cb.chain.loadNext("pgl");
    }

    public final void onAdLoaded(Object loadedAd) {
        PAGRewardedAd ad = (PAGRewardedAd) loadedAd;
        // A null ad is a failure with code -1; the 60008 report is skipped when preload is set.
        if (ad == null) {
            Bratevel.ForwardingRewardVideoAdListener loadCallback = this.callback.delegate;
            if (loadCallback != null) {
                loadCallback.listener.onError(-1, "");
            }
            if (!this.callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.requestCopy.slotId, "pgl", 60008, "");
                return;
            }
            return;
        }
        Bratevel.AdInfo info = Bratevel.AdInfo.fromPangleAd(this.requestCopy.slotId, this.requestCopy.unitId, ad, "pgl");
        info.dspName = "pgl";
        Bratevel.UnionAdSlot req = this.requestCopy;
        info.networkPlacement = req.unitId;
        info.unitId = req.unitId;
        // The price is read from media extra info only when wfSwitch is "2". The comma is replaced
        // so "1,5" parses as 1.5. Any exception, such as a missing or non-Double "price", leaves
        // both price fields as the factory set them.
        try {
            if ("2".equals(req.wfSwitch)) {
                info.rawPrice = (Double) ad.getMediaExtraInfo().get("price");
                info.cpm = Double.parseDouble(String.format("%s", new Object[]{ad.getMediaExtraInfo().get("price")}).replace(",", "."));
            } else {
                info.cpm = this.requestCopy.cpm;
            }
        } catch (Exception unused) {
        }
        Bratevel.UnionAdSlot req2 = this.requestCopy;
        info.wfSwitch = req2.wfSwitch;
        info.wfSort = req2.wfSort;
        info.validTime = req2.validTime;
        // Milliseconds since each request timestamp: a loadStartTime value 1200 ms in the past gives
        // loadDuration 1200.
        info.loadDuration = System.currentTimeMillis() - this.requestCopy.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.requestCopy.requestTime;
        info.Aldosteronism = 0;
        boolean matched = PangleHelper.hasRequest(this.requestCopy.slotId, ad);
        // The wrapper is delivered unless preload is set and PangleHelper matched the ad. In that
        // case only the event is logged and the next step runs, and onLoad is never called.
        if (!this.callback.preload || !matched) {
            Bratevel.AdHolder wrapper = new Bratevel.AdHolder(ad, info, "pgl");
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            // Both durations are zeroed after the first report, so later reports of this info
            // carry 0.
            info.loadDuration = 0;
            info.requestDuration = 0;
            if (!this.callback.preload) {
                Solrelix.AdEventReporter.reportReady(info);
            }
            Bratevel.ForwardingRewardVideoAdListener loadCallback2 = this.callback.delegate;
            if (loadCallback2 != null) {
                loadCallback2.listener.onLoad(wrapper);
            }
        } else {
            Solrelix.EventTracker.trackEvent("PromotionTransmitMatchComply", Solrelix.AdEventReporter.buildAdInfoParams(info));
            Centered.AdLoadChain next = this.callback.chain;
            if (next != null && !next.isFinished()) {
                Bratevel.AdLoadCallback cb = this.callback;
                cb.chain.loadNext("pgl");
            }
        }
    }
}
