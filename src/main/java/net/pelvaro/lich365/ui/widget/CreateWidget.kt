/*
 * Asks the launcher to pin one of the app's widgets to the home screen. showAddWidget maps a
 * numeric widget type to a provider class and a preview layout and passes both to createWidget.
 * createWidget sends the pin request when the platform and launcher support it, and otherwise
 * shows a long toast with the same fallback message in both cases.
 */
package net.pelvaro.lich365.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.Toast

import androidx.annotation.RequiresApi

import net.pelvaro.lich365.R
import net.pelvaro.lich365.Widget.LichVanNienWidgetType1Provider
import net.pelvaro.lich365.Widget.LichVanNienWidgetType2Provider
import net.pelvaro.lich365.Widget.LichVanNienWidgetType6Provider
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider

@RequiresApi(Build.VERSION_CODES.S)
fun createWidget(context: Context, widgetClass: Class<*>?,layoutId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val appWidgetManager: AppWidgetManager = context.getSystemService(
            AppWidgetManager::class.java
        ) ?: return

        val myProvider = widgetClass?.let { ComponentName(context.applicationContext, it)  }

        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // This broadcast goes back to the provider class once the widget is pinned, and
            // FLAG_MUTABLE lets the sender add extras to it.
            val successCallback = PendingIntent.getBroadcast(
                context, 0,
                Intent(context, widgetClass),
                PendingIntent.FLAG_MUTABLE
            )
            val extras = Bundle()
            val remoteViews = RemoteViews(context.packageName, layoutId)
            extras.putParcelable("appWidgetPreview", remoteViews)// Tạo remote view xem trước của widget
            // A null widgetClass leaves myProvider null, so no request is sent and nothing is
            // shown.
            if (myProvider != null) {
                appWidgetManager.requestPinAppWidget(myProvider, extras, successCallback) // Yêu cầu ghim widget lên màn hình chính
            }
        } else {
            Toast.makeText(
                context,
                "Phiên bản android của bạn chưa hỗ trợ bấm vào \u2370 hoặc thêm thủ công để xem hướng dẫn !!!",
                Toast.LENGTH_LONG
            ).show()
        }
    } else {
        Toast.makeText(
            context,
            "Phiên bản android của bạn chưa hỗ trợ bấm vào \u2370 hoặc thêm thủ công để xem hướng dẫn !!!",
            Toast.LENGTH_LONG
        ).show()
    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun showAddWidget(widgetType: Int, context: Context) {
    // For example, type 3 pins LichVanNienWidgetType1Provider with widget_type1_layout, and any
    // value outside 1 to 4 does nothing.
    when (widgetType) {
        1 -> {
            createWidget(context, LichVanNienWidgetType6Provider::class.java, R.layout.widget_type6_layout)
        }
        2 -> {
            createWidget(context, LichVanNienWidgetType7Provider::class.java, R.layout.widget_type7_layout)
        }
        3 -> {
            createWidget(context, LichVanNienWidgetType1Provider::class.java, R.layout.widget_type1_layout)
        }
        4 -> {
            createWidget(context, LichVanNienWidgetType2Provider::class.java, R.layout.widget_type2_new_layout)
        }
    }
}
