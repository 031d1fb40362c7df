/*
 * Adapts Pangle interstitial interaction callbacks to the union reward-video listener, tracking
 * each event with the holder's ad info. onAdShowed stamps holder.showTime, and onAdDismissed
 * subtracts that stamp to report how long the ad was shown. On dismissal the interstitial is
 * handled like a rewarded ad: the listener gets a fixed reward verification and then a close. With
 * a null listener, only the forwarding and the two dismissal events tied to it are skipped.
 */
package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;

public final class PangleInterstitialAdCallback extends PAGInterstitialAdInteractionCallback {
    public final AdHolder holder;
    public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener listener;

    public PangleInterstitialAdCallback(AdHolder holder, com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public final void onAdClicked() {
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
        if (this.listener != null) {
            this.listener.onAdVideoBarClick();
        }
    }

    public final void onAdDismissed() {
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
        // The elapsed time is measured from the showTime timestamp that onAdShowed sets, so a
        // dismissal must follow a show.
        Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - holder.showTime, holder.adInfo);
        if (this.listener != null) {
            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
            // The reward is fixed at verified true, amount 3000 and name "coin", whatever the ad
            // was. It is sent before onAdClose, so the listener sees the reward first.
            this.listener.onRewardVerify(true, 3000, "coin");
            this.listener.onAdClose();
        }
        // storeIds with 0L ends every dismissal, whether or not a listener is set.
        Draleza.AdLoader.storeIds(0L, holder.adInfo);
    }

    public final void onAdShowed() {
        Solrelix.AdEventReporter.reportImpression(holder.adInfo);
        holder.showTime = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdShow();
        }
    }
}
