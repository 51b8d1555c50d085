package com.dz.foundation.ui.view.tabbar.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies the tabs of a CommonNavigator. Subclasses give the count and build each title view and
 * the indicator; the title may be built in getTitleView or createTitleView and the indicator in
 * getIndicator, createIndicator or getPagerIndicator.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public IPagerTitleView getTitleView(Context context, int index) {
        return createTitleView(context, index);
    }

    public IPagerTitleView createTitleView(Context context, int index) {
        return null;
    }

    public IPagerIndicator getIndicator(Context context) {
        return createIndicator(context);
    }

    public IPagerIndicator createIndicator(Context context) {
        return getPagerIndicator(context);
    }

    public IPagerIndicator getPagerIndicator(Context context) {
        return null;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }
}
