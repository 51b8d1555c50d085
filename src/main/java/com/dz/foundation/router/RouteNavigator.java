/*
 * When set on Router, replaces launching an Activity for entries that have a target class.
 */
package com.dz.foundation.router;

public interface RouteNavigator {
    void navigate(Class<Object> targetClazz, RouteIntent routeIntent);
}
