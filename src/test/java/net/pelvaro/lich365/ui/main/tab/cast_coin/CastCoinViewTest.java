package net.pelvaro.lich365.ui.main.tab.cast_coin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.cast_coins_detail.CastCoinsDetailActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The fortune-stick tab (upcoming festivals, coins); a birth date under five years is refused; a shake draws,
 * costs 1000 coins and opens the stick's texts, saved as the last stick and sent to the stick widget.
 */
@RunWith(RobolectricTestRunner.class)
public class CastCoinViewTest {

    @Test
    public void shakeDrawsStick() {
        MainActivity main = startOnStickTab();
        TextView coins = main.findViewById(R.id.txv_fragment_xinxam__coin);
        assertEquals("1200", coins.getText().toString());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.layout_list_coming_up_holiday)).getChildCount());

        ((EditText) main.findViewById(R.id.edt_full_name)).setText("Nguyễn Văn An");
        AppDriver.touch(main.findViewById(R.id.tvDateOfBirth));
        AppDriver.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvResult)); // today's date
        AppDriver.touch(main.findViewById(R.id.btn_get_cast_coin));
        assertEquals("Bạn chưa đủ tuổi để xin xăm!", ShadowToast.getTextOfLatestToast());

        askBornIn1990(main);
        shake(main);
        AppDriver.idle(1150);

        CastCoinsDetailActivity detail = AppDriver.next(main, CastCoinsDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the form's reset, 10 s after the shake
        assertEquals("200", coins.getText().toString());
        int stick = SharedPreferencesUtils.getSoXamTruoc(detail);
        QueXamModel model = LoadDataXinXam.Ins().tatcaxam.get(stick);
        assertEquals(String.format("%03d", stick), ((TextView) detail.findViewById(R.id.tvSoXam)).getText().toString());
        assertEquals(model.TenXam, ((TextView) detail.findViewById(R.id.tvTenXam)).getText().toString());
        assertEquals(model.LoiTho.split("<div>")[1], ((TextView) detail.findViewById(R.id.tvLoitho2)).getText().toString());
        List<Intent> sent = shadowOf(detail.getApplication()).getBroadcastIntents();
        assertEquals(stick, sent.get(sent.size() - 1).getIntExtra("SO_XAM", -1));
    }

    /** Away from the app a shake draws nothing; back in it, the waiting box draws on a shake. */
    @Test
    public void shakeWhileAwayDrawsNothing() {
        MainActivity main = startOnStickTab();
        ActivityReflector activity = reflector(ActivityReflector.class, main);
        shakeAwayAndBack(main,
                () -> shadowOf(Looper.getMainLooper()).runPaused(activity::performPause), // the user leaves the app
                () -> shadowOf(Looper.getMainLooper()).runPaused(() -> activity.performResume(true, "resume"))); // and comes back
    }

    /** On another tab a shake draws nothing; back on the stick tab, the waiting box draws on a shake. */
    @Test
    public void shakeOnAnotherTabDrawsNothing() {
        MainActivity main = startOnStickTab();
        shakeAwayAndBack(main,
                () -> AppDriver.touch(main.findViewById(R.id.imv_bottom_navigation__home)), // the user goes to the daily tab
                () -> AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__xin_xam))); // and comes back
    }

    /** With the box waiting, a shake after leaving draws nothing; after coming back, a shake draws. */
    private static void shakeAwayAndBack(MainActivity main, Runnable leave, Runnable comeBack) {
        ((EditText) main.findViewById(R.id.edt_full_name)).setText("Nguyễn Văn An");
        askBornIn1990(main);
        View progress = main.findViewById(R.id.layoutProgressCastCoinView);

        leave.run();
        AppDriver.idle(500);
        shake(main);
        assertEquals(View.GONE, progress.getVisibility());

        comeBack.run();
        AppDriver.idle(500);
        shake(main);
        assertEquals(View.VISIBLE, progress.getVisibility());
        AppDriver.next(main, CastCoinsDetailActivity.class);
    }

    /** The app on the stick tab, with an accelerometer and the ring sound's length. */
    private static MainActivity startOnStickTab() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) { } // the notification-permission request
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the ring sound

        AppDriver.touch(main.findViewById(R.id.lnl_bottom_navigation__xin_xam));
        AppDriver.idle(1000);
        return main;
    }

    /** Picks 1990 as the birth year and asks for a stick: the box then waits for a shake. */
    private static void askBornIn1990(MainActivity main) {
        AppDriver.touch(main.findViewById(R.id.tvDateOfBirth));
        Dialog date = ShadowDialog.getLatestDialog();
        ExploreTab.pick(date.findViewById(R.id.wheel_solar_year), 1990 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        AppDriver.touch(date.findViewById(R.id.tvResult));
        AppDriver.touch(main.findViewById(R.id.btn_get_cast_coin));
        AppDriver.idle(300); // the box animation, then the shaker listens
        assertEquals("Hãy lắc thiết bị để xin quẻ xăm", ShadowToast.getTextOfLatestToast());
    }

    private static void shake(MainActivity main) {
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.8f}).build());
        AppDriver.idle(50);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{30, 30, 9.8f}).build());
        AppDriver.idle(50);
    }
}
