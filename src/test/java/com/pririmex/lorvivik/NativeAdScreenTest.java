/*
 * Shows the reward ad for placement 12103 through AdUtils, builds the reward screen Solrelix_2
 * from the intent it starts, and steps its timers. After 1 s the countdown reads 8 s; the skip
 * control appears between 1 s and 5.1 s, and the close wrapper between 5.1 s and 10.6 s. Clicking
 * close finishes the screen within 200 ms. The last listener call is then onVideoClose, with JSON
 * naming the slot and isReward true.
 */
package com.pririmex.lorvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.library.R;
import com.synetra.ballking.core.AdUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class NativeAdScreenTest {

    @Test
    public void nativeScreenCountsDownThenVerifiesTheRewardBeforeItCloses() throws Exception {
        GameHost.init("stubs/ad-config.json");
        List<String> calls = new ArrayList<>();
        AdUtils.showRewardAd(GameHost.activity, "12103", new AdUtils.OnRewardAdListener() {
            public void onVideoOpenSuccess() { calls.add("open"); }
            public void OnVideoFinish(String data) { calls.add("finish"); }
            // Only onVideoClose records its data unchanged; the other callbacks record labels, so
            // the last entry can be parsed as JSON below.
            public void onVideoClose(String data) { calls.add(data); }
            public void onVideoError(String data) { calls.add("error " + data); }
        });
        // The screen is not started synchronously, so the host runs until an activity start is
        // queued; the test then builds that Intent itself, because Robolectric does not launch it.
        GameHost.runUntil(() -> shadowOf(GameHost.activity).peekNextStartedActivity() != null);
        Activity screen = Robolectric.buildActivity(Solrelix_2.class,
                shadowOf(GameHost.activity).getNextStartedActivity()).setup().get();
        View close = screen.findViewById(R.id.reward_ad_close_wrapper);
        View skip = screen.findViewById(R.id.reward_ad_jump);
        TextView countdown = screen.findViewById(R.id.reward_ad_countdown);
        assertTrue(((android.view.ViewGroup) screen.findViewById(R.id.ad_container)).getChildCount() > 0);

        GameHost.runFor(1000);
        assertEquals("8 s", countdown.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        GameHost.runFor(4100);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, close.getVisibility());
        GameHost.runFor(5500);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.reward_ad_close).performClick();
        GameHost.runFor(200);
        assertTrue(screen.isFinishing());
        JSONObject closed = new JSONObject(calls.get(calls.size() - 1));
        assertEquals(12103, closed.getLong("currentSlotId"));
        // onRewardVerify comes before onAdClose, so the close reports the reward.
        assertTrue(closed.getBoolean("isReward"));
    }
}
