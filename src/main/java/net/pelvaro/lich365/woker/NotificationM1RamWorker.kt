/*
 * Schedules, from a WorkManager coroutine worker, a daily inexact repeating wake-up alarm that
 * broadcasts to FirstDayOfMonthAndFullMoonReceiver near 06:00 local time. doWork runs the
 * scheduling on the IO dispatcher and asks WorkManager to retry when it throws.
 */
package net.pelvaro.lich365.woker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.pelvaro.lich365.receiver.FirstDayOfMonthAndFullMoonReceiver

/**
 * Request code that, with the intent's action and component, identifies the PendingIntent, so each
 * run reuses it and the alarm manager replaces the earlier alarm rather than adding another.
 */
val ALARM_M1_RAM_REQUEST_CODE = 19
val ALARM_M1_RAM_HOUR = 6
val ALARM_MINUTE = 0
class NotificationM1RamWorker (context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    private fun AlarmSetM1RamNotification(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        val alarmRecevierIntent = Intent(context,
            FirstDayOfMonthAndFullMoonReceiver::class.java)
        alarmRecevierIntent.action = "net.pelvaro.lich365.FIRST_DAY_OF_MONTH_AND_FULL_MOON_RECEIVER"
        val pendingIntent: PendingIntent
        // From API 31 a mutability flag is required when creating a PendingIntent; older versions
        // instead update the extras of an existing one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context,
                ALARM_M1_RAM_REQUEST_CODE, alarmRecevierIntent,
                PendingIntent.FLAG_MUTABLE)
        } else {
            pendingIntent = PendingIntent.getBroadcast(context,
                ALARM_M1_RAM_REQUEST_CODE, alarmRecevierIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        // Check we aren't setting it in the past which would trigger it to fire instantly
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > ALARM_M1_RAM_HOUR || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == ALARM_M1_RAM_HOUR && Calendar.getInstance().get(Calendar.MINUTE) > ALARM_MINUTE) calendar.add(Calendar.DAY_OF_MONTH, 1)

        // Example: at 07:15 the hour exceeds 6, so the date was moved to tomorrow and these sets
        // give tomorrow at 06:00:00; at 05:30 it stays today.
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_M1_RAM_HOUR)
        calendar.set(Calendar.MINUTE, ALARM_MINUTE)
        calendar.set(Calendar.SECOND, 0)

        /* Repeating once a day */
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            android.app.AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }
    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                AlarmSetM1RamNotification(applicationContext)
            }
            Result.success()
        } catch (e: Exception) {
            // Any exception makes WorkManager run the work again later with backoff.
            Result.retry()
        }
    }

}
