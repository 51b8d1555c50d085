/*
 * Binds this style module's twelve layouts to their binding classes for the data-binding
 * framework. A layout resource id is first turned into a local index through layoutIndexes.
 * getDataBinder switches on that index, checks that the root view's tag names the same layout, and
 * only then builds the matching binding, so a tag mismatch throws instead of producing a wrong
 * binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Adding a layout means updating the index constants, layoutIndexes,
 * InnerLayoutIdLookup and the switch cases together.
 */
package com.dz.business.styles.style2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.databinding.Style3PersonalFragmentBindingImpl;
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentHeaderBindingImpl;
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentKandianBindingImpl;
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentVipNormalBindingImpl;
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentVipNotBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfAddBookItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfBannerCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfBannerItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfBookItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfFragmentBindingImpl;
import com.dz.business.styles.style2.databinding.Style3ShelfTopBarActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the seventeen mappers added below, including the common styles mapper,
    // whose lookups hold no layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bookdetail.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.category.DataBinderMapperImpl());
    result.add(new com.dz.business.main.DataBinderMapperImpl());
    result.add(new com.dz.business.personal.DataBinderMapperImpl());
    result.add(new com.dz.business.reader.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.shelf.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.styles.common.DataBinderMapperImpl());
    result.add(new com.dz.business.teenager.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get, so layouts not listed in
    // layoutIndexes skip the switch and end at the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a claimed layout whose root
      // view has no tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.style3_shelf_fragment maps to 11, so the LAYOUT_STYLE3SHELFFRAGMENT case
      // runs, and the tag must equal "layout/style3_shelf_fragment_0" to build
      // Style3ShelfFragmentBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_STYLE3PERSONALFRAGMENT: {
          // Tag comparison is exact string equality via equals, so any other tag value, even one
          // naming a related layout, falls to the exception below.
          if ("layout/style3_personal_fragment_0".equals(tag)) {
            return new Style3PersonalFragmentBindingImpl(component, view);
          }
          // The exception includes the tag actually received, which helps to tell which layout the
          // view was inflated from.
          throw new IllegalArgumentException("The tag for style3_personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3PERSONALFRAGMENTHEADER: {
          if ("layout/style3_personal_fragment_header_0".equals(tag)) {
            return new Style3PersonalFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_personal_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3PERSONALFRAGMENTKANDIAN: {
          if ("layout/style3_personal_fragment_kandian_0".equals(tag)) {
            return new Style3PersonalFragmentKandianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_personal_fragment_kandian is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3PERSONALFRAGMENTVIPEXPIRED: {
          if ("layout/style3_personal_fragment_vip_expired_0".equals(tag)) {
            return new Style3PersonalFragmentVipExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_personal_fragment_vip_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3PERSONALFRAGMENTVIPNORMAL: {
          if ("layout/style3_personal_fragment_vip_normal_0".equals(tag)) {
            return new Style3PersonalFragmentVipNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_personal_fragment_vip_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3PERSONALFRAGMENTVIPNOT: {
          if ("layout/style3_personal_fragment_vip_not_0".equals(tag)) {
            return new Style3PersonalFragmentVipNotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_personal_fragment_vip_not is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3SHELFADDBOOKITEMCOMP: {
          if ("layout/style3_shelf_add_book_item_comp_0".equals(tag)) {
            return new Style3ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        // This layout is one of two that also have a case in the View[] overload.
        case  LAYOUT_STYLE3SHELFBANNERCOMP: {
          if ("layout/style3_shelf_banner_comp_0".equals(tag)) {
            // Unlike most cases, the single view is wrapped in a one-element array because this
            // binding is built from an array of views, the same form the multi-view overload
            // passes in.
            return new Style3ShelfBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for style3_shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3SHELFBANNERITEMCOMP: {
          if ("layout/style3_shelf_banner_item_comp_0".equals(tag)) {
            return new Style3ShelfBannerItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_banner_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3SHELFBOOKITEMCOMP: {
          if ("layout/style3_shelf_book_item_comp_0".equals(tag)) {
            return new Style3ShelfBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3SHELFFRAGMENT: {
          if ("layout/style3_shelf_fragment_0".equals(tag)) {
            return new Style3ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_fragment is invalid. Received: " + tag);
        }
        // Like the banner case, this layout is one of two with a case in the View[] overload.
        case  LAYOUT_STYLE3SHELFTOPBARACTIONS: {
          if ("layout/style3_shelf_top_bar_actions_0".equals(tag)) {
            // Again the single root view is passed as a one-element array, matching the
            // constructor form used in the multi-view overload.
            return new Style3ShelfTopBarActionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for style3_shelf_top_bar_actions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes holds no positive index for layoutId; every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, so callers can pass an empty
    // set without an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is validated; the remaining views in the array are handed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-based layouts have cases here; the other ten claimed layouts match no
      // case and fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_STYLE3SHELFBANNERCOMP: {
          if ("layout/style3_shelf_banner_comp_0".equals(tag)) {
            // The whole views array is passed on, so the binding receives every root view, not
            // just the first.
            return new Style3ShelfBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE3SHELFTOPBARACTIONS: {
          if ("layout/style3_shelf_top_bar_actions_0".equals(tag)) {
            return new Style3ShelfTopBarActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for style3_shelf_top_bar_actions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag with no entry, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, which avoids a NullPointerException for unknown
    // tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Local indexes run from 1 to 12; 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key and the dispatch treats 0 as not found.
   */
  private static final int LAYOUT_STYLE3PERSONALFRAGMENT = 1;

  private static final int LAYOUT_STYLE3PERSONALFRAGMENTHEADER = 2;

  private static final int LAYOUT_STYLE3PERSONALFRAGMENTKANDIAN = 3;

  private static final int LAYOUT_STYLE3PERSONALFRAGMENTVIPEXPIRED = 4;

  private static final int LAYOUT_STYLE3PERSONALFRAGMENTVIPNORMAL = 5;

  private static final int LAYOUT_STYLE3PERSONALFRAGMENTVIPNOT = 6;

  private static final int LAYOUT_STYLE3SHELFADDBOOKITEMCOMP = 7;

  private static final int LAYOUT_STYLE3SHELFBANNERCOMP = 8;

  private static final int LAYOUT_STYLE3SHELFBANNERITEMCOMP = 9;

  private static final int LAYOUT_STYLE3SHELFBOOKITEMCOMP = 10;

  private static final int LAYOUT_STYLE3SHELFFRAGMENT = 11;

  private static final int LAYOUT_STYLE3SHELFTOPBARACTIONS = 12;

  /**
   * Capacity 12 equals the number of layouts registered in the static block below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(12);

  static {
    // Each resource id is paired with its local index; the switch cases in both getDataBinder
    // overloads depend on these pairs matching the constants.
    layoutIndexes.put(R.layout.style3_personal_fragment, LAYOUT_STYLE3PERSONALFRAGMENT);
    layoutIndexes.put(R.layout.style3_personal_fragment_header, LAYOUT_STYLE3PERSONALFRAGMENTHEADER);
    layoutIndexes.put(R.layout.style3_personal_fragment_kandian, LAYOUT_STYLE3PERSONALFRAGMENTKANDIAN);
    layoutIndexes.put(R.layout.style3_personal_fragment_vip_expired, LAYOUT_STYLE3PERSONALFRAGMENTVIPEXPIRED);
    layoutIndexes.put(R.layout.style3_personal_fragment_vip_normal, LAYOUT_STYLE3PERSONALFRAGMENTVIPNORMAL);
    layoutIndexes.put(R.layout.style3_personal_fragment_vip_not, LAYOUT_STYLE3PERSONALFRAGMENTVIPNOT);
    layoutIndexes.put(R.layout.style3_shelf_add_book_item_comp, LAYOUT_STYLE3SHELFADDBOOKITEMCOMP);
    layoutIndexes.put(R.layout.style3_shelf_banner_comp, LAYOUT_STYLE3SHELFBANNERCOMP);
    layoutIndexes.put(R.layout.style3_shelf_banner_item_comp, LAYOUT_STYLE3SHELFBANNERITEMCOMP);
    layoutIndexes.put(R.layout.style3_shelf_book_item_comp, LAYOUT_STYLE3SHELFBOOKITEMCOMP);
    layoutIndexes.put(R.layout.style3_shelf_fragment, LAYOUT_STYLE3SHELFFRAGMENT);
    layoutIndexes.put(R.layout.style3_shelf_top_bar_actions, LAYOUT_STYLE3SHELFTOPBARACTIONS);
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder cases compare against, so getLayoutId and
     * getDataBinder stay consistent only while both use identical text.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Example: getLayoutId("layout/style3_personal_fragment_0") returns
      // R.layout.style3_personal_fragment, which layoutIndexes then maps to 1.
      sKeys.put("layout/style3_personal_fragment_0", R.layout.style3_personal_fragment);
      sKeys.put("layout/style3_personal_fragment_header_0", R.layout.style3_personal_fragment_header);
      sKeys.put("layout/style3_personal_fragment_kandian_0", R.layout.style3_personal_fragment_kandian);
      sKeys.put("layout/style3_personal_fragment_vip_expired_0", R.layout.style3_personal_fragment_vip_expired);
      sKeys.put("layout/style3_personal_fragment_vip_normal_0", R.layout.style3_personal_fragment_vip_normal);
      sKeys.put("layout/style3_personal_fragment_vip_not_0", R.layout.style3_personal_fragment_vip_not);
      sKeys.put("layout/style3_shelf_add_book_item_comp_0", R.layout.style3_shelf_add_book_item_comp);
      sKeys.put("layout/style3_shelf_banner_comp_0", R.layout.style3_shelf_banner_comp);
      sKeys.put("layout/style3_shelf_banner_item_comp_0", R.layout.style3_shelf_banner_item_comp);
      sKeys.put("layout/style3_shelf_book_item_comp_0", R.layout.style3_shelf_book_item_comp);
      sKeys.put("layout/style3_shelf_fragment_0", R.layout.style3_shelf_fragment);
      sKeys.put("layout/style3_shelf_top_bar_actions_0", R.layout.style3_shelf_top_bar_actions);
    }
  }

  public static class InnerBrLookup {
    /**
     * The single entry maps id 0 to "_all"; no other ids are registered.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
