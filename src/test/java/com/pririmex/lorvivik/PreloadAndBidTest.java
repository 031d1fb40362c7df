/*
 * Exercises AdTool end to end against the stub config. Preloading fills the reward and bid caches
 * for placement 11001, and showing plays the higher-priced ad and then refills it. preloadVideoAd
 * reloads cleared placements, and an empty waterfall price doesn't stop a preload. destroyNativeAd
 * clears the MAX native ads tracked after a show, and preInit makes the activity holder track the
 * resumed Activity.
 */
package com.pririmex.lorvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class PreloadAndBidTest {

    /**
     * Checks both the waterfall cache and the bid cache, so a network counts as loaded whichever
     * list holds its ad; getOrDefault makes a placement with no list read as false.
     */
    private static boolean cached(long placement, String network) {
        for (java.util.Map<Long, List<UnionRewardVideoAd>> cache : List.<java.util.Map<Long, List<UnionRewardVideoAd>>>of(
                Calvario.AdCache.rewardLists, Calvario.AdCache.adLists)) {
            for (UnionRewardVideoAd ad : cache.getOrDefault(placement, List.of())) {
                if (network.equals(ad.source())) return true;
            }
        }
        return false;
    }

    @Test
    public void preloadedPlacementShowsTheHigherPricedAdThenRefills() throws Exception {
        // preInit comes before init, so the activity tracking tested in
        // preInitHoldsTheResumedActivity is in place when the host activity is created.
        AdTool.preInit(RuntimeEnvironment.getApplication());
        GameHost.init("stubs/ad-config.json");
        AdTool tool = AdTool.getAdTool();
        assertTrue(tool.isCacheReady(11001));
        assertTrue(cached(11001, "pgl") && cached(11001, "mtg"));

        // mtg (2.8) beats the cached pgl (2.5) and kw (2.0) ads, leaves the cache and is refilled.
        UnionRewardVideoAd bid = Calvario.AdCache.adLists.get(11001L).get(0);
        assertEquals("mtg", bid.source());
        List<String> calls = GameHost.showRewardAd("11001");
        String close = calls.get(calls.size() - 1);
        assertEquals("mtg", new JSONObject(close.substring("close ".length())).getString("source"));
        // The shown bid is the very object read above, so this checks that it was removed from
        // adLists, not merely that some matching ad remains.
        assertFalse(Calvario.AdCache.adLists.get(11001L).contains(bid));
        // The refill is asynchronous, so the host runs until an mtg ad is cached again in either
        // list.
        GameHost.runUntil(() -> cached(11001, "mtg"));
        assertTrue(cached(11001, "mtg"));

        // preloadVideoAd loads the listed placements the same way.
        Calvario.AdCache.rewardLists.remove(11001L);
        Calvario.AdCache.adLists.remove(11001L);
        assertFalse(tool.isCacheReady(11001));
        tool.preloadVideoAd(List.of(11001L));
        GameHost.runUntil(() -> tool.isCacheReady(11001));
        assertTrue(tool.isCacheReady(11001));
    }

    @Test
    public void waterfallEntryWithAnEmptyPriceDoesNotStopThePreload() throws Exception {
        JSONObject settings = new JSONObject(Files.readString(Paths.get("stubs/ad-config.json")));
        // Only the first source of the first wfList entry gets an empty mp; the changed settings
        // go to a temporary file that init loads instead of the stub.
        settings.getJSONObject("config").getJSONArray("wfList").getJSONObject(0).getJSONArray("so").getJSONObject(0).put("mp", "");
        File file = File.createTempFile("ad-config", ".json");
        Files.writeString(file.toPath(), settings.toString());
        // Clearing 11001's reward list first means the check below can pass only if this init
        // loads the ad again.
        Calvario.AdCache.rewardLists.remove(11001L);
        GameHost.init(file.getPath());
        // pgl, the entry without a price, is loaded as one priced 0
        assertTrue(cached(11001, "pgl"));
    }

    @Test
    public void destroyNativeAdDestroysTheTrackedNativeAds() throws Exception {
        GameHost.init("stubs/ad-config.json");
        GameHost.showRewardAd("12103");
        assertFalse(Lorvivik.MaxAdManager.loadedNativeAds.isEmpty());
        AdTool.getAdTool().destroyNativeAd();
        assertTrue(Lorvivik.MaxAdManager.loadedNativeAds.isEmpty());
    }

    @Test
    public void preInitHoldsTheResumedActivity() {
        AdTool.preInit(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, Draleza.ActivityHolder.INSTANCE.getActivity());
    }
}
