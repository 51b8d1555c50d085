// Stand-in for the ShanYan one-click login SDK (not served by any registry): the auth page's
// settings, holding the custom views the app adds to it.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import java.util.ArrayList;

public class ShanYanUIConfig {
    private final ArrayList<View> customViews = new ArrayList<>();

    public ArrayList<View> getCustomViews() {
        return customViews;
    }

    public void remove() {
        customViews.clear();
    }
}
