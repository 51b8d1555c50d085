/*
 * Extends MutableLiveData but keeps its value in its own public field, which getValue returns and
 * which setValue and postValue simply assign.
 */
package com.dz.module.base.utils.sp;

import androidx.lifecycle.MutableLiveData;

public class SpLiveData<T> extends MutableLiveData<T> implements SpItem<T> {

    public T value;

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void postValue(T value){
        this.value = value;
    }

    @Override
    public void setValue(T value){
        this.value = value;
    }
}
