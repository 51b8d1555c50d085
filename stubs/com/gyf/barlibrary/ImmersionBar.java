package com.gyf.barlibrary;

import android.app.Activity;

/**
 * Stand-in for the old immersion-bar library (com.gyf.barlibrary, not served). Hands each setting on to the
 * served com.gyf.immersionbar, its successor. Only the members the older pages call.
 */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity) {
        bar = com.gyf.immersionbar.ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        bar.hideBar(com.gyf.immersionbar.BarHide.valueOf(barHide.name()));
        return this;
    }

    public void init() {
        bar.init();
    }

    /** The successor releases itself with its page. */
    public void destroy() {
    }
}
