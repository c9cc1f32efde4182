/*
 * Runs the home-screen widget that uses widget_type6_layout, where each update binds three
 * tappable areas to three splash activities. Adding and removing the widget are logged through
 * FireBaseTracking. A shared-preferences flag, written through setCreatedWidgetType1, is set on
 * every update and cleared when no instance of this provider remains. The provider calls the
 * top-level updateAppWidget once for each widget id it receives.
 */
package net.pelvaro.lich365.Widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.RequiresApi

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity
import net.pelvaro.lich365.ui.widget.cast_coin_widget.SplashCastCoinActivity
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity

/**
 * Implementation of App Widget functionality.
 */
class LichVanNienWidgetType6Provider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Cleared once the last Type6 widget is deleted.
        if (AppWidgetManager.getInstance(context!!).getAppWidgetIds(ComponentName(context, LichVanNienWidgetType6Provider::class.java)).isEmpty()) {
            // getAppWidgetIds lists the ids still bound to this provider, so an empty array after
            // deletion means none are left. If any remain, the flag stays true.
            SharedPreferencesUtils.setCreatedWidgetType1(context, false)
        }
        // This event is logged on each deletion callback, whether or not other instances remain.
        FireBaseTracking().logEvent(context!!, "delete_widget_type_1")
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The framework calls onEnabled only when the first instance of this provider is added, so
        // later additions log nothing here.
        FireBaseTracking().logEvent(context!!, "add_widget_type_1")
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The flag is set before the loop, so it is true again whenever any instance is updated,
        // even after a deletion cleared it.
        SharedPreferencesUtils.setCreatedWidgetType1(context, true)

        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }

    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {

    val views = RemoteViews(context.packageName, R.layout.widget_type6_layout)
    // Tạo một Intent để mở ứng dụng khi click vào vùng trên widget
    val calendarIntent = Intent(context, SplashCalendarActivity::class.java)
    val cationsIntent = Intent(context, SplashQuotationsActivity::class.java)
    val coinIntent = Intent(context, SplashCastCoinActivity::class.java)
    // All three PendingIntents use request code 0 but target different activity components, so the
    // system keeps them distinct instead of returning the same one.
    val pendingIntent: PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            calendarIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    val pendingIntentCations: PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            cationsIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

    val pendingIntentCoin: PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            coinIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

    //Ánh xạ một pendingIntent vào linearlayout
    views.setOnClickPendingIntent(R.id.lnl_today, pendingIntent)
    views.setOnClickPendingIntent(R.id.lnl_danh_ngon, pendingIntentCations)
    views.setOnClickPendingIntent(R.id.lnl_xin_xam, pendingIntentCoin)

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)

}
