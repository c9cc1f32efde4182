/*
 * Checks that starting the app leads to an ongoing notification with id 110. The notification must
 * show today's date followed by its lunar text and must open SplashCalendarActivity when tapped.
 * Before startApp, the test grants the notification permission and installs a WorkManager built by
 * hand. The @After step clears that WorkManager again, so tests don't share it.
 */
package net.pelvaro.lich365.woker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With notifications allowed, the main screen enqueues the periodic work "LichAm", which posts the ongoing lunar date (110). */
@RunWith(RobolectricTestRunner.class)
public class NotificationLichAmWorkerTest {

    @After
    public void dropWorkManager() {
        // Clearing the delegate stops a later test in the same JVM from getting this instance,
        // bound to an application that is already gone.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void mainScreenStartsWorkThatPostsTodaysLunarDate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // What the manifest's androidx.startup provider does on a device (Robolectric runs no providers).
        Configuration configuration = new Configuration.Builder().build();
        // The final true selects WorkManager's in-memory test database.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));

        AppDriver.startApp();
        // The test waits at most 10_000 for notification id 110; the notification is then the one
        // the assertions read.
        Notification lunarDate = Posted.waitFor(110, 10_000);
        assertTrue((lunarDate.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Calendar today = Calendar.getInstance();
        List<String> shown = Posted.texts(lunarDate.contentView);
        // Calendar.MONTH counts from 0, hence the +1. No zero padding is added, so day 5 is
        // written as "5".
        String date = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        // The text right after the date must start with "(Âm lịch: ". If the date is the last
        // text, get throws IndexOutOfBoundsException instead of failing the assertion.
        assertTrue(shown.toString(), shown.contains(date) && shown.get(shown.indexOf(date) + 1).startsWith("(Âm lịch: "));
        assertEquals(SplashCalendarActivity.class.getName(),
                shadowOf(lunarDate.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
