/*
 * Tracks events through Solrelix.EventTracker and inspects what the game receives in
 * UnityPlayer.received and what is stored under the pending-queue key. Each send carries an
 * eventId, a fresh msgId and a retryCount. An unacked event is resent between 5 and 7 s later, at
 * most three times. Events tracked in the background wait until 600 ms after the game returns,
 * then go out newest first, 50 per task, with at most 500 kept. The store is rewritten 500 to 600
 * ms after a change and holds both queued and unacked events.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.unity3d.player.UnityPlayer;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import example.GameHost;

/** Delivery of tracked ad events to the game: ack, retry, background queue, stored queue. */
@RunWith(RobolectricTestRunner.class)
public class AdEventDeliveryTest {
    /**
     * The store holds a JSON array whose elements are JSON-encoded event strings.
     */
    private static final String KEY = "ad_event_pending_queue";

    @Before
    public void setUp() throws Exception {
        // The stored queue is seeded only before the first init, which reads it;
        // storedQueueFromPreviousProcessIsDeliveredAtInit depends on this seed whichever test runs
        // first.
        if (GameHost.server == null) {
            // What a previous process left in the store (head first); eventIds as that process
            // numbered them, its counter having started at 0 as well.
            JSONArray stored = new JSONArray()
                    .put(new JSONObject().put("eventName", "t_restored").put("eventId", "3").put("retryCount", 0).toString())
                    .put(new JSONObject().put("eventName", "t_restored").put("eventId", "1").put("retryCount", 2).toString());
            BallKingPreferences.putString(RuntimeEnvironment.getApplication(), KEY, stored.toString());
            GameHost.init("stubs/ad-config.json");
        }
        // Drain what earlier tests left: Robolectric empties the main looper between tests, so
        // clear the flush flag (background, then foreground), flush and ack everything.
        GameHost.ack = true;
        AdUtils.setUnityForeground(false);
        AdUtils.setUnityForeground(true);
        // 1500 ms lets the 600 ms resume delay and the flush tasks after it run while GameHost.ack
        // is set; clearing it afterwards means each test acks only what it chooses.
        GameHost.runFor(1500);
        GameHost.ack = false;
    }

    @Test
    public void eventReachesGameWithIdsAndAckStopsRetry() throws Exception {
        track("t_ack", 0);
        track("t_ack", 1);
        GameHost.runFor(100);
        List<JSONObject> got = sent("t_ack");
        assertEquals(2, got.size());
        JSONObject first = got.get(0);
        assertFalse(first.getString("eventId").isEmpty());
        assertFalse(first.getString("msgId").isEmpty());
        assertEquals(0, first.getInt("retryCount"));
        assertNotEquals(first.getString("eventId"), got.get(1).getString("eventId"));
        assertNotEquals(first.getString("msgId"), got.get(1).getString("msgId"));

        // The first event is acked before the 8 s wait, so in that window only the second event is
        // resent, once.
        AdUtils.onAdEventAck(first.getString("msgId"));
        GameHost.runFor(8000);
        assertEquals("acked event is not sent again", 1, withEventId(first.getString("eventId")).size());
        assertEquals("unacked event is retried", 2, withEventId(got.get(1).getString("eventId")).size());
    }

    @Test
    public void unackedEventIsRetriedWithNewMsgIdThenDroppedAfterThirdRetry() throws Exception {
        track("t_retry", 0);
        track("t_retry", 1);
        // 4900 ms and then 2100 ms bracket the resend: nothing is resent by 4.9 s after tracking,
        // and each event has been resent once by 7 s.
        GameHost.runFor(4900);
        assertEquals("no resend within 5 s", 2, sent("t_retry").size());
        GameHost.runFor(2100);
        List<JSONObject> a = withEventId(sent("t_retry").get(0).getString("eventId"));
        List<JSONObject> b = withEventId(sent("t_retry").get(1).getString("eventId"));
        assertEquals(2, a.size());
        assertEquals(1, a.get(1).getInt("retryCount"));
        // The resent copy still carries the original data, n 0.
        assertEquals(0, a.get(1).getInt("n"));
        assertNotEquals(a.get(0).getString("msgId"), a.get(1).getString("msgId"));

        assertEquals(2, b.size());
        AdUtils.onAdEventAck(b.get(1).getString("msgId")); // acking the retry ends event b
        // Over 30 s, event a is resent until its retryCount reaches 3, with a new msgId each time
        // (four sends in all); acked b gets no third send.
        GameHost.runFor(30000);
        a = withEventId(a.get(0).getString("eventId"));
        List<Integer> retries = new ArrayList<>();
        Set<String> msgIds = new HashSet<>();
        for (JSONObject m : a) {
            retries.add(m.getInt("retryCount"));
            msgIds.add(m.getString("msgId"));
        }
        assertEquals(List.of(0, 1, 2, 3), retries);
        assertEquals(4, msgIds.size());
        assertEquals(2, withEventId(b.get(0).getString("eventId")).size());
    }

    @Test
    public void backgroundEventsWaitAndAreFlushedNewestFirstInBatchesOf50() throws Exception {
        AdUtils.setUnityForeground(false);
        for (int i = 0; i < 120; i++) {
            track("t_bg", i);
        }
        GameHost.runFor(1000);
        assertEquals(0, sent("t_bg").size());

        AdUtils.setUnityForeground(true);
        long resumedAt = SystemClock.uptimeMillis();
        // Idling 599 ms and then stepping one task at a time exposes both the 600 ms delay and the
        // batch size: every task that sends adds one batch, giving 50, 50 and 20 for 120 events.
        ShadowLooper.idleMainLooper(599, TimeUnit.MILLISECONDS);
        assertEquals("nothing before 600 ms", 0, sent("t_bg").size());
        List<Integer> batches = new ArrayList<>();
        // turns caps the stepping at 500 tasks, so a stalled flush fails the assertions instead of
        // looping forever.
        for (int turns = 0, count = 0; count < 120 && turns < 500; turns++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            int now = sent("t_bg").size();
            if (now > count) {
                batches.add(now - count);
                if (batches.size() == 1) {
                    assertTrue(SystemClock.uptimeMillis() - resumedAt >= 600);
                }
            }
            count = now;
        }
        assertEquals(List.of(50, 50, 20), batches);
        List<JSONObject> got = sent("t_bg");
        for (int i = 0; i < 120; i++) {
            // Newest first means index i holds event 119 - i: the first send is n 119 and the last
            // is n 0.
            assertEquals("newest first", 119 - i, got.get(i).getInt("n"));
        }
    }

    @Test
    public void queueKeeps500NewestAndDropsOldest() throws Exception {
        AdUtils.setUnityForeground(false);
        // 510 background events against a cap of 500: the ten oldest, n 0 to 9, are dropped, and
        // the rest arrive newest first, from n 509 down to n 10.
        for (int i = 0; i < 510; i++) {
            track("t_cap", i);
        }
        AdUtils.setUnityForeground(true);
        GameHost.runFor(1000);
        List<JSONObject> got = sent("t_cap");
        assertEquals(500, got.size());
        for (int i = 0; i < 500; i++) {
            assertEquals(509 - i, got.get(i).getInt("n"));
        }
    }

    @Test
    public void storedQueueHoldsQueuedAndUnackedEventsAfterDebounce() throws Exception {
        track("t_store", 0); // sent, waiting for an ack
        GameHost.runFor(100);
        String inFlight = sent("t_store").get(0).getString("eventId");
        // After the first event has been sent, going to the background makes the second one wait
        // in the queue, so the store must hold one unacked event and one queued event.
        AdUtils.setUnityForeground(false);
        track("t_store", 1); // queued
        GameHost.runFor(400);
        assertEquals("not written before 500 ms", 0, storedWith("t_store").size());
        GameHost.runFor(200);
        Map<String, JSONObject> stored = storedWith("t_store");
        assertEquals(2, stored.size());
        assertTrue(stored.containsKey(inFlight));
        for (JSONObject m : stored.values()) {
            assertEquals(0, m.getInt("retryCount"));
        }

        // Acking the in-flight event drops it from the store at the next debounced write, leaving
        // only the queued n 1.
        AdUtils.onAdEventAck(sent("t_store").get(0).getString("msgId"));
        GameHost.runFor(600);
        stored = storedWith("t_store");
        assertEquals(1, stored.size());
        assertFalse("acked event leaves the store", stored.containsKey(inFlight));
        assertEquals(1, stored.values().iterator().next().getInt("n"));
    }

    @Test
    public void eventWaitingForItsAckIsStored() throws Exception {
        // Even with nothing queued in the background, an unacked send is stored by the debounced
        // write within 600 ms.
        track("t_inflight", 0);
        GameHost.runFor(600);
        assertEquals(1, storedWith("t_inflight").size());
    }

    @Test
    public void storedQueueFromPreviousProcessIsDeliveredAtInit() throws Exception {
        // The two seeded events are resent at init in stored order, head first, keeping their
        // eventIds and retryCounts and each getting a msgId.
        List<JSONObject> got = sent("t_restored");
        assertEquals(2, got.size());
        assertEquals("3", got.get(0).getString("eventId"));
        assertEquals(0, got.get(0).getInt("retryCount"));
        assertEquals("1", got.get(1).getString("eventId"));
        assertEquals(2, got.get(1).getInt("retryCount"));
        assertTrue(got.get(0).has("msgId") && got.get(1).has("msgId"));
        // Events of this process are numbered past the restored ones.
        assertEquals(1, withEventId("3").size());
        assertEquals(1, withEventId("1").size());
    }

    @Test
    public void ackForUnknownMsgIdChangesNothing() throws Exception {
        // An unknown msgId must neither remove the event from the store nor cancel its retry, so 7
        // s after the send it is resent with retryCount 1.
        track("t_unknown", 0);
        GameHost.runFor(100);
        String eventId = sent("t_unknown").get(0).getString("eventId");
        AdUtils.onAdEventAck("no-such-msg");
        GameHost.runFor(600);
        assertTrue(storedWith("t_unknown").containsKey(eventId));
        GameHost.runFor(6400);
        List<JSONObject> got = withEventId(eventId);
        assertEquals("still retried", 2, got.size());
        assertEquals(1, got.get(1).getInt("retryCount"));
    }

    /**
     * The index travels as the string n in the data map; the game messages expose it as field n,
     * which getInt reads from its string form.
     */
    private static void track(String eventName, int n) {
        Map<String, String> data = new HashMap<>();
        data.put("n", String.valueOf(n));
        Solrelix.EventTracker.trackEvent(eventName, data);
    }

    private static List<JSONObject> sent(String eventName) throws Exception {
        return received("eventName", eventName);
    }

    private static List<JSONObject> withEventId(String eventId) throws Exception {
        return received("eventId", eventId);
    }

    /** Messages the game received, oldest first, whose key has the value (all when value is null). */
    private static List<JSONObject> received(String key, String value) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        synchronized (UnityPlayer.received) {
            for (String s : UnityPlayer.received) {
                JSONObject m = new JSONObject(s);
                if (value == null || value.equals(m.optString(key))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** Stored events with the given eventName, by eventId. */
    private static Map<String, JSONObject> storedWith(String eventName) throws Exception {
        // Falls back to an empty array when nothing is stored; each element is itself a JSON
        // string that is parsed a second time below.
        String saved = BallKingPreferences.getString(GameHost.activity.getApplicationContext(), KEY, "[]");
        JSONArray array = new JSONArray(saved);
        Map<String, JSONObject> out = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject m = new JSONObject(array.getString(i));
            if (eventName.equals(m.optString("eventName"))) {
                out.put(m.getString("eventId"), m);
            }
        }
        return out;
    }
}
