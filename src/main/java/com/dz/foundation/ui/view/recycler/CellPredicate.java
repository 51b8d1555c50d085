/*
 * Pairs a test on a value with a conversion of that value.
 */
package com.dz.foundation.ui.view.recycler;

public interface CellPredicate<T> {
    boolean matches(T val);
    Object transform(T val);
}
