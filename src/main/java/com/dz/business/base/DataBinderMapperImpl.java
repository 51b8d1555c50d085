/*
 * Decides which binding class to build for a view inflated from one of this module's fourteen
 * bbase layouts. It also lists the dependency mappers that handle layouts from other modules.
 * layoutCodes turns a layout resource id into a code from 1 to 14. Each getDataBinder switches on
 * that code, compares the root view's tag with the expected "layout/<name>_0" string and
 * constructs the matching binding, throwing if the tag differs. getLayoutId works in the other
 * direction through LayoutIdMap, and convertBrIdToString reads BrNames. Every table is static and
 * filled once when its class loads.
 */
package com.dz.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseBookCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseCommonDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseCompExpandableTextBindingImpl;
import com.dz.business.base.databinding.BbaseCompRankHintBindingImpl;
import com.dz.business.base.databinding.BbaseCompSpaceBindingImpl;
import com.dz.business.base.databinding.BbaseCompWebviewBindingImpl;
import com.dz.business.base.databinding.BbaseCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseFragmentBaseBindingImpl;
import com.dz.business.base.databinding.BbaseLoadingCompBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompBindingImpl;
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal codes used in getDataBinder.
    public static final SparseIntArray layoutCodes;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three dependency mappers added below. Layouts unknown to
        // this mapper make getDataBinder return null, which lets the dependency mappers be asked
        // for them.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        arrayList.add(new com.dz.platform.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // BrNames holds only id 0, so any other id returns null from SparseArray.get.
        return BrNames.brIdStrings.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, and no layout code is 0. An id from
        // another module therefore fails the test below and reaches return null.
        int layoutCode = layoutCodes.get(layoutId);
        if (layoutCode > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error and throws, instead of
            // being reported as a miss with null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.bbase_comp_space gives code 6. The tag must then equal
            // "layout/bbase_comp_space_0", and BbaseCompSpaceBindingImpl is built with the view
            // wrapped in a one-element array.
            switch (layoutCode) {
                case 1:
                    if ("layout/bbase_activity_base_0".equals(tag)) {
                        // Codes 1, 10 and 14 pass the view itself rather than an array, so those
                        // binding classes are built from a single view.
                        return new BbaseActivityBaseBindingImpl(dataBindingComponent, view);
                    }
                    // Any other tag throws, and the message shows the received tag.
                    throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
                case 2:
                    if ("layout/bbase_book_cover_comp_0".equals(tag)) {
                        return new BbaseBookCoverCompBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_book_cover_comp is invalid. Received: " + tag);
                case 3:
                    if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
                        return new BbaseCommonDialogAlertBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
                case 4:
                    if ("layout/bbase_comp_expandable_text_0".equals(tag)) {
                        return new BbaseCompExpandableTextBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_expandable_text is invalid. Received: " + tag);
                case 5:
                    if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
                        return new BbaseCompRankHintBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
                case 6:
                    if ("layout/bbase_comp_space_0".equals(tag)) {
                        return new BbaseCompSpaceBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
                case 7:
                    if ("layout/bbase_comp_webview_0".equals(tag)) {
                        return new BbaseCompWebviewBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
                case 8:
                    if ("layout/bbase_cover_comp_0".equals(tag)) {
                        return new BbaseCoverCompBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
                case 9:
                    if ("layout/bbase_dialog_alert_0".equals(tag)) {
                        return new BbaseDialogAlertBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
                case 10:
                    if ("layout/bbase_fragment_base_0".equals(tag)) {
                        return new BbaseFragmentBaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bbase_fragment_base is invalid. Received: " + tag);
                case 11:
                    if ("layout/bbase_loading_comp_0".equals(tag)) {
                        return new BbaseLoadingCompBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
                case 12:
                    if ("layout/bbase_rv_end_footer_0".equals(tag)) {
                        return new BbaseRvEndFooterBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
                case 13:
                    if ("layout/bbase_status_comp_0".equals(tag)) {
                        return new BbaseStatusCompBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
                case 14:
                    if ("layout/bbase_tag_flow_layout_comp_0".equals(tag)) {
                        return new BbaseTagFlowLayoutCompBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bbase_tag_flow_layout_comp is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in layoutCodes.
        return null;
    }

    static {
        // The capacity of 14 equals the number of entries. Codes are numbered 1 to 14 in
        // alphabetical order of the layout names, and the switch cases in both getDataBinder
        // methods use the same numbering.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutCodes = sparseIntArray;
        sparseIntArray.put(R.layout.bbase_activity_base, 1);
        sparseIntArray.put(R.layout.bbase_book_cover_comp, 2);
        sparseIntArray.put(R.layout.bbase_common_dialog_alert, 3);
        sparseIntArray.put(R.layout.bbase_comp_expandable_text, 4);
        sparseIntArray.put(R.layout.bbase_comp_rank_hint, 5);
        sparseIntArray.put(R.layout.bbase_comp_space, 6);
        sparseIntArray.put(R.layout.bbase_comp_webview, 7);
        sparseIntArray.put(R.layout.bbase_cover_comp, 8);
        sparseIntArray.put(R.layout.bbase_dialog_alert, 9);
        sparseIntArray.put(R.layout.bbase_fragment_base, 10);
        sparseIntArray.put(R.layout.bbase_loading_comp, 11);
        sparseIntArray.put(R.layout.bbase_rv_end_footer, 12);
        sparseIntArray.put(R.layout.bbase_status_comp, 13);
        sparseIntArray.put(R.layout.bbase_tag_flow_layout_comp, 14);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and an unknown tag both give 0, which Android never assigns as a resource id.
        if (tag == null || (layoutId = LayoutIdMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Only views[0] needs a tag; the
        // remaining views are passed unchecked to the binding constructor.
        if (views == null || views.length == 0) {
            return null;
        }
        int layoutCode = layoutCodes.get(layoutId);
        if (layoutCode > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Codes 1, 10 and 14 have no case in this switch. For those layouts this overload
            // returns null even when the tag matches, and only the single-view overload builds
            // them.
            switch (layoutCode) {
                // Same tag check as the single-view overload, but the caller's whole views array
                // is passed on unchanged.
                case 2:
                    if ("layout/bbase_book_cover_comp_0".equals(tag)) {
                        return new BbaseBookCoverCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_book_cover_comp is invalid. Received: " + tag);
                case 3:
                    if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
                        return new BbaseCommonDialogAlertBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
                case 4:
                    if ("layout/bbase_comp_expandable_text_0".equals(tag)) {
                        return new BbaseCompExpandableTextBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_expandable_text is invalid. Received: " + tag);
                case 5:
                    if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
                        return new BbaseCompRankHintBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
                case 6:
                    if ("layout/bbase_comp_space_0".equals(tag)) {
                        return new BbaseCompSpaceBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
                case 7:
                    if ("layout/bbase_comp_webview_0".equals(tag)) {
                        return new BbaseCompWebviewBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
                case 8:
                    if ("layout/bbase_cover_comp_0".equals(tag)) {
                        return new BbaseCoverCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
                case 9:
                    if ("layout/bbase_dialog_alert_0".equals(tag)) {
                        return new BbaseDialogAlertBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
                case 11:
                    if ("layout/bbase_loading_comp_0".equals(tag)) {
                        return new BbaseLoadingCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
                case 12:
                    if ("layout/bbase_rv_end_footer_0".equals(tag)) {
                        return new BbaseRvEndFooterBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
                case 13:
                    if ("layout/bbase_status_comp_0".equals(tag)) {
                        return new BbaseStatusCompBindingImpl(dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Holds the name for each binding variable id. Only id 0, "_all", is registered.
     */
    public static class BrNames {
        public static final SparseArray<String> brIdStrings;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdStrings = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    /**
     * The keys are the same tag strings that getDataBinder compares against. Example:
     * "layout/bbase_status_comp_0" maps to R.layout.bbase_status_comp, which layoutCodes turns
     * into code 13.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            // The capacity of 14 matches the fourteen tags put below, one per layout in
            // layoutCodes.
            HashMap<String, Integer> hashMap = new HashMap<>(14);
            layoutTags = hashMap;
            hashMap.put("layout/bbase_activity_base_0", Integer.valueOf(R.layout.bbase_activity_base));
            hashMap.put("layout/bbase_book_cover_comp_0", Integer.valueOf(R.layout.bbase_book_cover_comp));
            hashMap.put("layout/bbase_common_dialog_alert_0", Integer.valueOf(R.layout.bbase_common_dialog_alert));
            hashMap.put("layout/bbase_comp_expandable_text_0", Integer.valueOf(R.layout.bbase_comp_expandable_text));
            hashMap.put("layout/bbase_comp_rank_hint_0", Integer.valueOf(R.layout.bbase_comp_rank_hint));
            hashMap.put("layout/bbase_comp_space_0", Integer.valueOf(R.layout.bbase_comp_space));
            hashMap.put("layout/bbase_comp_webview_0", Integer.valueOf(R.layout.bbase_comp_webview));
            hashMap.put("layout/bbase_cover_comp_0", Integer.valueOf(R.layout.bbase_cover_comp));
            hashMap.put("layout/bbase_dialog_alert_0", Integer.valueOf(R.layout.bbase_dialog_alert));
            hashMap.put("layout/bbase_fragment_base_0", Integer.valueOf(R.layout.bbase_fragment_base));
            hashMap.put("layout/bbase_loading_comp_0", Integer.valueOf(R.layout.bbase_loading_comp));
            hashMap.put("layout/bbase_rv_end_footer_0", Integer.valueOf(R.layout.bbase_rv_end_footer));
            hashMap.put("layout/bbase_status_comp_0", Integer.valueOf(R.layout.bbase_status_comp));
            hashMap.put("layout/bbase_tag_flow_layout_comp_0", Integer.valueOf(R.layout.bbase_tag_flow_layout_comp));
        }
    }
}
