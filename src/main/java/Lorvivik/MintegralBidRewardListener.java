/*
 * Relays the events of one bid-based MTG rewarded video to the app's listeners and to the
 * reporting helpers. onVideoLoadSuccess builds a Bratevel.AdInfo from the request, the handler's
 * request id and the bid price. It wraps that info with the handler and bid response in a
 * Bratevel.AdHolder, stores it in ad, and passes it to the load listener. The
 * MintegralBidLoadListener given here files that holder into Calvario.AdCache.adLists under its
 * slot. onAdClose, onVideoAdClicked and onVideoComplete read ad without a null check, so they need
 * a successful load first. showTime links onAdShow to the duration reported in onAdClose.
 */
package Lorvivik;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public final class MintegralBidRewardListener implements RewardVideoListener {
    /**
     * Receives onLoad with the built holder, or onError(-1, ...) when loading fails. It may be
     * null, and each use checks for that.
     */
    public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener;
    /**
     * When true, the reportLoadError, reportReady and reportLoadFail calls are skipped. The
     * constructor sets it to true.
     */
    public final boolean silent;

    /**
     * Supplies the slot id, the placement and unit ids, the waterfall fields and the two start
     * timestamps that are copied into AdInfo on success.
     */
    public final Bratevel.UnionAdSlot request;
    /**
     * Its getRequestId() becomes the creativeId, and it is wrapped in the AdHolder built on
     * success.
     */
    public final MBBidRewardVideoHandler handler;
    public final String extra;
    /**
     * Holds the price string that is parsed into rawPrice and cpm. It is also kept in the
     * AdHolder.
     */
    public final BidResponsed bidResponse;
    /**
     * Wall-clock millis of the last onAdShow. onAdClose subtracts it from the close time, so a
     * show at 10000 and a close at 40000 report 30000.
     */
    public long showTime;
    /**
     * Null until onVideoLoadSuccess runs with non-null ids.
     */
    public Bratevel.AdHolder ad;

    /**
     * The load listener is stored under its UnionRewardVideoAdListener type. So onLoad and onError
     * reach MintegralBidLoadListener, which caches loaded ads and ignores errors.
     */
    public MintegralBidRewardListener(MintegralBidLoadListener listener, Bratevel.UnionAdSlot request, MBBidRewardVideoHandler handler, BidResponsed bidResponse) {
        this.listener = listener;
        this.silent = true;
        this.request = request;
        this.handler = handler;
        // extra is always empty, so info.extra is set to "".
        this.extra = "";
        this.bidResponse = bidResponse;
    }

    /**
     * The cache time is copied into AdInfo before reportImpression, so the impression report
     * carries it.
     */
    public final void onAdShow(MBridgeIds ids) {
        this.showTime = System.currentTimeMillis();
        Bratevel.AdHolder shown = this.ad;
        if (shown != null) {
            com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener = shown.adListener;
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
        Bratevel.AdHolder shown2 = this.ad;
        Bratevel.AdInfo info = shown2.adInfo;
        if (info != null) {
            info.cacheTime = shown2.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.ad.adInfo);
    }

    public final void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
        // Everything below sits in one try. Once a step throws, for example on a null ad or
        // rewardInfo, the remaining reports and the Draleza call are skipped silently.
        try {
            // The reward callback gets the complete-view flag, the constant 3000 and the SDK's
            // reward name. The award event fires only for a complete view, while the conclude
            // event fires for every close that has a listener.
            com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener = this.ad.adListener;
            if (interactionListener != null) {
                interactionListener.onRewardVerify(rewardInfo.isCompleteView(), 3000, rewardInfo.getRewardName());
                this.ad.adListener.onAdClose();
                if (rewardInfo.isCompleteView()) {
                    Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
                }
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
            }
            // The show duration and storeIds run even when no interaction listener is set.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.showTime, this.ad.adInfo);
            Draleza.AdLoader.storeIds(0, this.ad.adInfo);
        } catch (Exception unused) {
        }
    }

    /**
     * Forwarded with error code 0 only when both a holder and its listener exist. No report is
     * made.
     */
    public final void onShowFail(MBridgeIds ids, String message) {
        Bratevel.AdHolder shown = this.ad;
        if (shown != null) {
            com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener = shown.adListener;
            if (interactionListener != null) {
                interactionListener.onVideoError(0, message);
            }
        }
    }

    /**
     * A null ids counts as a failed load. The load listener gets -1, no holder is built, and ad
     * keeps its previous value.
     */
    public final void onVideoLoadSuccess(MBridgeIds ids) {
        if (ids == null) {
            com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onError(-1, "fetch MTG BID reward ad failed");
            }
            if (!this.silent) {
                Solrelix.AdEventReporter.reportLoadError(this.request.slotId, "mtg", 60008, "");
                return;
            }
            return;
        }
        Bratevel.UnionAdSlot req = this.request;
        Bratevel.AdInfo info = new Bratevel.AdInfo(req.slotId, req.placementId);
        info.source = "mtg";
        info.Ellerix = 3;
        info.dspName = "mtg";
        info.extra = this.extra;
        // The bid price string is parsed twice. rawPrice keeps full precision, and cpm is
        // rounded to two decimals: "1.236" becomes "1.24", and in a comma locale "1,24" becomes
        // 1.24 after the replace. A parse failure leaves both price fields unset.
        try {
            info.rawPrice = Double.parseDouble(this.bidResponse.getPrice());
            info.cpm = Double.parseDouble(String.format("%.2f", new Object[]{Float.valueOf(Float.parseFloat(this.bidResponse.getPrice()))}).replace(",", "."));
        } catch (Exception unused) {
        }
        // wfSwitch, wfSort and validTime come straight from the request.
        info.wfSwitch = this.request.wfSwitch;
        info.creativeId = this.handler.getRequestId();
        Bratevel.UnionAdSlot req2 = this.request;
        info.wfSort = req2.wfSort;
        info.validTime = req2.validTime;
        // Both durations run from the request's timestamps to now. For example, a loadStartTime
        // taken 800 ms ago gives 800.
        info.loadDuration = System.currentTimeMillis() - this.request.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.request.requestTime;
        info.Aldosteronism = 0;
        Bratevel.UnionAdSlot req3 = this.request;
        info.networkPlacement = req3.unitId;
        info.unitId = req3.placementId;
        // The holder keeps the handler and bid response, so they travel with the ad passed to
        // onLoad.
        this.ad = new Bratevel.AdHolder(this.handler, this.bidResponse, info);
        Solrelix.AdEventReporter.reportLoadSuccess(info);
        // The durations are zeroed after the load-success report, so reportReady and any later use
        // of this AdInfo carry 0.
        info.loadDuration = 0;
        info.requestDuration = 0;
        if (!this.silent) {
            Solrelix.AdEventReporter.reportReady(info);
        }
        com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener loadListener2 = this.listener;
        if (loadListener2 != null) {
            // With MintegralBidLoadListener, this adds the holder to its slot's list in
            // Calvario.AdCache.adLists and re-sorts that list.
            loadListener2.onLoad(this.ad);
        }
    }

    public final void onEndcardShow(MBridgeIds ids) {
    }

    public final void onLoadSuccess(MBridgeIds ids) {
    }

    /**
     * Needs a loaded ad. The click event is tracked even when no interaction listener is set.
     */
    public final void onVideoAdClicked(MBridgeIds ids) {
        com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener = this.ad.adListener;
        if (interactionListener != null) {
            interactionListener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
    }

    /**
     * Needs a loaded ad. The completion event is tracked whether or not a listener is set.
     */
    public final void onVideoComplete(MBridgeIds ids) {
        com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener = this.ad.adListener;
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
    }

    /**
     * The SDK's failure message reaches the load listener unchanged, with code -1.
     */
    public final void onVideoLoadFail(MBridgeIds ids, String message) {
        ids.getPlacementId();
        if (!this.silent) {
            Solrelix.AdEventReporter.reportLoadFail(this.request, "mtg", message);
        }
        com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onError(-1, message);
        }
    }
}
