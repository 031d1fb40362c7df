package com.elvovia.ad.internal.view;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvovia.ad.AdReportDialogActivity;

/**
 * The report view: the report content as readable text on a plain solid background.
 */
public final class F extends TextView {
    public F(AdReportDialogActivity activity, c content) {
        super(activity);
        setText(content.text);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.WHITE);
        setPadding(48, 48, 48, 48);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
