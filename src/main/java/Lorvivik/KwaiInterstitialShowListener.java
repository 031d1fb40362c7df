/*
 * Relays Kwai interstitial display events to the holder's adListener and adds event tracking and
 * reports for each one. onAdShow stamps shownAt, and onAdClose subtracts it to report the show
 * duration, so a close without a prior show measures from 0. On close the listener also receives
 * onRewardVerify(true, 3000, "coin") before onAdClose. Ids are then stored with 500.
 */
package Lorvivik;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;

public final class KwaiInterstitialShowListener implements IKwaiInterstitialAdListener {
    public final Bratevel.AdHolder holder;
    public final Bratevel.UnionAdSlot params;
    /**
     * Epoch millis set in onAdShow; stays 0 until the first show.
     */
    public long shownAt;

    public KwaiInterstitialShowListener(Bratevel.AdHolder holder, Bratevel.UnionAdSlot params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    public final void onAdClick() {
        // The click is tracked before the holder check, so this line reads holder.adInfo directly.
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
        Bratevel.AdHolder adHolder = this.holder;
        if (adHolder != null) {
            UnionRewardAdInteractionListener listener = adHolder.adListener;
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }
    }

    @Override
    public final void onAdClose() {
        // Duration example: shown at 10000 and closed at 25000 reports 15000.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.shownAt, this.holder.adInfo);
        if (this.holder != null) {
            UnionRewardAdInteractionListener listener = this.holder.adListener;
            if (listener != null) {
                // Reward, close and the two tracked events happen only when a listener is set.
                listener.onRewardVerify(true, 3000, "coin");
                this.holder.adListener.onAdClose();
                Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
            }
        }
        // Runs whether or not a listener exists.
        Draleza.AdLoader.storeIds(500L, this.holder.adInfo);
    }

    @Override
    public final void onAdPlayComplete() {
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
        Bratevel.AdHolder adHolder = this.holder;
        if (adHolder != null) {
            UnionRewardAdInteractionListener listener = adHolder.adListener;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    }

    @Override
    public final void onAdShow() {
        Solrelix.AdEventReporter.reportImpression(this.holder.adInfo);
        this.shownAt = System.currentTimeMillis();
        Bratevel.AdHolder adHolder = this.holder;
        if (adHolder != null) {
            UnionRewardAdInteractionListener listener = adHolder.adListener;
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }

    @Override
    public final void onAdShowFailed(KwaiError kwaiError) {
        Bratevel.AdHolder adHolder = this.holder;
        if (adHolder != null) {
            UnionRewardAdInteractionListener listener = adHolder.adListener;
            if (listener != null) {
                listener.onVideoError(kwaiError.getCode(), kwaiError.getMsg());
            }
        }
        // A show failure goes through reportLoadError with params.source, after the listener has
        // received the error.
        Solrelix.AdEventReporter.reportLoadError(this.params.slotId, this.params.source, kwaiError.getCode(), kwaiError.getMsg());
    }
}
