/*
 * Maps the layout ids of the rights-centre layouts (resources of com.aikan.R) to their binding
 * classes. A lookup first turns the layout id into a small local code through a sparse table. It
 * then checks the root view's tag against the one string expected for that layout, and builds the
 * binding only on a match. An unknown layout gives null, while a known layout with a missing or
 * wrong tag throws.
 */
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

    /**
     * Local codes start at 1 because the lookup table answers 0 for an id it lacks; the codes are
     * used only inside this class.
     */
    private static final int LAYOUT_ACTIVITYRIGHTSCENTER = 1;

    private static final int LAYOUT_RIGHTSCENTERUSERINFOCOMP = 2;

    private static final int LAYOUT_RIGHTSCENTERRIGHTSTITLECOMP = 3;

    private static final int LAYOUT_RIGHTSCENTERRIGHTSITEMCOMP = 4;

    private static final int LAYOUT_COMPRIGHTSCENTEROPENRIGHTS = 5;

    private static final int LAYOUT_COMPRIGHTSCENTERVIP = 6;

    private static final int LAYOUT_RIGHTSCENTERPAYITEMCOMP = 7;

    private static final int LAYOUT_RIGHTSCENTERPAYTYPETITLECOMP = 8;

    private static final int LAYOUT_RIGHTSCENTERGOODSITEMCOMP = 9;

    /**
     * Sized for the nine layouts, each of which gets its own code.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rights_center, LAYOUT_ACTIVITYRIGHTSCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_user_info_comp, LAYOUT_RIGHTSCENTERUSERINFOCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_rights_title_comp, LAYOUT_RIGHTSCENTERRIGHTSTITLECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_rights_item_comp, LAYOUT_RIGHTSCENTERRIGHTSITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rights_center_open_rights, LAYOUT_COMPRIGHTSCENTEROPENRIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rights_center_vip, LAYOUT_COMPRIGHTSCENTERVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_pay_item_comp, LAYOUT_RIGHTSCENTERPAYITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_pay_type_title_comp, LAYOUT_RIGHTSCENTERPAYTYPETITLECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rights_center_goods_item_comp, LAYOUT_RIGHTSCENTERGOODSITEMCOMP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key: a layout of another module, for example,
        // yields 0, skips the switch and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a miss: the exception stops
            // the lookup instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYRIGHTSCENTER:
                    // The tag must equal the string exactly; calling equals on the literal keeps a
                    // non-string tag from matching.
                    if ("layout/activity_rights_center_0".equals(tag)) {
                        return new RightsCenterBindingImpl(component, view);
                    }
                    // A wrong tag, say a view inflated from a different layout but passed with
                    // this layout's id, throws and reports the received tag.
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
                case LAYOUT_COMPRIGHTSCENTEROPENRIGHTS:
                    if ("layout/comp_rights_center_open_rights_0".equals(tag)) {
                        // Codes 5 to 8 build classes from the binding package, and codes 1 to 4
                        // build classes from the databinding package.
                        return new binding.OpenRightsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comp_rights_center_open_rights is invalid. Received: " + tag);
                case LAYOUT_COMPRIGHTSCENTERVIP:
                    if ("layout/comp_rights_center_vip_0".equals(tag)) {
                        return new binding.OpenRightsVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comp_rights_center_vip is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERPAYITEMCOMP:
                    if ("layout/rights_center_pay_item_comp_0".equals(tag)) {
                        return new binding.PayItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_pay_item_comp is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERPAYTYPETITLECOMP:
                    if ("layout/rights_center_pay_type_title_comp_0".equals(tag)) {
                        return new binding.PayTypeTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_pay_type_title_comp is invalid. Received: " + tag);
                case LAYOUT_RIGHTSCENTERGOODSITEMCOMP:
                    if ("layout/rights_center_goods_item_comp_0".equals(tag)) {
                        // The goods item layout, code 9, is served by BookDaoImpl from the
                        // databinding package.
                        return new databinding.BookDaoImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rights_center_goods_item_comp is invalid. Received: " + tag);
                // Unreachable for ids in the table, since every code from 1 to 9 has a case; it
                // leaves the result as null.
                default:
                    break;
            }
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root is checked and bound; a null or empty array gives null, as for an
        // unknown layout.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Answers 0 for every tag, so no layout is found from a tag through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id, so no variable names are known here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Names no further mappers for the runtime to load.
        return Collections.emptyList();
    }
}
