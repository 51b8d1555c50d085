/*
 * Method annotation holding an int, default 0; CLASS retention keeps it out of runtime reflection.
 */
package com.dz.module.base.utils.sp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface DefaultInt {
    int value() default 0;
}
