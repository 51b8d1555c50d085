package report;

import stats.StatisticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * An error report of the older pages: a key, a description and extra parameters, sent as one event through the
 * older pages' statistics.
 */
public class ErrorReporter {

    private final String key;
    private final Map<String, String> params = new HashMap<>();
    private String errorDes;

    private ErrorReporter(String key) {
        this.key = key;
    }

    public static ErrorReporter create(String key) {
        return new ErrorReporter(key);
    }

    public ErrorReporter setErrorDes(String errorDes) {
        this.errorDes = errorDes;
        return this;
    }

    public ErrorReporter addExtendParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public ErrorReporter addExtendParams(Map<String, String> extend) {
        params.putAll(extend);
        return this;
    }

    public void report() {
        StatisticsManager.getInstance().trackEvent(key, params, errorDes);
    }
}
