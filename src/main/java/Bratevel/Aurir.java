package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

/**
 * Behaves the same as Aldosteronism, but implements the listener interface instead of extending
 * the callback class. A change to one should be mirrored in the other.
 */
public final class Aurir implements PAGInterstitialAdInteractionListener {
   public final Mekhitarist Lorvivik;
   public final com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener Centered;

   public Aurir(Mekhitarist owner, com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener) {
      this.Lorvivik = owner;
      this.Centered = listener;
   }

   public final void onAdClicked() {
      Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
      if (this.Centered != null) {
         this.Centered.onAdVideoBarClick();
      }

   }

   public final void onAdDismissed() {
      Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
      // The duration depends on the Divisionist value stamped in onAdShowed.
      Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - Lorvivik.Divisionist, Lorvivik.Centered);
      if (this.Centered != null) {
         Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
         Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
         // Whenever a listener exists, a dismissal always counts as a verified reward of 3000
         // "coin".
         this.Centered.onRewardVerify(true, 3000, "coin");
         this.Centered.onAdClose();
      }

      // Runs whether or not a listener was given, with a delay argument of zero.
      Draleza.Dynamitical.Centered(0L, Lorvivik.Centered);
   }

   public final void onAdShowed() {
      Solrelix.Lorvivik_2.Lorvivik(Lorvivik.Centered);
      Lorvivik.Divisionist = System.currentTimeMillis();
      if (this.Centered != null) {
         this.Centered.onAdShow();
      }

   }
}
