/*
 * Shows one reward ad per placement across every network and format, and checks each run's
 * callbacks. The first call must be open, the close data must name the expected source, and a
 * finish must come second exactly when one is expected. Each case row holds the placement, the
 * expected source, and a non-empty third cell when a finish is expected.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardAdNetworksTest {

    @Test
    public void everyNetworkAndFormatLoadsAndShowsThroughItsListeners() throws Exception {
        GameHost.init("stubs/ad-config.json");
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
            assertEquals(c[0] + " " + calls, c[1], ShowRewardAdTest.closeData(calls).getString("source"));
            assertEquals(c[0] + " " + calls, !c[2].isEmpty(), calls.get(1).startsWith("finish"));
        }
        // On a device whose locale writes a decimal comma, Pangle gives the price as "2,2".
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY the price 2.2 is written "2,2"; the close data must still hold the
        // number 2.2. The finally puts the default locale back so later code is unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.2, ShowRewardAdTest.closeData(GameHost.showRewardAd("11301")).getDouble("cpm"), 1e-9);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
