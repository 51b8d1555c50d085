/*
 * Contract for views built from a layout resource and then set up by CustomViewHelper.init in a
 * fixed order.
 */
package com.dz.module.common.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface CustomView extends View.OnClickListener {
    @LayoutRes
    int getLayoutRes();

    void initData();

    void initView();

    void setClickListener();
}
