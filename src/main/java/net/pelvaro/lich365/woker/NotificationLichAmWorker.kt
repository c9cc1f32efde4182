/*
 * The setting is read and the notification posted on the IO dispatcher, and Android 12 (API 31) or
 * later uses a separate posting routine. When the setting is off, the work still reports success;
 * any exception makes WorkManager retry it instead of failing.
 */
package net.pelvaro.lich365.woker

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.pushLichAmNotification
import net.pelvaro.lich365.base.utils.pushLichAmNotificationApi31

/**
 * Periodic work "LichAm" (every 15 min, enqueued by MainActivity and NotificationSettingFragment):
 * posts or refreshes the ongoing lunar-date notification (id 110) while the setting is on.
 */
class NotificationLichAmWorker (context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                if (SharedPreferencesUtils.getShowLichAmNotification(applicationContext)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pushLichAmNotificationApi31(applicationContext)
                    } else {
                        pushLichAmNotification(applicationContext)
                    }
                }
            }
            Result.success()
        } catch (e: Exception) {
            // withContext rethrows anything thrown inside its block, so failures in the
            // notification code end up here.
            Result.retry()
        }
    }
}
