package Lorvivik;

public abstract class SdkState {
    public static boolean privacyAccepted;
}
