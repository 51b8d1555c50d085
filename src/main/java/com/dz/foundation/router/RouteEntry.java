/*
 * One routing table entry: forActivity fills the target class for a screen, forInterceptor fills a
 * RouteHandler that takes over dispatch, and both record which RouteIntent subclass an action
 * builds.
 */
package com.dz.foundation.router;

public class RouteEntry {

    public Class<Object> targetClazz;

    public Class<? extends RouteIntent> intentClazz;

    public RouteHandler interceptor;

    public static RouteEntry forActivity(Class<Object> targetClazz, Class<? extends RouteIntent> intentClazz) {
        RouteEntry entry = new RouteEntry();
        entry.targetClazz = targetClazz;
        entry.intentClazz = intentClazz;
        return entry;
    }

    public static RouteEntry forInterceptor(Class<? extends RouteIntent> intentClazz, RouteHandler interceptor) {
        RouteEntry entry = new RouteEntry();
        entry.interceptor = interceptor;
        entry.intentClazz = intentClazz;
        return entry;
    }
}
