package com.aikan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import databinding.RightsCenterBindingImpl;
import databinding.RightsCenterRightsItemCompBindingImpl;
import databinding.RightsCenterRightsTitleCompBindingImpl;
import databinding.RightsCenterUserInfoCompBindingImpl;

/**
 * Resolves the older classes' bound layouts (their resources are com.aikan.R) to their binding classes; a layout
 * it does not know yields null, so the merged mapper tries the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYRIGHTSCENTER = 1;

    private static final int LAYOUT_RIGHTSCENTERUSERINFOCOMP = 2;

    private static final int LAYOUT_RIGHTSCENTERRIGHTSTITLECOMP = 3;

    private static final int LAYOUT_RIGHTSCENTERRIGHTSITEMCOMP = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rights_center, LAYOUT_ACTIVITYRIGHTSCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_user_info_comp, LAYOUT_RIGHTSCENTERUSERINFOCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_rights_title_comp, LAYOUT_RIGHTSCENTERRIGHTSTITLECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_rights_item_comp, LAYOUT_RIGHTSCENTERRIGHTSITEMCOMP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYRIGHTSCENTER:
                    if ("layout/activity_rights_center_0".equals(tag)) {
                        return new RightsCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rights_center is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERUSERINFOCOMP:
                    if ("layout/rights_center_user_info_comp_0".equals(tag)) {
                        return new RightsCenterUserInfoCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_user_info_comp is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERRIGHTSTITLECOMP:
                    if ("layout/rights_center_rights_title_comp_0".equals(tag)) {
                        return new RightsCenterRightsTitleCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_rights_title_comp is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERRIGHTSITEMCOMP:
                    if ("layout/rights_center_rights_item_comp_0".equals(tag)) {
                        return new RightsCenterRightsItemCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_rights_item_comp is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
