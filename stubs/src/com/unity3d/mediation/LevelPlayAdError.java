/** Stand-in for the Unity LevelPlay (ironSource) mediation SDK (cannot be had here): a load/show error. */
package com.unity3d.mediation;

public class LevelPlayAdError {
    private final int errorCode;
    private final String errorMessage;

    /** Public only so the ad classes in the sub-packages can make one. */
    public LevelPlayAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
