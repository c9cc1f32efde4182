/*
 * Fills every instance of the home-screen widget on each update with today's solar date, its lunar
 * date and a randomly chosen quotation from the asset database. It also makes the button open
 * SplashQuotationsActivity. A shared-preference flag records whether any instance exists: onUpdate
 * sets it, and onDeleted clears it once no instance of this provider remains.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Random;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

import unnamed.NumberFormatUtils;

public class QuotationWidget extends AppWidgetProvider {

    /**
     * Values below 10 get a "0" prefix and the rest are joined with an empty string, so a day of 7
     * is written 07 and 12 stays 12.
     */
    public static String formatTwoDigits(int value) {
        return (value < 10) ? NumberFormatUtils.concatStringInt("0", value) : NumberFormatUtils.concatIntString(value, "");
    }

    private void setContentWidget(Context context, RemoteViews remoteViews) {

        Calendar mc = Calendar.getInstance();

        int nn = mc.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so +1 gives the usual 1 to 12 expected by Solar2Lunar and
        // by the date text.
        int tt = mc.get(Calendar.MONTH) + 1;
        int yyyy = mc.get(Calendar.YEAR);
        // The result is read as day, month and year in that order.
        int[] lunarDate = ConvertLunarCalendar.Solar2Lunar(nn, tt, yyyy);
        int am_day = lunarDate[0];
        int am_month = lunarDate[1];
        int am_year = lunarDate[2];

        String solar_day = ConvertLunarCalendar.getDayOfWeek(mc.get(Calendar.DAY_OF_WEEK)) + ", " + formatTwoDigits(nn) + "-" + formatTwoDigits(tt) + "-" + yyyy;
        remoteViews.setTextViewText(R.id.txv_widget_type2_layout__solar_day, solar_day);
        // am lich
        String lunar = "(Âm lịch: " + formatTwoDigits(am_day) + "/" + formatTwoDigits(am_month) + "/" + formatTwoDigits(am_year) + ")";
      remoteViews.setTextViewText(R.id.txv_widget_type2_layout__lunar_day, lunar);

        MyAssetDatabase assetQuotation = new MyAssetDatabase(context);
        // nextInt(1278) yields an id from 0 to 1277 inclusive, picked anew on each call.
        int idRandom = new Random().nextInt(1278);
        Cursor cursorDN = assetQuotation.getDanhNgonById(idRandom);

        String quote = cursorDN.getString(cursorDN.getColumnIndex("quote"));
        String author = cursorDN.getString(cursorDN.getColumnIndex("author"));
        // The cursor and the database are both closed once the two strings are read, before the
        // RemoteViews are filled.
        cursorDN.close();
        assetQuotation.close();


        remoteViews.setTextViewText(R.id.txv_widget_type2_layout__quote_content, quote);
        remoteViews.setTextViewText(R.id.txv_widget_type2_layout__quote_author, author);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Sets the flag on every update. onDeleted clears it when the last instance is removed.
        SharedPreferencesUtils.setCreatedWidgetType4(context, true);
        // setContentWidget runs once per instance, so two widgets updated together can show
        // different quotations under the same date.
        for (int widgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_quotation_layout);
            setContentWidget(context, remoteViews);
            // Open the quotations splash screen when the button is tapped
            Intent intentQuotation = new Intent(context, SplashQuotationsActivity.class);
            // Every instance uses request code 0 and the same Intent, so they share one
            // PendingIntent; it is immutable because nothing fills it in later.
            PendingIntent pendingIntentQuotation =
                    PendingIntent.getActivity(context, 0, intentQuotation, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btn_xem_them, pendingIntentQuotation);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // The remaining ids are queried after super.onDeleted, for this provider's ComponentName
        // only, so the flag is cleared only when the deleted widget was the last one.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, QuotationWidget.class)).length == 0) {
            SharedPreferencesUtils.setCreatedWidgetType4(context, false);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }
}
