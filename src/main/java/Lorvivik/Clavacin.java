package Lorvivik;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Listener for MBridge bidding interstitial ads that reports load, show, click, close and reward events.
 */
public final class Clavacin implements NewInterstitialListener {
    public final BidResponsed Splashers;
    public final MBBidNewInterstitialHandler Solrelix_3;
    public final com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener Bratevel;
    public final Bratevel.UnionAdSlot Ellerix;
    public final boolean Calvario;
    /**
     * Assigned only in onResourceLoadSuccess when ids are present; callbacks that use it assume a
     * load has succeeded.
     */
    public Bratevel.AdHolder Lorvivik;
    public final String Draleza_3;
    /**
     * Show time in milliseconds, set in onAdShow and used in onAdClose to measure display time.
     */
    public long Centered;

    public Clavacin(
            Chelation listener,
            Bratevel.UnionAdSlot request,
            MBBidNewInterstitialHandler handler,
            BidResponsed bidResponse
    ) {
        this.Bratevel = listener;
        this.Calvario = true;
        this.Ellerix = request;
        this.Solrelix_3 = handler;
        this.Draleza_3 = "";
        this.Splashers = bidResponse;
    }

    @Override
    public final void onAdClicked(MBridgeIds mBridgeIds) {
        if (this.Lorvivik.adListener != null) {
            this.Lorvivik.adListener.onAdVideoBarClick();
        }

        Solrelix.EventTracker.trackEvent(
                "ProactiveParticipateTechniqueDemonstrate",
                Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo)
        );
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        try {
            if (this.Lorvivik.adListener != null) {
                this.Lorvivik.adListener.onAdClose();
            }

            Solrelix.EventTracker.trackEvent(
                    "ProactiveConcludeLevelSegment",
                    Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo)
            );

            // Display time is close time minus show time, e.g. shown at 10000 and closed at 25000
            // gives 15000 ms.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.Centered, this.Lorvivik.adInfo);
            Draleza.AdLoader.storeIds(0L, this.Lorvivik.adInfo);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (this.Lorvivik.adListener != null) {
            // The reward event is reported only for a complete view, but onRewardVerify is called
            // in both cases.
            this.Lorvivik.adListener.onRewardVerify(rewardInfo.isCompleteView(), 0, "");
            if (rewardInfo.isCompleteView()) {
                Solrelix.EventTracker.trackEvent(
                        "ProactiveIncentiveDistributeAward",
                        Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo)
                );
            }
        }
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        this.Centered = System.currentTimeMillis();
        if (this.Lorvivik != null && this.Lorvivik.adListener != null) {
            this.Lorvivik.adListener.onAdShow();
        }

        Bratevel.AdInfo info = this.Lorvivik.adInfo;
        if (info != null) {
            // Cache time is taken at show time, so it covers the wait between load and show.
            info.cacheTime = this.Lorvivik.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.Lorvivik.adInfo);
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds mBridgeIds, String error) {
        mBridgeIds.getPlacementId();
        if (!this.Calvario) {
            Solrelix.AdEventReporter.reportLoadFail(this.Ellerix, "mtg", error);
        }

        if (this.Bratevel != null) {
            // Sent with code -1; Chelation ignores errors, so this load then yields no ad.
            this.Bratevel.onError(-1, error);
        }

    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        if (mBridgeIds == null) {

            if (this.Bratevel != null) {
                this.Bratevel.onError(-1, "fetch MTG bidding reward ad failed");
            }

            if (!this.Calvario) {
                Solrelix.AdEventReporter.reportLoadError(this.Ellerix.slotId, "mtg", 60008, "");
            }

        } else {
            Bratevel.UnionAdSlot request = this.Ellerix;
            Bratevel.AdInfo info = new Bratevel.AdInfo(request.slotId, request.placementId);
            info.source = "mtg";
            info.Ellerix = 3;
            info.dspName = "mtg";
            info.networkPlacement = this.Ellerix.unitId;
            info.extra = this.Draleza_3;

            try {
                // Trichuris keeps the raw bid price. Flaunche rounds it to two decimals, e.g.
                // "1.2345" gives 1.23. The comma is swapped because String.format uses the default
                // locale, which may write "1,23". If parsing fails, both keep their previous
                // values.
                info.rawPrice = Double.parseDouble(this.Splashers.getPrice());
                info.cpm = Double.parseDouble(String.format("%.2f", Float.parseFloat(this.Splashers.getPrice())).replace(",", "."));
            } catch (Exception ignored) {
            }

            info.wfSwitch = this.Ellerix.wfSwitch;
            info.creativeId = this.Solrelix_3.getRequestId();
            info.wfSort = this.Ellerix.wfSort;
            info.validTime = this.Ellerix.validTime;
            // Elapsed times run from the timestamps set just before the load request.
            info.loadDuration = System.currentTimeMillis() - this.Ellerix.loadStartTime;
            info.requestDuration = System.currentTimeMillis() - this.Ellerix.requestTime;
            info.Aldosteronism = 0;
            info.networkPlacement = this.Ellerix.unitId;
            info.unitId = this.Ellerix.placementId;
            this.Lorvivik = new Bratevel.AdHolder(this.Solrelix_3, this.Splashers, info);
            // Reported with the elapsed times, which are then zeroed so later reports from the
            // same info don't repeat them.
            Solrelix.AdEventReporter.reportLoadSuccess(info);
            info.loadDuration = 0L;
            info.requestDuration = 0L;
            if (!this.Calvario) {
                Solrelix.AdEventReporter.reportReady(info);
            }

            if (this.Bratevel != null) {
                this.Bratevel.onLoad(this.Lorvivik);
            }

        }
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String error) {
        if (this.Lorvivik != null && this.Lorvivik.adListener != null) {
            this.Lorvivik.adListener.onVideoError(0, error);
        }

    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        if (this.Lorvivik.adListener != null) {
            this.Lorvivik.adListener.onVideoComplete();
        }

        Solrelix.EventTracker.trackEvent(
                "ProactiveConcludedFinalPhase",
                Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik.adInfo)
        );
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }
}
