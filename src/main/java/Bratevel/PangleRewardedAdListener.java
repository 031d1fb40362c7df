/*
 * Forwards Pangle rewarded-ad events to the union listener through the listener interface, with
 * the same show, click, dismissal and reward handling as the callback subclass. It also handles a
 * failed reward. onAdShowed stamps holder.showTime, which every later handler uses to compute
 * elapsed milliseconds. Earned and failed rewards are tracked under separate event names with the
 * ad info parameters plus timing and reward or error details.
 */
package Bratevel;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;

import java.util.HashMap;

public final class PangleRewardedAdListener implements PAGRewardedAdInteractionListener {
    public final AdHolder holder;
    public final UnionRewardAdInteractionListener listener;

    public PangleRewardedAdListener(final AdHolder holder, final UnionRewardAdInteractionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onAdShowed() {
        Solrelix.AdEventReporter.reportImpression(holder.adInfo);
        holder.showTime = System.currentTimeMillis();

        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public final void onAdClicked() {
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));

        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }

    @Override
    public final void onAdDismissed() {
        // Only the conclude event is tracked on dismissal; reward tracking happens in
        // onUserEarnedReward.
        Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
        long timeInterval = System.currentTimeMillis() - holder.showTime;
        Solrelix.AdEventReporter.reportShowDuration(timeInterval, holder.adInfo);

        if (listener != null) {
            listener.onAdClose();
        }

        // storeIds with 0L runs after the close is forwarded, and also when no listener exists.
        Draleza.AdLoader.storeIds(0L, holder.adInfo);
    }

    @Override
    public final void onUserEarnedReward(final PAGRewardItem pagRewardItem) {
        // The reward event and its forwarding both depend on a listener being present.
        if (listener != null) {
            AdInfo config = holder.adInfo;
            long timeInterval = System.currentTimeMillis() - holder.showTime;
            int amount = pagRewardItem.getRewardAmount();
            String name = pagRewardItem.getRewardName();

            HashMap map = Solrelix.AdEventReporter.buildAdInfoParams(config);
            // The elapsed time is stored as text, for example 45000 ms becomes "45000".
            map.put("WitnessInstantMarkerImprint", timeInterval + "");
            map.put("PrizeAmountQuantityFigure", amount + "");
            map.put("PrizeLabelTextEmblem", name);

            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", map);

            listener.onRewardVerify(true, pagRewardItem.getRewardAmount(), pagRewardItem.getRewardName());
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String errorMsg) {
        // Unlike the success path, the failure is tracked even when no listener is set.
        AdInfo config = holder.adInfo;
        long timeInterval = System.currentTimeMillis() - holder.showTime;

        HashMap map = Solrelix.AdEventReporter.buildAdInfoParams(config);
        map.put("WitnessInstantMarkerImprint", timeInterval + "");
        // The error code and message are stored under keys taken from KeyParts, with the code
        // converted to a string.
        map.put(Draleza.KeyParts.keyPartThree(0), code + "");
        map.put(Draleza.KeyParts.keyPartThree(1), errorMsg);

        Solrelix.EventTracker.trackEvent("PromotionPrizeDifficultyMatter", map);

        if (listener != null) {
            // The failure reaches the listener as a false verification, with the error code in the
            // amount position and the message in the name position.
            listener.onRewardVerify(false, code, errorMsg);
        }
    }
}
