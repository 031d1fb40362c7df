/*
 * Builds a JSON object holding the device's manufacturer, model and Android SDK level plus the
 * activity's package name, and returns its text; if anything throws, including a null activity, it
 * returns null instead.
 */
package com.synetra.ballking.core;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

/**
 * 设备状态采集，结果作为配置请求的 data 发送
 */
public final class BallKingDeviceManager {

    private BallKingDeviceManager() {
    }

    public static String collectDeviceStatus(Activity activity) {
        try {
            JSONObject status = new JSONObject();
            status.put("manufacturer", Build.MANUFACTURER);
            status.put("model", Build.MODEL);
            status.put("sdk_int", Build.VERSION.SDK_INT);
            status.put("package", activity.getPackageName());
            return status.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
