package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.library.R;
import com.pririmex.lorvivik.Solrelix_2;

import com.synetra.ballking.core.AdUtils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stubs.AdConfigServer;

/**
 * The game's part, for the example and the tests: starts the config server stand-in, calls
 * AdUtils as the game's scripts do, runs the main looper and acknowledges the events that reach
 * the game (while {@link #ack} is on).
 */
public final class GameHost {
    public static AdConfigServer server;
    public static Activity activity;
    public static boolean ack = true;
    public static int acked;
    private static int seen;

    private GameHost() {
    }

    /** Starts the server with the given settings and initialises ads once per test class. */
    public static void init(String settingsFile) throws Exception {
        server = new AdConfigServer(settingsFile);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.initAdSdk(activity, server.url(AdConfigServer.CONFIG_PATH), server.url(AdConfigServer.CONTROL_PATH),
                "max-sdk-key", "dev-1", "ad-1", "ID", true);
        runUntil(() -> server.requests.size() >= 2);
        runFor(3000);
    }

    /** Shows a reward ad as the game does and returns the callbacks it got, in order. */
    public static List<String> showRewardAd(String placement) throws Exception {
        List<String> calls = new ArrayList<>();
        AdUtils.showRewardAd(activity, placement, new AdUtils.OnRewardAdListener() {
            public void onVideoOpenSuccess() { record(calls, "open", ""); }
            public void OnVideoFinish(String data) { record(calls, "finish", data); }
            public void onVideoClose(String data) { record(calls, "close", data); }
            public void onVideoError(String data) { record(calls, "error", data); }
        });
        runUntil(() -> finished(calls) || !calls.isEmpty() || shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            // The native full-screen ad: the player waits out the countdown and taps close.
            Activity screen = Robolectric.buildActivity(Solrelix_2.class, started).setup().get();
            runFor(11000);
            screen.findViewById(R.id.reward_ad_close).performClick();
        }
        runFor(500);
        if (started != null || !calls.contains("open ")) {
            runUntil(() -> finished(calls));
        }
        return calls;
    }

    private static boolean finished(List<String> calls) {
        return calls.stream().anyMatch(c -> c.startsWith("close") || c.startsWith("error"));
    }

    private static void record(List<String> calls, String name, String data) {
        System.out.println("[game] " + name + " " + data);
        calls.add(name + " " + data);
    }

    /** Runs the main looper until done or 15 s of real time pass. */
    public static void runUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper for the given simulated time. */
    public static void runFor(long simulatedMs) throws Exception {
        for (long t = 0; t < simulatedMs; t += 20) {
            step();
        }
    }

    private static void step() throws Exception {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Thread.sleep(2);
        synchronized (UnityPlayer.received) {
            while (ack && seen < UnityPlayer.received.size()) {
                AdUtils.onAdEventAck(new JSONObject(UnityPlayer.received.get(seen++)).getString("msgId"));
                acked++;
            }
        }
    }
}
