/*
 * Resolves the splash module's eight layouts to their binding classes and resolves tag strings
 * back to layout resource ids. A resource id is first turned into a local index from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then compared with the one string
 * accepted for that layout before the matching binding is built. InnerLayoutIdLookup serves the
 * reverse lookup, and InnerBrLookup turns variable ids into names. collectDependencies lists the
 * mappers of the other modules this one depends on.
 */
package com.dz.business.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.databinding.SplashActivityBindingImpl;
import com.dz.business.splash.databinding.SplashAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBindingImpl;
import com.dz.business.splash.databinding.SplashHotActivityBindingImpl;
import com.dz.business.splash.databinding.SplashSelfAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashThirdAdCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That makes
     * 0 mean "not one of these layouts".
     */
    private static final int LAYOUT_SPLASHACTIVITY = 1;

    private static final int LAYOUT_SPLASHADCOMP = 2;

    private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICY = 3;

    private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC = 4;

    private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD = 5;

    private static final int LAYOUT_SPLASHHOTACTIVITY = 6;

    private static final int LAYOUT_SPLASHSELFADCOMP = 7;

    private static final int LAYOUT_SPLASHTHIRDADCOMP = 8;

    /**
     * The capacity of 8 matches the eight entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_ad_comp, LAYOUT_SPLASHADCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy, LAYOUT_SPLASHDIALOGPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy_basic, LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy_hold, LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_hot_activity, LAYOUT_SPLASHHOTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_self_ad_comp, LAYOUT_SPLASHSELFADCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_third_ad_comp, LAYOUT_SPLASHTHIRDADCOMP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.splash_ad_comp gives 2 and leads to the SplashAdCompBindingImpl case.
        // A resource id from another module gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A root with no tag can't be checked against the expected layout, so the lookup
                // fails instead of guessing a binding.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // The bindings for splash_activity, splash_dialog_privacy_policy_hold and
                // splash_hot_activity take one root View. The other five take a View array, so
                // here the single view is wrapped in a one-element array.
                case  LAYOUT_SPLASHACTIVITY: {
                    // Only one exact tag string is accepted per layout. A view with any other tag
                    // gets an IllegalArgumentException naming the tag it actually had.
                    if ("layout/splash_activity_0".equals(tag)) {
                        return new SplashActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHADCOMP: {
                    if ("layout/splash_ad_comp_0".equals(tag)) {
                        return new SplashAdCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_ad_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHDIALOGPRIVACYPOLICY: {
                    if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
                        return new SplashDialogPrivacyPolicyBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC: {
                    if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
                        return new SplashDialogPrivacyPolicyBasicBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD: {
                    if ("layout/splash_dialog_privacy_policy_hold_0".equals(tag)) {
                        return new SplashDialogPrivacyPolicyHoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_hold is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHHOTACTIVITY: {
                    if ("layout/splash_hot_activity_0".equals(tag)) {
                        return new SplashHotActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_hot_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHSELFADCOMP: {
                    if ("layout/splash_self_ad_comp_0".equals(tag)) {
                        return new SplashSelfAdCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_self_ad_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHTHIRDADCOMP: {
                    if ("layout/splash_third_ad_comp_0".equals(tag)) {
                        return new SplashThirdAdCompBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_third_ad_comp is invalid. Received: " + tag);
                }
            }
        }
        // Also reached when the local index matches no case, which can't happen while the lookup
        // holds only the values 1 to 8.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null, since views[0] is needed for the tag check.
        if(views == null || views.length == 0) {
            return null;
        }
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag decides the layout. The remaining roots are passed to the
            // binding unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the five layouts whose bindings take root arrays have cases here. Ids for
            // splash_activity, splash_dialog_privacy_policy_hold and splash_hot_activity match no
            // case and fall through to return null.
            switch(localizedLayoutId) {
                case  LAYOUT_SPLASHADCOMP: {
                    if ("layout/splash_ad_comp_0".equals(tag)) {
                        return new SplashAdCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_ad_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHDIALOGPRIVACYPOLICY: {
                    if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
                        return new SplashDialogPrivacyPolicyBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC: {
                    if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
                        return new SplashDialogPrivacyPolicyBasicBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHSELFADCOMP: {
                    if ("layout/splash_self_ad_comp_0".equals(tag)) {
                        return new SplashSelfAdCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_self_ad_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHTHIRDADCOMP: {
                    if ("layout/splash_third_ad_comp_0".equals(tag)) {
                        return new SplashThirdAdCompBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_third_ad_comp is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/splash_ad_comp_0" returns R.layout.splash_ad_comp. A null tag or an
        // unknown string returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id yields null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity equals the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
       return result;
    }

    public static class InnerBrLookup {
        /**
         * Holds just the single "_all" entry under id 0.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings checked in getDataBinder, so both maps must change
         * together when a layout is added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
            sKeys.put("layout/splash_ad_comp_0", R.layout.splash_ad_comp);
            sKeys.put("layout/splash_dialog_privacy_policy_0", R.layout.splash_dialog_privacy_policy);
            sKeys.put("layout/splash_dialog_privacy_policy_basic_0", R.layout.splash_dialog_privacy_policy_basic);
            sKeys.put("layout/splash_dialog_privacy_policy_hold_0", R.layout.splash_dialog_privacy_policy_hold);
            sKeys.put("layout/splash_hot_activity_0", R.layout.splash_hot_activity);
            sKeys.put("layout/splash_self_ad_comp_0", R.layout.splash_self_ad_comp);
            sKeys.put("layout/splash_third_ad_comp_0", R.layout.splash_third_ad_comp);
        }
    }
}
