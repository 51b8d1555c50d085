package sensor;

/** Hears that today's step count (kept by {@link StepSensorManager}) has changed. */
public interface ReferenceListener {

    void onSensorReference();
}
