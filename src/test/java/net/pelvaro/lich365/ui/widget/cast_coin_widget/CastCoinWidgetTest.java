/*
 * Tests the fortune-stick flow end to end through shared preferences, which hold the last stick
 * number, the coins and the saved name and birth. The first test reads the stick number the draw
 * stored and checks the result screen, the calendar widget and the type 7 widget against it. A
 * draw needs an accelerometer registered before the casting screen starts and a shake after the
 * box has dropped. boxWaitingForAShake prepares that state for the other tests, and sentTo picks
 * out the broadcast addressed to one provider.
 */
package net.pelvaro.lich365.ui.widget.cast_coin_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.Posted;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;
import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.add_widget.AddWidgetActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The fortune-stick widget shows the last stick; its button leads through the splash to the casting form (birth
 * date picked, then its button), a shake draws a stick, the result screen shows it with each topic's answer beside
 * its label, its home button, rating choice and back arrow work, and the widget follows, as does a widget of type 7
 * (the same widget) pinned from the add-widget screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CastCoinWidgetTest {

    @Test
    public void showsLastStickAndCastingANewOneUpdatesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored stick number 3 is what the widget shows, padded to three digits.
        SharedPreferencesUtils.setSoXamTruoc(app, 3);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CastCoinWidget.class, R.layout.widget_cast_coin_layout);
        // Pin support must be on before the add-widget button is touched; otherwise no type 7
        // widget exists and the [0] below has nothing to read.
        widgets.setRequestPinAppWidgetSupported(true); // type 7, pinned from the add-widget screen's second button
        AppDriver.touch(Robolectric.buildActivity(AddWidgetActivity.class).setup().get()
                .findViewById(R.id.txv_fragment_add_widget__add_type_2));
        int type7 = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, LichVanNienWidgetType7Provider.class))[0];
        View widget = widgets.getViewFor(id);
        // tatcaxam is indexed by the stored stick number itself, the same lookup used for the
        // drawn stick later.
        QueXamModel three = LoadDataXinXam.Ins().tatcaxam.get(3);
        assertEquals("003", text(widget, R.id.tvSoQueTruoc));
        assertEquals(three.CapDo, text(widget, R.id.tvCapDo));

        SharedPreferencesUtils.setLastXinXamName(app, "Nguyễn Văn An");
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before any casting screen starts, so the screen finds one
        // when it registers for a shake.
        sensors.addSensor(accelerometer);
        // Robolectric's MediaPlayer shadow needs media info for each source it plays; here every
        // source reports a length of 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the ring sound
        SplashCastCoinActivity splash = Robolectric.buildActivity(SplashCastCoinActivity.class,
                Posted.tap(widget, R.id.btnXinXamMoiNgay)).setup().get();
        CastCoinWGActivity casting = AppDriver.next(splash, CastCoinWGActivity.class, 20_000);
        AppDriver.touch(casting.findViewById(R.id.tvDateOfBirth));
        Dialog date = ShadowDialog.getLatestDialog();
        // Same scheme as the other screens' year wheel: row 0 is 100 years before the current
        // year, so the index is the distance from there to 1990.
        ExploreTab.pick(date.findViewById(R.id.wheel_solar_year), 1990 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        AppDriver.touch(date.findViewById(R.id.tvResult));
        // Only the year is checked; day and month stay as the dialog had them.
        assertTrue(text(casting.getWindow().getDecorView(), R.id.tvDateOfBirth).endsWith("/1990"));
        AppDriver.touch(casting.findViewById(R.id.btn_get_cast_coin));
        AppDriver.idle(1_500); // the box drops, then the screen listens for a shake
        // A flat reading followed by 30 on every axis gives the jump in acceleration that counts
        // as a shake, with 20 ms of real time between the two events.
        for (float g : new float[] {0, 30}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {g, g, g}).build());
            Thread.sleep(20);
        }
        DetailCastCoinWGActivity result = AppDriver.next(casting, DetailCastCoinWGActivity.class, 15_000);
        // The draw stores its stick number in preferences, so the expected texts are derived from
        // that value rather than a fixed one.
        int drawn = SharedPreferencesUtils.getSoXamTruoc(app);
        QueXamModel stick = LoadDataXinXam.Ins().tatcaxam.get(drawn);
        View shown = result.getWindow().getDecorView();
        // %03d pads the number: 7 becomes "007" and 42 becomes "042".
        assertEquals(String.format("%03d", drawn), text(shown, R.id.tvSoXam));
        assertEquals(stick.TenXam, text(shown, R.id.tvTenXam));
        // The second line of the poem is the text between the first and second "<div>";
        // "a<div>b<div>c" gives "b". A poem with no "<div>" makes index 1 fail.
        assertEquals(stick.LoiTho.split("<div>")[1], text(shown, R.id.tvLoitho2));
        int k = 0;
        // The k-th topic in XemHoi's iteration order pairs with views tv<k> and tvv<k>, starting
        // at 1. The check therefore holds only if the screen fills its rows in that same order.
        for (String topic : stick.XemHoi.keySet()) { // each topic's answer stands in its row, right of its label
            k++;
            TextView label = shown.findViewById(result.getResources().getIdentifier("tv" + k, "id", result.getPackageName()));
            TextView answer = shown.findViewById(result.getResources().getIdentifier("tvv" + k, "id", result.getPackageName()));
            assertEquals(topic, label.getText().toString());
            assertEquals(stick.XemHoi.get(topic), answer.getText().toString());
            // The answer must share the label's parent and top edge and start at or right of the
            // label's right edge.
            assertTrue(topic, label.getParent() == answer.getParent() && label.getTop() == answer.getTop()
                    && answer.getLeft() >= label.getRight());
        }
        AppDriver.touch(result.findViewById(R.id.btn_go_main_activity));
        // The home button is expected to start MainActivity within the 5000 allowance.
        assertEquals(MainActivity.class.getName(), AppDriver.nextIntent(result, 5_000).getComponent().getClassName());
        // The like icon is scrolled into view first so the touch lands on a visible view, which
        // then reveals the rating layout.
        AppDriver.touch(ExploreTab.scrolledTo(result.findViewById(R.id.imv_like)));
        assertTrue(result.findViewById(R.id.layout_rating).isShown());
        AppDriver.touch(result.findViewById(R.id.img_icon_back));
        assertEquals(MainActivity.class.getName(), AppDriver.nextIntent(result, 5_000).getComponent().getClassName());
        // The result screen tells the widgets (explicit broadcasts); Robolectric hands each to every provider with the
        // action, so deliver each to its own provider alone, as Android does.
        new CastCoinWidget().onReceive(app, sentTo(app, CastCoinWidget.class, drawn));
        // The type 7 provider gets its own broadcast the same way, so both widgets end up showing
        // the drawn number.
        new LichVanNienWidgetType7Provider().onReceive(app, sentTo(app, LichVanNienWidgetType7Provider.class, drawn));
        assertEquals(String.format("%03d", drawn), text(widgets.getViewFor(id), R.id.tvSoQueTruoc));
        assertEquals(String.format("%03d", drawn), text(widgets.getViewFor(type7), R.id.tvSoQueTruoc));
        assertEquals(stick.CapDo, text(widgets.getViewFor(type7), R.id.tvCapDo));
    }

    @Test
    public void backWhileTheStickIsDrawnOpensNoResultAndCostsNoCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A known balance of 5000 lets the last check show that no coins were taken.
        SharedPreferencesUtils.setCoin(app, 5000);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the ring sound
        CastCoinWGActivity casting = boxWaitingForAShake(app).get();
        for (float g : new float[] {0, 30}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {g, g, g}).build());
            Thread.sleep(20);
        }
        casting.onBackPressed(); // while the stick is being drawn
        // getNextStartedActivity removes the intent it returns, so the check at 682 only sees
        // activities started after this one.
        assertEquals(MainActivity.class.getName(), shadowOf(casting).getNextStartedActivity().getComponent().getClassName());
        // Eleven seconds of main-looper time lets any delayed step of the draw run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(casting).getNextStartedActivity());
        assertEquals(5000, SharedPreferencesUtils.getCoin(app));
    }

    @Test
    public void leavingTheScreenWhileTheBoxWaitsStopsListeningForAShake() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<CastCoinWGActivity> casting = boxWaitingForAShake(app);
        // The list must be non-empty first, or the emptiness check after stop would prove nothing.
        assertFalse(sensors.getListeners().isEmpty());
        casting.pause().stop(); // the user leaves the screen
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void addCoinButtonOffersTheVideo() {
        // The casting screen is built directly here, without the widget or splash, since only its
        // add-coin button is tried.
        CastCoinWGActivity casting = Robolectric.buildActivity(CastCoinWGActivity.class).setup().get();
        AppDriver.touch(casting.findViewById(R.id.imv_fragment_xinxam__addCoin));
        assertEquals("Xem video quảng cáo để được tặng coin miễn phí nhé!!",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txv_dialog_pre_watch_video__text));
    }

    /** The stick screen of a user whose name and birth year are kept, its box dropped and waiting for a shake. */
    private static ActivityController<CastCoinWGActivity> boxWaitingForAShake(Application app) {
        // The saved name, birth string and birth year let the casting button work without filling
        // in the form first.
        SharedPreferencesUtils.setLastXinXamName(app, "Nguyễn Văn An");
        SharedPreferencesUtils.setLastXinXamBirth(app, "01/01/1990");
        SharedPreferencesUtils.setLastCastCoinBirth(app, 1990);
        // setup() runs the activity through create, start and resume, so its button is live before
        // the touch.
        ActivityController<CastCoinWGActivity> casting = Robolectric.buildActivity(CastCoinWGActivity.class).setup();
        AppDriver.touch(casting.get().findViewById(R.id.btn_get_cast_coin));
        AppDriver.idle(1_500); // the box drops, then the screen listens for a shake
        return casting;
    }

    /** The last broadcast sent to the provider; it carries the drawn stick. */
    private static Intent sentTo(Application app, Class<?> provider, int drawn) {
        // The loop keeps the last matching broadcast, so a later update to the same provider
        // replaces an earlier one. If none was sent, update stays null and the extra check fails.
        Intent update = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (new ComponentName(app, provider).equals(sent.getComponent())) {
                update = sent;
            }
        }
        // The stick number travels in the "SO_XAM" extra. A missing extra reads as -1, which never
        // equals a drawn stick.
        assertEquals(drawn, update.getIntExtra("SO_XAM", -1));
        return update;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
