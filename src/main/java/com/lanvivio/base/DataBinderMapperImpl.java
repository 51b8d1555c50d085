/*
 * Maps data binding's layout and tag lookups onto a single layout. Both getDataBinder overloads
 * end in the array form: the single-view form wraps its view in a one-element array. A binding is
 * made only when the layout id is interstitial_bg_activity and the first view's tag equals TAG.
 * Another layout id, or no views, gives null, while a missing or different tag throws.
 */
package com.lanvivio.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivio.base.databinding.InterstitialBgActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the ad layer's one bound layout (interstitial_bg_activity) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The root-view tag expected for the layout; getLayoutId maps this same string back to the
     * layout id.
     */
    private static final String TAG = "layout/interstitial_bg_activity_0";

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The library's base-adapter mapper is listed as this mapper's one dependency.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only BR id 0 has a name here; any other id gives null.
        return brId == 0 ? "_all" : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        return getDataBinder(dataBindingComponent, new View[]{view}, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array, or any other layout id, returns null rather than throwing.
        if (views == null || views.length == 0 || layoutId != R.layout.interstitial_bg_activity) {
            return null;
        }
        // Only the first view's tag is checked, even when several views are passed.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG.equals(tag)) {
            return new InterstitialBgActivityBindingImpl(dataBindingComponent, views);
        }
        // A tag that is present but not exactly TAG ends here, so a tag string for another layout
        // throws instead of returning null.
        throw new IllegalArgumentException("The tag for interstitial_bg_activity is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag gives 0, because TAG.equals(null) is false.
        return TAG.equals(tag) ? R.layout.interstitial_bg_activity : 0;
    }
}
