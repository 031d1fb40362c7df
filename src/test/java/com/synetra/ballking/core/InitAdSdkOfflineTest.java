/*
 * Starts ads on a fresh install while no config server answers. A server is started and closed at
 * once, so its URL has nothing listening, and initAdSdk is pointed there. Every network must still
 * become ready and the placements must be non-empty. The "config" preference must stay empty, so
 * nothing is stored when the fetch fails.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.GameHost;
import stubs.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class InitAdSdkOfflineTest {

    @Test
    public void firstStartWithoutServerReadsTheConfigAsset() throws Exception {
        AdConfigServer gone = new AdConfigServer("stubs/ad-config.json");
        String url = gone.url("");
        gone.close();
        GameHost.activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AdUtils.initAdSdk(GameHost.activity, url + AdConfigServer.CONFIG_PATH, url + AdConfigServer.CONTROL_PATH,
                "max-sdk-key", "dev-1", "ad-1", "ID", true);
        // runUntil gives up after 15 s of real time without failing, so a network that never
        // starts is caught by the assertion on the next line.
        GameHost.runUntil(InitAdSdkTest::allNetworksReady);
        assertEquals(true, InitAdSdkTest.allNetworksReady());
        assertFalse(Calvario.AdManagerHolder.instance.getConfig().result.data.sdkPlacements.isEmpty());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("config", ""));
    }
}
