package Lorvivik;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;

/**
 * Pangle rewarded-ad load callback. It keeps both the caller's load parameters and the result of
 * clone() on them.
 */
public final class Ingratiatingly implements PAGRewardedAdLoadCallback {
    public final Bratevel.AdLoadCallback Bratevel_3;
    public final Bratevel.UnionAdSlot Lorvivik;
    public final Bratevel.UnionAdSlot Centered;

    public Ingratiatingly(Bratevel.UnionAdSlot loadParams, Bratevel.AdLoadCallback callbackHolder) {
        this.Lorvivik = loadParams;
        this.Bratevel_3 = callbackHolder;
        this.Centered = loadParams.clone();
    }

    @Override
    public void onAdLoaded(Object loaded) {
        // A null ad is a failure with code -1, recorded as a 60008 failure event only when the
        // flag is unset.
        PAGRewardedAd ad = (PAGRewardedAd) loaded;
        if (ad == null) {
            if (this.Bratevel_3.delegate != null) {
                this.Bratevel_3.delegate.listener.onError(-1, "");
            }
            if (!this.Bratevel_3.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.Centered.slotId, "pgm",
                        60008, "");
            }
            return;
        }
        Bratevel.AdInfo adInfo = Bratevel.AdInfo.fromPangleAd(this.Centered.slotId, this.Centered.unitId, ad,
                "pgm");
        adInfo.dspName = "pgm";
        // Placement fields default to the load parameters. They are overwritten by the winning
        // unit and placement when revenue info is present.
        adInfo.unitId = this.Centered.unitId;
        adInfo.networkPlacement = this.Centered.unitId;
        PAGRevenueInfo info = ad.getPAGRevenueInfo();
        if (info != null) {
            PAGAdEcpmInfo ecpmInfo = info.getWinEcpm();
            if (ecpmInfo != null) {
                // The CPM and revenue may use a comma as the decimal separator, so "1,25" becomes
                // "1.25" before parseDouble.
                String rem = ecpmInfo.getCpm().replace(",", ".");
                adInfo.cpm = Double.parseDouble(rem);
                adInfo.rawPrice = Double.parseDouble(ecpmInfo.getRevenue().replace(",", "."));
                adInfo.networkName = ecpmInfo.getAdnName();
                adInfo.unitId = ecpmInfo.getAdUnit();
                adInfo.networkPlacement = ecpmInfo.getPlacement();
            }
        }
        adInfo.wfSwitch = this.Centered.wfSwitch;
        adInfo.wfSort = this.Centered.wfSort;
        adInfo.validTime = this.Centered.validTime;
        adInfo.loadDuration = System.currentTimeMillis() - this.Centered.loadStartTime;
        adInfo.requestDuration = System.currentTimeMillis() - this.Centered.requestTime;
        adInfo.Aldosteronism = 0;
        Bratevel.AdHolder mekhitarist = new Bratevel.AdHolder(ad, adInfo, "pgm");
        Solrelix.AdEventReporter.reportLoadSuccess(adInfo);
        adInfo.loadDuration = 0L;
        adInfo.requestDuration = 0L;
        if (!this.Bratevel_3.preload) {
            Solrelix.AdEventReporter.reportReady(adInfo);
        }
        Bratevel.ForwardingRewardVideoAdListener flaunche = this.Bratevel_3.delegate;
        if (flaunche != null) {
            flaunche.listener.onLoad(mekhitarist);
        }
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        int code = pagErrorModel.getErrorCode();
        String msg = pagErrorModel.getErrorMessage();
        if (!this.Bratevel_3.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.Lorvivik, "pgm", code + ":" + msg);
        }
        Centered.AdLoadChain fallback = this.Bratevel_3.chain;
        // The fallback is used only when present and its Centered() returns false. Otherwise the
        // SDK code and message go to the load callback.
        if (fallback != null && !fallback.isFinished()) {
            this.Bratevel_3.chain.loadNext("pgm");
        } else {
            Bratevel.ForwardingRewardVideoAdListener flaunche = this.Bratevel_3.delegate;
            if (flaunche != null) {
                flaunche.listener.onError(code, msg);
            }
        }
    }
}
