/*
 * Builds and posts the app's custom-layout notifications: a daily quote, reminders for today's
 * events, a pinned solar and lunar date card, a text-and-date card, and a full-screen
 * high-priority alert. Most kinds have a plain builder and an Api31 twin, which adds an expanded
 * layout and in some cases DecoratedCustomViewStyle. Within this file, only checkDataQuote picks
 * between a pair by SDK level. Every kind except the alert posts to CHANNEL_ID, so
 * createNotificationChannel must run before them on Android 8 and later. The alert creates its own
 * channel. checkDataQuote gates on the stored weekday, loads one row from MyAssetDatabase on a
 * background thread, and hands a four-string array to a quote builder on the main thread.
 */
package net.pelvaro.lich365.base.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import hirondelle.date4j.DateTime

import java.util.Calendar
import java.util.Random

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.database.MyAssetDatabase
import net.pelvaro.lich365.base.extension.view.CustomTypefaceSpan
import net.pelvaro.lich365.base.models.ThongBaoSuKienModel
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar
import net.pelvaro.lich365.ui.splash.SplashActivity
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity

/**
 * Shared channel ID for every notification here except the warning alert, which registers its own
 * channel.
 */
val CHANNEL_ID = "CHANNEL_ID"
/**
 * Fixed notification IDs: posting again under the same ID replaces the shown notification instead
 * of adding one. This keeps at most one quote, one date card and one M1/Ram card visible. Event
 * reminders derive their IDs from NOTIFICATION_M1_RAM_ID instead (see pushEventTodayNotification).
 */
val NOTIFICATION_QUOTE_ID = 108
val NOTIFICATION_EVENT_TODAY_ID = 107
val NOTIFICATION_LICH_AM_ID = 110
val NOTIFICATION_M1_RAM_ID = 109


/**
 * Posts today's quote only when the stored weekday preference matches today; on any other day
 * nothing happens. The query runs on AsyncTask's thread pool and the notification is posted later
 * from onPostExecute, so this function returns before anything appears. The anonymous task holds
 * context until it finishes.
 */
fun checkDataQuote(context: Context) {
    val calendar = Calendar.getInstance()

    // Despite the name, this holds one weekday code: "Th2" through "Th7" or "CN", compared
    // ignoring case.
    val dayOfWeek = SharedPreferencesUtils.getFrequencyQuotation(context)
    // Calendar.DAY_OF_WEEK counts Sunday as 1 and Saturday as 7, so "CN" pairs with 1 and "ThN"
    // with N. On a Wednesday the value is 4, so only "Th4" passes. Because && short-circuits, only
    // today's clause reaches dayOfWeek!!, but every day has such a clause, so a null preference
    // throws NullPointerException on any day.
    val check =
        ((calendar[Calendar.DAY_OF_WEEK] == 2) && dayOfWeek!!.equals("Th2", true) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 3) && dayOfWeek!!.equals("Th3", true)) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 4) && dayOfWeek!!.equals("Th4", true)) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 5) && dayOfWeek!!.equals("Th5", true)) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 6) && dayOfWeek!!.equals("Th6", true)) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 7) && dayOfWeek!!.equals("Th7", true)) ||
                ((calendar[Calendar.DAY_OF_WEEK] == 1) && dayOfWeek!!.equals("CN", true)))

    if (check) {

        // executeOnExecutor with THREAD_POOL_EXECUTOR starts the task at once on the parallel
        // pool, so overlapping calls may query the database concurrently instead of queuing on the
        // serial executor.
        @Suppress("DEPRECATION")
        object : AsyncTask<Void, Void, Array<String>?>() {

            /**
             * Chooses a cursor by topic and reads one row into [id, quote, author, category]. The
             * push functions read only indexes 1 and 2. A null text column fails its !! and the
             * exception leaves the background thread.
             */
            override fun doInBackground(vararg params: Void): Array<String> {
                val quoteDb = MyAssetDatabase(context)
                // The topic preference must be non-null. The branches below compare ignoring case,
                // top to bottom, and the first match wins.
                val topicBlock = SharedPreferencesUtils.getTopicQuotation(context)!!
                val cursor: Cursor = when {
                    // "Tất cả" selects by a random id from 0 to 1277 inclusive, because nextInt's
                    // bound is exclusive, rather than by category.
                    topicBlock.equals("Tất cả", true) -> {
                        quoteDb.getDanhNgonById(Random().nextInt(1278))
                    }
                    // Each named topic maps to the category string "Danh ngôn " plus the topic in
                    // lower case; for example "Trí tuệ" becomes "Danh ngôn trí tuệ".
                    topicBlock.equals("Trí tuệ", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn trí tuệ")
                    }
                    topicBlock.equals("Cuộc sống", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn cuộc sống")
                    }
                    topicBlock.equals("Phụ nữ", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn phụ nữ")
                    }
                    topicBlock.equals("Gia đình", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn gia đình")
                    }
                    topicBlock.equals("Đàn ông", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn đàn ông")
                    }
                    topicBlock.equals("Giáo dục", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn giáo dục")
                    }
                    topicBlock.equals("Sự nghiệp", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn sự nghiệp")
                    }
                    topicBlock.equals("Hài hước", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn hài hước")
                    }
                    topicBlock.equals("Tâm hồn", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn tâm hồn")
                    }
                    topicBlock.equals("Hạnh phúc", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn hạnh phúc")
                    }
                    topicBlock.equals("Tiền bạc", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn tiền bạc")
                    }
                    topicBlock.equals("Hành động", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn hành động")
                    }
                    topicBlock.equals("Tình bạn", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn tình bạn")
                    }
                    topicBlock.equals("Tính cách", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn tính cách")
                    }
                    topicBlock.equals("Tình yêu", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn tình yêu")
                    }
                    topicBlock.equals("Văn hóa", true) -> {
                        quoteDb.getDanhNgonByCaregory("Danh ngôn văn hóa")
                    }
                    else -> {
                        // A topic matching none of the names above falls through to this branch
                        // with an empty category.
                        quoteDb.getDanhNgonByCaregory("")
                    }
                }
                // The columns are read at the cursor's current position with no move call here, so
                // which row is read depends on where the query methods leave the cursor.
                return try {
                    arrayOf(
                        cursor.getInt(cursor.getColumnIndex("id")).toString(),
                        cursor.getString(cursor.getColumnIndex("quote"))!!,
                        cursor.getString(cursor.getColumnIndex("author"))!!,
                        cursor.getString(cursor.getColumnIndex("category"))!!
                    )
                } finally {
                    // finally closes the cursor and then the database on success and on any
                    // exception, so neither stays open when a column read fails.
                    cursor.close()
                    quoteDb.close()
                }
            }

            /**
             * Runs on the main thread after doInBackground. Android 12 (API 31, VERSION_CODES.S)
             * and later get the two-layout quote; earlier versions get the single layout.
             */
            override fun onPostExecute(quoteEveryday: Array<String>?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (quoteEveryday != null) {
                        pushDanhNgonNotificationApi31(context, quoteEveryday)
                    }
                } else {
                    if (quoteEveryday != null) {
                        pushDanhNgonNotification(context, quoteEveryday)
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}

/**
 * Registers CHANNEL_ID with low importance. On Android 8 and later, the channel importance, not
 * the builders' setPriority, decides how strongly notifications alert, so the PRIORITY_MAX used
 * below does not raise it. Calling again with the same ID does not add a second channel.
 * NotificationChannel exists only from API 26.
 */
fun createNotificationChannel(context: Context) {
    val name = context.getString(R.string.channel_name)
    val description = context.getString(R.string.channel_description)
    val importance = NotificationManager.IMPORTANCE_LOW
    val channel = NotificationChannel(CHANNEL_ID, name, importance)
    channel.description = description
    // Register the channel with the system.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}

/**
 * Returns a value from min inclusive to max exclusive. With min 3 and max 7, nextInt(4) yields 0
 * to 3, plus 3 gives 3 to 6. max must exceed min, because nextInt throws IllegalArgumentException
 * for a bound of zero or less.
 */
fun getRandomNumber(min: Int, max: Int): Int {
    return java.util.Random().nextInt(max - min) + min
}

/**
 * True only when the system night mode is MODE_NIGHT_YES. MODE_NIGHT_AUTO, MODE_NIGHT_NO and other
 * values return false, and the app's own theme is not consulted.
 */
fun isDarkMode(context: Context): Boolean {
    val mUiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return mUiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
}

/**
 * Single-layout quote for versions below API 31: the text comes from quoteEveryday[1] and the
 * author from [2], so the array needs at least three entries. It shares NOTIFICATION_QUOTE_ID with
 * the Api31 version, so a new quote replaces the previous one.
 */
fun pushDanhNgonNotification(context: Context, quoteEveryday: Array<String>) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashQuotationsActivity::class.java)
    // The request code is the current time truncated to Int, so successive calls get separate
    // PendingIntents rather than one matched by request code. Android 12 and later require a
    // mutability flag such as FLAG_IMMUTABLE.
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )

    contentView.setTextViewText(R.id.txv_layout_notification_danh_ngon__content, quoteEveryday[1])
    contentView.setTextViewText(R.id.txv_layout_notification_danh_ngon__author, quoteEveryday[2])

    // Silent, and auto-cancelled when tapped; PRIORITY_DEFAULT only matters below Android 8, where
    // channels do not exist.
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(contentView)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
        .setSilent(true)
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_QUOTE_ID, builder.build())
    }
}

/**
 * Android 12 and later variant: the collapsed layout shows only the quote text and the expanded
 * layout adds the author. DecoratedCustomViewStyle keeps the system header around both custom
 * views.
 */
fun pushDanhNgonNotificationApi31(context: Context, quoteEveryday: Array<String>) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon_api_31)
    val contentViewBigSize = RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon_big_size)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashQuotationsActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    contentView.setTextViewText(R.id.txv_layout_notification_danh_ngon__content, quoteEveryday[1])
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_danh_ngon__content, quoteEveryday[1])
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_danh_ngon__author, quoteEveryday[2])

    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(contentView)
        .setCustomBigContentView(contentViewBigSize)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
        .setSilent(true)
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_QUOTE_ID, builder.build())
    }
}



/**
 * Event reminder built on the M1/Ram layout. It shows the event title in bold, today's weekday and
 * solar date, and today's lunar date, and opens SplashActivity on tap. It is not silent and uses
 * PRIORITY_MAX, which only affects alerting below Android 8.
 */
fun pushEventTodayNotification(context: Context, model: ThongBaoSuKienModel, idNotification: Int) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    // A fresh Calendar set to now. MONTH is zero-based, hence the + 1, so March yields 3.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day = calendar[Calendar.DAY_OF_MONTH]
    val month = calendar[Calendar.MONTH] + 1
    val year = calendar[Calendar.YEAR]
    // Only the first three entries of the returned IntArray are displayed, joined by slashes
    // inside "(Âm lịch: …)".
    val infoLunar = ConvertLunarCalendar.Solar2Lunar(day, month, year)
    // The font is loaded from assets again on every call; a missing asset file makes
    // createFromAsset throw rather than return null.
    val tfName: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
    val ssb1 = SpannableStringBuilder(model.title)
    // The span covers the whole title. SPAN_EXCLUSIVE_INCLUSIVE would also stretch it over any
    // text appended at the end.
    ssb1.setSpan(CustomTypefaceSpan("", tfName), 0, ssb1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, ssb1)

    val tfDay: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    // For day 5 and month 3, this reads "<weekday>, 5 Tháng 3, " followed by the year.
    // getDayOfWeek receives Calendar's Sunday-is-1 numbering.
    val ssb2 = SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", $day Tháng $month, $year")
    ssb2.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    val ssb3 = SpannableStringBuilder("(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    ssb3.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, ssb3)
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(contentView)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
    with(NotificationManagerCompat.from(context)) {
        // Distinct event IDs give distinct notification IDs, so several events can show at once.
        // idNotification 3 gives 3 * 10 + 109 = 139, and 4 gives 149. Reposting the same event
        // replaces its earlier notification.
        notify(idNotification * 10 + NOTIFICATION_M1_RAM_ID, builder.build())
    }
}


/**
 * Android 12 and later variant that opens SplashCalendarActivity. The collapsed view gets the
 * title and the solar line, and the expanded view gets the solar and lunar lines. IDs follow the
 * same scheme as the pre-31 version.
 */
fun pushEventTodayNotificationApi31(context: Context, model: ThongBaoSuKienModel, idNotification: Int) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_api_31)
    val contentViewBigSize = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_big_size)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashCalendarActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day = calendar[Calendar.DAY_OF_MONTH]
    val month = calendar[Calendar.MONTH] + 1
    val year = calendar[Calendar.YEAR]
    val infoLunar = ConvertLunarCalendar.Solar2Lunar(day, month, year)
    val tfName: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
    val ssb1 = SpannableStringBuilder(model.title)
    ssb1.setSpan(CustomTypefaceSpan("", tfName), 0, ssb1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, ssb1)

    val tfDay: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    val ssb2 = SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", $day Tháng $month, $year")
    ssb2.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    val ssb3 = SpannableStringBuilder("(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    ssb3.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, ssb3)
    // The compact view receives only the solar line, so the lunar date shows only when the
    // notification is expanded.
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(contentView)
        .setCustomBigContentView(contentViewBigSize)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
    with(NotificationManagerCompat.from(context)) {
        notify(idNotification * 10 + NOTIFICATION_M1_RAM_ID, builder.build())
    }
}

/**
 * Pinned date card showing weekday, solar date, lunar date and three CanChi pairs, under fixed
 * NOTIFICATION_LICH_AM_ID so each call refreshes the same card. It is ongoing and not
 * auto-cancelled, so a tap does not remove it. The lint suppression hides the
 * notification-permission check, and on Android 13 and later nothing shows without that
 * permission.
 */
@SuppressLint("MissingPermission")
fun pushLichAmNotification(context: Context) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_lich_am)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashCalendarActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    val dateToDay = Calendar.getInstance()
    // date4j DateTime at midnight today, used for the weekday and d/m/y text. Its weekDay also
    // numbers Sunday as 1, so getDayOfWeek gets the same numbering as in the Calendar-based
    // builders.
    val thisDay = DateTime(dateToDay[Calendar.YEAR], dateToDay[Calendar.MONTH] + 1, dateToDay[Calendar.DAY_OF_MONTH], 0, 0, 0, 0)
    val infoLunar = ConvertLunarCalendar.Solar2Lunar(dateToDay[Calendar.DAY_OF_MONTH], dateToDay[Calendar.MONTH] + 1, dateToDay[Calendar.YEAR])

    // CanChi takes the first four lunar entries and must return at least six strings. They are
    // shown in pairs: indexes 0 and 1 on the day row, 2 and 3 on the month row, 4 and 5 on the
    // year row.
    val dayChi = ConvertLunarCalendar.CanChi(infoLunar[0], infoLunar[1], infoLunar[2], infoLunar[3])
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__thu, ConvertLunarCalendar.getDayOfWeek(thisDay.weekDay))
    // Day and month are printed without zero padding, so the fifth of March appears as 5/3/
    // followed by the year.
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day,"${thisDay.day.toString()}/${thisDay.month}/${thisDay.year}")
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day_am_lich,"(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day_can_chi,"${dayChi[0]} ${dayChi[1]}")
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__month_can_chi,"${dayChi[2]} ${dayChi[3]}")
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__year_can_chi,"${dayChi[4]} ${dayChi[5]}")
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(contentView)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(false)
        .setOngoing(true)
        .setSilent(true)
    val notification: Notification = builder.build()
    // Assigning rather than or-ing replaces every flag the builder set, leaving FLAG_ONGOING_EVENT
    // as the only flag bit on the posted notification.
    notification.flags = Notification.FLAG_ONGOING_EVENT
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_LICH_AM_ID, notification)
    }
}


/**
 * Android 12 and later variant: the collapsed view shows the weekday, solar and lunar dates, and
 * the expanded view adds the three CanChi rows. The collapsed view is also used as the heads-up
 * view.
 */
@SuppressLint("MissingPermission")
fun pushLichAmNotificationApi31(context: Context) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_lich_am_api_31)
    val contentViewBigSize = RemoteViews(context.packageName, R.layout.layout_notification_lich_am_big_size)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashCalendarActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    val dateToDay = Calendar.getInstance()
    val thisDay = DateTime(dateToDay[Calendar.YEAR], dateToDay[Calendar.MONTH] + 1, dateToDay[Calendar.DAY_OF_MONTH], 0, 0, 0, 0)
    val infoLunar = ConvertLunarCalendar.Solar2Lunar(dateToDay[Calendar.DAY_OF_MONTH], dateToDay[Calendar.MONTH] + 1, dateToDay[Calendar.YEAR])

    val dayChi = ConvertLunarCalendar.CanChi(infoLunar[0], infoLunar[1], infoLunar[2], infoLunar[3])
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__thu, ConvertLunarCalendar.getDayOfWeek(thisDay.weekDay))
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day,"${thisDay.day.toString()}/${thisDay.month}/${thisDay.year}")
    contentView.setTextViewText(R.id.txv_layout_notification_lich_am__day_am_lich,"(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__thu, ConvertLunarCalendar.getDayOfWeek(thisDay.weekDay))
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__day,"${thisDay.day.toString()}/${thisDay.month}/${thisDay.year}")
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__day_am_lich,"(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__day_can_chi,"${dayChi[0]} ${dayChi[1]}")
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__month_can_chi,"${dayChi[2]} ${dayChi[3]}")
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_lich_am__year_can_chi,"${dayChi[4]} ${dayChi[5]}")
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(contentView)
        .setCustomBigContentView(contentViewBigSize)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(false)
        .setOngoing(true)
        .setSilent(true)
        .setCustomHeadsUpContentView(contentView)
    val notification: Notification = builder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_LICH_AM_ID, notification)
    }
}



/**
 * Card with caller-supplied text in bold over today's solar and lunar dates, posted under fixed
 * NOTIFICATION_M1_RAM_ID so each call replaces the previous one. It opens SplashCalendarActivity,
 * uses PRIORITY_MAX, auto-cancels and is not silent.
 */
fun pushM1RamNotification(context: Context, isM1: Boolean, isRam: Boolean, text: String) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashCalendarActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


    val tfName: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
    val ssb = SpannableStringBuilder(text)
    ssb.setSpan(CustomTypefaceSpan("", tfName), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, ssb)

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day = calendar[Calendar.DAY_OF_MONTH]
    val month = calendar[Calendar.MONTH] + 1
    val year = calendar[Calendar.YEAR]
    // Only indexes 0 to 2 of this array are used, for the bracketed lunar line.
    val infoLunar: IntArray = ConvertLunarCalendar.Solar2Lunar(day, month, year)

    val tfDay: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    val ssb2 = SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", $day Tháng $month, $year")
    ssb2.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    val ssb3 = SpannableStringBuilder("(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    ssb3.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, ssb3)
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(contentView)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_M1_RAM_ID, builder.build())
    }
}


/**
 * Android 12 and later variant: the text and the solar line go to both views, and the lunar line
 * goes only to the expanded view.
 */
fun pushM1RamNotificationApi31(context: Context, isM1: Boolean, isRam: Boolean, text: String) {
    val contentView = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_api_31)
    val contentViewBigSize = RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_big_size)

    // Create Pending Intents.
    val mainIntent = Intent(context, SplashCalendarActivity::class.java)
    val mainPendingIntent: PendingIntent =
        PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


    val tfName: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
    val ssb = SpannableStringBuilder(text)
    ssb.setSpan(CustomTypefaceSpan("", tfName), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__name, ssb)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__name, ssb)

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day = calendar[Calendar.DAY_OF_MONTH]
    val month = calendar[Calendar.MONTH] + 1
    val year = calendar[Calendar.YEAR]
    val infoLunar: IntArray = ConvertLunarCalendar.Solar2Lunar(day, month, year)

    val tfDay: Typeface? = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    val ssb2 = SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", $day Tháng $month, $year")
    ssb2.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    val ssb3 = SpannableStringBuilder("(Âm lịch: ${infoLunar[0]}/${infoLunar[1]}/${infoLunar[2]})")
    ssb3.setSpan(CustomTypefaceSpan("", tfDay), 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    contentViewBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, ssb3)
    contentView.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, ssb2)
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(contentView)
        .setCustomBigContentView(contentViewBigSize)
        .setContentIntent(mainPendingIntent)
        .setAutoCancel(true)
    with(NotificationManagerCompat.from(context)) {
        notify(NOTIFICATION_M1_RAM_ID, builder.build())
    }
}



/**
 * High-importance alert that creates or updates "WARNING_AD_CHANNEL_ID" with vibration on every
 * call. It then posts custom collapsed and expanded views with a full-screen intent that opens
 * classSplash. It notifies through NotificationManager directly and does not use CHANNEL_ID.
 */
@SuppressLint("MissingPermission")
fun pushWarningAdNotification(context: Context, classSplash: Class<*>) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = "WARNING_AD_CHANNEL_ID"
    val channelName = context.getString(R.string.channel_name)
    val importance = NotificationManager.IMPORTANCE_HIGH
    val channel = NotificationChannel(channelId, channelName, importance).apply {
        // Vibration patterns alternate off and on durations in milliseconds, so this gives two 500
        // ms buzzes with no pause. The builder sets the same pattern for versions where channel
        // settings do not apply.
        vibrationPattern = longArrayOf(0, 500, 0, 500)
        enableVibration(true)
    }

    // Once the channel exists, later calls cannot change its importance or vibration; only the
    // name and description are updated.
    notificationManager.createNotificationChannel(channel)
    val openClass = classSplash
    val intent = Intent(context, openClass).apply {
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK wipes
        // the existing task, so classSplash becomes its root.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Fixed request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one matching
    // PendingIntent and refresh its extras, instead of creating a new one per call.
    val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


    // In dark mode only tvTitle in the collapsed view and tvDes in the expanded view turn white;
    // other text keeps the layout's colour.
    val collapsedView = RemoteViews(context.packageName, R.layout.notification_ad_collapse).apply {
        if(isDarkMode(context)) setTextColor(R.id.tvTitle,ContextCompat.getColor(context,R.color.white))
    }
    val expandedView = RemoteViews(context.packageName, R.layout.notification_ad_expand).apply {
        if(isDarkMode(context)) setTextColor(R.id.tvDes,ContextCompat.getColor(context,R.color.white))
    }
    // setFullScreenIntent with highPriority true lets the system launch pendingIntent directly,
    // for example on a locked screen, instead of only showing the notification. CATEGORY_CALL and
    // PRIORITY_MAX mark it as urgent for versions below channel support.
    val customNotification = NotificationCompat.Builder(context, "WARNING_AD_CHANNEL_ID")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setCustomContentView(collapsedView)
        .setCustomBigContentView(expandedView)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setFullScreenIntent(pendingIntent, true)
        .setVibrate(longArrayOf(0,500,0,500))
        .setAutoCancel(true)
        .setOngoing(false)
        .build()
    // Fixed ID, so a repeated alert replaces the earlier one instead of stacking.
    notificationManager.notify(1213141516, customNotification)
}
