package helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts how often each page is brought to the front, by page name.
 */
public final class StepCounter {

    private static final Map<String, Integer> STEPS = new HashMap<>();

    private StepCounter() {
    }

    public static synchronized void addStep(String page) {
        Integer count = STEPS.get(page);
        STEPS.put(page, count == null ? 1 : count + 1);
    }
}
