/*
 * Checks a first initAdSdk run made through GameHost.init. It verifies what is written to the
 * package-named SharedPreferences, the first placement's slot id, that every network is ready,
 * that an app_launch event reached Unity, and that slot 11001 is cached. The other init tests
 * share forgetNetworks and allNetworksReady: one resets the six static readiness flags and the
 * other polls them.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class InitAdSdkTest {

    private static SharedPreferences adPrefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    static void forgetNetworks() {
        Lorvivik.PangleHelper.initialized = false;
        Lorvivik.PagmSdkState.initialized = false;
        Lorvivik.BigoHelper.enabled = false;
        Lorvivik.MintegralHelper.initialized = false;
        Lorvivik.AdInfoFactory.ready = false;
        Lorvivik.KwaiHelper.initialized = false;
    }

    static boolean allNetworksReady() {
        return Lorvivik.PangleHelper.initialized && Lorvivik.PagmSdkState.initialized && Lorvivik.BigoHelper.enabled
                && Lorvivik.MintegralHelper.initialized && Lorvivik.AdInfoFactory.ready && Lorvivik.KwaiHelper.initialized;
    }

    @Test
    public void initAdSdkFetchesConfigInitialisesNetworksAndPreloads() throws Exception {
        GameHost.init("stubs/ad-config.json");

        assertTrue(adPrefs().getString("config", "").length() > 0);
        assertTrue(adPrefs().getString("cache", "").contains("pgl-app"));
        assertEquals("false", adPrefs().getString("fb_config", ""));
        assertEquals(2, Lorvivik.FbConfigRequest.fbAdLimit);
        assertEquals(11001L, (long) ((Bratevel.SdkPlacement) Calvario.AdManagerHolder.instance.getConfig().result.data.sdkPlacements.get(0)).slotId);
        assertTrue(allNetworksReady());
        JSONObject launch = null;
        // Scanning under the list's lock, as GameHost.step also does, keeps the list from changing
        // mid-scan.
        synchronized (UnityPlayer.received) {
            for (String message : UnityPlayer.received) {
                // If several app_launch messages arrived, the last one is kept.
                if (new JSONObject(message).getString("eventName").equals("app_launch")) launch = new JSONObject(message);
            }
        }
        assertNotNull(launch);
        // GameHost acknowledges each event by its msgId, so the message must carry one; retryCount
        // must still be 0.
        assertEquals(0, launch.getInt("retryCount"));
        assertTrue(launch.has("eventId") && launch.has("msgId"));
        assertTrue(com.pririmex.lorvivik.AdTool.getAdTool().isCacheReady(11001));
    }
}
