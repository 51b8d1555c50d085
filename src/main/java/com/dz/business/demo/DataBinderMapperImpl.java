/*
 * Resolves demo layouts to their binding classes. A layout resource id is first turned into a
 * local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the one string expected for that layout before the matching binding is built. The
 * reverse lookup, from tag to resource id, lives in LayoutIdLookup, and binding-variable names
 * live in BrIdNames; both tables are filled once in static initialisers and only read afterwards.
 * The two getDataBinder overloads share the same lookup and tag check, one for a single root view
 * and one for an array of roots.
 */
package com.dz.business.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.databinding.DemoActionListActivityBindingImpl;
import com.dz.business.demo.databinding.DemoActivityBindingImpl;
import com.dz.business.demo.databinding.DemoCompInfoBindingImpl;
import com.dz.business.demo.databinding.DemoCompItemListBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageDbBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageNetworkBindingImpl;
import com.dz.business.demo.databinding.DemoDebugH5ActivityBindingImpl;
import com.dz.business.demo.databinding.DemoDialogBindingImpl;
import com.dz.business.demo.databinding.DemoDisplayDialogBindingImpl;
import com.dz.business.demo.databinding.DemoEventActivityBindingImpl;
import com.dz.business.demo.databinding.DemoFragmentKvdataBindingImpl;
import com.dz.business.demo.databinding.DemoListViewActivityBindingImpl;
import com.dz.business.demo.databinding.DemoRefreshLoadActivityBindingImpl;
import com.dz.business.demo.databinding.DemoTestNetworkDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests only for the fifteen layouts in its tables and returns null for any
 * other layout id from both getDataBinder overloads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The fifteen LAYOUT_ constants are local numbers 1 to 15, used only as switch labels. None
     * may be 0, because SparseIntArray.get returns 0 for an absent key and getDataBinder treats
     * any value not above 0 as an unknown layout. Adding a layout needs a new unique number here,
     * an entry in both lookup tables, and a case in each switch that should build it.
     */
    private static final int LAYOUT_DEMOACTIONLISTACTIVITY = 1;

    private static final int LAYOUT_DEMOACTIVITY = 2;

    private static final int LAYOUT_DEMOCOMPINFO = 3;

    private static final int LAYOUT_DEMOCOMPITEMLIST = 4;

    private static final int LAYOUT_DEMOCOMPPAGE = 5;

    private static final int LAYOUT_DEMOCOMPPAGEDB = 6;

    private static final int LAYOUT_DEMOCOMPPAGENETWORK = 7;

    private static final int LAYOUT_DEMODEBUGH5ACTIVITY = 8;

    private static final int LAYOUT_DEMODIALOG = 9;

    private static final int LAYOUT_DEMODISPLAYDIALOG = 10;

    private static final int LAYOUT_DEMOEVENTACTIVITY = 11;

    private static final int LAYOUT_DEMOFRAGMENTKVDATA = 12;

    private static final int LAYOUT_DEMOLISTVIEWACTIVITY = 13;

    private static final int LAYOUT_DEMOREFRESHLOADACTIVITY = 14;

    private static final int LAYOUT_DEMOTESTNETWORKDIALOG = 15;

    /**
     * Maps R.layout ids, whose values are assigned by the resource build, to the small local
     * numbers above. The capacity of 15 matches the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Each put pairs one layout with its own constant. If two layouts shared a constant, the
        // switch would build the same binding class for both of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_action_list_activity, LAYOUT_DEMOACTIONLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_activity, LAYOUT_DEMOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_info, LAYOUT_DEMOCOMPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_item_list, LAYOUT_DEMOCOMPITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page, LAYOUT_DEMOCOMPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page_db, LAYOUT_DEMOCOMPPAGEDB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page_network, LAYOUT_DEMOCOMPPAGENETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_debug_h5_activity, LAYOUT_DEMODEBUGH5ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_dialog, LAYOUT_DEMODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_display_dialog, LAYOUT_DEMODISPLAYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_event_activity, LAYOUT_DEMOEVENTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_fragment_kvdata, LAYOUT_DEMOFRAGMENTKVDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_list_view_activity, LAYOUT_DEMOLISTVIEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_refresh_load_activity, LAYOUT_DEMOREFRESHLOADACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_test_network_dialog, LAYOUT_DEMOTESTNETWORKDIALOG);
    }

    /**
     * Returns a new list on every call, holding a fresh instance of each of the fifteen mappers
     * from the base-adapters library and the other modules; nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 15 equals the number of adds below, so the list does not need to grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.base.DataBinderMapperImpl());
        result.add(new com.dz.foundation.event.DataBinderMapperImpl());
        result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
        result.add(new com.dz.foundation.network.DataBinderMapperImpl());
        result.add(new com.dz.foundation.router.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.hume.base.DataBinderMapperImpl());
        result.add(new com.dz.platform.share.base.DataBinderMapperImpl());
        result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. Example: layoutId R.layout.demo_dialog gives
     * local number 9. A tag of "layout/demo_dialog_0" returns a DemoDialogBindingImpl built from a
     * one-element array, while "layout/demo_dialog_1" throws IllegalArgumentException. A layout id
     * absent from the table gives 0 and returns null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the id is not one of this module's layouts. The tag is not read in that case,
        // so a view without a tag from another layout does not throw here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag on a known layout is a hard failure rather than a null result, because no
            // binding can be chosen without comparing the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 15 has a case here, so a known layout either returns a
            // binding or throws; the final return null is reached only for unknown ids.
            switch(localizedLayoutId) {
                case  LAYOUT_DEMOACTIONLISTACTIVITY: {
                    // Matching calls equals on the literal, so the tag must be a String with
                    // exactly this text. Any other value, including a different numeric suffix,
                    // throws with the received tag in the message.
                    if("layout/demo_action_list_activity_0".equals(tag)) {
                        return new DemoActionListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_action_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOACTIVITY: {
                    if("layout/demo_activity_0".equals(tag)) {
                        return new DemoActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPINFO: {
                    if("layout/demo_comp_info_0".equals(tag)) {
                        // demo_comp_info, demo_comp_item_list, demo_dialog, demo_display_dialog
                        // and demo_test_network_dialog have bindings built from View[]. The single
                        // view is passed as a one-element array, the same shape the array overload
                        // hands over.
                        return new DemoCompInfoBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPITEMLIST: {
                    if("layout/demo_comp_item_list_0".equals(tag)) {
                        return new DemoCompItemListBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPPAGE: {
                    if("layout/demo_comp_page_0".equals(tag)) {
                        return new DemoCompPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_page is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPPAGEDB: {
                    if("layout/demo_comp_page_db_0".equals(tag)) {
                        return new DemoCompPageDbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_page_db is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPPAGENETWORK: {
                    if("layout/demo_comp_page_network_0".equals(tag)) {
                        return new DemoCompPageNetworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_page_network is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMODEBUGH5ACTIVITY: {
                    if("layout/demo_debug_h5_activity_0".equals(tag)) {
                        return new DemoDebugH5ActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_debug_h5_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMODIALOG: {
                    if("layout/demo_dialog_0".equals(tag)) {
                        return new DemoDialogBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for demo_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMODISPLAYDIALOG: {
                    if("layout/demo_display_dialog_0".equals(tag)) {
                        return new DemoDisplayDialogBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for demo_display_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOEVENTACTIVITY: {
                    if("layout/demo_event_activity_0".equals(tag)) {
                        return new DemoEventActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_event_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOFRAGMENTKVDATA: {
                    if("layout/demo_fragment_kvdata_0".equals(tag)) {
                        return new DemoFragmentKvdataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_fragment_kvdata is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOLISTVIEWACTIVITY: {
                    if("layout/demo_list_view_activity_0".equals(tag)) {
                        return new DemoListViewActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_list_view_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOREFRESHLOADACTIVITY: {
                    if("layout/demo_refresh_load_activity_0".equals(tag)) {
                        return new DemoRefreshLoadActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demo_refresh_load_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOTESTNETWORKDIALOG: {
                    if("layout/demo_test_network_dialog_0".equals(tag)) {
                        return new DemoTestNetworkDialogBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for demo_test_network_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Reverse of the tag check: it turns a tag such as "layout/demo_event_activity_0" into
     * R.layout.demo_event_activity. It returns 0 both for a null tag and for a tag missing from
     * the table, so a caller cannot tell those two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // The Integer is checked for null before it is unboxed; returning tmpVal directly would
        // throw NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is known, and it is named "_all". SparseArray.get yields null for every other id,
     * and that null is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Handles layouts whose binding takes several root views. The tag is read from views[0] only,
     * and the other elements are passed to the constructor unchecked. Only the five layouts with
     * View[] constructors have cases; a known single-root layout such as demo_activity falls out
     * of the switch and returns null instead of throwing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so an unknown layout id returns null
        // here too, without reading any tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Unlike the single-view switch, this one covers only five of the fifteen local
            // numbers.
            switch(localizedLayoutId) {
                case  LAYOUT_DEMOCOMPINFO: {
                    if("layout/demo_comp_info_0".equals(tag)) {
                        return new DemoCompInfoBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOCOMPITEMLIST: {
                    if("layout/demo_comp_item_list_0".equals(tag)) {
                        return new DemoCompItemListBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for demo_comp_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMODIALOG: {
                    if("layout/demo_dialog_0".equals(tag)) {
                        return new DemoDialogBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for demo_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMODISPLAYDIALOG: {
                    if("layout/demo_display_dialog_0".equals(tag)) {
                        return new DemoDisplayDialogBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for demo_display_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMOTESTNETWORKDIALOG: {
                    if("layout/demo_test_network_dialog_0".equals(tag)) {
                        return new DemoTestNetworkDialogBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for demo_test_network_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids outside the table and for the ten known layouts that have no case in the
        // switch above.
        return null;
    }

    /**
     * Names binding-variable ids for convertBrIdToString. It holds a single entry, for id 0, which
     * matches its capacity of 1.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    /**
     * Holds the tag-to-resource-id table read by getLayoutId. Its keys are the same strings that
     * both getDataBinder overloads compare against, so renaming a layout means changing them in
     * every place together.
     */
    public static class LayoutIdLookup {
        /**
         * The capacity of 15 matches the fifteen puts below, one for each layout in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);
        static {
            layoutIdsByTag.put("layout/demo_action_list_activity_0", R.layout.demo_action_list_activity);
            layoutIdsByTag.put("layout/demo_activity_0", R.layout.demo_activity);
            layoutIdsByTag.put("layout/demo_comp_info_0", R.layout.demo_comp_info);
            layoutIdsByTag.put("layout/demo_comp_item_list_0", R.layout.demo_comp_item_list);
            layoutIdsByTag.put("layout/demo_comp_page_0", R.layout.demo_comp_page);
            layoutIdsByTag.put("layout/demo_comp_page_db_0", R.layout.demo_comp_page_db);
            layoutIdsByTag.put("layout/demo_comp_page_network_0", R.layout.demo_comp_page_network);
            layoutIdsByTag.put("layout/demo_debug_h5_activity_0", R.layout.demo_debug_h5_activity);
            layoutIdsByTag.put("layout/demo_dialog_0", R.layout.demo_dialog);
            layoutIdsByTag.put("layout/demo_display_dialog_0", R.layout.demo_display_dialog);
            layoutIdsByTag.put("layout/demo_event_activity_0", R.layout.demo_event_activity);
            layoutIdsByTag.put("layout/demo_fragment_kvdata_0", R.layout.demo_fragment_kvdata);
            layoutIdsByTag.put("layout/demo_list_view_activity_0", R.layout.demo_list_view_activity);
            layoutIdsByTag.put("layout/demo_refresh_load_activity_0", R.layout.demo_refresh_load_activity);
            layoutIdsByTag.put("layout/demo_test_network_dialog_0", R.layout.demo_test_network_dialog);
        }
    }
}
