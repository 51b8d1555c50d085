package com.dz.module.ui.view.custom;

import androidx.databinding.ViewDataBinding;

/**
 *     自定义View接口。
 */
public interface CustomView<B extends ViewDataBinding> {

}
