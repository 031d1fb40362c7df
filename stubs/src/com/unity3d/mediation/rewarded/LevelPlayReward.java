/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): the reward handed to onAdRewarded (no members used). */
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
    LevelPlayReward() {
    }
}
