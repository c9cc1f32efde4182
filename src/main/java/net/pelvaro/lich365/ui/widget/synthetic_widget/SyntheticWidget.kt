/*
 * Builds one home-screen widget's views from widget_synthetic_layout and makes three areas of it
 * tappable, each opening a different splash activity. It then hands the views to the widget
 * manager for the given widget id.
 */
package net.pelvaro.lich365.ui.widget.synthetic_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import net.pelvaro.lich365.R
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity
import net.pelvaro.lich365.ui.widget.cast_coin_widget.SplashCastCoinActivity
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity

/**
 * Provider of the synthetic widget (widget_synthetic_layout, xml widget_config_type_synthetic).
 */
class SyntheticWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val views = RemoteViews(context.packageName, R.layout.widget_synthetic_layout)

    val intentToday = Intent(context, SplashCalendarActivity::class.java)
    val intentDanhNgon = Intent(context, SplashQuotationsActivity::class.java)
    val intentXinXam = Intent(context, SplashCastCoinActivity::class.java)

    // All three use request code 0, but they target different activity classes, so the intents are
    // not equal and each click gets its own PendingIntent. FLAG_IMMUTABLE meets the Android 12+
    // rule that every PendingIntent states its mutability.
    val pendingIntentToday = PendingIntent.getActivity(context, 0, intentToday, PendingIntent.FLAG_IMMUTABLE)
    val pendingIntentDanhNgon = PendingIntent.getActivity(context, 0, intentDanhNgon, PendingIntent.FLAG_IMMUTABLE)
    val pendingIntentXinXam = PendingIntent.getActivity(context, 0, intentXinXam, PendingIntent.FLAG_IMMUTABLE)

    views.setOnClickPendingIntent(R.id.lnl_today, pendingIntentToday)
    views.setOnClickPendingIntent(R.id.lnl_danh_ngon, pendingIntentDanhNgon)
    views.setOnClickPendingIntent(R.id.lnl_xin_xam, pendingIntentXinXam)

    // The views built above do nothing until this call replaces the widget's whole view tree with
    // them.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
