/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): the configuration handed to onInitSuccess (no members used). */
package com.unity3d.mediation;

public class LevelPlayConfiguration {
    LevelPlayConfiguration() {
    }
}
