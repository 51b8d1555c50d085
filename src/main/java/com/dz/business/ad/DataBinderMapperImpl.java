/*
 * Resolves a layout in two steps: layoutCodes turns the layout id into a small code from 1 to 3,
 * then the root view's tag must match that layout's tag string before its binding class is built.
 * getLayoutId runs the other way, from tag to layout id, through LayoutIdMap. A layout id this
 * module does not know gives null here. All state is static tables filled once when the class
 * loads.
 */
package com.dz.business.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.ad.databinding.AdLoadingCompBindingImpl;
import com.dz.business.ad.databinding.AdUnlockDialogCompBindingImpl;
import com.dz.business.ad.databinding.AdUnlockTimeDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the ad module's three layouts to their binding classes; the mappers from
 * collectDependencies cover the layouts of the modules it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
     * module's layouts, and the real codes start at 1.
     */
    public static final SparseIntArray layoutCodes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutCodes = sparseIntArray;
        // These codes must stay equal to the case labels in getDataBinder, or a known layout falls
        // through to null.
        sparseIntArray.put(R.layout.ad_loading_comp, 1);
        sparseIntArray.put(R.layout.ad_unlock_dialog_comp, 2);
        sparseIntArray.put(R.layout.ad_unlock_time_dialog_comp, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dz.business.base.DataBinderMapperImpl());
        arrayList.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        arrayList.add(new com.dz.platform.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only id 0 ("_all") is registered, so any other id gives null.
        return BrNames.brIdStrings.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The single view is wrapped in a one-element array so both overloads share the same
        // checks.
        return getDataBinder(dataBindingComponent, new View[]{view}, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // For example, R.layout.ad_unlock_dialog_comp gives 2, while a layout id from another
        // module gives 0 and ends in null.
        int layoutCode = layoutCodes.get(layoutId);
        if (layoutCode > 0) {
            Object tag = views[0].getTag();
            // For a layout of this module, a root view without a tag throws rather than returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutCode) {
                case 1:
                    // The tag must match exactly, including the "_0" suffix; any other tag throws
                    // with the received value.
                    if ("layout/ad_loading_comp_0".equals(tag)) {
                        return new AdLoadingCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for ad_loading_comp is invalid. Received: " + tag);
                case 2:
                    if ("layout/ad_unlock_dialog_comp_0".equals(tag)) {
                        return new AdUnlockDialogCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for ad_unlock_dialog_comp is invalid. Received: " + tag);
                case 3:
                    if ("layout/ad_unlock_time_dialog_comp_0".equals(tag)) {
                        return new AdUnlockTimeDialogCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for ad_unlock_time_dialog_comp is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and an unknown tag both give 0. The map lookup runs only when the tag is not
        // null.
        if (tag == null || (layoutId = LayoutIdMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    public static class BrNames {
        public static final SparseArray<String> brIdStrings;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdStrings = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(3);
            layoutTags = hashMap;
            // These keys must stay identical to the strings compared in getDataBinder.
            hashMap.put("layout/ad_loading_comp_0", Integer.valueOf(R.layout.ad_loading_comp));
            hashMap.put("layout/ad_unlock_dialog_comp_0", Integer.valueOf(R.layout.ad_unlock_dialog_comp));
            hashMap.put("layout/ad_unlock_time_dialog_comp_0", Integer.valueOf(R.layout.ad_unlock_time_dialog_comp));
        }
    }
}
