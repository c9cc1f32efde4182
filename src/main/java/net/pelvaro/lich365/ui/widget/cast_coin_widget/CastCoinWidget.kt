/*
 * Shows one entry from LoadDataXinXam.Ins().tatcaxam on this provider's home-screen widgets: its
 * number padded to three digits, its CapDo and its LoiTho with <div> markers turned into line
 * breaks. onEnabled, onUpdate and updateAppWidgetText each build the same RemoteViews from the
 * layout property, so a subclass that overrides layout changes all three. onEnabled and onUpdate
 * read the index from SharedPreferencesUtils.getSoXamTruoc. onReceive takes the index from the
 * SO_XAM extra of an update broadcast and falls back to the stored value. Every path makes
 * btnXinXamMoiNgay open SplashCastCoinActivity.
 */
package net.pelvaro.lich365.ui.widget.cast_coin_widget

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
import net.pelvaro.lich365.base.models.QueXamModel
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam

/**
 * Implementation of App Widget functionality. Widget type 7 (LichVanNienWidgetType7Provider) is the
 * same widget on its own layout.
 */
open class CastCoinWidget : AppWidgetProvider() {

    /** The layout of this provider's widgets; it holds the views filled below. */
    protected open val layout = R.layout.widget_cast_coin_layout

    /**
     * Clears the created flag once the last instance of this provider is deleted; onUpdate sets it
     * back to true.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // javaClass is the runtime class, so a subclass checks only its own widget ids; the ids
        // are read after super has run.
        if (AppWidgetManager.getInstance(context!!).getAppWidgetIds(ComponentName(context, javaClass)).isEmpty()) {
            SharedPreferencesUtils.setCreatedWidgetType2(context, false)
        }
    }

    /**
     * Runs when the first widget of this provider is placed, and sends one RemoteViews to all its
     * instances through the ComponentName rather than by id.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        val appWidgetManager = AppWidgetManager.getInstance(context!!)
        val componentName = ComponentName(context, javaClass)
        val layoutId = layout
        val remoteViews = RemoteViews(context.packageName, layoutId)

        val soXam = SharedPreferencesUtils.getSoXamTruoc(context)

        // Request code 0 with an equal Intent means every path here yields the same PendingIntent,
        // and FLAG_IMMUTABLE keeps the launcher from changing its Intent.
        val pendingIntent: PendingIntent = Intent(context, SplashCastCoinActivity::class.java).let {
            PendingIntent.getActivity(context, 0, it,
                PendingIntent.FLAG_IMMUTABLE)
        }

        // For example, 7 gives "007", 42 gives "042", and 100 or more is shown unpadded.
        val sNumQue = if (soXam < 10) {
            "00$soXam"
        } else if (soXam < 100) {
            "0$soXam"
        } else {
            "$soXam"
        }

        // soXam is used directly as a list index, so it must lie in 0 until tatcaxam.size.
        val queXamModel: QueXamModel = LoadDataXinXam.Ins().tatcaxam[soXam]
        // When ",<div>" occurs, only those pairs become ". \n" and any bare <div> stays, so
        // "a,<div>b" gives "a. \nb"; otherwise every <div> becomes ". \n".
        val content: String = if (queXamModel.LoiTho.indexOf(",<div>") != -1) {
            queXamModel.LoiTho.replace(",<div>", ". \n")
        } else {
            queXamModel.LoiTho.replace("<div>", ". \n")
        }

        remoteViews.setTextViewText(R.id.tvSoQueTruoc, sNumQue)
        remoteViews.setTextViewText(R.id.tvCapDo, queXamModel.CapDo)
        remoteViews.setTextViewText(R.id.tvNoiDungQue, "\"$content\"")

        remoteViews.setOnClickPendingIntent(R.id.btnXinXamMoiNgay, pendingIntent)

        appWidgetManager.updateAppWidget(componentName, remoteViews)
    }

    /**
     * super.onReceive first dispatches the broadcast to onUpdate and the other callbacks, so an
     * update broadcast draws the widgets again here, with SO_XAM or the stored index. -1 marks a
     * missing extra, so index -1 can't be requested this way.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent!!.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val soXam = intent.getIntExtra("SO_XAM", -1)
            if (soXam != -1) {
                // Update the widget with the new text
                updateAppWidgetText(context!!, soXam)
            }
            else{
                val soXamTruoc = SharedPreferencesUtils.getSoXamTruoc(context!!)
                updateAppWidgetText(context, soXamTruoc)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them

        SharedPreferencesUtils.setCreatedWidgetType2(context, true)

        // Each id gets its own RemoteViews, but all read the same stored index and so show the
        // same entry.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = RemoteViews(
                context.packageName, layout
            )
            val pendingIntent: PendingIntent = Intent(context, SplashCastCoinActivity::class.java).let {
                PendingIntent.getActivity(context, 0, it,
                    PendingIntent.FLAG_IMMUTABLE)
            }

            val soXam = SharedPreferencesUtils.getSoXamTruoc(context)

            val sNumQue = if (soXam < 10) {
                "00$soXam"
            } else if (soXam < 100) {
                "0$soXam"
            } else {
                "$soXam"
            }

            val queXamModel: QueXamModel = LoadDataXinXam.Ins().tatcaxam[soXam]
            val content: String = if (queXamModel.LoiTho.indexOf(",<div>") != -1) {
                queXamModel.LoiTho.replace(",<div>", ". \n")
            } else {
                queXamModel.LoiTho.replace("<div>", ". \n")
            }

            remoteViews.setTextViewText(R.id.tvSoQueTruoc, sNumQue)
            remoteViews.setTextViewText(R.id.tvCapDo, queXamModel.CapDo)
            remoteViews.setTextViewText(R.id.tvNoiDungQue, "\"$content\"")

            remoteViews.setOnClickPendingIntent(R.id.btnXinXamMoiNgay, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * Draws the entry at soXam on every instance of the runtime class at once. It does not store
     * soXam, so a later onEnabled or onUpdate shows whatever getSoXamTruoc returns.
     */
    fun updateAppWidgetText(context: Context, soXam: Int) {
        // Create an Intent to launch the SplashCastCoinActivity when the widget is clicked
        val pendingIntent: PendingIntent = Intent(context, SplashCastCoinActivity::class.java).let {
            PendingIntent.getActivity(context, 0, it,
                PendingIntent.FLAG_IMMUTABLE)
        }

        val remoteViews = RemoteViews(context.packageName, layout)

        val sNumQue = if (soXam < 10) {
            "00$soXam"
        } else if (soXam < 100) {
            "0$soXam"
        } else {
            "$soXam"
        }

        val queXamModel: QueXamModel = LoadDataXinXam.Ins().tatcaxam[soXam]
        val content: String = if (queXamModel.LoiTho.indexOf(",<div>") != -1) {
            queXamModel.LoiTho.replace(",<div>", ". \n")
        } else {
            queXamModel.LoiTho.replace("<div>", ". \n")
        }

        remoteViews.setTextViewText(R.id.tvSoQueTruoc, sNumQue)
        remoteViews.setTextViewText(R.id.tvCapDo, queXamModel.CapDo)
        // Unlike onEnabled and onUpdate, this path sets the text without surrounding quotes.
        remoteViews.setTextViewText(R.id.tvNoiDungQue, "$content")

        // Set the onClick listener for the Button
        remoteViews.setOnClickPendingIntent(R.id.btnXinXamMoiNgay, pendingIntent)

        // Update the widget
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, javaClass)
        appWidgetManager.updateAppWidget(componentName, remoteViews)
    }
}
