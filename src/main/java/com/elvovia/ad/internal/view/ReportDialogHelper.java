package com.elvovia.ad.internal.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.elvovia.ad.AdReportDialogActivity;

public final class ReportDialogHelper {

    public final AdReportDialogActivity activity;


    public final void show(final c content) {
        F view = new F(activity, content);
        view.setOnClickListener(null);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        viewGroup.setBackgroundColor(0);
        viewGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finishActivity();
            }
        });
        viewGroup.addView(view);
    }

    public final void finishActivity() {
        activity.finish();
        if (Build.VERSION.SDK_INT < 34) {
            activity.overridePendingTransition(0, 0);

        }
    }

    public ReportDialogHelper(AdReportDialogActivity adReportDialogActivity) {
        activity = adReportDialogActivity;

    }
}
