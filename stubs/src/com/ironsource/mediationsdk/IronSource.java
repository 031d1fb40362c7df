/** Stand-in for the ironSource (LevelPlay) SDK (cannot be had here): activity lifecycle notices, only logged. */
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {
        System.out.println("[ironsource stand-in] onResume " + activity);
    }

    public static void onPause(Activity activity) {
        System.out.println("[ironsource stand-in] onPause " + activity);
    }
}
