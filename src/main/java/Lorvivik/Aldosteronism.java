package Lorvivik;

import android.text.TextUtils;

import Draleza.Dynamitical;
import Bratevel.Atenist;
import Bratevel.Centered_2;
import Bratevel.Flaunche;
import Bratevel.Lorvivik_2;
import Bratevel.Mekhitarist;

import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

/**
 * Bridges LevelPlay rewarded-ad events to the holder's listener and reporting; each event's work
 * is posted through Oxybenzaldehyde.Lorvivik rather than run inline on the SDK callback.
 */
public final class Aldosteronism implements LevelPlayRewardedAdListener {
    public final Mekhitarist rewardHolder;
    public final Atenist loadParams;
    public final LevelPlayRewardedAd rewardedAd;
    public final Lorvivik_2 callbacks;
    /**
     * Set on display and read on close; if close arrives without a display it is still 0, so the
     * duration becomes the raw current time.
     */
    public long startTime;

    public Aldosteronism(Mekhitarist rewardHolder,
                       Atenist loadParams,
                       LevelPlayRewardedAd rewardedAd,
                       Lorvivik_2 callbacks) {
        this.rewardHolder = rewardHolder;
        this.loadParams = loadParams;
        this.rewardedAd = rewardedAd;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        String TAG = loadParams.Solrelix;
        // A load with an empty ad-unit ID and zero revenue is ignored, so no load callback fires
        // at all.
        if (levelPlayAdInfo != null &&
                (!TextUtils.isEmpty(levelPlayAdInfo.getAdUnitId()) || levelPlayAdInfo.getRevenue() != 0)) {
            Atenist loadParams1 = loadParams;
            // A null loadParams also skips the load report.
            if (loadParams1 != null) {
                Mekhitarist mekhitarist = rewardHolder;
                LevelPlayRewardedAd levelPlayRewardedAd = rewardedAd;
                Lorvivik_2 lorvivik2 = callbacks;
                Oxybenzaldehyde.Lorvivik.post(() -> reportLoaded(mekhitarist, levelPlayRewardedAd, levelPlayAdInfo, loadParams1, lorvivik2));
            }
        }
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
        // These reads are discarded; the posted task reads the code and message again.
        levelPlayAdError.getErrorCode();
        levelPlayAdError.getErrorMessage();
        Atenist loadParams1 = loadParams;
        Lorvivik_2 lorvivik2 = callbacks;
        Oxybenzaldehyde.Lorvivik.post(() -> reportLoadFailed(loadParams1, levelPlayAdError, lorvivik2));
    }

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
        Atenist loadParams1 = loadParams;
        String TAG = loadParams1.Solrelix;
        Mekhitarist mekhitarist = rewardHolder;
        Oxybenzaldehyde.Lorvivik.post(() -> reportDisplayed(mekhitarist, levelPlayAdInfo, loadParams1));
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
        // The interface's default handling runs before the holder is notified.
        LevelPlayRewardedAdListener.super.onAdDisplayFailed(levelPlayAdError, levelPlayAdInfo);
        Mekhitarist mekhitarist = rewardHolder;
        Atenist loadParams1 = loadParams;
        Oxybenzaldehyde.Lorvivik.post(() -> reportDisplayFailed(mekhitarist, levelPlayAdError, loadParams1));
    }

    @Override
    public final void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayRewardedAdListener.super.onAdClicked(levelPlayAdInfo);
        Mekhitarist mekhitarist = rewardHolder;
        Oxybenzaldehyde.Lorvivik.post(() -> reportClick(mekhitarist));
    }

    @Override
    public final void onAdRewarded(LevelPlayReward levelPlayReward, LevelPlayAdInfo levelPlayAdInfo) {
        Mekhitarist mekhitarist = rewardHolder;
        Oxybenzaldehyde.Lorvivik.post(() -> reportReward(mekhitarist));
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo levelPlayAdInfo) {
        String TAG = loadParams.Solrelix;
        LevelPlayRewardedAdListener.super.onAdClosed(levelPlayAdInfo);
        Mekhitarist mekhitarist = rewardHolder;
        Oxybenzaldehyde.Lorvivik.post(() -> reportClose(mekhitarist));
    }

    @Override
    public final void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayRewardedAdListener.super.onAdInfoChanged(levelPlayAdInfo);
        String TAG = loadParams.Solrelix;
    }

    public static void reportLoaded(Mekhitarist mekhitarist,
                                     LevelPlayRewardedAd levelPlayRewardedAd,
                                     LevelPlayAdInfo levelPlayAdInfo,
                                     Atenist loadParams,
                                     Lorvivik_2 callbacks) {
        try {
            mekhitarist.Splashers = levelPlayRewardedAd;
            Centered_2 creative = Oxybenzaldehyde.Centered(null, levelPlayAdInfo, loadParams);
            // Elapsed milliseconds since the load-request timestamps; a Splashers value taken
            // 1,200 ms ago gives 1200.
            creative.Roaching = System.currentTimeMillis() - loadParams.Splashers;
            creative.Aurir = System.currentTimeMillis() - loadParams.Dynamitical;
            mekhitarist.Centered = creative;
            // The load is reported only when a load callback is registered; the elapsed values are
            // then zeroed so the second report, skipped when Bratevel is set, carries 0.
            if (callbacks.Centered != null) {
                Solrelix.Lorvivik_2.Centered(creative);
                creative.Roaching = 0;
                creative.Aurir = 0;
                if (!callbacks.Bratevel) {
                    Solrelix.Lorvivik_2.Calvario(creative);
                }
            }
            Flaunche flaunche = callbacks.Centered;
            if (flaunche != null) {
                flaunche.Centered.onLoad(mekhitarist);
            }
        } catch (Exception e) {
        }
    }

    public static void reportLoadFailed(Atenist loadParams,
                                         LevelPlayAdError levelPlayAdError,
                                         Lorvivik_2 callbacks) {
        try {
            Solrelix.Lorvivik_2.Centered(loadParams.Centered, loadParams.Calvario,
                    levelPlayAdError.getErrorCode(), levelPlayAdError.getErrorMessage());
            Flaunche flaunche = callbacks.Centered;
            if (flaunche != null) {
                // Load failures reach the caller as code 60007 with "code:message" text.
                flaunche.Centered.onError(60007,
                        levelPlayAdError.getErrorCode() + ":" + levelPlayAdError.getErrorMessage());
            }
        } catch (Exception e) {
        }
    }

    public final void reportDisplayed(Mekhitarist mekhitarist,
                                 LevelPlayAdInfo levelPlayAdInfo,
                                 Atenist loadParams) {
        try {
            Centered_2 adInfo = Oxybenzaldehyde.Centered(mekhitarist, levelPlayAdInfo, loadParams);
            if (mekhitarist != null) {
                mekhitarist.Centered = adInfo;
            }
            // Display start time, used by reportClose to compute how long the ad was shown.
            this.startTime = System.currentTimeMillis();
            Solrelix.Lorvivik_2.Lorvivik(adInfo);
            if (mekhitarist != null) {
                UnionRewardAdInteractionListener adInteractionListener = mekhitarist.Flaunche;
                if (adInteractionListener != null) {
                    adInteractionListener.onAdShow();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void reportDisplayFailed(Mekhitarist mekhitarist,
                                            LevelPlayAdError levelPlayAdError,
                                            Atenist loadParams) {
        try {
            if (mekhitarist != null) {
                UnionRewardAdInteractionListener adInteractionListener = mekhitarist.Flaunche;
                if (adInteractionListener != null) {
                    adInteractionListener.onVideoError(levelPlayAdError.getErrorCode(), levelPlayAdError.getErrorMessage());
                }
            }
            // Display failures are reported under "lvp" with 60007 and the text in "message:code"
            // order, the reverse of load failures.
            Solrelix.Lorvivik_2.Centered(loadParams.Centered, "lvp", 60007,
                    levelPlayAdError.getErrorMessage() + ":" + levelPlayAdError.getErrorCode());
        } catch (Exception e) {
        }
    }

    public static void reportClick(Mekhitarist mekhitarist) {
        try {
            if (mekhitarist != null) {
                UnionRewardAdInteractionListener adInteractionListener = mekhitarist.Flaunche;
                if (adInteractionListener != null) {
                    adInteractionListener.onAdVideoBarClick();
                }
            }
            Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate",
                    Solrelix.Lorvivik_2.Bratevel(mekhitarist.Centered));
        } catch (Exception e) {
        }
    }

    public static void reportReward(Mekhitarist mekhitarist) {
        try {
            if (mekhitarist != null) {
                UnionRewardAdInteractionListener adInteractionListener = mekhitarist.Flaunche;
                if (adInteractionListener != null) {
                    // Every reward is reported as verified with amount 0 and an empty name.
                    adInteractionListener.onRewardVerify(true, 0, "");
                    // This event is sent only when a listener is attached.
                    Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward",
                            Solrelix.Lorvivik_2.Bratevel(mekhitarist.Centered));
                }
            }
        } catch (Exception e) {
        }
    }

    public final void reportClose(Mekhitarist mekhitarist) {
        try {
            if (mekhitarist != null) {
                UnionRewardAdInteractionListener adInteractionListener = mekhitarist.Flaunche;
                if (adInteractionListener != null) {
                    // onVideoComplete always precedes onAdClose, whether or not a reward was
                    // granted.
                    adInteractionListener.onVideoComplete();
                    mekhitarist.Flaunche.onAdClose();
                    Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase",
                            Solrelix.Lorvivik_2.Bratevel(mekhitarist.Centered));
                    Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment",
                            Solrelix.Lorvivik_2.Bratevel(mekhitarist.Centered));
                }
            }
            Centered_2 point = mekhitarist.Centered;
            // Shown duration: close time minus startTime; a display at 10,000 and a close at
            // 40,000 gives 30,000 ms.
            Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - this.startTime, point);
            Dynamitical.Centered(500L, mekhitarist.Centered);
        } catch (Exception e) {
        }
    }
}
