/*
 * Tells Android data binding which binding class to create for each of six vipchannel layouts. The
 * static INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to 6. Both
 * getDataBinder overloads switch on that constant, check the root view's tag against the expected
 * "layout/<name>_0" string, and construct the matching BindingImpl. getLayoutId runs the other
 * way, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, and collectDependencies returns the mappers of the other modules this one depends
 * on.
 */
package com.dz.business.vipchannel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.databinding.VipchannelColumnVipCompBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelCouponCompBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelFragmentBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelMoneyDescCompBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelRightsCompBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelUserHeaderInfoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_VIPCHANNELCOLUMNVIPCOMP = 1;

  private static final int LAYOUT_VIPCHANNELCOUPONCOMP = 2;

  private static final int LAYOUT_VIPCHANNELFRAGMENT = 3;

  private static final int LAYOUT_VIPCHANNELMONEYDESCCOMP = 4;

  private static final int LAYOUT_VIPCHANNELRIGHTSCOMP = 5;

  private static final int LAYOUT_VIPCHANNELUSERHEADERINFOCOMP = 6;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 6 matches the
   * six puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_column_vip_comp, LAYOUT_VIPCHANNELCOLUMNVIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_coupon_comp, LAYOUT_VIPCHANNELCOUPONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_fragment, LAYOUT_VIPCHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_money_desc_comp, LAYOUT_VIPCHANNELMONEYDESCCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_rights_comp, LAYOUT_VIPCHANNELRIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipchannel_user_header_info_comp, LAYOUT_VIPCHANNELUSERHEADERINFOCOMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put into the lookup this is 0, so the check below fails and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only way to tell which layout variant the view came from, so a view without
      // one is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This binding's constructor takes an array of roots, so the single view is wrapped in a
        // one-element array.
        case  LAYOUT_VIPCHANNELCOLUMNVIPCOMP: {
          if ("layout/vipchannel_column_vip_comp_0".equals(tag)) {
            return new VipchannelColumnVipCompBindingImpl(component, new View[]{view});
          }
          // Any tag other than the exact "_0" string throws, even though the layout id itself
          // matched.
          throw new IllegalArgumentException("The tag for vipchannel_column_vip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELCOUPONCOMP: {
          if ("layout/vipchannel_coupon_comp_0".equals(tag)) {
            // The coupon, fragment and rights bindings take a single View, so no array is built
            // for them.
            return new VipchannelCouponCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vipchannel_coupon_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELFRAGMENT: {
          if ("layout/vipchannel_fragment_0".equals(tag)) {
            return new VipchannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vipchannel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELMONEYDESCCOMP: {
          if ("layout/vipchannel_money_desc_comp_0".equals(tag)) {
            return new VipchannelMoneyDescCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for vipchannel_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELRIGHTSCOMP: {
          if ("layout/vipchannel_rights_comp_0".equals(tag)) {
            return new VipchannelRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vipchannel_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELUSERHEADERINFOCOMP: {
          if ("layout/vipchannel_user_header_info_comp_0".equals(tag)) {
            return new VipchannelUserHeaderInfoCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for vipchannel_user_header_info_comp is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the six handled here.
    return null;
  }

  /**
   * Multi-root variant. It has cases only for the three layouts whose bindings accept a View[],
   * namely column vip, money desc and user header info.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array never causes an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The coupon, fragment and rights layouts have no case here, so for them the method falls
      // through to return null even though their ids are in the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_VIPCHANNELCOLUMNVIPCOMP: {
          if ("layout/vipchannel_column_vip_comp_0".equals(tag)) {
            return new VipchannelColumnVipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for vipchannel_column_vip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELMONEYDESCCOMP: {
          if ("layout/vipchannel_money_desc_comp_0".equals(tag)) {
            return new VipchannelMoneyDescCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for vipchannel_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELUSERHEADERINFOCOMP: {
          if ("layout/vipchannel_user_header_info_comp_0".equals(tag)) {
            return new VipchannelUserHeaderInfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for vipchannel_user_header_info_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. It returns 0 for a null tag or for a tag that
   * is not among the six keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer and null-checked before unboxing, because unboxing a missing
    // entry would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all". Any other id yields null, since SparseArray.get returns null for an
    // absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.recharge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxwap.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single binding-id name: id 0 maps to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its six keys must match, character for character, the tag strings that getDataBinder compares
   * against. Otherwise getLayoutId and getDataBinder would disagree on which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/vipchannel_column_vip_comp_0", com.dz.business.vipchannel.R.layout.vipchannel_column_vip_comp);
      sKeys.put("layout/vipchannel_coupon_comp_0", com.dz.business.vipchannel.R.layout.vipchannel_coupon_comp);
      sKeys.put("layout/vipchannel_fragment_0", com.dz.business.vipchannel.R.layout.vipchannel_fragment);
      sKeys.put("layout/vipchannel_money_desc_comp_0", com.dz.business.vipchannel.R.layout.vipchannel_money_desc_comp);
      sKeys.put("layout/vipchannel_rights_comp_0", com.dz.business.vipchannel.R.layout.vipchannel_rights_comp);
      sKeys.put("layout/vipchannel_user_header_info_comp_0", com.dz.business.vipchannel.R.layout.vipchannel_user_header_info_comp);
    }
  }
}
