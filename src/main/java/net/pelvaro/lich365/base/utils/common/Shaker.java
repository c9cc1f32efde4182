/*
 * Shake detector on the accelerometer. Readings are compared at most every interval ms; when the
 * change of x+y+z per time (scaled by 10000) exceeds threshold, onTreshold is called. It listens
 * from start() until stop(); a device without an accelerometer never fires.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Shaker implements SensorEventListener {

    public interface OnShakerTreshold {
        void onTreshold();
    }

    private final SensorManager mSensorManager;
    private final OnShakerTreshold mListener;
    private final int mThreshold;
    private final int mInterval;
    private long mLastUpdate;
    private float mLastX, mLastY, mLastZ;

    public Shaker(Context context, OnShakerTreshold listener, int threshold, int interval) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mListener = listener;
        mThreshold = threshold;
        mInterval = interval;
    }

    public void start() {
        mLastUpdate = 0;
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // With mLastUpdate still 0 (set by start), this reading only becomes the baseline: its
        // time is stored here and its axes below, with no comparison made.
        if (mLastUpdate == 0) {
            mLastUpdate = now;
        } else if (now - mLastUpdate >= mInterval) {
            long diff = now - mLastUpdate;
            mLastUpdate = now;
            // Only the sum of the three axes is compared, not each axis. Example: a sum of 9.8
            // then 19.8 read 100 ms apart gives |10| / 100 * 10000 = 1000, which fires when
            // threshold is below 1000.
            float speed = Math.abs(x + y + z - mLastX - mLastY - mLastZ) / diff * 10000;
            if (speed > mThreshold) {
                // This can fire again at each later comparison, so a long shake may call the
                // listener once per interval.
                mListener.onTreshold();
            }
        } else {
            // A reading that comes too soon is dropped without being stored, so the next
            // comparison is still against the last compared reading.
            return;
        }
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
