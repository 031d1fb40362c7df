/*
 * Adapts Bigo interstitial callbacks to the union reward listener, using the shared AdHolder for
 * its ad object, ad info and impression time. An impression stamps showTime and reports the
 * impression; a click tracks an event; closing destroys the ad, reports how long it was shown,
 * and, when a listener exists, tracks award and segment events and reports a verified reward
 * before the close callback. Each callback tolerates a null listener but needs a non-null owner.
 */
package Bratevel;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoInterstitialAdListener implements AdInteractionListener {

    public final UnionRewardAdInteractionListener listener;

    public final AdHolder owner;

    public BigoInterstitialAdListener(AdHolder owner, UnionRewardAdInteractionListener interestProListener) {

        this.owner = owner;
        this.listener = interestProListener;

    }

    @Override
    public final void onAdError(AdError adError) {

        if (this.listener != null) {

            // adError is dereferenced only when a listener is set.
            this.listener.onVideoError(adError.getCode(), adError.getMessage());

        }

    }

    @Override
    public final void onAdImpression() {

        // This stamp is the start time that onAdClosed subtracts; a close with no impression
        // measures from whatever showTime already held.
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

        // If the ad is already null, the destroy call throws and the exception is swallowed, so
        // closing twice does not fail.
        try {

            this.owner.bigoInterstitialAd.destroy();
            this.owner.bigoInterstitialAd = null;

        } catch (Exception e) {

            // ignored: the ad may already be released

        }

        AdInfo sceneInfo = this.owner.adInfo;
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.owner.showTime, sceneInfo);

        if (this.listener != null) {

            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.owner.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.owner.adInfo));

            // The interstitial reports a reward on close with amount 3000 and name "coin", always
            // before onAdClose.
            listener.onRewardVerify(true,3000,"coin");
            this.listener.onAdClose();

        }

        // Runs whether or not a listener is present.
        Draleza.AdLoader.storeIds(0L,this.owner.adInfo);

    }
}
