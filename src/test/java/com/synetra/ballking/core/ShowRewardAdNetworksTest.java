package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardAdNetworksTest {

    @Before
    public void initOnce() throws Exception {
        if (GameHost.server == null) {
            GameHost.init("stubs/ad-config.json");
        }
    }

    private static JSONObject closeData(List<String> calls) throws Exception {
        String last = calls.get(calls.size() - 1);
        assertTrue(calls.toString(), last.startsWith("close "));
        return new JSONObject(last.substring("close ".length()));
    }

    @Test
    public void everyNetworkAndFormatLoadsAndShowsThroughItsListeners() throws Exception {
        String[][] cases = {
                {"16101", "mx", "finish"}, {"13101", "mx", "finish"}, {"12103", "mx", ""},
                {"11201", "pgl", ""}, {"16201", "pgl", ""}, {"11301", "pgm", ""}, {"16301", "pgm", ""},
                {"11401", "bigo", ""}, {"16401", "bigo", ""}, {"11501", "mtg", "finish"}, {"16501", "mtg", "finish"},
                {"11601", "lvp", "finish"}, {"16601", "lvp", "finish"}, {"11701", "kw", "finish"}, {"16701", "kw", "finish"},
                // weighted pick: pgl has weight 0 beside kw
                {"11011", "kw", "finish"}};
        for (String[] c : cases) {
            List<String> calls = GameHost.showRewardAd(c[0]);
            assertEquals(c[0] + " " + calls, "open ", calls.get(0));
            assertEquals(c[0] + " " + calls, c[1], closeData(calls).getString("source"));
            assertEquals(c[0] + " " + calls, !c[2].isEmpty(), calls.get(1).startsWith("finish"));
        }
    }
}
