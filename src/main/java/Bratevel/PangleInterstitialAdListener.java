package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

/**
 * Behaves the same as Aldosteronism, but implements the listener interface instead of extending
 * the callback class. A change to one should be mirrored in the other.
 */
public final class PangleInterstitialAdListener implements PAGInterstitialAdInteractionListener {
   public final AdHolder holder;
   public final com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener;

   public PangleInterstitialAdListener(AdHolder holder, com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener) {
      this.holder = holder;
      this.listener = listener;
   }

   public final void onAdClicked() {
      Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
      if (this.listener != null) {
         this.listener.onAdVideoBarClick();
      }

   }

   public final void onAdDismissed() {
      Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
      // The duration depends on the Divisionist value stamped in onAdShowed.
      Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - holder.showTime, holder.adInfo);
      if (this.listener != null) {
         Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
         Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
         // Whenever a listener exists, a dismissal always counts as a verified reward of 3000
         // "coin".
         this.listener.onRewardVerify(true, 3000, "coin");
         this.listener.onAdClose();
      }

      // Runs whether or not a listener was given, with a delay argument of zero.
      Draleza.Dynamitical.Centered(0L, holder.adInfo);
   }

   public final void onAdShowed() {
      Solrelix.Lorvivik_2.Lorvivik(holder.adInfo);
      holder.showTime = System.currentTimeMillis();
      if (this.listener != null) {
         this.listener.onAdShow();
      }

   }
}
