/*
 * Runtime-visible float default, itself 0; SpDataStore reads it from an accessor method returning
 * SpDataItem<Float>.
 */
package com.dz.module.base.utils.sp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface DefaultFloat {
    float value() default 0;
}
