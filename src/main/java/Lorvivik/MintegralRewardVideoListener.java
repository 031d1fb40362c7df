/*
 * Adapts Mintegral rewarded-video callbacks to this program's load and interaction callbacks. A
 * load success with ids builds an AdInfo from the slot values and the handler's request id. It
 * wraps them in an AdHolder kept in holder, reports it and hands it to callback.delegate. A failed
 * load either advances callback.chain with "mtg" or tells the delegate. Later show, click,
 * completion and close events read that shared holder, forward to its adListener and send tracking
 * events, so they rely on a load success having run first. shownAt, set on show, is read at close.
 */
package Lorvivik;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public final class MintegralRewardVideoListener implements RewardVideoListener {
    /**
     * Supplies the preload flag that gates reports, the fallback chain and the delegate that
     * receives load results.
     */
    public final Bratevel.AdLoadCallback callback;
    /**
     * Source of the request id stored as creativeId; it is also wrapped in the holder.
     */
    public final MBRewardVideoHandler rewardVideoHandler;
    /**
     * Built from params.clone() in the constructor; its values fill AdInfo on success, and its
     * slotId goes into the failure report.
     */
    public final Bratevel.UnionAdSlot params;
    /**
     * Null until onVideoLoadSuccess gets non-null ids, then read by the show, click, completion
     * and close handlers.
     */
    public Bratevel.AdHolder holder;
    /**
     * Wall-clock milliseconds of the last onAdShow; onAdClose subtracts it to get display time,
     * e.g. shown at 10,000 and closed at 25,000 gives 15,000.
     */
    public long shownAt;

    public MintegralRewardVideoListener(Bratevel.UnionAdSlot params, Bratevel.AdLoadCallback callback, MBRewardVideoHandler handler) {
        this.callback = callback;
        this.rewardVideoHandler = handler;
        this.params = params.clone();
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        this.shownAt = System.currentTimeMillis();
        if (this.holder != null) {
            UnionRewardAdInteractionListener listener = this.holder.adListener;
            if (listener != null) {
                listener.onAdShow();
            }
        }
        if (this.holder.adInfo != null) {
            // Stamps the info with the holder's cache time just before the impression report reads
            // it.
            this.holder.adInfo.cacheTime = this.holder.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.holder.adInfo);
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Any exception in the close path is caught and dropped, so a failure partway skips the
        // steps after it, such as the duration report and storeIds.
        try {
            UnionRewardAdInteractionListener listener = this.holder.adListener;
            if (listener != null) {
                // Reward verification goes out before onAdClose; the completion flag and reward
                // name come from the SDK's RewardInfo, and the fixed value 3000 is passed as the
                // second argument.
                listener.onRewardVerify(rewardInfo.isCompleteView(), 3000, rewardInfo.getRewardName());
                this.holder.adListener.onAdClose();
                // The award event fires only for a completed view; the conclude event below fires
                // on every close that has a listener.
                if (rewardInfo.isCompleteView()) {
                    Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
                }
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
            }
            // Runs even when the holder has no adListener, unlike the events above.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.shownAt, this.holder.adInfo);
            // Runs last in the close path and passes 0 with the ad info.
            Draleza.AdLoader.storeIds(0L, this.holder.adInfo);
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // A success callback without ids is treated as a failure. The fallback gets "mtg" when its
        // isFinished() returns false. With no fallback, the load callback gets -1.
        if (mBridgeIds == null) {
            Centered.AdLoadChain fallback = this.callback.chain;
            if (fallback != null) {
                if (!fallback.isFinished()) {
                    this.callback.chain.loadNext("mtg");
                }
            } else {
                Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
                if (delegate != null) {
                    delegate.listener.onError(-1, "fetch MTG ");
                }
            }
            // The failure event is skipped when the holder's preload flag is set. The same flag
            // gates the reportReady report on success.
            if (!this.callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.params.slotId, "mtg", 60008, "");
            }
            return;
        }
        // Most fields, including cpm and the waterfall values, come from the slot rather than from
        // the SDK.
        Bratevel.AdInfo info = new Bratevel.AdInfo(this.params.slotId, this.params.placementId);
        info.source = "mtg";
        info.Ellerix = 3;
        info.dspName = "mtg";
        info.cpm = this.params.cpm;
        info.wfSwitch = this.params.wfSwitch;
        // creativeId is the field PangleHelper.hasRequest compares request ids against.
        String reqId = this.rewardVideoHandler.getRequestId();
        info.creativeId = reqId;
        info.wfSort = this.params.wfSort;
        info.validTime = this.params.validTime;
        // Elapsed times since two load-parameter timestamps. For example, loadStartTime 1,000 and now
        // 1,800 gives 800. They are reported once, then zeroed so later reports of this info carry
        // 0.
        info.loadDuration = System.currentTimeMillis() - this.params.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.params.requestTime;
        this.params.getClass();
        info.Aldosteronism = 0;
        info.networkPlacement = this.params.unitId;
        info.unitId = this.params.placementId;
        // Stored in the field before onLoad hands it out, so the interaction handlers find it.
        this.holder = new Bratevel.AdHolder(this.rewardVideoHandler, info);
        Solrelix.AdEventReporter.reportLoadSuccess(info);
        info.loadDuration = 0L;
        info.requestDuration = 0L;
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportReady(info);
        }
        // The delegate gets the holder only on this success path; a null delegate is skipped.
        Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
        if (delegate != null) {
            delegate.listener.onLoad(this.holder);
        }
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        mBridgeIds.getPlacementId();
        // Unlike the null-ids path, a delegate reached from here gets code 60008 and the SDK
        // message rather than -1.
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.params, "mtg", errorMsg);
        }
        Centered.AdLoadChain fallback = this.callback.chain;
        // An existing but finished chain gets nothing, and in that case the delegate is not told
        // either.
        if (fallback != null) {
            if (!fallback.isFinished()) {
                this.callback.chain.loadNext("mtg");
            }
        } else {
            Bratevel.ForwardingRewardVideoAdListener delegate = this.callback.delegate;
            if (delegate != null) {
                delegate.listener.onError(60008, errorMsg);
            }
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        // Forwards the click as onAdVideoBarClick, and tracks it whether or not a listener is set.
        UnionRewardAdInteractionListener listener = this.holder.adListener;
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        // Forwards completion to the listener, and tracks the event whether or not a listener is
        // set.
        UnionRewardAdInteractionListener listener = this.holder.adListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    /**
     * Load success is handled in onVideoLoadSuccess, so this SDK callback does nothing.
     */
    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        // Show failures reach only the interaction listener, with code 0; nothing is reported.
        if (this.holder != null) {
            UnionRewardAdInteractionListener listen = this.holder.adListener;
            if (listen != null) {
                listen.onVideoError(0, message);
            }
        }
    }
}
