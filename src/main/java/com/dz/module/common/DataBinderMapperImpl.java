/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP. A switch then picks
 * the binding class for that number, after checking that the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, turning such a tag back into a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The layout
 * table, the tag table and the switch cases must all list the same layouts, because a layout
 * missing from one of them is either ignored or rejected at bind time.
 */
package com.dz.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.databinding.ActivityBaseBindingImpl;
import com.dz.module.common.databinding.ActivityFragmentContainerBindingImpl;
import com.dz.module.common.databinding.CellCommonBindingImpl;
import com.dz.module.common.databinding.CommonAlertDialogBindingImpl;
import com.dz.module.common.databinding.CommonDialogWebviewBindingImpl;
import com.dz.module.common.databinding.CommonStatusComponentBindingImpl;
import com.dz.module.common.databinding.CommonToastDialogBindingImpl;
import com.dz.module.common.databinding.ComponentLoadingBindingImpl;
import com.dz.module.common.databinding.ComponentMenuPopBindingImpl;
import com.dz.module.common.databinding.ComponentStabLayoutBindingImpl;
import com.dz.module.common.databinding.ComponentViewPagerBindingImpl;
import com.dz.module.common.databinding.ComponentWebviewBindingImpl;
import com.dz.module.common.databinding.DialogShareBindingImpl;
import com.dz.module.common.databinding.FragmentBaseBindingImpl;
import com.dz.module.common.databinding.FragmentPageContainerBindingImpl;
import com.dz.module.common.databinding.LoadingBindingImpl;
import com.dz.module.common.databinding.TiShiPopWindowBindingImpl;
import com.dz.module.common.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the static tables, so instances can be created freely; every lookup reads
 * the same shared static maps that are filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
     * key; a layout given 0 could not be told apart from one this module does not own.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;

    private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 2;

    private static final int LAYOUT_CELLCOMMON = 3;

    private static final int LAYOUT_COMMONALERTDIALOG = 4;

    private static final int LAYOUT_COMMONDIALOGWEBVIEW = 5;

    private static final int LAYOUT_COMMONSTATUSCOMPONENT = 6;

    private static final int LAYOUT_COMMONTOASTDIALOG = 7;

    private static final int LAYOUT_COMPONENTLOADING = 8;

    private static final int LAYOUT_COMPONENTMENUPOP = 9;

    private static final int LAYOUT_COMPONENTSTABLAYOUT = 10;

    private static final int LAYOUT_COMPONENTVIEWPAGER = 11;

    private static final int LAYOUT_COMPONENTWEBVIEW = 12;

    private static final int LAYOUT_DIALOGSHARE = 13;

    private static final int LAYOUT_FRAGMENTBASE = 14;

    private static final int LAYOUT_FRAGMENTPAGECONTAINER = 15;

    private static final int LAYOUT_LOADING = 16;

    private static final int LAYOUT_TISHIPOPWINDOW = 17;

    /**
     * Highest local number; adding a layout means a new constant, a put here, a tag entry in
     * InnerLayoutIdLookup and a matching switch case.
     */
    private static final int LAYOUT_TITLEBAR = 18;

    /**
     * Maps resource ids from R.layout to the local numbers above; the initial capacity of 18
     * matches the number of layouts put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each put pairs one layout resource with its local number; a resource id that is never
        // put here makes getDataBinder return null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_common, LAYOUT_CELLCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog, LAYOUT_COMMONALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_webview, LAYOUT_COMMONDIALOGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_status_component, LAYOUT_COMMONSTATUSCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toast_dialog, LAYOUT_COMMONTOASTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_loading, LAYOUT_COMPONENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_menu_pop, LAYOUT_COMPONENTMENUPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_stab_layout, LAYOUT_COMPONENTSTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_view_pager, LAYOUT_COMPONENTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_webview, LAYOUT_COMPONENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_container, LAYOUT_FRAGMENTPAGECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ti_shi_pop_window, LAYOUT_TISHIPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    }

    /**
     * Returns mappers for the libraries this module depends on, so their layouts can also be
     * resolved; a new instance of each is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below; adding a dependency only grows the
        // list past this hint.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.app.hubert.guide.DataBinderMapperImpl());
        result.add(new com.dz.lifecycle.api.DataBinderMapperImpl());
        result.add(new com.dz.module.base.DataBinderMapperImpl());
        result.add(new com.dz.module.bridge.DataBinderMapperImpl());
        result.add(new com.dz.module.event.DataBinderMapperImpl());
        result.add(new com.dz.module.log.DataBinderMapperImpl());
        result.add(new com.dz.module.router.DataBinderMapperImpl());
        result.add(new com.dz.module.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.login.base.DataBinderMapperImpl());
        result.add(new com.dz.platform.share.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a BR field id into its name; only id 0 is known, so any other id yields null from
     * SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds the binding for a layout whose root is a single view, or returns null when the layout
     * id does not belong to this module.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view, int layoutId) {
        // Unknown resource ids come back as 0 here, which sends them straight to the final null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view tells which layout variant was inflated; a view without a
            // tag cannot be matched, so it fails fast with an exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own "_0" tag, so a view inflated from a different layout
            // under the same id throws rather than getting a wrong binding class; for example id
            // R.layout.title_bar gives local 18, and tag "layout/title_bar_0" builds
            // TitleBarBindingImpl.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASE: {
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
                    if ("layout/activity_fragment_container_0".equals(tag)) {
                        return new ActivityFragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLCOMMON: {
                    if ("layout/cell_common_0".equals(tag)) {
                        return new CellCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_common is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONALERTDIALOG: {
                    if ("layout/common_alert_dialog_0".equals(tag)) {
                        return new CommonAlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_alert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGWEBVIEW: {
                    if ("layout/common_dialog_webview_0".equals(tag)) {
                        return new CommonDialogWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_webview is invalid. Received: " + tag);
                }
                // This binding class is built from an array of root views, so the single view is
                // wrapped in a one-element array; the View[] overload below handles the multi-view
                // case.
                case  LAYOUT_COMMONSTATUSCOMPONENT: {
                    if ("layout/common_status_component_0".equals(tag)) {
                        return new CommonStatusComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for common_status_component is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONTOASTDIALOG: {
                    if ("layout/common_toast_dialog_0".equals(tag)) {
                        return new CommonToastDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_toast_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTLOADING: {
                    if ("layout/component_loading_0".equals(tag)) {
                        return new ComponentLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTMENUPOP: {
                    if ("layout/component_menu_pop_0".equals(tag)) {
                        return new ComponentMenuPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_menu_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTSTABLAYOUT: {
                    if ("layout/component_stab_layout_0".equals(tag)) {
                        return new ComponentStabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_stab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTVIEWPAGER: {
                    if ("layout/component_view_pager_0".equals(tag)) {
                        return new ComponentViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTWEBVIEW: {
                    if ("layout/component_webview_0".equals(tag)) {
                        return new ComponentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for component_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASE: {
                    if ("layout/fragment_base_0".equals(tag)) {
                        return new FragmentBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAGECONTAINER: {
                    if ("layout/fragment_page_container_0".equals(tag)) {
                        return new FragmentPageContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_page_container is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADING: {
                    if ("layout/loading_0".equals(tag)) {
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
                }
                case  LAYOUT_TISHIPOPWINDOW: {
                    if ("layout/ti_shi_pop_window_0".equals(tag)) {
                        return new TiShiPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ti_shi_pop_window is invalid. Received: " + tag);
                }
                // A tag such as "layout/title_bar_1" for this layout does not equal the expected
                // string and lands on the exception below.
                case  LAYOUT_TITLEBAR: {
                    if ("layout/title_bar_0".equals(tag)) {
                        return new TitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown to this module; a known id always returns a
        // binding or throws inside its case.
        return null;
    }

    /**
     * Reverses the tag-to-layout mapping, for example "layout/loading_0" gives R.layout.loading; a
     * null or unknown tag gives 0, the same value the layout table uses for absence.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A boxed lookup is used because HashMap.get returns null for a missing tag, which is then
        // turned into 0 instead of failing on unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant of getDataBinder; the tag of the first view decides the layout, and only
     * the status component layout is handled here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views, int layoutId) {
        // The empty and null checks must come before views[0] is read, or an empty array would
        // throw an index error instead of returning null.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same layout table as the single-view path, so an unknown id again gives 0 and a null
        // result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Any known layout other than the status component falls through this switch and
            // returns null, since those bindings take a single root view.
            switch (localizedLayoutId) {
                case  LAYOUT_COMMONSTATUSCOMPONENT: {
                    if ("layout/common_status_component_0".equals(tag)) {
                        return new CommonStatusComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for common_status_component is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * BR id lookup; it holds the one entry 0 mapped to "_all", and convertBrIdToString reads it
     * directly.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        /**
         * Private constructor keeps this holder of static data from being instantiated.
         */
        private InnerBrLookup() {}
    }

    /**
     * Maps each root-view tag string to its layout resource id for getLayoutId; its 18 keys must
     * match the tags checked in the getDataBinder switch.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // A repeated key would overwrite the earlier entry in the HashMap, so each tag must
            // appear only once.
            sKeys.put("layout/activity_base_0", com.dz.module.common.R.layout.activity_base);
            sKeys.put("layout/activity_fragment_container_0", com.dz.module.common.R.layout.activity_fragment_container);
            sKeys.put("layout/cell_common_0", com.dz.module.common.R.layout.cell_common);
            sKeys.put("layout/common_alert_dialog_0", com.dz.module.common.R.layout.common_alert_dialog);
            sKeys.put("layout/common_dialog_webview_0", com.dz.module.common.R.layout.common_dialog_webview);
            sKeys.put("layout/common_status_component_0", com.dz.module.common.R.layout.common_status_component);
            sKeys.put("layout/common_toast_dialog_0", com.dz.module.common.R.layout.common_toast_dialog);
            sKeys.put("layout/component_loading_0", com.dz.module.common.R.layout.component_loading);
            sKeys.put("layout/component_menu_pop_0", com.dz.module.common.R.layout.component_menu_pop);
            sKeys.put("layout/component_stab_layout_0", com.dz.module.common.R.layout.component_stab_layout);
            sKeys.put("layout/component_view_pager_0", com.dz.module.common.R.layout.component_view_pager);
            sKeys.put("layout/component_webview_0", com.dz.module.common.R.layout.component_webview);
            sKeys.put("layout/dialog_share_0", com.dz.module.common.R.layout.dialog_share);
            sKeys.put("layout/fragment_base_0", com.dz.module.common.R.layout.fragment_base);
            sKeys.put("layout/fragment_page_container_0", com.dz.module.common.R.layout.fragment_page_container);
            sKeys.put("layout/loading_0", com.dz.module.common.R.layout.loading);
            sKeys.put("layout/ti_shi_pop_window_0", com.dz.module.common.R.layout.ti_shi_pop_window);
            sKeys.put("layout/title_bar_0", com.dz.module.common.R.layout.title_bar);
        }

        /**
         * Private constructor keeps this static lookup holder from being instantiated.
         */
        private InnerLayoutIdLookup() {}
    }
}
