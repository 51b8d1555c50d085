/*
 * Mixes ten shared setters into any log event. Each default method forwards its argument to
 * addParam under a key equal to its own name and returns the result as LE. Implementers that
 * supply their own class as LE keep a fluent chain of their own type.
 */
package com.dz.module.log.events.properties;

import com.dz.module.log.base.LogEvent;
import com.dz.module.log.base.LogProperties;

public interface OriginProperties<LE extends LogEvent> extends LogProperties<LE> {
    /**
     * All ten values are strings, stored unchanged.
     */
    default LE origin(String origin) {
        return addParam("origin", origin);
    }

    default LE action(String action) {
        return addParam("action", action);
    }

    default LE channel_id(String channel_id) {
        return addParam("channel_id", channel_id);
    }

    default LE channel_name(String channel_name) {
        return addParam("channel_name", channel_name);
    }

    default LE column_id(String column_id) {
        return addParam("column_id", column_id);
    }

    default LE column_name(String column_name) {
        return addParam("column_name", column_name);
    }

    default LE content_type(String content_type) {
        return addParam("content_type", content_type);
    }

    default LE channel_pos(String channel_pos) {
        return addParam("channel_pos", channel_pos);
    }

    default LE column_pos(String column_pos) {
        return addParam("column_pos", column_pos);
    }

    default LE content_pos(String content_pos) {
        return addParam("content_pos", content_pos);
    }
}
