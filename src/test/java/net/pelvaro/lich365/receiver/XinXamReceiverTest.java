/*
 * Sets the shadow clock to 3 Mar 2026 at 06:00, which is lunar 15/1, and sends the XinXam action
 * straight to XinXamReceiver. It waits for notification 103, then checks the title and text in its
 * extras, the label of its first action, and that this action's intent targets SplashActivity.
 */
package net.pelvaro.lich365.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;

import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** On a full-moon day the fortune-stick reminder is posted with its "Xin quẻ ngay" button that opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"net.pelvaro.lich365.receiver", "net.pelvaro.lich365.base.utils"}) // their clock = the shadow clock
public class XinXamReceiverTest {

    @Test
    public void fullMoonPostsReminderWithButton() {
        Application app = RuntimeEnvironment.getApplication();
        // The date is a full-moon day so that this run posts the reminder.
        SystemClock.setCurrentTimeMillis(EventTodayReceiverTest.at(2026, 3, 3, 6)); // lunar 15/1
        app.sendBroadcast(new Intent(app, XinXamReceiver.class).setAction(XinXamReceiver.XINXAM_RECEIVER));

        Notification reminder = Posted.waitFor(103, 5_000);
        assertEquals("Hôm nay là ngày rằm", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Trước khi cất bước ra đường.\nNên gieo một quẻ, biết đường thành công.",
                reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Xin quẻ ngay", reminder.actions[0].title.toString());
        // The PendingIntent shadow's saved intent is the Intent the button would launch.
        Intent open = shadowOf(reminder.actions[0].actionIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }
}
