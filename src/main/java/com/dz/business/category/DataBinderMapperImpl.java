/*
 * Resolves data-binding objects for this module's twelve layouts and links in the mappers of the
 * modules it builds on. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and the matching BindingImpl is constructed. InnerLayoutIdLookup works
 * the other way, from a tag string back to a resource id. Layouts not listed here give null or 0,
 * which tells the caller that this mapper does not own the layout.
 */
package com.dz.business.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.databinding.CategoryActivityBindingImpl;
import com.dz.business.category.databinding.CategoryBookEmptyCompBindingImpl;
import com.dz.business.category.databinding.CategoryBookNetErrorCompBindingImpl;
import com.dz.business.category.databinding.CategoryBottomBrandBindingImpl;
import com.dz.business.category.databinding.CategoryChannelFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryDetailActivityBindingImpl;
import com.dz.business.category.databinding.CategoryDetailBookItemBindingImpl;
import com.dz.business.category.databinding.CategoryFilterCompBindingImpl;
import com.dz.business.category.databinding.CategoryFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryHotItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryTitleCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 to 12 serve as switch labels. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 must keep meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_CATEGORYACTIVITY = 1;

  private static final int LAYOUT_CATEGORYBOOKEMPTYCOMP = 2;

  private static final int LAYOUT_CATEGORYBOOKNETERRORCOMP = 3;

  private static final int LAYOUT_CATEGORYBOTTOMBRAND = 4;

  private static final int LAYOUT_CATEGORYCHANNELFRAGMENT = 5;

  private static final int LAYOUT_CATEGORYDETAILACTIVITY = 6;

  private static final int LAYOUT_CATEGORYDETAILBOOKITEM = 7;

  private static final int LAYOUT_CATEGORYFILTERCOMP = 8;

  private static final int LAYOUT_CATEGORYFRAGMENT = 9;

  private static final int LAYOUT_CATEGORYHOTITEMCOMP = 10;

  private static final int LAYOUT_CATEGORYITEMCOMP = 11;

  private static final int LAYOUT_CATEGORYTITLECOMP = 12;

  /**
   * Maps each R.layout id of this module to its local number. It is sized 12 for the twelve
   * entries and filled once, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids, which are large and scattered integers, so they are held in
    // a SparseIntArray and not used as array indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity, LAYOUT_CATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_book_empty_comp, LAYOUT_CATEGORYBOOKEMPTYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_book_net_error_comp, LAYOUT_CATEGORYBOOKNETERRORCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_bottom_brand, LAYOUT_CATEGORYBOTTOMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_channel_fragment, LAYOUT_CATEGORYCHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_detail_activity, LAYOUT_CATEGORYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_detail_book_item, LAYOUT_CATEGORYDETAILBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_filter_comp, LAYOUT_CATEGORYFILTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_hot_item_comp, LAYOUT_CATEGORYHOTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_comp, LAYOUT_CATEGORYITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_title_comp, LAYOUT_CATEGORYTITLECOMP);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example:
   * R.layout.category_item_comp looks up 11, the tag must equal "layout/category_item_comp_0", and
   * a CategoryItemCompBindingImpl is returned with the view wrapped in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id reads as 0 and goes straight to the null return, so layouts from other modules
    // are not treated as errors.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root carries no tag cannot be verified, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYACTIVITY: {
          // The tag must match exactly. Any other tag for a known layout throws
          // IllegalArgumentException naming the tag that was received.
          if ("layout/category_activity_0".equals(tag)) {
            return new CategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYBOOKEMPTYCOMP: {
          if ("layout/category_book_empty_comp_0".equals(tag)) {
            return new CategoryBookEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_book_empty_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYBOOKNETERRORCOMP: {
          if ("layout/category_book_net_error_comp_0".equals(tag)) {
            return new CategoryBookNetErrorCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_book_net_error_comp is invalid. Received: " + tag);
        }
        // This layout and the hot item, item and title components have bindings that take a
        // View[], so the single view is wrapped in a one-element array.
        case  LAYOUT_CATEGORYBOTTOMBRAND: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            return new CategoryBottomBrandBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCHANNELFRAGMENT: {
          if ("layout/category_channel_fragment_0".equals(tag)) {
            return new CategoryChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_channel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYDETAILACTIVITY: {
          if ("layout/category_detail_activity_0".equals(tag)) {
            return new CategoryDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYDETAILBOOKITEM: {
          if ("layout/category_detail_book_item_0".equals(tag)) {
            return new CategoryDetailBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFILTERCOMP: {
          if ("layout/category_filter_comp_0".equals(tag)) {
            return new CategoryFilterCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_filter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOTITEMCOMP: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMCOMP: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLECOMP: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. Only the four layouts whose bindings
   * take a View[] are handled; any other known layout falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are passed on without being
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYBOTTOMBRAND: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            return new CategoryBottomBrandBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOTITEMCOMP: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMCOMP: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLECOMP: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/category_fragment_0" to its R.layout id. A null
   * tag, or a tag not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check avoids an unboxing NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its name. Only id 0 is registered, as "_all", so
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts resolve alongside
   * these. A new list holding new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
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

  /**
   * Single-entry table behind convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId. Its twelve keys mirror the tags checked in
   * getDataBinder, so adding a layout means updating this table, those checks and
   * INTERNAL_LAYOUT_ID_LOOKUP together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/category_activity_0", R.layout.category_activity);
      sKeys.put("layout/category_book_empty_comp_0", R.layout.category_book_empty_comp);
      sKeys.put("layout/category_book_net_error_comp_0", R.layout.category_book_net_error_comp);
      sKeys.put("layout/category_bottom_brand_0", R.layout.category_bottom_brand);
      sKeys.put("layout/category_channel_fragment_0", R.layout.category_channel_fragment);
      sKeys.put("layout/category_detail_activity_0", R.layout.category_detail_activity);
      sKeys.put("layout/category_detail_book_item_0", R.layout.category_detail_book_item);
      sKeys.put("layout/category_filter_comp_0", R.layout.category_filter_comp);
      sKeys.put("layout/category_fragment_0", R.layout.category_fragment);
      sKeys.put("layout/category_hot_item_comp_0", R.layout.category_hot_item_comp);
      sKeys.put("layout/category_item_comp_0", R.layout.category_item_comp);
      sKeys.put("layout/category_title_comp_0", R.layout.category_title_comp);
    }
  }
}
