/*
 * Provides the data-binding mapper for this package. collectDependencies hands back the mappers of
 * 35 other modules, while this class's own layout, tag and binding-id tables are nearly empty.
 * Both getDataBinder overloads look the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, check the view
 * tag only when a positive entry exists, and return null. getLayoutId and convertBrIdToString read
 * the two nested lookup classes, returning 0 or null on a miss.
 */
package com.dz.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts with capacity 0 and no entries. SparseIntArray.get returns 0 for a missing key, and the
   * getDataBinder methods read 0 as no layout of this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 35 equals the number of add calls below, so the list never has to grow; the mappers
    // are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.ad.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bcommon.DataBinderMapperImpl());
    result.add(new com.dz.business.bookdetail.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.category.DataBinderMapperImpl());
    result.add(new com.dz.business.convert.DataBinderMapperImpl());
    result.add(new com.dz.business.detail.DataBinderMapperImpl());
    result.add(new com.dz.business.main.DataBinderMapperImpl());
    result.add(new com.dz.business.migrate.DataBinderMapperImpl());
    result.add(new com.dz.business.personal.DataBinderMapperImpl());
    result.add(new com.dz.business.reader.DataBinderMapperImpl());
    result.add(new com.dz.business.recharge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.search.DataBinderMapperImpl());
    result.add(new com.dz.business.shelf.DataBinderMapperImpl());
    result.add(new com.dz.business.splash.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.styles.style2.DataBinderMapperImpl());
    result.add(new com.dz.business.teenager.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.business.video.DataBinderMapperImpl());
    result.add(new com.dz.business.video.feed.DataBinderMapperImpl());
    result.add(new com.dz.business.vipchannel.DataBinderMapperImpl());
    result.add(new com.dz.business.web.DataBinderMapperImpl());
    result.add(new com.dz.business.welfare.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A tag is required only for ids that map above 0. While the lookup is empty this branch is
    // not entered and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // With the map empty, the lookup misses and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapped to "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
