/*
 * Marks a method or type with an event name that is kept at runtime for reflection; value defaults
 * to an empty string.
 */
package com.dz.module.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EventName {
    String value() default "";
}
