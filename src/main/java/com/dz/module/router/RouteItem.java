/*
 * Route table entry pairing a target Activity with the RouteIntent subclass used for it; buildItem
 * derives that subclass from the Activity's and ViewModel's generic type information.
 */
package com.dz.module.router;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.dz.module.base.utils.TypeUtils;
import com.dz.module.base.utils.log.LogUtils;

public class RouteItem {
    /**
     * 路由RI-类型
     */
    public Class<? extends RouteIntent> targetIntentClass;
    /**
     * 路由class
     */
    public Class<? extends Activity> targetClass;

    private RouteItem(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
    }

    public static RouteItem buildItem(Class<? extends Activity> targetActivity) {
        RouteItem item = new RouteItem(targetActivity);
        // Position 1 for the Activity must give a ViewModel, and position 0 for that ViewModel a
        // RouteIntent subclass. If either check fails, targetIntentClass stays null and
        // RouteIntent.newIntent uses the base class.
        Class viewModelClass = TypeUtils.getClassGeneric(targetActivity, 1);
        if (viewModelClass != null && ViewModel.class.isAssignableFrom(viewModelClass)) {
            LogUtils.d("RouteItem buildItem", "viewModelClass:" + viewModelClass.getName());
            Class routerIntentClass = TypeUtils.getClassGeneric(viewModelClass, 0);
            if (routerIntentClass != null && RouteIntent.class.isAssignableFrom(routerIntentClass)) {
                LogUtils.d("RouteItem buildItem", "routerIntentClass:" + routerIntentClass.getName());
                item.targetIntentClass = routerIntentClass;
            }
        }
        return item;
    }
}
