/*
 * Turns a layout id and its inflated root views into the matching binding for the two recharge
 * agreement layouts of this module. getDataBinder checks the layout id first, then requires the
 * root tag to equal that layout's tag string before it builds the Impl class. getLayoutId goes the
 * other way, from a tag to a layout id. Both methods depend on the two tag constants matching the
 * tags on the inflated roots.
 */
package com.dz.business.bridge;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.databinding.RechargeVipAgreementCompBindingImpl;
import com.dz.business.bridge.databinding.RechargeVipAgreementLightCompBindingImpl;

/**
 * The binding mapper of this module, which the app's mapper names: it resolves the two recharge
 * agreement layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are the tag values expected on each layout's inflated root view. getDataBinder and
     * getLayoutId compare against the same strings.
     */
    private static final String TAG_COMP = "layout/recharge_vip_agreement_comp_0";
    private static final String TAG_LIGHT_COMP = "layout/recharge_vip_agreement_light_comp_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Wraps the single view in an array so that both overloads share one validation path.
        return getDataBinder(dataBindingComponent, new View[]{view}, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null return means this mapper does not handle the request: the array is missing or
        // empty, or the layout is neither agreement layout.
        if (views == null || views.length == 0
                || (layoutId != R.layout.recharge_vip_agreement_comp && layoutId != R.layout.recharge_vip_agreement_light_comp)) {
            return null;
        }
        // Only the first root's tag is checked.
        Object tag = views[0].getTag();
        if (tag == null) {
            // A root without a tag cannot be matched, so this throws rather than returning null.
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.recharge_vip_agreement_comp && TAG_COMP.equals(tag)) {
            return new RechargeVipAgreementCompBindingImpl(dataBindingComponent, views);
        }
        if (layoutId == R.layout.recharge_vip_agreement_light_comp && TAG_LIGHT_COMP.equals(tag)) {
            return new RechargeVipAgreementLightCompBindingImpl(dataBindingComponent, views);
        }
        // This is reached when the id is known but the tag belongs to the other layout or to none.
        // Example: the comp id paired with TAG_LIGHT_COMP.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_COMP.equals(tag)) {
            return R.layout.recharge_vip_agreement_comp;
        }
        if (TAG_LIGHT_COMP.equals(tag)) {
            return R.layout.recharge_vip_agreement_light_comp;
        }
        // An unknown tag returns 0. A null tag also returns 0, because equals(null) is false.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all". Any other id returns null.
        return localId == 0 ? "_all" : null;
    }
}
