/*
 * Reacts to LevelPlay rewarded-ad events for one slot, sharing an AdHolder with the code that
 * loads and shows the ad. Load events fill the holder's LevelPlay ad and AdInfo, report the
 * outcome and notify the AdLoadCallback delegate. Show events drive the holder's interaction
 * listener and event tracking. Display and close form a pair: reportDisplayed records startTime
 * and reportClose measures the shown duration from it, so a close must follow a display on the
 * same instance. Every report method catches and drops its exceptions, so a failure inside one
 * silently ends the rest of that method.
 */
package Lorvivik;

import android.text.TextUtils;

import Draleza.AdLoader;
import Bratevel.UnionAdSlot;
import Bratevel.AdInfo;
import Bratevel.ForwardingRewardVideoAdListener;
import Bratevel.AdLoadCallback;
import Bratevel.AdHolder;

import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

/**
 * Bridges LevelPlay rewarded-ad events to the holder's listener and reporting; each event's work
 * is posted through AdInfoFactory.mainHandler rather than run inline on the SDK callback.
 */
public final class RewardedAdCallback implements LevelPlayRewardedAdListener {
    public final AdHolder rewardHolder;
    public final UnionAdSlot loadParams;
    public final LevelPlayRewardedAd rewardedAd;
    public final AdLoadCallback callbacks;
    /**
     * Written by reportDisplayed and read by reportClose; it stays 0 until a display is handled.
     */
    public long startTime;

    public RewardedAdCallback(AdHolder rewardHolder,
                       UnionAdSlot loadParams,
                       LevelPlayRewardedAd rewardedAd,
                       AdLoadCallback callbacks) {
        this.rewardHolder = rewardHolder;
        this.loadParams = loadParams;
        this.rewardedAd = rewardedAd;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        String TAG = loadParams.unitId;
        // Events whose info has neither a non-empty ad unit ID nor a non-zero revenue are dropped
        // with no report or error callback, and so are those arriving with null loadParams.
        if (levelPlayAdInfo != null &&
                (!TextUtils.isEmpty(levelPlayAdInfo.getAdUnitId()) || levelPlayAdInfo.getRevenue() != 0)) {
            UnionAdSlot loadParams1 = loadParams;
            if (loadParams1 != null) {
                AdHolder adHolder = rewardHolder;
                LevelPlayRewardedAd levelPlayRewardedAd = rewardedAd;
                AdLoadCallback loadCallbacks = callbacks;
                // reportLoaded runs later on the handler's thread, using the values captured here.
                AdInfoFactory.mainHandler.post(() -> reportLoaded(adHolder, levelPlayRewardedAd, levelPlayAdInfo, loadParams1, loadCallbacks));
            }
        }
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
        levelPlayAdError.getErrorCode();
        levelPlayAdError.getErrorMessage();
        UnionAdSlot loadParams1 = loadParams;
        AdLoadCallback loadCallbacks = callbacks;
        // Unlike onAdLoaded there is no filter: every load failure is posted, reported and
        // forwarded.
        AdInfoFactory.mainHandler.post(() -> reportLoadFailed(loadParams1, levelPlayAdError, loadCallbacks));
    }

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
        UnionAdSlot loadParams1 = loadParams;
        String TAG = loadParams1.unitId;
        AdHolder adHolder = rewardHolder;
        AdInfoFactory.mainHandler.post(() -> reportDisplayed(adHolder, levelPlayAdInfo, loadParams1));
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayRewardedAdListener.super.onAdDisplayFailed(levelPlayAdError, levelPlayAdInfo);
        AdHolder adHolder = rewardHolder;
        UnionAdSlot loadParams1 = loadParams;
        AdInfoFactory.mainHandler.post(() -> reportDisplayFailed(adHolder, levelPlayAdError, loadParams1));
    }

    @Override
    public final void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayRewardedAdListener.super.onAdClicked(levelPlayAdInfo);
        AdHolder adHolder = rewardHolder;
        AdInfoFactory.mainHandler.post(() -> reportClick(adHolder));
    }

    @Override
    public final void onAdRewarded(LevelPlayReward levelPlayReward, LevelPlayAdInfo levelPlayAdInfo) {
        AdHolder adHolder = rewardHolder;
        AdInfoFactory.mainHandler.post(() -> reportReward(adHolder));
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo levelPlayAdInfo) {
        String TAG = loadParams.unitId;
        LevelPlayRewardedAdListener.super.onAdClosed(levelPlayAdInfo);
        AdHolder adHolder = rewardHolder;
        AdInfoFactory.mainHandler.post(() -> reportClose(adHolder));
    }

    @Override
    public final void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayRewardedAdListener.super.onAdInfoChanged(levelPlayAdInfo);
        String TAG = loadParams.unitId;
    }

    /**
     * Static, so the posted lambda needs no instance. It builds AdInfo with a null holder, unlike
     * reportDisplayed, and stores the LevelPlay ad and that AdInfo in the holder before any
     * report. An exception from create ends the method, and the delegate's onLoad is not called.
     */
    public static void reportLoaded(AdHolder adHolder,
                                     LevelPlayRewardedAd levelPlayRewardedAd,
                                     LevelPlayAdInfo levelPlayAdInfo,
                                     UnionAdSlot loadParams,
                                     AdLoadCallback callbacks) {
        try {
            adHolder.levelPlayRewardedAd = levelPlayRewardedAd;
            AdInfo creative = AdInfoFactory.create(null, levelPlayAdInfo, loadParams);
            // Elapsed milliseconds since the load-request timestamps; a loadStartTime value taken
            // 1,200 ms ago gives 1200.
            creative.loadDuration = System.currentTimeMillis() - loadParams.loadStartTime;
            creative.requestDuration = System.currentTimeMillis() - loadParams.requestTime;
            adHolder.adInfo = creative;
            // The load is reported only when a load callback is registered; the elapsed values are
            // then zeroed so the second report, skipped when preload is set, carries 0.
            if (callbacks.delegate != null) {
                Solrelix.AdEventReporter.reportLoadSuccess(creative);
                creative.loadDuration = 0;
                creative.requestDuration = 0;
                if (!callbacks.preload) {
                    Solrelix.AdEventReporter.reportReady(creative);
                }
            }
            ForwardingRewardVideoAdListener delegate = callbacks.delegate;
            if (delegate != null) {
                delegate.listener.onLoad(adHolder);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports the SDK's own code and message under the slot's source, while the delegate's
     * listener gets the fixed code 60007 and "code:message", e.g. code 509 with "No fill" gives
     * "509:No fill".
     */
    public static void reportLoadFailed(UnionAdSlot loadParams,
                                         LevelPlayAdError levelPlayAdError,
                                         AdLoadCallback callbacks) {
        try {
            Solrelix.AdEventReporter.reportLoadError(loadParams.slotId, loadParams.source,
                    levelPlayAdError.getErrorCode(), levelPlayAdError.getErrorMessage());
            ForwardingRewardVideoAdListener delegate = callbacks.delegate;
            if (delegate != null) {
                delegate.listener.onError(60007,
                        levelPlayAdError.getErrorCode() + ":" + levelPlayAdError.getErrorMessage());
            }
        } catch (Exception e) {
        }
    }

    /**
     * An instance method, unlike its static siblings, because it records startTime for
     * reportClose. A null holder is allowed: AdInfo is still built and the impression reported,
     * and only the holder update and onAdShow are skipped.
     */
    public final void reportDisplayed(AdHolder adHolder,
                                 LevelPlayAdInfo levelPlayAdInfo,
                                 UnionAdSlot loadParams) {
        try {
            AdInfo adInfo = AdInfoFactory.create(adHolder, levelPlayAdInfo, loadParams);
            if (adHolder != null) {
                adHolder.adInfo = adInfo;
            }
            // Taken just before the impression report, so the duration measured at close starts at
            // display.
            this.startTime = System.currentTimeMillis();
            Solrelix.AdEventReporter.reportImpression(adInfo);
            if (adHolder != null) {
                UnionRewardAdInteractionListener adInteractionListener = adHolder.adListener;
                if (adInteractionListener != null) {
                    adInteractionListener.onAdShow();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void reportDisplayFailed(AdHolder adHolder,
                                            LevelPlayAdError levelPlayAdError,
                                            UnionAdSlot loadParams) {
        try {
            if (adHolder != null) {
                UnionRewardAdInteractionListener adInteractionListener = adHolder.adListener;
                if (adInteractionListener != null) {
                    // The listener gets the SDK's raw error code, not the fixed one used in the
                    // report below.
                    adInteractionListener.onVideoError(levelPlayAdError.getErrorCode(), levelPlayAdError.getErrorMessage());
                }
            }
            // Sent as a load-error report under source "lvp", with message before code, e.g.
            // "Timeout:7", the reverse of reportLoadFailed's order.
            Solrelix.AdEventReporter.reportLoadError(loadParams.slotId, "lvp", 60007,
                    levelPlayAdError.getErrorMessage() + ":" + levelPlayAdError.getErrorCode());
        } catch (Exception e) {
        }
    }

    public static void reportClick(AdHolder adHolder) {
        try {
            if (adHolder != null) {
                UnionRewardAdInteractionListener adInteractionListener = adHolder.adListener;
                if (adInteractionListener != null) {
                    adInteractionListener.onAdVideoBarClick();
                }
            }
            // With a null holder the listener step is skipped but this line dereferences it, and
            // the exception is caught, so no click event is tracked.
            Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate",
                    Solrelix.AdEventReporter.buildAdInfoParams(adHolder.adInfo));
        } catch (Exception e) {
        }
    }

    public static void reportReward(AdHolder adHolder) {
        try {
            if (adHolder != null) {
                UnionRewardAdInteractionListener adInteractionListener = adHolder.adListener;
                if (adInteractionListener != null) {
                    // The reward is always passed with the fixed arguments true, 0 and an empty
                    // string, whatever the LevelPlayReward held.
                    adInteractionListener.onRewardVerify(true, 0, "");
                    // Tracked only when a listener is set, so a reward with no listener goes
                    // unrecorded.
                    Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward",
                            Solrelix.AdEventReporter.buildAdInfoParams(adHolder.adInfo));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An instance method because it reads the startTime that reportDisplayed wrote.
     */
    public final void reportClose(AdHolder adHolder) {
        try {
            if (adHolder != null) {
                UnionRewardAdInteractionListener adInteractionListener = adHolder.adListener;
                if (adInteractionListener != null) {
                    // onVideoComplete fires before onAdClose on every close, whether or not a
                    // reward event came first.
                    adInteractionListener.onVideoComplete();
                    adHolder.adListener.onAdClose();
                    Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase",
                            Solrelix.AdEventReporter.buildAdInfoParams(adHolder.adInfo));
                    Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment",
                            Solrelix.AdEventReporter.buildAdInfoParams(adHolder.adInfo));
                }
            }
            // Runs even without a listener; a null holder throws here, and the catch skips the
            // duration report and ID storage.
            AdInfo point = adHolder.adInfo;
            // Shown time in milliseconds, e.g. a display at 10,000 and a close at 25,000 give
            // 15000.
            Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.startTime, point);
            AdLoader.storeIds(500L, adHolder.adInfo);
        } catch (Exception e) {
        }
    }
}
