package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dz.business.migrate.utils.PreferenceStore;
import com.tormedex.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Today's steps from the device's step counter (Android's {@link Sensor#TYPE_STEP_COUNTER}, which counts from the
 * device's start): the day's first reading counts nothing, each later one adds the steps since the one before (a
 * counter lower than the last has started again with the device: all of it is new). The day, the last reading and
 * today's steps are kept in the older preferences ("step_day", "step_last", "step_today"); each change is told to the
 * listeners set under their tags.
 */
public final class StepSensorManager implements SensorEventListener {

    public static final String KEY_DAY = "step_day";
    public static final String KEY_LAST = "step_last";
    public static final String KEY_TODAY = "step_today";

    private static final StepSensorManager INSTANCE = new StepSensorManager();

    private final Map<String, ReferenceListener> listeners = new LinkedHashMap<>();
    private boolean listening;

    private StepSensorManager() {
    }

    public static StepSensorManager getInstance() {
        return INSTANCE;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static SensorManager sensorManager() {
        return (SensorManager) AppContextHolder.getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Starts counting (once); a device without a step counter counts nothing. */
    public void startListen() {
        Sensor counter = sensorManager().getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (!listening && counter != null) {
            listening = sensorManager().registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stopListen() {
        if (listening) {
            sensorManager().unregisterListener(this);
            listening = false;
        }
    }

    public void setReferenceListener(String tag, ReferenceListener listener) {
        listeners.put(tag, listener);
    }

    public void removeReferenceListener(String tag) {
        listeners.remove(tag);
    }

    /** Tells each listener that today's steps are to be shown again. */
    public void notifyReference() {
        for (ReferenceListener listener : listeners.values().toArray(new ReferenceListener[0])) {
            listener.onSensorReference();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long counter = (long) event.values[0];
        PreferenceStore store = PreferenceStore.getInstance();
        String day = today();
        long steps = 0;
        if (day.equals(store.getString(KEY_DAY))) {
            long last = store.getLong(KEY_LAST, counter);
            steps = store.getLong(KEY_TODAY, 0) + (counter >= last ? counter - last : counter);
        }
        store.putString(KEY_DAY, day);
        store.putLong(KEY_LAST, counter);
        store.putLong(KEY_TODAY, steps);
        notifyReference();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
