/*
 * Data-binding mapper for a module that binds no layouts itself. Its layout and tag tables are
 * empty, so lookups here find nothing, and collectDependencies hands the data-binding library four
 * other modules' mappers to search instead.
 */
package com.dz.platform.pay.aliwap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
        return result;
    }



    /**
     * Empty, so get returns 0 for any layout id and the tag checks below are never reached.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
        int layoutId) {
            // Each path returns null or throws when a tag-requiring layout's view lacks a tag;
            // with the empty table, null is what comes back for every id.
            if (tagRequiredIds.get(layoutId) > 0) {
                if(view.getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns null before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
            if (tagRequiredIds.get(layoutId) > 0) {
                if(views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            } else {
            return null;
        }
        return null;
    }



    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // With the empty table, every tag maps to layout id 0, matching the result for a null tag.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; every other id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }


    public static class InnerLayoutIdLookup {
        public final static HashMap<String, Integer> sKeys = new HashMap<>(0);
    }


    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
