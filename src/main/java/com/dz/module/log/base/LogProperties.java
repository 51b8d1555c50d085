/*
 * Declares a parameter setter returning the bound event type LE, plus an accessor for an LE
 * instance.
 */
package com.dz.module.log.base;

public interface LogProperties<LE extends LogEvent> {
    LE addParam(String key, Object value);
    LE logEventInstance();
}
