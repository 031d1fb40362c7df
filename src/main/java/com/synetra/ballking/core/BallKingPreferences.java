/*
 * Reads and writes strings in one private SharedPreferences file; writes use apply, so the disk
 * write is asynchronous while later reads in the same process already see the new value.
 */
package com.synetra.ballking.core;

import android.content.Context;

/**
 * 游戏侧的 SharedPreferences 读写工具
 */
public final class BallKingPreferences {
    private static final String PREFS_NAME = "ballking_prefs";

    private BallKingPreferences() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
