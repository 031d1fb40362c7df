/*
 * Kwai rewarded-ad callbacks that pair each SDK event with a tracked event or report and a call on
 * the holder's listener. onAdShow stamps showTimeMillis, and onAdClose subtracts it from the close
 * time to report how long the ad was on screen. Show failures are reported under the config's slot
 * id and source.
 */
package Lorvivik;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;

/**
 * Forwards Kwai rewarded-ad events to the listener held in ad.adListener and logs each event. Events
 * still arrive with no listener set; they are then only logged.
 */
public final class KwaiRewardAdListener implements IKwaiRewardAdListener {
    /**
     * Epoch millis written in onAdShow; 0 before that, so a close with no prior show reports the
     * full current time as duration.
     */
    public long showTimeMillis;
    public final Bratevel.AdHolder ad;
    public final Bratevel.UnionAdSlot config;

    public KwaiRewardAdListener(Bratevel.AdHolder ad, Bratevel.UnionAdSlot config) {
        this.ad = ad;
        this.config = config;
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onRewardEarned() {
        // The reward event is tracked only when a listener is set, unlike click, play-complete and
        // close, which are tracked regardless.
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(currentAd.adInfo));
            // The reward is passed as verified with amount 0 and an empty name.
            ad.adListener.onRewardVerify(true, 0, "");
        }
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onAdClick() {
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(ad.adInfo));
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            ad.adListener.onAdVideoBarClick();
        }
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onAdClose() {
        Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(ad.adInfo));
        // Example: shown at 2000 and closed at 9500 reports 7500.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.showTimeMillis, this.ad.adInfo);
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            ad.adListener.onAdClose();
        }
        // Id storage runs after the listener is told, and also when there is no listener.
        Draleza.AdLoader.storeIds(500L, ad.adInfo);
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onAdPlayComplete() {
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(ad.adInfo));
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            ad.adListener.onVideoComplete();
        }
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onAdShow() {
        Solrelix.AdEventReporter.reportImpression(ad.adInfo);
        this.showTimeMillis = System.currentTimeMillis();
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            ad.adListener.onAdShow();
        }
    }

    @Override // com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener
    public final void onAdShowFailed(KwaiError kwaiError) {
        Bratevel.AdHolder currentAd = ad;
        if (currentAd != null && currentAd.adListener != null) {
            ad.adListener.onVideoError(kwaiError.getCode(), kwaiError.getMsg());
        }
        // Reported after the listener hears the error, using config.source rather than a fixed
        // tag.
        Solrelix.AdEventReporter.reportLoadError(this.config.slotId, this.config.source, kwaiError.getCode(), kwaiError.getMsg());
    }
}
