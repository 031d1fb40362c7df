/*
 * Launches AdReportDialogActivity with a content string under Robolectric and finds the F child it
 * places in the content frame. It checks that the child shows that string, that tapping it leaves
 * the activity running, and that tapping the surrounding content view finishes it.
 */
package com.elvovia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elvovia.ad.internal.view.F;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdReportDialogActivityTest {

    @Test
    public void showsContentAndOnlyBackgroundTapCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdReportDialogActivity.class)
                .putExtra(AdReportDialogActivity.EXTRA_CONTENT, "Report this ad");
        AdReportDialogActivity activity =
                Robolectric.buildActivity(AdReportDialogActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        F report = null;
        // The loop keeps the last F child it finds, so the assertion below fails only when none
        // was added.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof F) {
                report = (F) child;
            }
        }
        assertTrue("F view added to android.R.id.content", report != null);
        assertEquals("Report this ad", report.getText().toString());

        report.performClick();
        assertFalse("tap on the report keeps the activity", activity.isFinishing());

        content.performClick();
        assertTrue("tap on the background finishes the activity", activity.isFinishing());
    }
}
