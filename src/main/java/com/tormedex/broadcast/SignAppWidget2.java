/*
 * Home-screen widget provider that posts an event-bus message and reports a stats value when the
 * widget is first enabled, and on every update leaves the refresh to DimenUtils.updateWidget.
 */
package com.tormedex.broadcast;

import stats.AudioStatsReporter;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.tormedex.event.EventBusUtils;

import com.dz.lib.utils.DimenUtils;

public class SignAppWidget2 extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        EventBusUtils.sendMessage(410035, null, null);
        AudioStatsReporter.report("2");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The appWidgetIds are not passed on, so the refresh works from the context alone.
        DimenUtils.updateWidget(context);
    }

}
