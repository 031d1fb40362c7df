package Ellerix;

import android.os.Build;

public abstract class Lorvivik_2 {
    public static String Centered;

    /**
     * Reads Build.MANUFACTURER on each call; the static field is not consulted.
     */
    public static String Centered() {
        return Build.MANUFACTURER;
    }
}
