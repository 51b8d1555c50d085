package com.iss.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean field as a column of the bean's table in the older version's database (the table is
 * named after the bean class; see {@link IssDBFactory#updateTable}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TableColumn {

    Types type();

    /** The column gets an index. */
    boolean isIndex() default false;

    enum Types {
        TEXT
    }
}
