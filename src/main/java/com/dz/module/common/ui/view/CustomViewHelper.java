/*
 * Inflates a CustomView's layout into the view itself and then runs its setup steps.
 */
package com.dz.module.common.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 管理CustomView
 */
public class CustomViewHelper {
    /**
     * Acts only when the CustomView is a ViewGroup, since inflation attaches children to it. Runs
     * initView, initData and then setClickListener, so data and listeners can use the inflated
     * children.
     */
    public static void init(CustomView customView) {
        if (customView instanceof ViewGroup) {
            Context context = ((View) customView).getContext();
            int layoutR = customView.getLayoutRes();
            LayoutInflater.from(context).inflate(layoutR, (ViewGroup) customView, true);
            customView.initView();
            customView.initData();
            customView.setClickListener();
        }
    }
}
