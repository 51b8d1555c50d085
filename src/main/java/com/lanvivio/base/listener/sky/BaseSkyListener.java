package com.lanvivio.base.listener.sky;

/**
 * Callbacks every sky listener has: a failure, and the series and wake-up notices, which are
 * optional.
 */
public interface BaseSkyListener<T> {
    void onFail(T sky, String message, String errorCode);

    default void onSeriesStartLoad() {
    }

    default void onSeriesEndLoad() {
    }

    default void onWakeupReturn() {
    }
}
