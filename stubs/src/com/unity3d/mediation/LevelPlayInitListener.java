/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): init result callbacks. */
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);

    void onInitFailed(LevelPlayInitError error);
}
