/*
 * Runtime-visible boolean default, itself false; SpDataStore reads it from an accessor method
 * returning SpDataItem<Boolean>.
 */
package com.dz.module.base.utils.sp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface DefaultBoolean {
    boolean value() default false;
}
