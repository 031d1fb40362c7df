/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): the SDK object that initialises. */
package com.mbridge.msdk;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

import stubs.AdNetworkStandIn;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** Always succeeds; the listener hears it on the main looper. */
    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        System.out.println("[Mintegral stand-in] init appId=" + (config == null ? null : config.get("appId")));
        if (listener != null) {
            AdNetworkStandIn.post(listener::onInitSuccess);
        }
    }
}
