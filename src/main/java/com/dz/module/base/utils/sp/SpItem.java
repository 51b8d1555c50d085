/*
 * Read, set and post contract for a value, implemented by SpLiveData.
 */
package com.dz.module.base.utils.sp;

public interface SpItem<T> {

    T getValue();
    void postValue(T value);
    void setValue(T value);
}
