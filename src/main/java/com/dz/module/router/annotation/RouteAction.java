package com.dz.module.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route action of a router interface method; {@link com.dz.module.router.DzRouter} reads it at run time
 * and falls back to the method name.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteAction {
    String value();
}
