/*
 * Registers itself as an accelerometer listener at UI rate. On each reading it subtracts standard
 * gravity from the vector's magnitude. A reading above the threshold calls onShake with true, that
 * value and the x axis. register does nothing when already registered, and unregister always
 * clears the flag.
 */
package com.lanvivio.base.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer and reports a shake when the acceleration beyond gravity passes the
 * threshold (m/s², 15 when the strategy gives none).
 */
public class ShakeManager implements SensorEventListener {

    public interface OnShakeListener {
        void onShake(boolean result, float speed, float speedX);
    }

    private static final double DEFAULT_THRESHOLD = 15;

    private final SensorManager sensorManager;
    private final double threshold;
    private final OnShakeListener listener;
    private boolean hasRegister = false;

    public ShakeManager(Context context, double threshold, OnShakeListener listener) {
        // A null context leaves no sensor manager, and then register never registers.
        this.sensorManager = context == null ? null
                : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A zero or negative threshold falls back to 15.
        this.threshold = threshold > 0 ? threshold : DEFAULT_THRESHOLD;
        this.listener = listener;
    }

    public void register() {
        if (sensorManager == null || hasRegister) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // hasRegister follows registerListener's result, so a refused registration can be
            // retried by calling register again.
            hasRegister = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        if (sensorManager != null && hasRegister) {
            sensorManager.unregisterListener(this);
        }
        hasRegister = false;
    }

    public boolean isHasRegister() {
        return hasRegister;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Example: a reading of (0, 0, 25) gives 25 − 9.81 ≈ 15.19, which passes the default 15; a
        // phone lying still gives about 0.
        double speed = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        // Every reading over the threshold fires, so one shake can call onShake several times.
        if (speed > threshold && listener != null) {
            listener.onShake(true, (float) speed, x);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
