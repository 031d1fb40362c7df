/*
 * Relays the events of one MTG new-interstitial ad, started by MintegralLoadTask, to the app and
 * to the reporting helpers. onResourceLoadSuccess turns the slot config into a Bratevel.AdInfo,
 * wraps it with the handler in a Bratevel.AdHolder kept in ad, and hands that holder to the
 * loader's delegate. A failure either advances the loader's waterfall chain or reports an error to
 * the delegate. The show, click, reward, complete and close callbacks read ad, so they depend on a
 * successful load before them. showTimeMillis links onAdShow to the duration reported in
 * onAdClose.
 */
package Lorvivik;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class MintegralInterstitialListener implements NewInterstitialListener {
    /**
     * Null until onResourceLoadSuccess runs with non-null ids.
     */
    public Bratevel.AdHolder ad;
    /**
     * Provides the preload flag, the optional waterfall chain and the delegate whose inner
     * listener receives onLoad or onError.
     */
    public final Bratevel.AdLoadCallback loader;
    /**
     * Its request id becomes the creativeId, and it is wrapped in the holder on success.
     */
    public final MBNewInterstitialHandler inviteHandler;
    public final Bratevel.UnionAdSlot config;
    /**
     * Set in onAdShow. onAdClose subtracts it from the close time to get the show duration.
     */
    public long showTimeMillis;

    public MintegralInterstitialListener(Bratevel.UnionAdSlot config, Bratevel.AdLoadCallback loader, MBNewInterstitialHandler handler) {
        this.loader = loader;
        this.inviteHandler = handler;
        this.config = config.clone();
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdClicked(MBridgeIds ids) {
        // Needs a loaded ad. The click event is tracked even when no interaction listener is set.
        UnionRewardAdInteractionListener listener = this.ad.adListener;
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdClose(MBridgeIds ids, RewardInfo info) {
        // All close steps share one try, so a null ad skips every report silently. The reward
        // callback is handled in onAdCloseWithNIReward, not here.
        try {
            UnionRewardAdInteractionListener listener = this.ad.adListener;
            if (listener != null) {
                listener.onAdClose();
            }
            Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.showTimeMillis, this.ad.adInfo);
            Draleza.AdLoader.storeIds(0L, this.ad.adInfo);
        } catch (Exception unused) {
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info) {
        // The reward callback gets amount 0 and an empty name. The award event needs both a
        // listener and a complete view.
        UnionRewardAdInteractionListener listener = this.ad.adListener;
        if (listener != null) {
            listener.onRewardVerify(info.isCompleteView(), 0, "");
            if (info.isCompleteView()) {
                Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
            }
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdShow(MBridgeIds ids) {
        // Starts the show-duration clock that onAdClose reads.
        this.showTimeMillis = System.currentTimeMillis();
        Bratevel.AdHolder currentAd = this.ad;
        if (currentAd != null && currentAd.adListener != null) {
            this.ad.adListener.onAdShow();
        }
        Bratevel.AdHolder shownAd = this.ad;
        // The cache time is copied in before the impression report, so that report carries it.
        Bratevel.AdInfo adInfo = shownAd.adInfo;
        if (adInfo != null) {
            adInfo.cacheTime = shownAd.getCacheTime();
        }
        Solrelix.AdEventReporter.reportImpression(this.ad.adInfo);
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onEndcardShow(MBridgeIds ids) {
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onLoadCampaignSuccess(MBridgeIds ids) {
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onResourceLoadFail(MBridgeIds ids, String message) {
        ids.getPlacementId();
        // loader.preload set means failures are not logged.
        if (!this.loader.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.config, "mtg", message);
        }
        Bratevel.AdLoadCallback currentLoader = this.loader;
        Centered.AdLoadChain waterfall = currentLoader.chain;
        // With a waterfall, the failure is passed on as "mtg" unless waterfall.isFinished() returns
        // true. Without one, the load callback gets error 60008.
        if (waterfall != null) {
            if (!waterfall.isFinished()) {
                this.loader.chain.loadNext("mtg");
                return;
            }
            return;
        }
        // Only the delegate's inner listener hears the error. Nothing is delivered when the
        // delegate is null.
        Bratevel.ForwardingRewardVideoAdListener callback = currentLoader.delegate;
        if (callback != null) {
            callback.listener.onError(60008, message);
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onResourceLoadSuccess(MBridgeIds ids) {
        // A null ids counts as a failed load. It follows the same chain or delegate path as
        // onResourceLoadFail, but gives the delegate -1 instead of 60008, then logs 60008 unless
        // preloading.
        if (ids == null) {
            Bratevel.AdLoadCallback currentLoader = this.loader;
            Centered.AdLoadChain waterfall = currentLoader.chain;
            if (waterfall != null) {
                if (!waterfall.isFinished()) {
                    this.loader.chain.loadNext("mtg");
                }
            } else {
                Bratevel.ForwardingRewardVideoAdListener callback = currentLoader.delegate;
                if (callback != null) {
                    callback.listener.onError(-1, "fetch MTG reward ad failed");
                }
            }
            if (!this.loader.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.config.slotId, "mtg", 60008, "");
                return;
            }
            return;
        }
        // Unlike the bid listener, cpm here comes from the config rather than from a bid price,
        // and rawPrice and extra are left unset.
        Bratevel.AdInfo adInfo = new Bratevel.AdInfo(this.config.slotId, this.config.placementId);
        adInfo.source = "mtg";
        adInfo.dspName = "mtg";
        adInfo.creativeId = this.inviteHandler.getRequestId();
        adInfo.validTime = this.config.validTime;
        // Elapsed times since the config timestamps. A loadStartTime value taken 1200 ms ago gives
        // 1200.
        adInfo.loadDuration = System.currentTimeMillis() - this.config.loadStartTime;
        adInfo.requestDuration = System.currentTimeMillis() - this.config.requestTime;
        adInfo.Ellerix = 3;
        adInfo.Aldosteronism = 0;
        adInfo.wfSort = this.config.wfSort;
        adInfo.networkPlacement = this.config.unitId;
        adInfo.wfSwitch = this.config.wfSwitch;
        adInfo.cpm = this.config.cpm;
        adInfo.unitId = this.config.placementId;
        this.ad = new Bratevel.AdHolder(this.inviteHandler, adInfo);
        Solrelix.AdEventReporter.reportLoadSuccess(adInfo);
        // The durations are cleared after the success report, so reportReady and any later use of
        // this AdInfo carry 0.
        adInfo.loadDuration = 0L;
        adInfo.requestDuration = 0L;
        if (!this.loader.preload) {
            Solrelix.AdEventReporter.reportReady(adInfo);
        }
        // Success reaches only the delegate. The waterfall chain is not called on this path.
        Bratevel.ForwardingRewardVideoAdListener loadCallback = this.loader.delegate;
        if (loadCallback != null) {
            loadCallback.listener.onLoad(this.ad);
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onShowFail(MBridgeIds ids, String message) {
        Bratevel.AdHolder currentAd = this.ad;
        if (currentAd != null && currentAd.adListener != null) {
            this.ad.adListener.onVideoError(0, message);
        }
        // A show failure is also logged through reportLoadError with code 0, using the config's
        // source.
        Solrelix.AdEventReporter.reportLoadError(this.config.slotId, this.config.source, 0, message);
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onVideoComplete(MBridgeIds ids) {
        // Needs a loaded ad. The completion event is tracked whether or not a listener is set.
        UnionRewardAdInteractionListener listener = this.ad.adListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(this.ad.adInfo));
    }
}
