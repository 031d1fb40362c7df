/*
 * Shows the MAX reward ad of placement 11101 and checks its callbacks: open comes first, then a
 * close whose JSON holds cpm 4.0, source mx, the slot id and the reward flag. The network test
 * also uses closeData.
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
public class ShowRewardAdTest {

    static JSONObject closeData(List<String> calls) throws Exception {
        String last = calls.get(calls.size() - 1);
        assertTrue(calls.toString(), last.startsWith("close "));
        // Each recorded call is its name, a space and its data, so the JSON starts right after
        // "close ".
        return new JSONObject(last.substring("close ".length()));
    }

    @Test
    public void maxRewardedAdOpensAndClosesWithItsPriceAndTheReward() throws Exception {
        GameHost.init("stubs/ad-config.json");
        List<String> calls = GameHost.showRewardAd("11101");
        assertEquals("open ", calls.get(0));
        JSONObject close = closeData(calls);
        assertEquals(4.0, close.getDouble("cpm"), 1e-9);
        assertEquals("mx", close.getString("source"));
        assertEquals(11101, close.getLong("currentSlotId"));
        assertTrue(close.getBoolean("isReward"));
    }
}
