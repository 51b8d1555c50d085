/*
 * Turns a layout resource id from this package plus an inflated root view into the matching
 * binding object for Android data binding. A call to getDataBinder first converts the resource id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's
 * tag names the same layout before constructing the binding for that layout. The View[] overload
 * covers only the layouts whose bindings accept several root views. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. collectDependencies returns the mappers of other packages that the data
 * binding library can also consult. All three lookup tables are filled once in static initializers
 * and are only read afterwards.
 */
package com.dz.business.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.databinding.ShelfActivityRecordBindingImpl;
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemRecCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCollectItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBindingImpl;
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEmptyCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBindingImpl;
import com.dz.business.shelf.databinding.ShelfItemQualityFooterCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfItemQualityTitleCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfItemRecFooterCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfItemRecTitleCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfMainFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfPendantCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfTopBarActionsBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts to bindings for this package. Unknown layout ids give null rather than an
 * exception, so a caller holding several mappers can move on to the next one. A known layout whose
 * view carries a missing or wrong tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 25 and must stay unique and positive. Zero is never used,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not
   * above 0 as "not ours".
   */
  private static final int LAYOUT_SHELFACTIVITYRECORD = 1;

  private static final int LAYOUT_SHELFADDBOOKITEMCOMP = 2;

  private static final int LAYOUT_SHELFBANNERCOMP = 3;

  private static final int LAYOUT_SHELFBANNERITEMCOMP = 4;

  private static final int LAYOUT_SHELFBOOKITEMCOMP = 5;

  private static final int LAYOUT_SHELFBOOKITEMRECCOMP = 6;

  private static final int LAYOUT_SHELFCOLLECTITEMCOMP = 7;

  private static final int LAYOUT_SHELFCOMPRECORDVIDEO = 8;

  private static final int LAYOUT_SHELFDELETEDIALOGCOMP = 9;

  private static final int LAYOUT_SHELFEDITPANELCOMP = 10;

  private static final int LAYOUT_SHELFEMPTYCOMP = 11;

  private static final int LAYOUT_SHELFFRAGMENT = 12;

  private static final int LAYOUT_SHELFFRAGMENTRECORDREAD = 13;

  private static final int LAYOUT_SHELFITEMQUALITYFOOTERCOMP = 14;

  private static final int LAYOUT_SHELFITEMQUALITYTITLECOMP = 15;

  private static final int LAYOUT_SHELFITEMRECFOOTERCOMP = 16;

  private static final int LAYOUT_SHELFITEMRECTITLECOMP = 17;

  private static final int LAYOUT_SHELFMAINFRAGMENT = 18;

  private static final int LAYOUT_SHELFPENDANTCOMP = 19;

  private static final int LAYOUT_SHELFREADRECORDDELETECOMP = 20;

  private static final int LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP = 21;

  private static final int LAYOUT_SHELFREADRECORDITEMCOMP = 22;

  private static final int LAYOUT_SHELFTOPBARACTIONS = 23;

  private static final int LAYOUT_SHELFVIDEOCOLLECTFRAGMENT = 24;

  private static final int LAYOUT_SHELFVIDEOEDITPANELCOMP = 25;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 25 matches the number of puts below. Adding a layout needs four matching changes: a constant,
   * a put here, a case in getDataBinder, and an entry in InnerLayoutIdLookup. Leaving out the put
   * makes getDataBinder silently return null for that layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is loaded, so the table is complete before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_activity_record, LAYOUT_SHELFACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_add_book_item_comp, LAYOUT_SHELFADDBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_banner_comp, LAYOUT_SHELFBANNERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_banner_item_comp, LAYOUT_SHELFBANNERITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_book_item_comp, LAYOUT_SHELFBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_book_item_rec_comp, LAYOUT_SHELFBOOKITEMRECCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_collect_item_comp, LAYOUT_SHELFCOLLECTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_comp_record_video, LAYOUT_SHELFCOMPRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_delete_dialog_comp, LAYOUT_SHELFDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_edit_panel_comp, LAYOUT_SHELFEDITPANELCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_empty_comp, LAYOUT_SHELFEMPTYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_fragment, LAYOUT_SHELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_fragment_record_read, LAYOUT_SHELFFRAGMENTRECORDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_item_quality_footer_comp, LAYOUT_SHELFITEMQUALITYFOOTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_item_quality_title_comp, LAYOUT_SHELFITEMQUALITYTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_item_rec_footer_comp, LAYOUT_SHELFITEMRECFOOTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_item_rec_title_comp, LAYOUT_SHELFITEMRECTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_main_fragment, LAYOUT_SHELFMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_pendant_comp, LAYOUT_SHELFPENDANTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_delete_comp, LAYOUT_SHELFREADRECORDDELETECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp, LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_item_comp, LAYOUT_SHELFREADRECORDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_top_bar_actions, LAYOUT_SHELFTOPBARACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_video_collect_fragment, LAYOUT_SHELFVIDEOCOLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_video_edit_panel_comp, LAYOUT_SHELFVIDEOEDITPANELCOMP);
  }

  /**
   * Builds the binding for one root view. The resource id selects the case, and the view's tag
   * must equal that layout's tag string or the call throws. For example, a view tagged
   * "layout/shelf_fragment_0" with R.layout.shelf_fragment yields a ShelfFragmentBindingImpl. An
   * id from another package yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put into the table comes back as 0. That value fails the check below and falls
    // straight through to the null return, without touching the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // packages are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is treated as an error rather than "not ours",
      // because returning null here would let another mapper try a view that this one owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the one string for that layout,
      // build the binding on a match, and throw IllegalArgumentException quoting the received tag
      // otherwise. For instance, a view tagged "layout/shelf_empty_comp_0" passed with
      // R.layout.shelf_fragment reaches case LAYOUT_SHELFFRAGMENT and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFACTIVITYRECORD: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares false and ends in the IllegalArgumentException instead of a
          // ClassCastException.
          if ("layout/shelf_activity_record_0".equals(tag)) {
            return new ShelfActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFADDBOOKITEMCOMP: {
          if ("layout/shelf_add_book_item_comp_0".equals(tag)) {
            return new ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The same eleven layouts built this way are the ones
            // handled by the View[] overload below.
            return new ShelfBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERITEMCOMP: {
          if ("layout/shelf_banner_item_comp_0".equals(tag)) {
            return new ShelfBannerItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMCOMP: {
          if ("layout/shelf_book_item_comp_0".equals(tag)) {
            return new ShelfBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMRECCOMP: {
          if ("layout/shelf_book_item_rec_comp_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as the banner case, because this
            // binding takes a View[] constructor.
            return new ShelfBookItemRecCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_rec_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOLLECTITEMCOMP: {
          if ("layout/shelf_collect_item_comp_0".equals(tag)) {
            return new ShelfCollectItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_collect_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOMPRECORDVIDEO: {
          if ("layout/shelf_comp_record_video_0".equals(tag)) {
            return new ShelfCompRecordVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_comp_record_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            // Also array-based; the single-view path and the View[] path must build the same
            // binding class for this layout.
            return new ShelfDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEMPTYCOMP: {
          if ("layout/shelf_empty_comp_0".equals(tag)) {
            return new ShelfEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_empty_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENT: {
          if ("layout/shelf_fragment_0".equals(tag)) {
            return new ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENTRECORDREAD: {
          if ("layout/shelf_fragment_record_read_0".equals(tag)) {
            return new ShelfFragmentRecordReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment_record_read is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMQUALITYFOOTERCOMP: {
          if ("layout/shelf_item_quality_footer_comp_0".equals(tag)) {
            // This case and the three that follow (quality title, rec footer, rec title) all wrap
            // the view, so each of their bindings also appears in the View[] overload.
            return new ShelfItemQualityFooterCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_item_quality_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMQUALITYTITLECOMP: {
          if ("layout/shelf_item_quality_title_comp_0".equals(tag)) {
            return new ShelfItemQualityTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_item_quality_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMRECFOOTERCOMP: {
          if ("layout/shelf_item_rec_footer_comp_0".equals(tag)) {
            return new ShelfItemRecFooterCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_item_rec_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMRECTITLECOMP: {
          if ("layout/shelf_item_rec_title_comp_0".equals(tag)) {
            return new ShelfItemRecTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_item_rec_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFMAINFRAGMENT: {
          if ("layout/shelf_main_fragment_0".equals(tag)) {
            return new ShelfMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFPENDANTCOMP: {
          if ("layout/shelf_pendant_comp_0".equals(tag)) {
            return new ShelfPendantCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_pendant_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETECOMP: {
          if ("layout/shelf_read_record_delete_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            // The read-record delete dialog uses the array constructor, while the plain
            // read-record delete component above passes the view directly.
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDITEMCOMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFTOPBARACTIONS: {
          if ("layout/shelf_top_bar_actions_0".equals(tag)) {
            // The top bar actions layout is array-based like the other eleven; keep its View[]
            // case below in step with this one.
            return new ShelfTopBarActionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_top_bar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOCOLLECTFRAGMENT: {
          if ("layout/shelf_video_collect_fragment_0".equals(tag)) {
            return new ShelfVideoCollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_video_collect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOEDITPANELCOMP: {
          if ("layout/shelf_video_edit_panel_comp_0".equals(tag)) {
            return new ShelfVideoEditPanelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_video_edit_panel_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, which leaves the
    // caller free to ask another mapper.
    return null;
  }

  /**
   * Builds a binding for a layout with several root views. Only the eleven array-based layouts
   * have cases here. Any other layout in the table, such as shelf_fragment, matches no case and
   * falls through to null instead of throwing, even though its id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also protects the views[0]
    // access below from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index table and the same "above 0 means ours" rule as the
    // single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the tags of the remaining views in the array
      // are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            // The whole array is passed through unchanged, so the binding receives every root view
            // in the caller's order.
            return new ShelfBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMRECCOMP: {
          if ("layout/shelf_book_item_rec_comp_0".equals(tag)) {
            return new ShelfBookItemRecCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_rec_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMQUALITYFOOTERCOMP: {
          if ("layout/shelf_item_quality_footer_comp_0".equals(tag)) {
            return new ShelfItemQualityFooterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_item_quality_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMQUALITYTITLECOMP: {
          if ("layout/shelf_item_quality_title_comp_0".equals(tag)) {
            return new ShelfItemQualityTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_item_quality_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMRECFOOTERCOMP: {
          if ("layout/shelf_item_rec_footer_comp_0".equals(tag)) {
            return new ShelfItemRecFooterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_item_rec_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMRECTITLECOMP: {
          if ("layout/shelf_item_rec_title_comp_0".equals(tag)) {
            return new ShelfItemRecTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_item_rec_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFTOPBARACTIONS: {
          if ("layout/shelf_top_bar_actions_0".equals(tag)) {
            return new ShelfTopBarActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_top_bar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOEDITPANELCOMP: {
          if ("layout/shelf_video_edit_panel_comp_0".equals(tag)) {
            return new ShelfVideoEditPanelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_video_edit_panel_comp is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layout ids and for known layouts that have no multi-view case in the
    // switch above.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/shelf_main_fragment_0" gives
   * R.layout.shelf_main_fragment. Both a null tag and an unknown tag give 0, which is the same
   * "absent" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary below checks for it before
    // unboxing, so an unknown tag returns 0 instead of raising a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only id 0, mapped to "_all". Any other id
   * returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a fresh list of eight mappers on every call, with the capacity of 8 matching the
   * number of adds. The order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Table for convertBrIdToString, sized for its single entry. As a nested class, it is
   * initialized only when sKeys is first read.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId, with 25 entries. Each key must equal the
   * string that the matching case in getDataBinder compares against; if the two drift apart,
   * getLayoutId and getDataBinder disagree about the same view. As a static nested class, it is
   * initialized only on first use of sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // The value on each line is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps for
      // that layout. A round trip therefore works: a tag goes through getLayoutId to a resource
      // id, and getDataBinder turns that id back into the binding for the same tag.
      sKeys.put("layout/shelf_activity_record_0", com.dz.business.shelf.R.layout.shelf_activity_record);
      sKeys.put("layout/shelf_add_book_item_comp_0", com.dz.business.shelf.R.layout.shelf_add_book_item_comp);
      sKeys.put("layout/shelf_banner_comp_0", com.dz.business.shelf.R.layout.shelf_banner_comp);
      sKeys.put("layout/shelf_banner_item_comp_0", com.dz.business.shelf.R.layout.shelf_banner_item_comp);
      sKeys.put("layout/shelf_book_item_comp_0", com.dz.business.shelf.R.layout.shelf_book_item_comp);
      sKeys.put("layout/shelf_book_item_rec_comp_0", com.dz.business.shelf.R.layout.shelf_book_item_rec_comp);
      sKeys.put("layout/shelf_collect_item_comp_0", com.dz.business.shelf.R.layout.shelf_collect_item_comp);
      sKeys.put("layout/shelf_comp_record_video_0", com.dz.business.shelf.R.layout.shelf_comp_record_video);
      sKeys.put("layout/shelf_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_delete_dialog_comp);
      sKeys.put("layout/shelf_edit_panel_comp_0", com.dz.business.shelf.R.layout.shelf_edit_panel_comp);
      sKeys.put("layout/shelf_empty_comp_0", com.dz.business.shelf.R.layout.shelf_empty_comp);
      sKeys.put("layout/shelf_fragment_0", com.dz.business.shelf.R.layout.shelf_fragment);
      sKeys.put("layout/shelf_fragment_record_read_0", com.dz.business.shelf.R.layout.shelf_fragment_record_read);
      sKeys.put("layout/shelf_item_quality_footer_comp_0", com.dz.business.shelf.R.layout.shelf_item_quality_footer_comp);
      sKeys.put("layout/shelf_item_quality_title_comp_0", com.dz.business.shelf.R.layout.shelf_item_quality_title_comp);
      sKeys.put("layout/shelf_item_rec_footer_comp_0", com.dz.business.shelf.R.layout.shelf_item_rec_footer_comp);
      sKeys.put("layout/shelf_item_rec_title_comp_0", com.dz.business.shelf.R.layout.shelf_item_rec_title_comp);
      sKeys.put("layout/shelf_main_fragment_0", com.dz.business.shelf.R.layout.shelf_main_fragment);
      sKeys.put("layout/shelf_pendant_comp_0", com.dz.business.shelf.R.layout.shelf_pendant_comp);
      sKeys.put("layout/shelf_read_record_delete_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_delete_comp);
      sKeys.put("layout/shelf_read_record_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp);
      sKeys.put("layout/shelf_read_record_item_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_item_comp);
      sKeys.put("layout/shelf_top_bar_actions_0", com.dz.business.shelf.R.layout.shelf_top_bar_actions);
      sKeys.put("layout/shelf_video_collect_fragment_0", com.dz.business.shelf.R.layout.shelf_video_collect_fragment);
      sKeys.put("layout/shelf_video_edit_panel_comp_0", com.dz.business.shelf.R.layout.shelf_video_edit_panel_comp);
    }
  }
}
