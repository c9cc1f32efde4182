/*
 * Keeps a compass heading in degrees and shows it on the dial pages. Sensors are registered in
 * onResume and unregistered in onPause. onSensorChanged stores the latest accelerometer and
 * magnetic readings and works out a heading once both have arrived. It then turns the current
 * page, prints the degrees and prints one of eight direction names. The azimuth and isZoom fields
 * are shared with the page-change listener, so a page that becomes current gets the same heading
 * and zoom. sensorManager is set only in initData, and onPause uses it without a null check, so
 * initData must run before the first pause.
 */
package net.pelvaro.lich365.ui.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.databinding.ActivityLabanBinding;

import unnamed.CompassClickListener;

/**
 * Compass screen: five dial pages (CompassPagerAdapter / FragCompass) turned by the heading that
 * the accelerometer and the magnetic field sensor give. HoroscopeView opens it only when the
 * device declares both sensors.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {

    private static final String[] DIRECTIONS = {"Bắc", "Đông Bắc", "Đông", "Đông Nam", "Nam", "Tây Nam", "Tây", "Tây Bắc"};

    private ActivityLabanBinding binding;
    private CompassPagerAdapter compassPagerAdapter;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity = false;
    private boolean hasGeomagnetic = false;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    /**
     * Last heading in degrees (0 = north, clockwise), given to a page when it becomes current.
     */
    private float azimuth = 0f;
    private boolean isZoom = false;

    @Override
    public int layoutDefault() {
        return R.layout.activity_laban;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityLabanBinding.bind(content.getChildAt(0));

        compassPagerAdapter = new CompassPagerAdapter(getSupportFragmentManager());
        binding.vpPager.setAdapter(compassPagerAdapter);
        // With five pages, keeping four on each side of the current page means no page is ever
        // destroyed.
        binding.vpPager.setOffscreenPageLimit(4);
        binding.tabs.setupWithViewPager(binding.vpPager);
    }

    @Override
    public void initListeners() {
        binding.imgIconBack.setOnClickListener(new CompassClickListener(this, 0));
        binding.btnDaHieu.setOnClickListener(new CompassClickListener(this, 1));
        binding.btnScale.setOnClickListener(new CompassClickListener(this, 2));
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FragCompass fragCompass = compassPagerAdapter.getRegisteredFragment(position);
                // Only the current page gets heading updates, so a newly selected page is brought
                // up to date here. Its zoom state is also synced with the screen.
                fragCompass.setRound(-azimuth);
                if (isZoom) {
                    fragCompass.zoomView();
                } else {
                    fragCompass.revert();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The guide shows until the user confirms it once.
        if (SharedPreferencesUtils.getFirstUseCompass(this)) {
            binding.llFirstUseCompass.setVisibility(View.VISIBLE);
        } else {
            binding.llFirstUseCompass.setVisibility(View.GONE);
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getDefaultSensor gives null when the device lacks that sensor. No listener is then
        // registered, one of the has-flags stays false, and no heading is ever computed.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This removes the listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Each sensor keeps only its newest reading. A heading always pairs the latest values
            // of both sensors.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // No heading is possible until each sensor has reported at least once.
        if (!hasGravity || !hasGeomagnetic) {
            return;
        }
        // getRotationMatrix returns false when the readings give no usable matrix, for example
        // near free fall. The previous heading and texts then stay on screen.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            // orientation[0] is in radians from -π to π. Adding 360 and taking the remainder maps
            // it to 0..360, so -90° becomes 270°.
            azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
            // The dial turns against the heading, so its north stays on the earth's north.
            compassPagerAdapter.getRegisteredFragment(binding.vpPager.getCurrentItem()).setRound(-azimuth);
            // Rounding can give 360 (359.6 rounds to 360), and the modulo shows that as 0°.
            binding.txtCompassTop.setText(Math.round(azimuth) % 360 + "°");
            // Each name covers a 45° sector centred on its direction. For 100°, 100/45 = 2.22
            // rounds to 2. For 350°, 350/45 = 7.78 rounds to 8, and 8 % 8 = 0, which wraps back to
            // the first entry.
            binding.txtCompassBottom.setText(DIRECTIONS[Math.round(azimuth / 45f) % 8]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // Back.
    public static void onBackClick(CompassActivity activity, View view) {
        activity.finish();
    }

    // "Đã hiểu" on the first-use guide: hidden now and on later visits.
    public static void onGotItClick(CompassActivity activity, View view) {
        SharedPreferencesUtils.setFirstUseCompass(activity);
        activity.binding.llFirstUseCompass.setVisibility(View.GONE);
    }

    // Zoom in on the dial, or back to normal size.
    public static void onZoomClick(CompassActivity activity, View view) {
        // The flag is kept on the screen so that pages selected later zoom or revert to match.
        activity.isZoom = !activity.isZoom;
        FragCompass fragCompass = activity.compassPagerAdapter.getRegisteredFragment(activity.binding.vpPager.getCurrentItem());
        if (activity.isZoom) {
            fragCompass.zoomView();
        } else {
            fragCompass.revert();
        }
    }
}
