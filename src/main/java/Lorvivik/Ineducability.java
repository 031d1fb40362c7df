package Lorvivik;

import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * Mintegral reward-video listener. On load it builds an ad info record and a holder and passes
 * them to the load callback. The later show, close, click and complete callbacks all go through
 * that holder.
 */
public final class Ineducability implements RewardVideoListener {
    public final Bratevel.AdLoadCallback Calvario;
    public final MBRewardVideoHandler Ellerix;
    public final Bratevel.UnionAdSlot Bratevel;
    public Bratevel.AdHolder Lorvivik;
    public long Centered;

    public Ineducability(Bratevel.UnionAdSlot loadParams, Bratevel.AdLoadCallback callbackHolder, MBRewardVideoHandler handler) {
        this.Calvario = callbackHolder;
        this.Ellerix = handler;
        this.Bratevel = loadParams.clone();
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // Stored so onAdClose can compute the on-screen duration.
        this.Centered = System.currentTimeMillis();
        if (this.Lorvivik != null) {
            UnionRewardAdInteractionListener listener = this.Lorvivik.adListener;
            if (listener != null) {
                listener.onAdShow();
            }
        }
        if (this.Lorvivik.adInfo != null) {
            // Cache time is copied onto the ad info at show time, before the show event is sent.
            this.Lorvivik.adInfo.cacheTime = this.Lorvivik.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.Lorvivik.adInfo);
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Any Exception raised while closing is swallowed, so listener or reporting errors do not
        // reach the SDK.
        try {
            UnionRewardAdInteractionListener listener = this.Lorvivik.adListener;
            if (listener != null) {
                // The reward follows the SDK's isCompleteView. The award event is sent only for a
                // complete view, while the segment event is always sent.
                listener.onRewardVerify(rewardInfo.isCompleteView(), 3000, rewardInfo.getRewardName());
                this.Lorvivik.adListener.onAdClose();
                if (rewardInfo.isCompleteView()) {
                    Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
                }
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
            }
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.Centered, this.Lorvivik.adInfo);
            // Called with 0L once the listeners and events are done.
            Draleza.AdLoader.storeIds(0L, this.Lorvivik.adInfo);
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // A success callback without ids is treated as a failure. The fallback gets "mtg" when its
        // Centered() returns false. With no fallback, the load callback gets -1.
        if (mBridgeIds == null) {
            Centered.AdLoadChain fallback = this.Calvario.chain;
            if (fallback != null) {
                if (!fallback.isFinished()) {
                    this.Calvario.chain.loadNext("mtg");
                }
            } else {
                Bratevel.ForwardingRewardVideoAdListener flaunche = this.Calvario.delegate;
                if (flaunche != null) {
                    flaunche.listener.onError(-1, "fetch MTG ");
                }
            }
            // The failure event is skipped when the holder's Bratevel flag is set. The same flag
            // gates the Calvario report on success.
            if (!this.Calvario.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.Bratevel.slotId, "mtg", 60008, "");
            }
            return;
        }
        Bratevel.AdInfo info = new Bratevel.AdInfo(this.Bratevel.slotId, this.Bratevel.placementId);
        info.source = "mtg";
        info.Ellerix = 3;
        info.dspName = "mtg";
        info.cpm = this.Bratevel.cpm;
        info.wfSwitch = this.Bratevel.wfSwitch;
        String reqId = this.Ellerix.getRequestId();
        info.creativeId = reqId;
        info.wfSort = this.Bratevel.wfSort;
        info.validTime = this.Bratevel.validTime;
        // Elapsed times since two load-parameter timestamps. For example, Splashers 1,000 and now
        // 1,800 gives 800. They are reported once, then zeroed so later reports of this info carry
        // 0.
        info.loadDuration = System.currentTimeMillis() - this.Bratevel.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.Bratevel.requestTime;
        this.Bratevel.getClass();
        info.Aldosteronism = 0;
        info.networkPlacement = this.Bratevel.unitId;
        info.unitId = this.Bratevel.placementId;
        // The callbacks after load read this holder, so it must exist before onLoad hands it out.
        this.Lorvivik = new Bratevel.AdHolder(this.Ellerix, info);
        Solrelix.AdEventReporter.reportLoadSuccess(info);
        info.loadDuration = 0L;
        info.requestDuration = 0L;
        if (!this.Calvario.preload) {
            Solrelix.AdEventReporter.reportReady(info);
        }
        Bratevel.ForwardingRewardVideoAdListener flaunche = this.Calvario.delegate;
        if (flaunche != null) {
            flaunche.listener.onLoad(this.Lorvivik);
        }
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        mBridgeIds.getPlacementId();
        if (!this.Calvario.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.Bratevel, "mtg", errorMsg);
        }
        Centered.AdLoadChain fallback = this.Calvario.chain;
        if (fallback != null) {
            if (!fallback.isFinished()) {
                this.Calvario.chain.loadNext("mtg");
            }
        } else {
            Bratevel.ForwardingRewardVideoAdListener flaunche = this.Calvario.delegate;
            if (flaunche != null) {
                // Without a fallback, the error reaches the load callback with code 60008 and the
                // SDK message.
                flaunche.listener.onError(60008, errorMsg);
            }
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        UnionRewardAdInteractionListener listener = this.Lorvivik.adListener;
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
        Bratevel.AdInfo clickedAdInfo = this.Lorvivik.adInfo;
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        UnionRewardAdInteractionListener listener = this.Lorvivik.adListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo));
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        if (this.Lorvivik != null) {
            UnionRewardAdInteractionListener listen = this.Lorvivik.adListener;
            if (listen != null) {
                // A show failure reaches the listener with code 0 and sends no event.
                listen.onVideoError(0, message);
            }
        }
    }
}
