/**
 * Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): rewarded ad
 * callbacks. The last four are default methods (implementors call them through super).
 */
package com.unity3d.mediation.rewarded;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public interface LevelPlayRewardedAdListener {
    void onAdLoaded(LevelPlayAdInfo info);

    void onAdLoadFailed(LevelPlayAdError error);

    void onAdDisplayed(LevelPlayAdInfo info);

    void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo info);

    default void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    default void onAdClicked(LevelPlayAdInfo info) {
    }

    default void onAdClosed(LevelPlayAdInfo info) {
    }

    default void onAdInfoChanged(LevelPlayAdInfo info) {
    }
}
