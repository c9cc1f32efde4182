/*
 * Builds and posts the app's custom-layout notifications: a daily quote, today's event reminders,
 * a persistent lunar-calendar card and a titled date card. Each poster fills RemoteViews layouts
 * and attaches a tap intent that opens a splash activity. All of them post on the single channel
 * CHANNEL_ID, so on Android 8 and later createNotificationChannel must have run before anything is
 * shown. Each kind comes as a pair: the Api31 variant uses separate collapsed and expanded
 * layouts, and the other uses one layout; checkDataQuote picks the variant by SDK level itself,
 * while the other pairs leave that choice to their callers. Fixed ids make a new post replace the
 * earlier one of the same kind.
 */
package net.pelvaro.lich365.Utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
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

import hirondelle.date4j.DateTime

import java.util.Calendar
import java.util.Random

import net.pelvaro.lich365.DataBase.MyAssetDatabase
import net.pelvaro.lich365.Models.ThongBaoSuKienModel
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar
import net.pelvaro.lich365.View.Activity.Main.SplashActivity
import net.pelvaro.lich365.View.Activity.Widget.SplashCalendarActivity
import net.pelvaro.lich365.View.Activity.Widget.SplashQuotationsActivity
import net.pelvaro.lich365.View.Extension.Fonts.CustomTypefaceSpan

/**
 * These are notification ids. Posting again under the same id replaces the notification already
 * shown rather than adding a second one. Event reminders derive their ids from
 * NOTIFICATION_M1_RAM_ID; see pushEventTodayNotification.
 */
val NOTIFICATION_QUOTE_ID = 108
val NOTIFICATION_EVENT_TODAY_ID = 107
val NOTIFICATION_M1_RAM_ID = 109
val NOTIFICATION_LICH_AM_ID = 110
/**
 * Every builder in this file uses this channel id, and it must match the channel registered in
 * createNotificationChannel.
 */
val CHANNEL_ID = "CHANNEL_ID"

/**
 * Registers CHANNEL_ID with default importance. Channels exist only from Android 8 (API 26), so
 * older versions skip this step and the builders' channel argument has no effect there. Calling it
 * again with the same id leaves an existing channel's importance unchanged, so editing the
 * importance here does not reach devices that already created the channel.
 */
fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = context.getString(R.string.channel_name)
        val descriptionText: String = context.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Posts the daily quote only when today's weekday is among those the user picked. For each weekday
 * the frequency preference is searched for a token: Th2 for Monday through Th7 for Saturday, and
 * CN for Sunday. The search uses contains, so mang can hold several tokens. On a match, a quote is
 * loaded in the background and posted by the quote function that fits the SDK level; with no
 * match, nothing happens.
 */
fun checkDataQuote(context: Context) {
    // The weekday is read from the current time in the device's default time zone.
    val c = Calendar.getInstance()
    val mang = SharedPreferencesUtils.getFrequencyQuotation(context)

    if ((c[Calendar.DAY_OF_WEEK] == Calendar.MONDAY && mang.contains("Th2"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.TUESDAY && mang.contains("Th3"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.WEDNESDAY && mang.contains("Th4"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.THURSDAY && mang.contains("Th5"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY && mang.contains("Th6"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY && mang.contains("Th7"))
        || (c[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY && mang.contains("CN"))) {

        // The anonymous AsyncTask keeps a reference to context until it finishes; the lint
        // suppression only silences the warning about that reference.
        @SuppressLint("StaticFieldLeak")
        val asyncTask = object : AsyncTask<Void, Void, Array<String>>() {

            // Runs on a pool thread, which keeps the database work off the main thread. It returns
            // a four-element array of id as text, quote text, author and category; both posting
            // functions read only indices 1 and 2.
            override fun doInBackground(vararg params: Void?): Array<String> {
                val myAssetDatabase = MyAssetDatabase(context)
                val randomChu = SharedPreferencesUtils.getTopicQuotation(context)
                var cursor: Cursor

                // all topics: random quote by id, otherwise by category
                cursor = if (randomChu.contains("Tất cả")) {
                    // nextInt(1278) yields an id from 0 through 1277, each equally likely.
                    myAssetDatabase.getDanhNgonById(Random().nextInt(1278))
                } else {
                    // Topics are tested in this order and the first substring found wins, so a
                    // preference naming several topics uses the one listed earliest here. If none
                    // matches, an empty category string is passed.
                    myAssetDatabase.getDanhNgonByCaregory(
                        if (randomChu.contains("Trí tuệ")) "Danh ngôn trí tuệ"
                        else if (randomChu.contains("Cuộc sống")) "Danh ngôn cuộc sống"
                        else if (randomChu.contains("Phụ nữ")) "Danh ngôn phụ nữ"
                        else if (randomChu.contains("Gia đình")) "Danh ngôn gia đình"
                        else if (randomChu.contains("Đàn ông")) "Danh ngôn đàn ông"
                        else if (randomChu.contains("Giáo dục")) "Danh ngôn giáo dục"
                        else if (randomChu.contains("Sự nghiệp")) "Danh ngôn sự nghiệp"
                        else if (randomChu.contains("Hài hước")) "Danh ngôn hài hước"
                        else if (randomChu.contains("Tâm hồn")) "Danh ngôn tâm hồn"
                        else if (randomChu.contains("Hạnh phúc")) "Danh ngôn hạnh phúc"
                        else if (randomChu.contains("Tiền bạc")) "Danh ngôn tiền bạc"
                        else if (randomChu.contains("Hành động")) "Danh ngôn hành động"
                        else if (randomChu.contains("Tình bạn")) "Danh ngôn tình bạn"
                        else if (randomChu.contains("Tính cách")) "Danh ngôn tính cách"
                        else if (randomChu.contains("Tình yêu")) "Danh ngôn tình yêu"
                        else if (randomChu.contains("Văn hóa")) "Danh ngôn văn hóa" else ""
                    )
                }

                // Reads the cursor's current row by column name. The integer id is turned into
                // text so that all four values fit in Array<String>.
                val quote = arrayOf(
                    cursor.getInt(cursor.getColumnIndex("id")).toString() + "",
                    cursor.getString(cursor.getColumnIndex("quote")),
                    cursor.getString(cursor.getColumnIndex("author")),
                    cursor.getString(cursor.getColumnIndex("category"))
                )
                // The cursor and the database are closed before returning; the array holds only
                // Strings, so it no longer depends on the cursor.
                cursor.close()
                myAssetDatabase.close()
                return quote
            }

            // Runs on the main thread after doInBackground. From Android 12 (API 31, S) it uses
            // the variant with separate collapsed and expanded layouts; a null result posts
            // nothing.
            override fun onPostExecute(result: Array<String>?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    result?.let { pushDanhNgonNotificationApi31(context, it) }
                } else {
                    result?.let { pushDanhNgonNotification(context, it) }
                }
            }
        }
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}

/**
 * Returns a value from min up to but not including max. For min 3 and max 7, nextInt(4) gives 0 to
 * 3, and adding 3 gives 3 to 6. max must be greater than min, otherwise nextInt throws
 * IllegalArgumentException.
 */
fun getRandomNumber(min: Int, max: Int): Int {
    return Random().nextInt(max - min) + min
}

/**
 * Posts the quote with one custom layout on Android versions before 12: index 1 fills the content
 * text and index 2 the author. The notification is silent, is dismissed on tap and reuses
 * NOTIFICATION_QUOTE_ID, so each new quote replaces the last.
 */
fun pushDanhNgonNotification(context: Context, quoteEveryday: Array<String>) {
    val notificationLayout =
        RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon)
    val intent = Intent(context, SplashQuotationsActivity::class.java)
    // The request code is the current time in milliseconds truncated to Int, so calls made in
    // different milliseconds get separate PendingIntents rather than one shared intent updated by
    // FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE matters on Android 12 and later, where every
    // PendingIntent must declare its mutability. The other posters build their intents the same
    // way.
    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_danh_ngon__content,
        quoteEveryday[1]
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_danh_ngon__author,
        quoteEveryday[2]
    )

    // With no style set, the custom layout takes the place of the standard notification content.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(notificationLayout)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setSilent(true)

    NotificationManagerCompat.from(context).notify(NOTIFICATION_QUOTE_ID, notificationBuilder.build())
}

/**
 * Android 12 and later variant of the quote notification. DecoratedCustomViewStyle keeps the
 * system header and icon around the custom views. The collapsed layout shows only the quote text,
 * while the expanded layout shows the text and the author. The id, silence and tap dismissal are
 * the same as in pushDanhNgonNotification.
 */
fun pushDanhNgonNotificationApi31(context: Context, quoteEveryday: Array<String>) {
    val notificationLayout = RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon_api_31)
    val notificationLayoutBigSize = RemoteViews(context.packageName, R.layout.layout_notification_danh_ngon_big_size)
    val intent = Intent(context, SplashQuotationsActivity::class.java)

    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    notificationLayout.setTextViewText(R.id.txv_layout_notification_danh_ngon__content,quoteEveryday[1])
    notificationLayoutBigSize.setTextViewText(R.id.txv_layout_notification_danh_ngon__content,quoteEveryday[1])
    notificationLayoutBigSize.setTextViewText(R.id.txv_layout_notification_danh_ngon__author,quoteEveryday[2])

    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(notificationLayout)
        .setCustomBigContentView(notificationLayoutBigSize)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setSilent(true)

    NotificationManagerCompat.from(context).notify(NOTIFICATION_QUOTE_ID, notificationBuilder.build())
}

/**
 * Posts a reminder for one event on versions before 12. The layout shows the event title in bold,
 * then today's solar date line, then the first three entries of the Solar2Lunar result. It uses
 * the same layout as pushM1RamNotification, and tapping it opens SplashActivity. Unlike the quote
 * and calendar cards, it is not marked silent, so the channel's sound settings apply.
 */
fun pushEventTodayNotification(context: Context, model: ThongBaoSuKienModel, position: Int) {
    val notificationLayout =
        RemoteViews(context.packageName, R.layout.layout_notification_m1_ram)
    val intent = Intent(context, SplashActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // The date comes from the current time in the default time zone. Calendar.MONTH is zero-based,
    // so 1 is added: 0 becomes 1 and 11 becomes 12.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day: Int = calendar[Calendar.DAY_OF_MONTH]
    val month: Int = calendar[Calendar.MONTH] + 1
    val year: Int = calendar[Calendar.YEAR]

    // Solar2Lunar receives day, month and year in that order.
    val amTime: IntArray =
        ConvertLunarCalendar.Solar2Lunar(
            day,
            month,
            year
        )

    // The font is loaded from assets on every call, and the file must exist under fonts/ in the
    // assets, otherwise createFromAsset throws.
    val typefaceBold = Typeface.createFromAsset(
        context.assets,
        "fonts/roboto_bold.ttf"
    )
    val textViewName =
        SpannableStringBuilder(model.getTitle())
    // A span from 0 to length covers the whole title; with EXCLUSIVE_INCLUSIVE, text appended at
    // the end would also take the span.
    textViewName.setSpan(
        CustomTypefaceSpan("", typefaceBold),
        0,
        textViewName.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_m1_ram__name,
        textViewName
    )


    val typeface = Typeface.createFromAsset(
        context.assets,
        "fonts/roboto_medium.ttf"
    )

    // Solar and lunar date lines in medium font
    val textViewDayS =
        SpannableStringBuilder(
            ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", " + day + " Tháng " + month + ", " + year
        )
    textViewDayS.setSpan(
        CustomTypefaceSpan("", typeface),
        0,
        textViewDayS.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    // Puts the first three Solar2Lunar entries, separated by slashes, inside the parenthesized
    // label; any further entries are not shown.
    val dayLunarS = "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    val amlich =
        SpannableStringBuilder(dayLunarS)
    amlich.setSpan(
        CustomTypefaceSpan("", typeface),
        0,
        amlich.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_m1_ram__day_solar,
        textViewDayS
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_m1_ram__day_lunar,
        amlich
    )

    // PRIORITY_MAX takes effect only before Android 8; from Android 8 on, the channel's default
    // importance decides how the notification is presented.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(notificationLayout)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    // Each event gets its own id, position * 10 + NOTIFICATION_M1_RAM_ID. Position 0 gives 109, 1
    // gives 119 and 2 gives 129, so several events can show side by side, and no non-negative
    // position reaches 107, 108 or 110. Position 0 shares id 109 with pushM1RamNotification, so
    // those two replace each other.
    NotificationManagerCompat.from(context)
        .notify(position * 10 + NOTIFICATION_M1_RAM_ID, notificationBuilder.build())
}


/**
 * Android 12 and later variant of pushEventTodayNotification. The collapsed layout receives the
 * bold title and the solar date line, and the expanded layout receives the solar and lunar date
 * lines. Tapping opens SplashCalendarActivity. It uses the same id scheme, so for a given position
 * either variant replaces the other.
 */
fun pushEventTodayNotificationApi31(context: Context, model: ThongBaoSuKienModel, position: Int) {
    val notificationLayout =
        RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_api_31)

    val notificationLayoutBigSize =
        RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_big_size)

    val intent = Intent(context, SplashCalendarActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day: Int = calendar[Calendar.DAY_OF_MONTH]
    val month: Int = calendar[Calendar.MONTH] + 1
    val year: Int = calendar[Calendar.YEAR]

    val amTime: IntArray =
        ConvertLunarCalendar.Solar2Lunar(
            day,
            month,
            year
        )

    val typefaceBold = Typeface.createFromAsset(context.assets,"fonts/roboto_bold.ttf")
    val textViewName = SpannableStringBuilder(model.getTitle())
    textViewName.setSpan(
        CustomTypefaceSpan("", typefaceBold),
        0,
        textViewName.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__name,textViewName)

    // Solar and lunar date lines in medium font
    val typeface = Typeface.createFromAsset(context.assets,"fonts/roboto_medium.ttf")
    val sup =
        SpannableStringBuilder(ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK])
                + ", " + day + " Tháng " + month + ", " + year
        )
    sup.setSpan(CustomTypefaceSpan("", typeface),
        0,
        sup.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    val dayLunarS = "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    val amlich =
        SpannableStringBuilder(dayLunarS)
    amlich.setSpan(
        CustomTypefaceSpan("", typeface),
        0,
        amlich.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_m1_ram__day_solar,
        sup
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_m1_ram__day_lunar,
        amlich
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_m1_ram__day_solar,
        sup
    )

    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(notificationLayout)
        .setCustomBigContentView(notificationLayoutBigSize)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
    NotificationManagerCompat.from(context).notify(position * 10 + NOTIFICATION_M1_RAM_ID, notificationBuilder.build())
}

/**
 * Posts the persistent lunar-calendar card on versions before 12. It shows the weekday, the solar
 * date, the first three Solar2Lunar entries and three pairs of text from CanChi. Because it is
 * ongoing and marked no-clear, it stays until cancelled by NOTIFICATION_LICH_AM_ID, and posting
 * again updates it in place.
 */
fun pushLichAmNotification(context: Context) {
    val notificationLayout =
        RemoteViews(context.packageName, R.layout.layout_notification_lich_am)
    val intent = Intent(context, SplashCalendarActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val calendar: Calendar = Calendar.getInstance()
    // This is a date4j DateTime at midnight of today. Calendar.MONTH is zero-based while DateTime
    // months start at 1, hence the +1.
    val date = DateTime(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DATE],
        0,
        0,
        0,
        0
    )
    // Calendar.DATE is the same field as DAY_OF_MONTH, so this call matches the day passed in the
    // event functions.
    val amTime: IntArray =
        ConvertLunarCalendar.Solar2Lunar(
            calendar[Calendar.DATE],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.YEAR]
        )
    // CanChi takes the first four Solar2Lunar entries, so that array needs at least four. The
    // result is read at indices 0 to 5 as three pairs, each joined by a space, with one pair for
    // each of the rows whose ids name day, month and year.
    val canChi: Array<String> =
        ConvertLunarCalendar.CanChi(amTime[0], amTime[1], amTime[2], amTime[3])

    // date.weekDay counts 1 for Sunday through 7 for Saturday, the same scheme as
    // Calendar.DAY_OF_WEEK in the event functions, so getDayOfWeek gets the same kind of input
    // either way.
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__thu,
        ConvertLunarCalendar.getDayOfWeek(date.weekDay)
    )
    // The parts are joined without padding, so a single-digit day or month appears as one digit.
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__day,
        date.day.toString() + "/" + date.month + "/" + date.year
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__day_am_lich,
        "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__day_can_chi,
        canChi[0] + " " + canChi[1]
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__month_can_chi,
        canChi[2] + " " + canChi[3]
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__year_can_chi,
        canChi[4] + " " + canChi[5]
    )
    // The card is silent so that reposting it does not make a sound. Auto-cancel is off and
    // ongoing is on, so neither a tap nor a swipe removes it.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(notificationLayout)
        .setContentIntent(pendingIntent)
        .setAutoCancel(false)
        .setOngoing(true)
        .setSilent(true)

    // The flags are ORed into the built Notification so the flags set by the builder remain.
    // FLAG_NO_CLEAR keeps the card through clear-all, and FLAG_ONGOING_EVENT marks it ongoing,
    // which setOngoing also sets.
    val notification = notificationBuilder.build()
    notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
    notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT

    NotificationManagerCompat.from(context).notify(NOTIFICATION_LICH_AM_ID, notification)
}

/**
 * Android 12 and later variant of the lunar card. The collapsed layout shows the weekday, the
 * solar date and the lunar entries; the expanded layout adds the three CanChi pairs. It has the
 * same id, flags and persistence as pushLichAmNotification, so either variant updates the same
 * card.
 */
fun pushLichAmNotificationApi31(context: Context) {
    val notificationLayout = RemoteViews(context.packageName, R.layout.layout_notification_lich_am_api_31)
    val notificationLayoutBigSize = RemoteViews(context.packageName, R.layout.layout_notification_lich_am_big_size)
    val intent = Intent(context, SplashCalendarActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
        context,
        System.currentTimeMillis().toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val calendar: Calendar = Calendar.getInstance()
    val date = DateTime(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DATE],
        0,
        0,
        0,
        0
    )
    val amTime: IntArray =
        ConvertLunarCalendar.Solar2Lunar(
            calendar[Calendar.DATE],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.YEAR]
        )
    val canChi: Array<String> = ConvertLunarCalendar.CanChi(amTime[0], amTime[1], amTime[2], amTime[3])

    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__thu,
        ConvertLunarCalendar.getDayOfWeek(date.weekDay)
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__day,
        "${date.day}/${date.month}/${date.year}"
    )
    notificationLayout.setTextViewText(
        R.id.txv_layout_notification_lich_am__day_am_lich,
        "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    )


    //Update layout big size
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__thu,
        ConvertLunarCalendar.getDayOfWeek(date.weekDay)
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__day,
        "${date.day}/${date.month}/${date.year}"
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__day_am_lich,
        "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__day_can_chi,
        canChi[0] + " " + canChi[1]
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__month_can_chi,
        canChi[2] + " " + canChi[3]
    )
    notificationLayoutBigSize.setTextViewText(
        R.id.txv_layout_notification_lich_am__year_can_chi,
        canChi[4] + " " + canChi[5]
    )

    // The heads-up view reuses the collapsed layout object, so it shows the same three lines
    // without the CanChi rows.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCustomContentView(notificationLayout)
        .setCustomBigContentView(notificationLayoutBigSize)
        .setContentIntent(pendingIntent)
        .setAutoCancel(false)
        .setOngoing(true)
        .setSilent(true)
        .setCustomHeadsUpContentView(notificationLayout)

    val notification = notificationBuilder.build()
    notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
    notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
    NotificationManagerCompat.from(context).notify(NOTIFICATION_LICH_AM_ID, notification)
}

/**
 * Posts a single titled date card on versions before 12: text in bold, then today's solar line and
 * the first three Solar2Lunar entries, using the layout of pushEventTodayNotification. It always
 * posts under NOTIFICATION_M1_RAM_ID, so each call replaces the previous card, and an event posted
 * at position 0 (id 109) replaces it too. Tapping opens SplashCalendarActivity.
 */
fun pushM1RamNotification(context: Context, isM1: Boolean, isNotify: Boolean, text: String) {
    val notificationLayout =
            RemoteViews(context.packageName, R.layout.layout_notification_m1_ram)
    val intent = Intent(context, SplashCalendarActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    val typefaceBold =
            Typeface.createFromAsset(context.assets,"fonts/roboto_bold.ttf")
    val textViewName =
            SpannableStringBuilder(text)
    textViewName.setSpan(
            CustomTypefaceSpan("", typefaceBold),
            0,
            textViewName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayout.setTextViewText(
            R.id.txv_layout_notification_m1_ram__name,
            textViewName
    )

    // The date handling matches pushEventTodayNotification: MONTH + 1, then day, month and year in
    // that order into Solar2Lunar.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day: Int = calendar[Calendar.DAY_OF_MONTH]
    val month: Int = calendar[Calendar.MONTH] + 1
    val year: Int = calendar[Calendar.YEAR]
    val amTime: IntArray =
            ConvertLunarCalendar.Solar2Lunar(day,month,year)
    val typeface =
            Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")

    // Solar and lunar date lines in medium font
    val sup =
            SpannableStringBuilder(
                    ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK]) + ", " + day + " Tháng " + month + ", " + year
            )
    sup.setSpan(
            CustomTypefaceSpan("", typeface),
            0,
            sup.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    val dayLunarS = "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    val amlich =
            SpannableStringBuilder(dayLunarS)
    amlich.setSpan(
            CustomTypefaceSpan("", typeface),
            0,
            amlich.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    notificationLayout.setTextViewText(
            R.id.txv_layout_notification_m1_ram__day_solar,
            sup
    )
    notificationLayout.setTextViewText(
            R.id.txv_layout_notification_m1_ram__day_lunar,
            amlich
    )

    // It uses PRIORITY_MAX without setSilent, so the channel's sound settings apply, and it is
    // dismissed on tap.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(notificationLayout)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

    NotificationManagerCompat.from(context)
            .notify(NOTIFICATION_M1_RAM_ID, notificationBuilder.build())
}

/**
 * Android 12 and later variant of pushM1RamNotification. The bold title and the solar line go to
 * both layouts, and the lunar line goes only to the expanded layout. It uses the same fixed
 * NOTIFICATION_M1_RAM_ID, so it replaces the older variant's card and is replaced by it.
 */
fun pushM1RamNotificationApi31(context: Context, isM1: Boolean, isNotify: Boolean, text: String) {
    val notificationLayout =
            RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_api_31)

    val notificationLayoutBigSize =
            RemoteViews(context.packageName, R.layout.layout_notification_m1_ram_big_size)

    val intent = Intent(context, SplashCalendarActivity::class.java)
    val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val typefaceBold =
            Typeface.createFromAsset(context.assets,"fonts/roboto_bold.ttf")
    val textViewName =
            SpannableStringBuilder(text)
    textViewName.setSpan(
            CustomTypefaceSpan("", typefaceBold),
            0,
            textViewName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    notificationLayoutBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__name,textViewName)
    notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__name, textViewName)

    // Solar and lunar date lines in medium font
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    val day: Int = calendar[Calendar.DAY_OF_MONTH]
    val month: Int = calendar[Calendar.MONTH] + 1
    val year: Int = calendar[Calendar.YEAR]
    val amTime: IntArray = ConvertLunarCalendar.Solar2Lunar(day, month, year)

    val typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    // The template string produces the same text as the concatenation in pushM1RamNotification:
    // weekday, comma, day, the month label with its number, comma, year.
    val daySolarText = SpannableStringBuilder("${ConvertLunarCalendar.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK])}, $day Tháng $month, $year")
    daySolarText.setSpan(CustomTypefaceSpan("", typeface), 0, daySolarText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    val dayLunarText = "(Âm lịch: ${amTime[0]}/${amTime[1]}/${amTime[2]})"
    val amlich = SpannableStringBuilder(dayLunarText)
    amlich.setSpan(CustomTypefaceSpan("", typeface), 0, amlich.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    notificationLayoutBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, daySolarText)
    notificationLayoutBigSize.setTextViewText(R.id.txv_layout_notification_m1_ram__day_lunar, amlich)

    notificationLayout.setTextViewText(R.id.txv_layout_notification_m1_ram__day_solar, daySolarText)

    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(notificationLayout)
            .setCustomBigContentView(notificationLayoutBigSize)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    NotificationManagerCompat.from(context).notify(NOTIFICATION_M1_RAM_ID, notificationBuilder.build())
}
