package reference;

import sensor.StepSensorManager;

/** The step activity shown last (its id) and the refresh of what shows today's steps. */
public final class ReferenceManager {

    private static final ReferenceManager INSTANCE = new ReferenceManager();

    private String stepId;

    private ReferenceManager() {
    }

    public static ReferenceManager getInstance() {
        return INSTANCE;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    /** Has the step listeners show today's steps again. */
    public void refresh() {
        StepSensorManager.getInstance().notifyReference();
    }
}
