package com.dz.module.common.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData a view model exposes to its page; its value may be set from the model.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {
}
