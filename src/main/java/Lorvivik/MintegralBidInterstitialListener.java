/*
 * Handles an MBridge bidding interstitial from resource load through show, reward, close and video
 * completion. A resource load with ids builds an AdInfo from the slot request and the bid
 * response, wraps the handler, bid and info into a new AdHolder in ad, reports success and calls
 * listener.onLoad. Null ids or a resource failure call listener.onError with code -1 instead. The
 * click, close, reward and completion callbacks read ad without creating it, so they need that
 * load first. showTime, set on show, is the start of the duration reported on close.
 */
package Lorvivik;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Listener for MBridge bidding interstitial ads that reports load, show, click, close and reward events.
 */
public final class MintegralBidInterstitialListener implements NewInterstitialListener {
    public final BidResponsed bidResponse;
    public final MBBidNewInterstitialHandler handler;
    public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener;
    public final Bratevel.UnionAdSlot request;
    public final boolean silent;
    /**
     * Null until onResourceLoadSuccess receives ids, which is the only place it is created.
     */
    public Bratevel.AdHolder ad;
    public final String extra;
    /**
     * Epoch milliseconds of the latest show, subtracted on close.
     */
    public long showTime;

    public MintegralBidInterstitialListener(
            MintegralBidLoadListener listener,
            Bratevel.UnionAdSlot request,
            MBBidNewInterstitialHandler handler,
            BidResponsed bidResponse
    ) {
        // The bid load listener is kept as the general video listener type and receives both
        // onLoad and onError.
        this.listener = listener;
        this.silent = true;
        this.request = request;
        this.handler = handler;
        this.extra = "";
        this.bidResponse = bidResponse;
    }

    @Override
    public final void onAdClicked(MBridgeIds mBridgeIds) {
        if (this.ad.adListener != null) {
            this.ad.adListener.onAdVideoBarClick();
        }

        Solrelix.EventTracker.trackEvent(
                "ProactiveParticipateTechniqueDemonstrate",
                Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo)
        );
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Any exception in the close steps, including from the listener, is swallowed, and the
        // steps after it are skipped.
        try {
            if (this.ad.adListener != null) {
                this.ad.adListener.onAdClose();
            }

            Solrelix.EventTracker.trackEvent(
                    "ProactiveConcludeLevelSegment",
                    Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo)
            );

            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.showTime, this.ad.adInfo);
            Draleza.AdLoader.storeIds(0L, this.ad.adInfo);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (this.ad.adListener != null) {
            // The complete-view flag becomes the verify result, and the award event is recorded
            // only for a complete view with a listener.
            this.ad.adListener.onRewardVerify(rewardInfo.isCompleteView(), 0, "");
            if (rewardInfo.isCompleteView()) {
                Solrelix.EventTracker.trackEvent(
                        "ProactiveIncentiveDistributeAward",
                        Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo)
                );
            }
        }
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        // Set before the null checks, so the close duration has a start even when no listener is
        // attached.
        this.showTime = System.currentTimeMillis();
        if (this.ad != null && this.ad.adListener != null) {
            this.ad.adListener.onAdShow();
        }

        // The holder's cache time is copied only when there is info to hold it.
        Bratevel.AdInfo info = this.ad.adInfo;
        if (info != null) {
            info.cacheTime = this.ad.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.ad.adInfo);
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds mBridgeIds, String error) {
        mBridgeIds.getPlacementId();
        if (!this.silent) {
            Solrelix.AdEventReporter.reportLoadFail(this.request, "mtg", error);
        }

        if (this.listener != null) {
            // Sent with code -1; MintegralBidLoadListener ignores errors, so this load then yields no ad.
            this.listener.onError(-1, error);
        }

    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        // Null ids count as a failed fetch, and no holder is created.
        if (mBridgeIds == null) {

            if (this.listener != null) {
                this.listener.onError(-1, "fetch MTG bidding reward ad failed");
            }

            if (!this.silent) {
                Solrelix.AdEventReporter.reportLoadError(this.request.slotId, "mtg", 60008, "");
            }

        } else {
            Bratevel.UnionAdSlot request = this.request;
            // Keyed by slot id and placement id; placementId also becomes unitId, and the
            // request's unitId becomes networkPlacement.
            Bratevel.AdInfo info = new Bratevel.AdInfo(request.slotId, request.placementId);
            info.source = "mtg";
            info.Ellerix = 3;
            info.dspName = "mtg";
            info.networkPlacement = this.request.unitId;
            info.extra = this.extra;

            try {
                // rawPrice keeps the raw bid price. cpm rounds it to two decimals, e.g.
                // "1.2345" gives 1.23. The comma is swapped because String.format uses the default
                // locale, which may write "1,23". If parsing fails, both keep their previous
                // values.
                info.rawPrice = Double.parseDouble(this.bidResponse.getPrice());
                info.cpm = Double.parseDouble(String.format("%.2f", Float.parseFloat(this.bidResponse.getPrice())).replace(",", "."));
            } catch (Exception ignored) {
            }

            info.wfSwitch = this.request.wfSwitch;
            // The handler's request id is stored as the creative id.
            info.creativeId = this.handler.getRequestId();
            info.wfSort = this.request.wfSort;
            info.validTime = this.request.validTime;
            info.loadDuration = System.currentTimeMillis() - this.request.loadStartTime;
            info.requestDuration = System.currentTimeMillis() - this.request.requestTime;
            info.Aldosteronism = 0;
            info.networkPlacement = this.request.unitId;
            info.unitId = this.request.placementId;
            // Created only here, so every later callback sees the holder for this load.
            this.ad = new Bratevel.AdHolder(this.handler, this.bidResponse, info);
            // The success report carries the measured durations; they are zeroed right after, so
            // later reports from this info show 0.
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            info.loadDuration = 0L;
            info.requestDuration = 0L;
            if (!this.silent) {
                Solrelix.AdEventReporter.reportReady(info);
            }

            if (this.listener != null) {
                // The listener gets the new holder only after the reports above.
                this.listener.onLoad(this.ad);
            }

        }
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String error) {
        if (this.ad != null && this.ad.adListener != null) {
            // Show failures are passed on with code 0 and no report of their own.
            this.ad.adListener.onVideoError(0, error);
        }

    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        // The completion event is recorded even without a listener, but needs a loaded ad.
        if (this.ad.adListener != null) {
            this.ad.adListener.onVideoComplete();
        }

        Solrelix.EventTracker.trackEvent(
                "ProactiveConcludedFinalPhase",
                Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo)
        );
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }
}
