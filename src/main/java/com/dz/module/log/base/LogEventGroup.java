/*
 * Marker interface with no members; LogEvents extends it to mark a group of events.
 */
package com.dz.module.log.base;

public interface LogEventGroup {
}
