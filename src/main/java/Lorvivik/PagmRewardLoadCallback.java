/*
 * Rewarded-ad counterpart of PagmInterstitialLoadCallback. It converts a Pangle rewarded load into
 * an AdInfo and an AdHolder tagged "pgm", reports it and passes the holder to callback.delegate
 * through onLoad. On failure it reports the error and either moves to the next chain step or tells
 * the delegate. Winning-bid values from PAGRevenueInfo override the unit defaults, and waterfall
 * and timing values come from clonedParams. The failure report reads the caller's params, while
 * success reads only the clone.
 */
package Lorvivik;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;

public final class PagmRewardLoadCallback implements PAGRewardedAdLoadCallback {
    /**
     * Supplies the preload flag, the fallback chain and the delegate.
     */
    public final Bratevel.AdLoadCallback callback;
    /**
     * The caller's slot, read only by the failure report in onError.
     */
    public final Bratevel.UnionAdSlot params;
    /**
     * Made in the constructor from params.clone(); source of slot values on success.
     */
    public final Bratevel.UnionAdSlot clonedParams;

    public PagmRewardLoadCallback(Bratevel.UnionAdSlot params, Bratevel.AdLoadCallback callback) {
        this.params = params;
        this.callback = callback;
        this.clonedParams = params.clone();
    }

    @Override
    public void onAdLoaded(Object loaded) {
        // A null ad is a failure with code -1, recorded as a 60008 failure event only when the
        // flag is unset.
        PAGRewardedAd ad = (PAGRewardedAd) loaded;
        if (ad == null) {
            if (this.callback.delegate != null) {
                this.callback.delegate.listener.onError(-1, "");
            }
            if (!this.callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.clonedParams.slotId, "pgm",
                        60008, "");
            }
            // Nothing further runs for a null ad; the chain is not advanced.
            return;
        }
        Bratevel.AdInfo adInfo = Bratevel.AdInfo.fromPangleAd(this.clonedParams.slotId, this.clonedParams.unitId, ad,
                "pgm");
        adInfo.dspName = "pgm";
        // Unit and placement default to the slot's unit; a winning bid below may replace both.
        adInfo.unitId = this.clonedParams.unitId;
        adInfo.networkPlacement = this.clonedParams.unitId;
        PAGRevenueInfo info = ad.getPAGRevenueInfo();
        if (info != null) {
            PAGAdEcpmInfo ecpmInfo = info.getWinEcpm();
            if (ecpmInfo != null) {
                // The CPM and revenue may use a comma as the decimal separator, so "1,25" becomes
                // "1.25" before parseDouble.
                String rem = ecpmInfo.getCpm().replace(",", ".");
                adInfo.cpm = Double.parseDouble(rem);
                // rawPrice gets the bid revenue, parsed the same way as cpm; a number parseDouble
                // rejects throws out of this method.
                adInfo.rawPrice = Double.parseDouble(ecpmInfo.getRevenue().replace(",", "."));
                adInfo.networkName = ecpmInfo.getAdnName();
                adInfo.unitId = ecpmInfo.getAdUnit();
                adInfo.networkPlacement = ecpmInfo.getPlacement();
            }
        }
        adInfo.wfSwitch = this.clonedParams.wfSwitch;
        adInfo.wfSort = this.clonedParams.wfSort;
        adInfo.validTime = this.clonedParams.validTime;
        // E.g. loadStartTime 5,000 and now 5,650 give loadDuration 650; both durations are zeroed
        // right after reportLoadSuccess.
        adInfo.loadDuration = System.currentTimeMillis() - this.clonedParams.loadStartTime;
        adInfo.requestDuration = System.currentTimeMillis() - this.clonedParams.requestTime;
        adInfo.Aldosteronism = 0;
        Bratevel.AdHolder holder = new Bratevel.AdHolder(ad, adInfo, "pgm");
        Solrelix.AdEventReporter.reportLoadSuccess(adInfo);
        adInfo.loadDuration = 0L;
        adInfo.requestDuration = 0L;
        // Only the ready report depends on preload; the success report above always runs.
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportReady(adInfo);
        }
        Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
        if (delegate != null) {
            delegate.listener.onLoad(holder);
        }
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        int code = pagErrorModel.getErrorCode();
        String msg = pagErrorModel.getErrorMessage();
        // Reports "code:message" against the caller's params rather than the clone used on
        // success.
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.params, "pgm", code + ":" + msg);
        }
        Centered.AdLoadChain fallback = this.callback.chain;
        // The fallback is used only when present and its isFinished() returns false. Otherwise the
        // SDK code and message go to the load callback.
        if (fallback != null && !fallback.isFinished()) {
            this.callback.chain.loadNext("pgm");
        } else {
            Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
            if (delegate != null) {
                // Reached when there is no chain or it is finished; the SDK code and message pass
                // through unchanged.
                delegate.listener.onError(code, msg);
            }
        }
    }
}
