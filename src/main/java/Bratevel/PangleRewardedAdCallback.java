/*
 * Adapts Pangle rewarded-ad interaction callbacks to the union listener. onAdShowed reports the
 * impression and stamps holder.showTime, and both onAdDismissed and onUserEarnedReward measure
 * elapsed time from that stamp. The reward passed on is the amount and name that Pangle supplies;
 * it is tracked with the elapsed time before the listener hears of it. A dismissal tracks a close
 * event, reports the duration, forwards the close and ends with storeIds(0L, ...).
 */
package Bratevel;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;

import java.util.HashMap;

/**
 * 穿山甲激励广告
 **/
public final class PangleRewardedAdCallback extends PAGRewardedAdInteractionCallback {
    public final AdHolder holder;
    public final UnionRewardAdInteractionListener listener;

    public PangleRewardedAdCallback(final AdHolder holder, final UnionRewardAdInteractionListener listener) {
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
        // Unlike the interstitial callbacks, a dismissal here tracks only the conclude event; the
        // reward is handled separately in onUserEarnedReward.
        Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(holder.adInfo));
        long timeInterval = System.currentTimeMillis() - holder.showTime;
        Solrelix.AdEventReporter.reportShowDuration(timeInterval, holder.adInfo);

        if (listener != null) {
            listener.onAdClose();
        }

        Draleza.AdLoader.storeIds(0L, holder.adInfo);
    }

    @Override
    public final void onUserEarnedReward(final PAGRewardItem pagRewardItem) {
        // Without a listener the reward is neither tracked nor forwarded.
        if (listener != null) {
            AdInfo config = holder.adInfo;
            long timeInterval = System.currentTimeMillis() - holder.showTime;
            int amount = pagRewardItem.getRewardAmount();
            String name = pagRewardItem.getRewardName();

            // The ad info parameters are extended with elapsed milliseconds, amount and name as
            // strings. For example, a show at 1000 and a reward at 31000 records "30000".
            HashMap map = Solrelix.AdEventReporter.buildAdInfoParams(config);
            map.put("WitnessInstantMarkerImprint", timeInterval + "");
            map.put("PrizeAmountQuantityFigure", amount + "");
            map.put("PrizeLabelTextEmblem", name);

            Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", map);

            // The amount and name are read again from the reward item, so they match the values
            // just tracked.
            listener.onRewardVerify(true, pagRewardItem.getRewardAmount(), pagRewardItem.getRewardName());
        }
    }

}
