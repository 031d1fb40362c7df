package Bratevel;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;

/**
 * Adapts interstitial callbacks to the reward listener. The listener may be null, so each call to
 * it is guarded, but the reporting calls still run.
 */
public final class PangleInterstitialAdCallback extends PAGInterstitialAdInteractionCallback {
    public final AdHolder holder;
    public final com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener;

    public PangleInterstitialAdCallback(AdHolder holder, com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener listener) {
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
        // The elapsed time is measured from the Divisionist timestamp that onAdShowed sets, so a
        // dismissal must follow a show.
        Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - holder.showTime, holder.adInfo);
        if (this.listener != null) {
            Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
            Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(holder.adInfo));
            // Whenever a listener exists, a dismissal always reports a verified reward of 3000
            // "coin". Nothing here checks how long the ad stayed on screen.
            this.listener.onRewardVerify(true, 3000, "coin");
            this.listener.onAdClose();
        }
        Draleza.Dynamitical.Centered(0L, holder.adInfo);
    }

    public final void onAdShowed() {
        Solrelix.Lorvivik_2.Lorvivik(holder.adInfo);
        // This must be set on show, because onAdDismissed subtracts it to get the display
        // duration.
        holder.showTime = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdShow();
        }
    }
}
