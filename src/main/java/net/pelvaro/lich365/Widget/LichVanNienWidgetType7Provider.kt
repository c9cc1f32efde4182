package net.pelvaro.lich365.Widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import net.pelvaro.lich365.R

/**
 * Provider of widget type 7, pinned from the add-widget screen (CreateWidget.showAddWidget(2),
 * AddWidgetFragment button 2). Missing in the sources; written from those callers: it only shows
 * widget_type7_layout on each of its widgets.
 */
class LichVanNienWidgetType7Provider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_type7_layout)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
