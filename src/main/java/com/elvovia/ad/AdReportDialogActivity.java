package com.elvovia.ad;

import android.app.Activity;
import android.os.Bundle;

import com.elvovia.ad.internal.view.ReportDialogHelper;
import com.elvovia.ad.internal.view.c;

/**
 * Shows an ad report over a transparent background; the content comes from the starting Intent.
 */
public final class AdReportDialogActivity extends Activity {
    public static final String EXTRA_CONTENT = "report_content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ReportDialogHelper(this).show(new c(getIntent().getStringExtra(EXTRA_CONTENT)));
    }
}
