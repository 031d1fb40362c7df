/*
 * Adapts Bigo rewarded-video callbacks to the union reward listener, sharing the AdHolder's ad
 * object, ad info and impression time. An impression stamps showTime and reports it; a click
 * tracks an event; onAdRewarded tracks the award event and reports a verified reward; closing
 * destroys the ad, reports show duration and a segment event, then calls onAdClose. Unlike the
 * interstitial adapter, the reward comes from the SDK's rewarded callback instead of from closing.
 */
package Bratevel;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.RewardAdInteractionListener;

public final class BigoRewardAdListener implements RewardAdInteractionListener {

    public final UnionRewardAdInteractionListener listener;

    public final AdHolder owner;

    public BigoRewardAdListener(AdHolder owner, UnionRewardAdInteractionListener interestProListener) {

        this.owner = owner;
        this.listener = interestProListener;

    }

    @Override
    public final void onAdError(AdError adError) {

        if (this.listener != null) {

            this.listener.onVideoError(adError.getCode(), adError.getMessage());

        }

    }

    @Override
    public final void onAdImpression() {

        // Start time for the duration reported in onAdClosed; for example, an impression at 1000
        // and a close at 31000 report 30000.
        this.owner.showTime = System.currentTimeMillis();
        Solrelix.AdEventReporter.reportImpression(this.owner.adInfo);

        if (this.listener != null) {

            this.listener.onAdShow();

        }
    }

    @Override
    public final void onAdClicked() {

        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.owner.adInfo));

        if (this.listener != null) {

            this.listener.onAdVideoBarClick();

        }

    }

    @Override
    public final void onAdOpened() {


    }

    @Override
    public final void onAdClosed() {

        try {

            // A null ad throws here and is ignored, so repeated closes are tolerated.
            this.owner.bigoRewardVideoAd.destroy();
            this.owner.bigoRewardVideoAd = null;

        } catch (Exception e) {

            // ignored: the ad may already be released

        }

        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.owner.showTime, this.owner.adInfo);

        // Tracked even when no listener is set, unlike the award event.
        Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.owner.adInfo));

        if (this.listener != null) {

            this.listener.onAdClose();

        }

        // Runs after the listener is told of the close, regardless of listener presence.
        Draleza.AdLoader.storeIds(0L, this.owner.adInfo);
    }

    @Override
    public final void onAdRewarded() {


        if (this.listener != null) {

            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.owner.adInfo));
            // Reports amount 3000 with an empty reward name, where the interstitial path uses
            // "coin".
            listener.onRewardVerify(true,3000,"");


        }

    }
}
