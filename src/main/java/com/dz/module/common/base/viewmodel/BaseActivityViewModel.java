package com.dz.module.common.base.viewmodel;

import com.dz.module.router.RouteIntent;

/**
 * View model of a BaseActivity: also holds the route intent the activity was opened with.
 */
public class BaseActivityViewModel extends BaseViewModel {
    private RouteIntent routIntent;

    public RouteIntent getRoutIntent() {
        return routIntent;
    }

    public void setRoutIntent(RouteIntent routIntent) {
        this.routIntent = routIntent;
    }
}
