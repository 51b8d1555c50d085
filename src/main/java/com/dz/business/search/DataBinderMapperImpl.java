/*
 * Turns views inflated from this module's 21 layouts into their data-binding objects, and maps in
 * the other direction from layout tag strings back to resource ids. A binding request arrives with
 * a resource id, which INTERNAL_LAYOUT_ID_LOOKUP reduces to a local constant from 1 to 21. The
 * root view's tag string is then checked against the one string expected for that layout, and the
 * matching binding is constructed. getLayoutId reads InnerLayoutIdLookup to go from tag string to
 * resource id, and convertBrIdToString reads InnerBrLookup. collectDependencies lists the mappers
 * of other modules, and all three tables are filled in static blocks at class load and only read
 * afterwards.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchAssociateCompBindingImpl;
import com.dz.business.search.databinding.SearchAuthorItemBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageActivityBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageItemBindingImpl;
import com.dz.business.search.databinding.SearchEmptyItemBindingImpl;
import com.dz.business.search.databinding.SearchFlayoutHotBindingImpl;
import com.dz.business.search.databinding.SearchHomeCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHistoryCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHotCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankBookItemBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankChannelCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankRowCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookItemBindingImpl;
import com.dz.business.search.databinding.SearchResultBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemNewFuncBindingImpl;
import com.dz.business.search.databinding.SearchResultListKocItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListNewItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for the search module: each override answers only for layouts and ids this
 * module registers, and returns null or 0 for anything else so the caller can treat the id as
 * unknown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 21 and none is 0, because SparseIntArray.get yields 0 for
   * a missing key; the later "greater than zero" tests rely on 0 meaning "not one of ours".
   */
  private static final int LAYOUT_SEARCHACTIVITY = 1;

  private static final int LAYOUT_SEARCHASSOCIATECOMP = 2;

  private static final int LAYOUT_SEARCHAUTHORITEM = 3;

  private static final int LAYOUT_SEARCHAUTHORPAGEACTIVITY = 4;

  private static final int LAYOUT_SEARCHAUTHORPAGEITEM = 5;

  private static final int LAYOUT_SEARCHEMPTYITEM = 6;

  private static final int LAYOUT_SEARCHFLAYOUTHOT = 7;

  private static final int LAYOUT_SEARCHHOMECOMP = 8;

  private static final int LAYOUT_SEARCHHOMEHISTORYCOMP = 9;

  private static final int LAYOUT_SEARCHHOMEHOTCOMP = 10;

  private static final int LAYOUT_SEARCHHOMERANKBOOKITEM = 11;

  private static final int LAYOUT_SEARCHHOMERANKCHANNELCOMP = 12;

  private static final int LAYOUT_SEARCHHOMERANKROWCOMP = 13;

  private static final int LAYOUT_SEARCHHOMERECBOOKCOMP = 14;

  private static final int LAYOUT_SEARCHHOMERECBOOKITEM = 15;

  private static final int LAYOUT_SEARCHRESULT = 16;

  private static final int LAYOUT_SEARCHRESULTLISTITEM = 17;

  private static final int LAYOUT_SEARCHRESULTLISTITEMNEWFUNC = 18;

  private static final int LAYOUT_SEARCHRESULTLISTKOCITEM = 19;

  private static final int LAYOUT_SEARCHRESULTLISTNEWITEM = 20;

  private static final int LAYOUT_SEARCHRESULTLISTVIDEOITEM = 21;

  /**
   * Resource id to local constant; the initial capacity of 21 equals the number of entries put
   * below, so the array does not need to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id appears once; a second put with the same key would overwrite the first
    // rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_associate_comp, LAYOUT_SEARCHASSOCIATECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_author_item, LAYOUT_SEARCHAUTHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_author_page_activity, LAYOUT_SEARCHAUTHORPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_author_page_item, LAYOUT_SEARCHAUTHORPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_empty_item, LAYOUT_SEARCHEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_flayout_hot, LAYOUT_SEARCHFLAYOUTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_comp, LAYOUT_SEARCHHOMECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_history_comp, LAYOUT_SEARCHHOMEHISTORYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_hot_comp, LAYOUT_SEARCHHOMEHOTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rank_book_item, LAYOUT_SEARCHHOMERANKBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rank_channel_comp, LAYOUT_SEARCHHOMERANKCHANNELCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rank_row_comp, LAYOUT_SEARCHHOMERANKROWCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rec_book_comp, LAYOUT_SEARCHHOMERECBOOKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rec_book_item, LAYOUT_SEARCHHOMERECBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_item, LAYOUT_SEARCHRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_item_new_func, LAYOUT_SEARCHRESULTLISTITEMNEWFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_koc_item, LAYOUT_SEARCHRESULTLISTKOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_new_item, LAYOUT_SEARCHRESULTLISTNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_video_item, LAYOUT_SEARCHRESULTLISTVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unregistered value, yields 0 here, skips the whole block
    // and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from foreign layouts
      // are not required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding class, so this is
      // treated as a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape: compare the tag with "layout/<name>_0", build the
      // binding on a match, and otherwise throw, so no case falls through to the next one.
      switch(localizedLayoutId) {
        // For example, a view inflated from search_activity must carry the tag
        // "layout/search_activity_0"; any other tag, such as one from a different layout, ends in
        // the exception two lines below.
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            // The binding is built over the single root view together with the supplied component,
            // which may be null.
            return new SearchActivityBindingImpl(component, view);
          }
          // A wrong tag on a registered layout throws IllegalArgumentException with the received
          // tag in the message, rather than returning null.
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATECOMP: {
          if ("layout/search_associate_comp_0".equals(tag)) {
            return new SearchAssociateCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_associate_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAUTHORITEM: {
          if ("layout/search_author_item_0".equals(tag)) {
            return new SearchAuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAUTHORPAGEACTIVITY: {
          if ("layout/search_author_page_activity_0".equals(tag)) {
            return new SearchAuthorPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAUTHORPAGEITEM: {
          if ("layout/search_author_page_item_0".equals(tag)) {
            return new SearchAuthorPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEMPTYITEM: {
          if ("layout/search_empty_item_0".equals(tag)) {
            return new SearchEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFLAYOUTHOT: {
          if ("layout/search_flayout_hot_0".equals(tag)) {
            return new SearchFlayoutHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_flayout_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMECOMP: {
          if ("layout/search_home_comp_0".equals(tag)) {
            return new SearchHomeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEHISTORYCOMP: {
          if ("layout/search_home_history_comp_0".equals(tag)) {
            return new SearchHomeHistoryCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_history_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEHOTCOMP: {
          if ("layout/search_home_hot_comp_0".equals(tag)) {
            return new SearchHomeHotCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_hot_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERANKBOOKITEM: {
          if ("layout/search_home_rank_book_item_0".equals(tag)) {
            return new SearchHomeRankBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rank_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERANKCHANNELCOMP: {
          if ("layout/search_home_rank_channel_comp_0".equals(tag)) {
            return new SearchHomeRankChannelCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rank_channel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERANKROWCOMP: {
          if ("layout/search_home_rank_row_comp_0".equals(tag)) {
            return new SearchHomeRankRowCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rank_row_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERECBOOKCOMP: {
          if ("layout/search_home_rec_book_comp_0".equals(tag)) {
            return new SearchHomeRecBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rec_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERECBOOKITEM: {
          if ("layout/search_home_rec_book_item_0".equals(tag)) {
            return new SearchHomeRecBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rec_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if ("layout/search_result_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTITEM: {
          if ("layout/search_result_list_item_0".equals(tag)) {
            return new SearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
        }
        // This layout's binding class takes an array of root views instead of one view, which is
        // why it also appears in the array overload below.
        case  LAYOUT_SEARCHRESULTLISTITEMNEWFUNC: {
          if ("layout/search_result_list_item_new_func_0".equals(tag)) {
            // The single root view is wrapped into a one-element array so the same constructor
            // serves both overloads.
            return new SearchResultListItemNewFuncBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_result_list_item_new_func is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTKOCITEM: {
          if ("layout/search_result_list_koc_item_0".equals(tag)) {
            return new SearchResultListKocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_koc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTNEWITEM: {
          if ("layout/search_result_list_new_item_0".equals(tag)) {
            return new SearchResultListNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTVIDEOITEM: {
          if ("layout/search_result_list_video_item_0".equals(tag)) {
            return new SearchResultListVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_video_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for layouts inflated with several root views; only search_result_list_item_new_func
   * is handled.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id table as the single-view overload; ids not registered here give 0 and fall to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the remaining views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Registered layouts other than search_result_list_item_new_func match no case, leave the
      // switch and return null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHRESULTLISTITEMNEWFUNC: {
          if ("layout/search_result_list_item_new_func_0".equals(tag)) {
            // The whole array, not just the first view, is passed to the binding constructor.
            return new SearchResultListItemNewFuncBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item_new_func is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id; null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get would accept null, but a null tag is not
    // meaningful here and 0 is returned directly.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/search_result_0" returns the resource id of search_result, while
    // "layout/search_result_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test before unboxing prevents a NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 returns "_all" and any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The library's base adapters mapper comes first, followed by the mappers of the modules this
    // one depends on; each is a new instance per call.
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
   * Table from binding-variable ids to names; it holds the single entry 0 → "_all" and is read by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag strings to layout resource ids, used by getLayoutId; it runs opposite to
   * INTERNAL_LAYOUT_ID_LOOKUP and keys on the same strings getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 21 is the number of entries; with the default load factor the map may still resize
     * once those 21 keys are in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Every key here must equal the string tested in the matching switch case above; if one
      // changes without the other, getLayoutId and getDataBinder would disagree about the same
      // layout.
      sKeys.put("layout/search_activity_0", com.dz.business.search.R.layout.search_activity);
      sKeys.put("layout/search_associate_comp_0", com.dz.business.search.R.layout.search_associate_comp);
      sKeys.put("layout/search_author_item_0", com.dz.business.search.R.layout.search_author_item);
      sKeys.put("layout/search_author_page_activity_0", com.dz.business.search.R.layout.search_author_page_activity);
      sKeys.put("layout/search_author_page_item_0", com.dz.business.search.R.layout.search_author_page_item);
      sKeys.put("layout/search_empty_item_0", com.dz.business.search.R.layout.search_empty_item);
      sKeys.put("layout/search_flayout_hot_0", com.dz.business.search.R.layout.search_flayout_hot);
      sKeys.put("layout/search_home_comp_0", com.dz.business.search.R.layout.search_home_comp);
      sKeys.put("layout/search_home_history_comp_0", com.dz.business.search.R.layout.search_home_history_comp);
      sKeys.put("layout/search_home_hot_comp_0", com.dz.business.search.R.layout.search_home_hot_comp);
      sKeys.put("layout/search_home_rank_book_item_0", com.dz.business.search.R.layout.search_home_rank_book_item);
      sKeys.put("layout/search_home_rank_channel_comp_0", com.dz.business.search.R.layout.search_home_rank_channel_comp);
      sKeys.put("layout/search_home_rank_row_comp_0", com.dz.business.search.R.layout.search_home_rank_row_comp);
      sKeys.put("layout/search_home_rec_book_comp_0", com.dz.business.search.R.layout.search_home_rec_book_comp);
      sKeys.put("layout/search_home_rec_book_item_0", com.dz.business.search.R.layout.search_home_rec_book_item);
      sKeys.put("layout/search_result_0", com.dz.business.search.R.layout.search_result);
      sKeys.put("layout/search_result_list_item_0", com.dz.business.search.R.layout.search_result_list_item);
      sKeys.put("layout/search_result_list_item_new_func_0", com.dz.business.search.R.layout.search_result_list_item_new_func);
      sKeys.put("layout/search_result_list_koc_item_0", com.dz.business.search.R.layout.search_result_list_koc_item);
      sKeys.put("layout/search_result_list_new_item_0", com.dz.business.search.R.layout.search_result_list_new_item);
      // The last entry closes the 21 layouts; a new layout needs a line here, a constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case to be fully supported.
      sKeys.put("layout/search_result_list_video_item_0", com.dz.business.search.R.layout.search_result_list_video_item);
    }
  }
}
