/*
 * Fills a single widget, by id, with the entry at the index from getSoXamTruoc, using the fixed
 * widget_cast_coin_layout rather than an overridable layout. It repeats the steps of
 * CastCoinWidget.onUpdate: pad the number, fetch the entry, replace <div> markers, quote the text
 * and make btnXinXamMoiNgay open SplashCastCoinActivity. JvmName fixes the Java-facing class name
 * as CastCoinWidgetKt.
 */
@file:JvmName("CastCoinWidgetKt")

package net.pelvaro.lich365.ui.widget.cast_coin_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.RequiresApi

import java.util.Objects

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.models.QueXamModel
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam

@RequiresApi(Build.VERSION_CODES.S)
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    var remoteViews: RemoteViews
    remoteViews = RemoteViews(
        context.packageName, R.layout.widget_cast_coin_layout)
    val pendingIntent: PendingIntent = Intent(context, SplashCastCoinActivity::class.java).let {
        PendingIntent.getActivity(context, 0, it,
            PendingIntent.FLAG_IMMUTABLE)
    }

    val soXam = SharedPreferencesUtils.getSoXamTruoc(context)

    // For example, a stored index of 5 shows "005" and 58 shows "058".
    val sNumQue = if (soXam < 10) {
        "00$soXam"
    } else if (soXam < 100) {
        "0$soXam"
    } else {
        "$soXam"
    }

    // The stored index is used unchecked, so it must lie within tatcaxam's bounds.
    val queXamModel: QueXamModel = LoadDataXinXam.Ins().tatcaxam[soXam]
    Objects.toString(queXamModel)
    val capDo = queXamModel.CapDo
    // With ",<div>" present only those pairs become ". \n"; otherwise every <div> does.
    val content: String = if (queXamModel.LoiTho.indexOf(",<div>") != -1) {
        queXamModel.LoiTho.replace(",<div>", ". \n")
    } else {
        queXamModel.LoiTho.replace("<div>", ". \n")
    }

    remoteViews.setTextViewText(
        R.id.tvSoQueTruoc, sNumQue
    )
    remoteViews.setTextViewText(
        R.id.tvCapDo, queXamModel.CapDo
    )
    remoteViews.setTextViewText(
        R.id.tvNoiDungQue, "\"$content\""
    )

    // Set the onClick listener for the Button
    remoteViews.setOnClickPendingIntent(R.id.btnXinXamMoiNgay, pendingIntent)
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
}
