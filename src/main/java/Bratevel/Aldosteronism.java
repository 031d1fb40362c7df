package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;

/**
 * Adapts interstitial callbacks to the reward listener. The listener may be null, so each call to
 * it is guarded, but the reporting calls still run.
 */
public final class Aldosteronism extends PAGInterstitialAdInteractionCallback {
    public final Mekhitarist Lorvivik;
    public final com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener Centered;

    public Aldosteronism(Mekhitarist owner, com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener) {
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
        // The elapsed time is measured from the Divisionist timestamp that onAdShowed sets, so a
        // dismissal must follow a show.
        Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - Lorvivik.Divisionist, Lorvivik.Centered);
        if (this.Centered != null) {
            Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
            Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(Lorvivik.Centered));
            // Whenever a listener exists, a dismissal always reports a verified reward of 3000
            // "coin". Nothing here checks how long the ad stayed on screen.
            this.Centered.onRewardVerify(true, 3000, "coin");
            this.Centered.onAdClose();
        }
        Draleza.Dynamitical.Centered(0L, Lorvivik.Centered);
    }

    public final void onAdShowed() {
        Solrelix.Lorvivik_2.Lorvivik(Lorvivik.Centered);
        // This must be set on show, because onAdDismissed subtracts it to get the display
        // duration.
        Lorvivik.Divisionist = System.currentTimeMillis();
        if (this.Centered != null) {
            this.Centered.onAdShow();
        }
    }
}
