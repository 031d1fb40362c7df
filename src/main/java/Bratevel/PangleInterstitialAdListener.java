/*
 * Forwards Pangle interstitial interaction events to the union reward listener through the
 * listener interface, tracking each event with the holder's ad info. A show stamps
 * holder.showTime. A dismissal reports the elapsed time since that stamp, turns the dismissal into
 * a fixed reward plus a close, and always finishes with storeIds(0L, ...).
 */
package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

/**
 * Behaves the same as PangleInterstitialAdCallback, but implements the listener interface instead of extending
 * the callback class. A change to one should be mirrored in the other.
 */
public final class PangleInterstitialAdListener implements PAGInterstitialAdInteractionListener {
   public final AdHolder holder;
   public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener listener;

   public PangleInterstitialAdListener(AdHolder holder, com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener listener) {
      this.holder = holder;
      this.listener = listener;
   }

   public final void onAdClicked() {
      // The click is tracked even when no listener is set; only the forwarding depends on the
      // listener.
      Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
      if (this.listener != null) {
         this.listener.onAdVideoBarClick();
      }

   }

   public final void onAdDismissed() {
      // The dismissal event is tracked before the duration report and before any listener call.
      Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
      // The duration depends on the showTime value stamped in onAdShowed.
      Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - holder.showTime, holder.adInfo);
      if (this.listener != null) {
         // These two events are tracked only when a listener exists. They are followed by
         // onRewardVerify(true, 3000, "coin") and then onAdClose.
         Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
         Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
         this.listener.onRewardVerify(true, 3000, "coin");
         this.listener.onAdClose();
      }

      // This runs on every dismissal, even without a listener.
      Draleza.AdLoader.storeIds(0L, holder.adInfo);
   }

   public final void onAdShowed() {
      Solrelix.AdEventReporter.reportImpression(holder.adInfo);
      // showTime is overwritten on each show, so the duration reported at dismissal uses the
      // latest stamp.
      holder.showTime = System.currentTimeMillis();
      if (this.listener != null) {
         this.listener.onAdShow();
      }

   }
}
