/*
 * Marker interface that event interfaces extend in order to be used with DzEventBus.of.
 */
package com.dz.module.event;

public interface ModuleEvent {
}
