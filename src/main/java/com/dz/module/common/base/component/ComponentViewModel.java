/*
 * Holds a view model with one shared BaseLiveData field, created once per instance, for
 * components.
 */
package com.dz.module.common.base.component;

import com.dz.module.common.base.viewmodel.BaseLiveData;
import com.dz.module.common.base.viewmodel.BaseViewModel;

public class ComponentViewModel extends BaseViewModel {
    public BaseLiveData data = new BaseLiveData<>();

    public ComponentViewModel() {
    }
}
