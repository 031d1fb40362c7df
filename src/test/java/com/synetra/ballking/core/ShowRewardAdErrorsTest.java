/*
 * Shows reward ads for placements that cannot play, and requires exactly one error callback for
 * each, carrying the message the game receives.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardAdErrorsTest {

    @Test
    public void errorsReachTheGame() throws Exception {
        GameHost.init("stubs/ad-config.json");
        assertEquals(List.of("error fetch max failed"), GameHost.showRewardAd("1999"));
        assertEquals(List.of("error not support: xx"), GameHost.showRewardAd("11801"));
        assertEquals(List.of("error 204:No Fill"), GameHost.showRewardAd("11901"));
        // listed without an SDK list: MAX, the fallback, has no unit for it
        assertEquals(List.of("error fetch max failed"), GameHost.showRewardAd("11902"));
        // Clearing the Kwai flag makes 11701 fail as an unstarted network; the finally restores it
        // because the flag is static, and later shows would see it.
        Lorvivik.KwaiHelper.initialized = false;
        try {
            assertEquals(List.of("error fetch kwai ad failed"), GameHost.showRewardAd("11701"));
        } finally {
            Lorvivik.KwaiHelper.initialized = true;
        }
    }
}
