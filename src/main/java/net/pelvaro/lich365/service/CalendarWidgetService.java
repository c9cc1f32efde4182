/*
 * Backs a home-screen widget's list: for each factory request from the system it returns a new
 * ListDayCalendarProvider built from the application context and the request intent.
 */
package net.pelvaro.lich365.service;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import net.pelvaro.lich365.base.utils.ListDayCalendarProvider;

public class CalendarWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        return new ListDayCalendarProvider(this.getApplicationContext(), intent);
    }
}
