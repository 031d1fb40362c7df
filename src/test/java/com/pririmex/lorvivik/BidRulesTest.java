/*
 * Drives the bid, winner-selection, pruning, Mintegral bid and event-report helpers directly
 * against their shared static caches, using the stub config that GameHost loads once. Each test
 * uses its own placement ids (19001 to 19007, or 11001 and 16001 from the config), so entries that
 * one test leaves in the static maps don't affect another. Ads come from ad with a fixed 60000 ms
 * validTime, and win wraps an ad in the map form selectWinner takes.
 */
package com.pririmex.lorvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

/** The rules under preload and bid: the bid between caches, pruning and the bid load per ad type. */
@RunWith(RobolectricTestRunner.class)
public class BidRulesTest {

    /**
     * GameHost.server stays set after the first init, so the host and stub config are set up once
     * per process rather than once per test.
     */
    @Before
    public void initOnce() throws Exception {
        if (GameHost.server == null) {
            GameHost.init("stubs/ad-config.json");
        }
    }

    /**
     * Every ad has source xx and a unit name derived from its cpm; for example, cpm 9 gives
     * unit-9.0. Ads therefore differ only by placement, price and creation time.
     */
    private static Bratevel.AdHolder ad(long placement, double cpm) {
        Bratevel.AdHolder ad = new Bratevel.AdHolder("xx");
        ad.adInfo = new Bratevel.AdInfo(placement, "unit-" + cpm);
        ad.adInfo.cpm = cpm;
        ad.adInfo.source = "xx";
        ad.adInfo.validTime = 60000;
        return ad;
    }

    private static HashMap win(UnionRewardVideoAd ad) {
        HashMap map = new HashMap();
        map.put("win", ad);
        return map;
    }

    /**
     * With cached bids of 9 and 7 against a waterfall ad of 5, the top cached bid wins, the next
     * cached bid is the loss, and the winner gets wfSwitch 2. Dropping the runner-up to 4 puts it
     * below the waterfall ad, which becomes the loss instead. A lone cached 3 loses to the
     * waterfall 5, which wins with no loss entry.
     */
    @Test
    public void cachedBidsWinOnlyAboveTheWaterfallAd() {
        long slot = 19001;
        Bratevel.AdHolder best = ad(slot, 9), second = ad(slot, 7), waterfall = ad(slot, 5);
        Calvario.AdCache.adLists.put(slot, new ArrayList<>(List.of(best, second)));
        HashMap result = Calvario.AdBidder.bid(slot, waterfall);
        assertSame(best, result.get("win"));
        assertSame(second, result.get("loss"));
        assertEquals("2", best.adInfo.wfSwitch);

        // The ad is changed in place, and the cache still holds the same object, so the next bid
        // sees cpm 4.
        second.adInfo.cpm = 4;
        assertSame(waterfall, Calvario.AdBidder.bid(slot, waterfall).get("loss"));

        Calvario.AdCache.adLists.put(slot, new ArrayList<>(List.of(ad(slot, 3))));
        HashMap lost = Calvario.AdBidder.bid(slot, waterfall);
        assertSame(waterfall, lost.get("win"));
        assertNull(lost.get("loss"));
    }

    @Test
    public void linkedPlacementWinsWithItsMultiplierAndOnTies() {
        // wfList gives placement 11002 the multiplier 1.5: 10 against 8 * 1.5 goes to the linked ad.
        Map result = Calvario.RewardAdHelper.selectWinner(11002, win(ad(11002, 10)), win(ad(11001, 8)));
        assertEquals(8.0, ((UnionRewardVideoAd) result.get("win")).getCpm(), 1e-9);
        // Without a multiplier the higher cpm wins, and a tie goes to the linked ad.
        assertEquals(10.0, ((UnionRewardVideoAd) Calvario.RewardAdHelper.selectWinner(19002, win(ad(19002, 10)), win(ad(11001, 8))).get("win")).getCpm(), 1e-9);
        Bratevel.AdHolder linked = ad(11001, 6);
        assertSame(linked, Calvario.RewardAdHelper.selectWinner(19002, win(ad(19002, 6)), win(linked)).get("win"));
        // With no win entry for the requested placement, selectWinner returns null rather than
        // falling back to the linked ad.
        assertNull(Calvario.RewardAdHelper.selectWinner(19002, new HashMap(), win(linked)));
    }

    @Test
    public void expiredAdsArePrunedFromBothCaches() {
        long slot = 19003;
        Bratevel.AdHolder fresh = ad(slot, 2), expired = ad(slot, 3), expiredBid = ad(slot, 4);
        // Created 120000 ms ago against a 60000 ms validTime, these two are expired, while fresh,
        // created just now, is still within its window.
        expired.setCreateTime(System.currentTimeMillis() - 120000);
        expiredBid.setCreateTime(System.currentTimeMillis() - 120000);
        Calvario.AdCache.rewardLists.put(slot, new ArrayList<>(List.of(expired, fresh)));
        Calvario.AdCache.adLists.put(slot, new ArrayList<>(List.of(expiredBid)));
        Bratevel.UnionAdSlot request = new Bratevel.UnionAdSlot();
        request.slotId = slot;
        // One call prunes the placement in both rewardLists and adLists; the emptied bid list
        // stays in the map as an empty list rather than being removed.
        Calvario.AdListCleaner.removeInvalid(request);
        assertEquals(List.of(fresh), Calvario.AdCache.rewardLists.get(slot));
        assertEquals(List.of(), Calvario.AdCache.adLists.get(slot));
    }

    /** Asks Mintegral for a bid on the placement and waits until the bid is held. */
    private static void mintegralBid(long slot) throws Exception {
        // Removing the placement's bid list first means the waits on adLists in the callers only
        // see an entry that placeBids created afterwards.
        Calvario.AdCache.adLists.remove(slot);
        Bratevel.UnionAdSlot request = new Bratevel.UnionAdSlot();
        request.slotId = slot;
        request.placementId = "mtg-placement";
        request.unitId = "mtg-reward";
        request.wfSwitch = "2";
        com.mbridge.msdk.mbbid.out.BidManager bid = new com.mbridge.msdk.mbbid.out.BidManager("mtg-placement", "mtg-reward");
        bid.setBidListener(new Draleza.MintegralBidListener(request));
        bid.bid();
        GameHost.runUntil(() -> Calvario.AdCache.loadedLists.containsKey(slot));
    }

    /**
     * Placement 11001 must yield a reward-video handler and 16001 an interstitial handler, so the
     * bid that loads follows the placement's ad type.
     */
    @Test
    public void mintegralBidLoadsTheHandlerOfThePlacementsAdType() throws Exception {
        for (long slot : new long[] {11001, 16001}) {
            mintegralBid(slot);
            // A bid is placed once a cheaper ad is cached for the placement.
            Calvario.AdCache.rewardLists.put(slot, new ArrayList<>(List.of(ad(slot, 1))));
            Lorvivik.MintegralHelper.placeBids(slot);
            GameHost.runUntil(() -> Calvario.AdCache.adLists.containsKey(slot));
            UnionRewardVideoAd cached = Calvario.AdCache.adLists.get(slot).get(0);
            assertNotNull(slot == 16001 ? cached.getMBBidNewInterstitialHandler() : cached.getMBBidRewardVideoHandler());
        }
    }

    @Test
    public void mintegralBidIsPlacedWhenNothingIsCached() throws Exception {
        long slot = 16001;
        mintegralBid(slot);
        // Here the reward cache is emptied, so placeBids has no cached price to compare against
        // and must still place the bid.
        Calvario.AdCache.rewardLists.remove(slot);
        Lorvivik.MintegralHelper.placeBids(slot);
        GameHost.runUntil(() -> Calvario.AdCache.adLists.containsKey(slot));
        assertNotNull(Calvario.AdCache.adLists.get(slot));
    }

    /**
     * Three loads are queued under source mx, then one flush with a null slot sends all of them.
     * The ProactiveActualPlaceGroup event of each placement must carry only its own unit followed
     * by a comma, for example unit-19005, for slot 19005.
     */
    @Test
    public void flushOfAllQueuedLoadsReportsEachPlacementOnItsOwn() throws Exception {
        long[] slots = {19005, 19006, 19007};
        for (long slot : slots) {
            Bratevel.UnionAdSlot load = new Bratevel.UnionAdSlot();
            load.slotId = slot;
            load.unitId = "unit-" + slot;
            Solrelix.AdEventReporter.reportOrQueueRequest(load, "mx", true);
        }
        Solrelix.AdEventReporter.flushQueuedRequests((Bratevel.UnionAdSlot) null);
        Map<String, String> groups = new HashMap<>();
        synchronized (UnityPlayer.received) {
            for (String message : UnityPlayer.received) {
                JSONObject event = new JSONObject(message);
                if (event.getString("eventName").equals("ProactiveActualPlaceGroup")) {
                    groups.put(event.getString("LocationTagPrincipalSignal"), event.getString("PromotionSegmentGatherAssemble"));
                }
            }
        }
        for (long slot : slots) {
            assertEquals("unit-" + slot + ",", groups.get(String.valueOf(slot)));
        }
    }
}
