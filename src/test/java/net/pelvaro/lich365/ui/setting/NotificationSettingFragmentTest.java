/*
 * Drives the notification settings screen in two tests. The first flips the lunar-date switch and
 * checks the stored preference, the posted notification and the unique WorkManager work, then
 * saves a quote topic and finally blocks notifications. The second checks that the quote-frequency
 * sheet stores days only when its save button is pressed. WorkManager is installed by hand before
 * any switch is touched and cleared after each test, so every test starts without a delegate.
 */
package net.pelvaro.lich365.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The notification switches schedule or cancel their notification; options are saved. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingFragmentTest {

    /**
     * Clearing the delegate keeps the WorkManager built on one test's application context from
     * being reused by the next test.
     */
    @After
    public void dropWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void switchesAndOptionsTakeEffect() throws Exception {
        NotificationSettingFragment screen = ExploreTab.open(R.id.layout_setting_notification, NotificationSettingFragment.class);
        Context context = screen.requireContext();
        // The WorkManager the manifest's start-up provider installs on a device (Robolectric runs no providers).
        Configuration configuration = new Configuration.Builder().build();
        // The delegate must be in place before the first tap, so the work the switch schedules
        // through WorkManager.getInstance lands in this instance and can be queried below.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        View root = screen.getView();
        View lunarSwitch = root.findViewById(R.id.sw_fragment_notification_setting__lich_am);

        // The daily lunar-date notification is on by default; off removes the posted one (id 110).
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Posting id 110 first gives the switch something to remove, so the null check that
        // follows proves a cancel and not just an empty manager.
        notifications.notify(110, new Notification.Builder(context, "lich365").build());
        ExploreTab.tap(lunarSwitch);
        assertFalse(SharedPreferencesUtils.getShowLichAmNotification(context));
        assertNull(shadowOf(notifications).getNotification(110));
        // On again schedules the periodic "LichAm" work.
        ExploreTab.tap(lunarSwitch);
        // Idling lets the enqueue on the task executor finish before the work infos are read.
        AppDriver.idle(300);
        assertTrue(SharedPreferencesUtils.getShowLichAmNotification(context));
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("LichAm").get();
        // The last entry is checked because the unique name has been through an off and on cycle
        // and the list can hold more than one WorkInfo.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(work.size() - 1).getState());

        // The quote topic sheet saves the picked topic.
        ExploreTab.tap(root.findViewById(R.id.lnl_fragment_notification_setting__chu_de_danh_ngon));
        ExploreTab.tap(root.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu));
        ExploreTab.tap(root.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon));
        assertEquals("Tình yêu", SharedPreferencesUtils.getTopicQuotation(context));
        assertEquals("Tình yêu", ExploreTab.text(root, R.id.txv_fragment_notification_setting__chu_de_danh_ngon));

        // With notifications blocked, turning a switch on asks to allow them and the switch stays off.
        shadowOf(notifications).setNotificationsEnabled(false);
        // The switch is on after the earlier re-enable, so this first tap turns it off and only
        // the second tap tries to turn it on against the blocked state.
        ExploreTab.tap(lunarSwitch);
        ExploreTab.tap(lunarSwitch);
        assertFalse(SharedPreferencesUtils.getShowLichAmNotification(context));
        // getLatestDialog returns the most recently shown dialog, so this confirms the switch's
        // own tap produced the permission prompt.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TurnOnNotificationDialog);
    }

    @Test
    public void frequencySheetClosedWithoutSavingKeepsTheSavedDays() {
        NotificationSettingFragment screen = ExploreTab.open(R.id.layout_setting_notification, NotificationSettingFragment.class);
        Context context = screen.requireContext();
        View root = screen.getView();
        View frequency = root.findViewById(R.id.lnl_fragment_notification_setting__tan_suat_danh_ngon);
        View sunday = root.findViewById(R.id.cb_fragment_notification_setting__sunday);
        View save = root.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon);

        // Sunday off, saved.
        ExploreTab.tap(frequency);
        ExploreTab.tap(sunday);
        ExploreTab.tap(save);
        // The saved string is kept for a verbatim comparison later; the failure message prints the
        // stored days if "CN" is still in them.
        String saved = SharedPreferencesUtils.getFrequencyQuotation(context);
        assertFalse(saved, saved.contains("CN"));
        // Sunday ticked, then the sheet closed without saving; reopened and saved, the days stay as saved.
        ExploreTab.tap(frequency);
        ExploreTab.tap(sunday);
        // The close button leaves the unsaved tick behind, so reopening must show the saved days
        // and an immediate save must store the same string.
        ExploreTab.tap(root.findViewById(R.id.imv_fragment_notification_setting__close_option_tan_suat));
        ExploreTab.tap(frequency);
        ExploreTab.tap(save);
        // The whole string is compared, so any change to the set, order or format of the stored
        // days fails here.
        assertEquals(saved, SharedPreferencesUtils.getFrequencyQuotation(context));
    }
}
