/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): initialisation, reported as a success on the main looper. */
package com.unity3d.mediation;

import android.content.Context;

import stubs.AdNetworkStandIn;

public class LevelPlay {
    public enum AdFormat {
        REWARDED
    }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        if (listener != null) {
            AdNetworkStandIn.post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
        }
    }
}
