package Lorvivik;

import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;

/**
 * Forwards Kwai interstitial callbacks to the holder's UnionRewardAdInteractionListener and
 * reports each step as a named event.
 */
public final class Imides implements IKwaiInterstitialAdListener {
    public final Bratevel.AdHolder Lorvivik;
    public final Bratevel.UnionAdSlot Bratevel;
    public long Centered;

    public Imides(Bratevel.AdHolder adHolder0, Bratevel.UnionAdSlot loadParams0) {
        this.Lorvivik = adHolder0;
        this.Bratevel = loadParams0;
    }

    @Override
    public final void onAdClick() {
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
        Bratevel.AdHolder mekhitarist = this.Lorvivik;
        if (mekhitarist != null) {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = mekhitarist.adListener;
            if (unionRewardAdInteractionListener != null) {
                unionRewardAdInteractionListener.onAdVideoBarClick();
            }
        }
    }

    @Override
    public final void onAdClose() {
        // Time on screen is the close time minus the timestamp set in onAdShow. For example, shown
        // at 10,000 ms and closed at 25,000 ms gives 15,000 ms.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.Centered, this.Lorvivik.adInfo);
        if (this.Lorvivik != null) {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.Lorvivik.adListener;
            if (unionRewardAdInteractionListener != null) {
                // Closing always reports a verified reward of 3000 "coin" before onAdClose. This
                // happens only when a listener is set, and the award events follow it.
                unionRewardAdInteractionListener.onRewardVerify(true, 3000, "coin");
                this.Lorvivik.adListener.onAdClose();
                Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
            }
        }
        // Runs after all listener notifications, with 500L as its first argument.
        Draleza.AdLoader.storeIds(500L, this.Lorvivik.adInfo);
    }

    @Override
    public final void onAdPlayComplete() {
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
        Bratevel.AdHolder mekhitarist = this.Lorvivik;
        if (mekhitarist != null) {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = mekhitarist.adListener;
            if (unionRewardAdInteractionListener != null) {
                unionRewardAdInteractionListener.onVideoComplete();
            }
        }
    }

    @Override
    public final void onAdShow() {
        Solrelix.AdEventReporter.reportImpression(this.Lorvivik.adInfo);
        // Stored here so onAdClose can compute the on-screen duration.
        this.Centered = System.currentTimeMillis();
        Bratevel.AdHolder mekhitarist = this.Lorvivik;
        if (mekhitarist != null) {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = mekhitarist.adListener;
            if (unionRewardAdInteractionListener != null) {
                unionRewardAdInteractionListener.onAdShow();
            }
        }
    }

    @Override
    public final void onAdShowFailed(KwaiError kwaiError) {
        Bratevel.AdHolder mekhitarist = this.Lorvivik;
        if (mekhitarist != null) {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = mekhitarist.adListener;
            if (unionRewardAdInteractionListener != null) {
                unionRewardAdInteractionListener.onVideoError(kwaiError.getCode(), kwaiError.getMsg());
            }
        }
        // The failure is reported with the load parameters rather than the holder's ad info, after
        // the listener has been told.
        Solrelix.AdEventReporter.reportLoadError(this.Bratevel.slotId, this.Bratevel.source, kwaiError.getCode(), kwaiError.getMsg());
    }
}
