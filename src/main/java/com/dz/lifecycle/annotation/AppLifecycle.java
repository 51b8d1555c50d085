/*
 * Runtime-kept class annotation that sets a lifecycle callback's place in dispatch order;
 * unannotated classes are treated as NORMAL.
 */
package com.dz.lifecycle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 管理application的生命周期回调顺序，MAX最先，MIN最后
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AppLifecycle {
    enum Priority{
        MAX,
        NORMAL,
        MIN
    }

    Priority value() default Priority.NORMAL;
}
