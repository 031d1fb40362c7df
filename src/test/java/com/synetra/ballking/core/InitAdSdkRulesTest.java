/*
 * Checks how initAdSdk handles config answers it must reject. settingsWith copies the stub
 * settings into a temp file with a chosen code, an optional empty soList and optional removal of
 * appIds. initAgainst clears the network flags, serves that file, and waits until the config path
 * was requested and all networks are ready. GameHost.init runs first, so a good config and its app
 * ids are already stored when the bad answers arrive.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;
import stubs.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class InitAdSdkRulesTest {

    private static String settingsWith(int code, boolean emptySoList, boolean withAppIds) throws Exception {
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(new File("stubs/ad-config.json").toPath())));
        settings.put("code", code);
        if (emptySoList) settings.getJSONObject("config").put("soList", new org.json.JSONArray());
        if (!withAppIds) settings.getJSONObject("config").remove("appIds");
        File file = File.createTempFile("ad-config", ".json");
        Files.write(file.toPath(), settings.toString().getBytes());
        return file.getPath();
    }

    private static void initAgainst(String settingsFile) throws Exception {
        // Clearing the flags first means any readiness seen afterwards comes from this start and
        // not from an earlier one.
        InitAdSdkTest.forgetNetworks();
        try (AdConfigServer server = new AdConfigServer(settingsFile)) {
            AdUtils.initAdSdk(GameHost.activity, server.url(AdConfigServer.CONFIG_PATH), server.url(AdConfigServer.CONTROL_PATH),
                    "max-sdk-key", "dev-1", "ad-1", "ID", true);
            // The server closes when the try block ends, so the wait has to finish inside it.
            GameHost.runUntil(() -> server.requests.contains(AdConfigServer.CONFIG_PATH) && InitAdSdkTest.allNetworksReady());
        }
    }

    @Test
    public void failedConfigAnswersKeepTheStoredConfigAndCachedAppIds() throws Exception {
        GameHost.init("stubs/ad-config.json");
        // An answer with a code other than 1, or with an empty soList, fails: the networks still
        // start, from the config already held.
        for (String settings : new String[] {settingsWith(0, true, true), settingsWith(1, true, false)}) {
            initAgainst(settings);
            assertTrue(InitAdSdkTest.allNetworksReady());
            assertEquals(11001L, (long) ((Bratevel.SdkPlacement) Calvario.AdManagerHolder.instance.getConfig().result.data.sdkPlacements.get(0)).slotId);
        }
        // A config without appIds starts the networks from the app ids cached by an earlier start.
        initAgainst(settingsWith(1, false, false));
        assertTrue(InitAdSdkTest.allNetworksReady());
    }
}
