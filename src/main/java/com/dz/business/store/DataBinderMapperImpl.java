/*
 * Maps the store package's Android layout resource ids and root-view tags to the data-binding
 * classes for those layouts. Three tables hold the same 84 layouts. layoutIdMap turns a resource
 * id into a local number from 1 to 84. The switch in each getDataBinder overload turns that
 * number, plus a checked root tag, into a new binding instance. InnerLayoutIdLookup turns a tag
 * string back into the resource id for getLayoutId. The single-View overload covers all 84
 * layouts, while the View[] overload covers only the 39 whose binding classes take an array.
 * collectDependencies returns mappers from other packages, and InnerBrLookup names one binding
 * variable id.
 */
package com.dz.business.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.databinding.StoreActivityBookFilterBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonChannelBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonListBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeSfBindingImpl;
import com.dz.business.store.databinding.StoreActivityRankBindingImpl;
import com.dz.business.store.databinding.StoreActivityTagRankBindingImpl;
import com.dz.business.store.databinding.StoreAdapterRankBannerBindingImpl;
import com.dz.business.store.databinding.StoreBannerCompBindingImpl;
import com.dz.business.store.databinding.StoreBookEmptyCompBindingImpl;
import com.dz.business.store.databinding.StoreBookFilterCompBindingImpl;
import com.dz.business.store.databinding.StoreBookListItemCompBindingImpl;
import com.dz.business.store.databinding.StoreBookNetErrorCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontal1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle6CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle7CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBindingImpl;
import com.dz.business.store.databinding.StoreChannelFragmentBindingImpl;
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalStyle1CompBindingImpl;
import com.dz.business.store.databinding.StoreColumnReadingCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendPushBookCompBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailHeaderBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnConvertStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBookBindingImpl;
import com.dz.business.store.databinding.StoreCompCompilationBindingImpl;
import com.dz.business.store.databinding.StoreCompHeaderClasssifyBindingImpl;
import com.dz.business.store.databinding.StoreCompImageHorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyle2HorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompImageVerticalBindingImpl;
import com.dz.business.store.databinding.StoreCompNormalBindingImpl;
import com.dz.business.store.databinding.StoreCompRankBannerItemBindingImpl;
import com.dz.business.store.databinding.StoreCompStoreRankBindingImpl;
import com.dz.business.store.databinding.StoreCompTimeCountdownBindingImpl;
import com.dz.business.store.databinding.StoreDividerBook24CompBindingImpl;
import com.dz.business.store.databinding.StoreDividerBookCompBindingImpl;
import com.dz.business.store.databinding.StoreDividerColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreFragmentBindingImpl;
import com.dz.business.store.databinding.StoreFragmentRankBindingImpl;
import com.dz.business.store.databinding.StoreGroupBottomCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupRankCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupTopCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextRecommendHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreLabelCompBindingImpl;
import com.dz.business.store.databinding.StorePendantBindingImpl;
import com.dz.business.store.databinding.StoreRankBookTopCompBindingImpl;
import com.dz.business.store.databinding.StoreRankColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreRankLeftTabCompBindingImpl;
import com.dz.business.store.databinding.StoreRoundTopCompBindingImpl;
import com.dz.business.store.databinding.StoreSearchTsItemBindingImpl;
import com.dz.business.store.databinding.StoreTransfoCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoWaterfallCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper, whose overrides the library calls to
 * create bindings, resolve layout ids from tags and reach further mappers. All state sits in
 * static tables filled once when the class loads. No instance fields exist, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id of this package to a dense local number used as the switch labels in
   * both getDataBinder overloads. SparseIntArray.get returns 0 for a missing key, which is why
   * numbering starts at 1: the lookups read 0 as "not a layout handled here". The initial capacity
   * of 84 equals the number of entries put below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(84);

  static {
    // Example: R.layout.store_activity_book_filter maps to 1, so case 1 in the single-View switch
    // handles it. The numbers follow the alphabetical order of the layout names, and each one must
    // equal the case label that checks that layout's tag.
    layoutIdMap.put(R.layout.store_activity_book_filter, 1);
    layoutIdMap.put(R.layout.store_activity_book_list, 2);
    layoutIdMap.put(R.layout.store_activity_book_list_detail, 3);
    layoutIdMap.put(R.layout.store_activity_book_list_group, 4);
    layoutIdMap.put(R.layout.store_activity_common_channel, 5);
    layoutIdMap.put(R.layout.store_activity_common_list, 6);
    layoutIdMap.put(R.layout.store_activity_limit_free, 7);
    layoutIdMap.put(R.layout.store_activity_limit_free_sf, 8);
    layoutIdMap.put(R.layout.store_activity_rank, 9);
    layoutIdMap.put(R.layout.store_activity_tag_rank, 10);
    layoutIdMap.put(R.layout.store_adapter_rank_banner, 11);
    // 12 is the lowest number whose binding class takes a View[]. It therefore has a case in both
    // getDataBinder overloads with the same number.
    layoutIdMap.put(R.layout.store_banner_comp, 12);
    layoutIdMap.put(R.layout.store_book_empty_comp, 13);
    layoutIdMap.put(R.layout.store_book_filter_comp, 14);
    layoutIdMap.put(R.layout.store_book_list_item_comp, 15);
    layoutIdMap.put(R.layout.store_book_net_error_comp, 16);
    layoutIdMap.put(R.layout.store_book_style_grid_1x2_comp, 17);
    layoutIdMap.put(R.layout.store_book_style_grid_1x4_comp, 18);
    layoutIdMap.put(R.layout.store_book_style_grid_rank_comp, 19);
    layoutIdMap.put(R.layout.store_book_style_horizontal1_comp, 20);
    layoutIdMap.put(R.layout.store_book_style_horizontal_grid_comp, 21);
    layoutIdMap.put(R.layout.store_book_style_single1_comp, 22);
    layoutIdMap.put(R.layout.store_book_style_single2_comp, 23);
    layoutIdMap.put(R.layout.store_book_style_single3_comp, 24);
    layoutIdMap.put(R.layout.store_book_style_single4_comp, 25);
    layoutIdMap.put(R.layout.store_book_style_single5_comp, 26);
    layoutIdMap.put(R.layout.store_book_style_single6_comp, 27);
    layoutIdMap.put(R.layout.store_book_style_single7_comp, 28);
    layoutIdMap.put(R.layout.store_book_style_tag_rank_comp, 29);
    layoutIdMap.put(R.layout.store_channel_fragment, 30);
    layoutIdMap.put(R.layout.store_column_guess_like_group_comp, 31);
    layoutIdMap.put(R.layout.store_column_horizontal_grid_comp, 32);
    layoutIdMap.put(R.layout.store_column_horizontal_style1_comp, 33);
    layoutIdMap.put(R.layout.store_column_reading_comp, 34);
    layoutIdMap.put(R.layout.store_column_recommend_book_comp, 35);
    layoutIdMap.put(R.layout.store_column_recommend_horizontal_grid_comp, 36);
    layoutIdMap.put(R.layout.store_column_recommend_push_book_comp, 37);
    layoutIdMap.put(R.layout.store_comp_book_list_detail, 38);
    layoutIdMap.put(R.layout.store_comp_book_list_detail_header, 39);
    layoutIdMap.put(R.layout.store_comp_book_list_group, 40);
    layoutIdMap.put(R.layout.store_comp_book_list_group_book, 41);
    layoutIdMap.put(R.layout.store_comp_column_convert_style, 42);
    layoutIdMap.put(R.layout.store_comp_column_free, 43);
    layoutIdMap.put(R.layout.store_comp_column_free_book, 44);
    layoutIdMap.put(R.layout.store_comp_column_horizontal_style2, 45);
    layoutIdMap.put(R.layout.store_comp_column_horizontal_style2_book, 46);
    layoutIdMap.put(R.layout.store_comp_column_overlap_style, 47);
    layoutIdMap.put(R.layout.store_comp_column_overlap_style_book, 48);
    layoutIdMap.put(R.layout.store_comp_compilation, 49);
    layoutIdMap.put(R.layout.store_comp_header_classsify, 50);
    layoutIdMap.put(R.layout.store_comp_image_horizontal, 51);
    layoutIdMap.put(R.layout.store_comp_image_style, 52);
    layoutIdMap.put(R.layout.store_comp_image_style2_horizontal, 53);
    layoutIdMap.put(R.layout.store_comp_image_vertical, 54);
    layoutIdMap.put(R.layout.store_comp_normal, 55);
    layoutIdMap.put(R.layout.store_comp_rank_banner_item, 56);
    layoutIdMap.put(R.layout.store_comp_store_rank, 57);
    layoutIdMap.put(R.layout.store_comp_time_countdown, 58);
    layoutIdMap.put(R.layout.store_divider_book_24_comp, 59);
    layoutIdMap.put(R.layout.store_divider_book_comp, 60);
    layoutIdMap.put(R.layout.store_divider_column_comp, 61);
    layoutIdMap.put(R.layout.store_fragment, 62);
    layoutIdMap.put(R.layout.store_fragment_rank, 63);
    layoutIdMap.put(R.layout.store_group_bottom_comp, 64);
    layoutIdMap.put(R.layout.store_group_rank_comp, 65);
    layoutIdMap.put(R.layout.store_group_top_comp, 66);
    layoutIdMap.put(R.layout.store_icon_text_comp, 67);
    layoutIdMap.put(R.layout.store_icon_text_horizontal_comp, 68);
    layoutIdMap.put(R.layout.store_icon_text_recommend_horizontal_comp, 69);
    layoutIdMap.put(R.layout.store_label_comp, 70);
    layoutIdMap.put(R.layout.store_pendant, 71);
    layoutIdMap.put(R.layout.store_rank_book_top_comp, 72);
    layoutIdMap.put(R.layout.store_rank_column_comp, 73);
    layoutIdMap.put(R.layout.store_rank_left_tab_comp, 74);
    layoutIdMap.put(R.layout.store_round_top_comp, 75);
    layoutIdMap.put(R.layout.store_search_ts_item, 76);
    layoutIdMap.put(R.layout.store_transfo_comp, 77);
    layoutIdMap.put(R.layout.store_video_3n_comp, 78);
    layoutIdMap.put(R.layout.store_video_3n_item_comp, 79);
    layoutIdMap.put(R.layout.store_video_big_card_comp, 80);
    layoutIdMap.put(R.layout.store_video_big_card_item_comp, 81);
    layoutIdMap.put(R.layout.store_video_column_title_comp, 82);
    layoutIdMap.put(R.layout.store_video_tag_layout_comp, 83);
    // 84 is the highest local number and the last case of the single-View switch. A new layout
    // needs an entry here, a matching case, and a tag entry in InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.store_video_waterfall_comp, 84);
  }

  /**
   * Creates the binding for one root view in three steps. First it translates layoutId through
   * layoutIdMap. Then it requires a tag on the view. Finally the local number picks the binding
   * class, and the tag must name that same layout. Unmapped layout ids return null, while a mapped
   * id with a missing or foreign tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that this package does not list read back as 0 here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive numbers reach the tag check. A result of 0 goes straight to the null return
    // without touching the view, so views of unmapped layouts may carry no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this package.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be verified, so the method stops with a
      // RuntimeException instead of returning null. This differs from the IllegalArgumentException
      // thrown when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one tag literal and one binding class, and all three
      // must name the same layout. Labels run from 1 to 84 with no gaps and no default branch.
      switch(localizedLayoutId) {
        // Example: a view inflated from store_activity_book_filter arrives here because
        // layoutIdMap gave 1. With the tag "layout/store_activity_book_filter_0" it gets a new
        // StoreActivityBookFilterBindingImpl built on that one view. Any other tag falls through
        // to the exception.
        case  1: {
          // Calling equals on the literal returns false for a tag that is not a String, so such a
          // tag also ends in the IllegalArgumentException. The exception message then shows the
          // tag's toString.
          if ("layout/store_activity_book_filter_0".equals(tag)) {
            // Plain-View constructor: this binding class is built around a single root.
            return new StoreActivityBookFilterBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root carries a different tag. Example: a
          // view tagged "layout/store_label_comp_0" passed with the id of
          // store_activity_book_filter. The mismatch is reported instead of binding a class to a
          // view from another layout.
          throw new IllegalArgumentException("The tag for store_activity_book_filter is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/store_activity_book_list_0".equals(tag)) {
            return new StoreActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_book_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/store_activity_book_list_detail_0".equals(tag)) {
            return new StoreActivityBookListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_book_list_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/store_activity_book_list_group_0".equals(tag)) {
            return new StoreActivityBookListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_book_list_group is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/store_activity_common_channel_0".equals(tag)) {
            return new StoreActivityCommonChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_common_channel is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/store_activity_common_list_0".equals(tag)) {
            return new StoreActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_common_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/store_activity_limit_free_0".equals(tag)) {
            return new StoreActivityLimitFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_limit_free is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/store_activity_limit_free_sf_0".equals(tag)) {
            return new StoreActivityLimitFreeSfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_limit_free_sf is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/store_activity_rank_0".equals(tag)) {
            return new StoreActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_rank is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/store_activity_tag_rank_0".equals(tag)) {
            return new StoreActivityTagRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_tag_rank is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/store_adapter_rank_banner_0".equals(tag)) {
            // Cases 1 to 11 all build on a single View, and none of them has a case in the View[]
            // overload.
            return new StoreAdapterRankBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_adapter_rank_banner is invalid. Received: " + tag);
        }
        // Here the binding takes an array, so the single root is wrapped in a one-element array.
        // This path and the View[] overload's case 12 build the same class from the same kind of
        // argument.
        case  12: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // A fresh array is created on each call, and the binding sees exactly one root at
            // index 0.
            return new StoreBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        // Back to the single-View constructor. store_book_empty_comp has no case in the View[]
        // overload, so only this method creates its binding.
        case  13: {
          if ("layout/store_book_empty_comp_0".equals(tag)) {
            return new StoreBookEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_empty_comp is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/store_book_filter_comp_0".equals(tag)) {
            return new StoreBookFilterCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_filter_comp is invalid. Received: " + tag);
        }
        // Array form again. store_book_list_item_comp is also listed in the View[] overload, so a
        // caller holding several roots can bind it there.
        case  15: {
          if ("layout/store_book_list_item_comp_0".equals(tag)) {
            return new StoreBookListItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_list_item_comp is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/store_book_net_error_comp_0".equals(tag)) {
            return new StoreBookNetErrorCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_net_error_comp is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/store_book_style_grid_1x2_comp_0".equals(tag)) {
            // 17 and 18 take one View. A View[] request for either passes the tag check and then
            // ends in null.
            return new StoreBookStyleGrid1x2CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_1x2_comp is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/store_book_style_grid_1x4_comp_0".equals(tag)) {
            return new StoreBookStyleGrid1x4CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_1x4_comp is invalid. Received: " + tag);
        }
        // Cases 19 and 20 take arrays while 17, 18 and 21 around them take a plain View. The
        // constructor form follows each binding class, not the order of the numbers.
        case  19: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
            return new StoreBookStyleHorizontal1CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/store_book_style_horizontal_grid_comp_0".equals(tag)) {
            return new StoreBookStyleHorizontalGridCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_horizontal_grid_comp is invalid. Received: " + tag);
        }
        // Cases 22 through 29 all wrap the view. Each of them reappears in the View[] overload,
        // where the caller's array is passed through unchanged.
        case  22: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/store_book_style_single5_comp_0".equals(tag)) {
            return new StoreBookStyleSingle5CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/store_book_style_single6_comp_0".equals(tag)) {
            return new StoreBookStyleSingle6CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/store_book_style_single7_comp_0".equals(tag)) {
            return new StoreBookStyleSingle7CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        // store_channel_fragment takes a plain View and is absent from the array overload.
        case  30: {
          if ("layout/store_channel_fragment_0".equals(tag)) {
            return new StoreChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_channel_fragment is invalid. Received: " + tag);
        }
        // Cases 31 and 33 to 35 wrap their root, while 32 between them does not.
        case  31: {
          if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
            return new StoreColumnGuessLikeGroupCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/store_column_horizontal_grid_comp_0".equals(tag)) {
            return new StoreColumnHorizontalGridCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_column_horizontal_grid_comp is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
            return new StoreColumnHorizontalStyle1CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/store_column_reading_comp_0".equals(tag)) {
            return new StoreColumnReadingCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/store_column_recommend_horizontal_grid_comp_0".equals(tag)) {
            return new StoreColumnRecommendHorizontalGridCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_horizontal_grid_comp is invalid. Received: " + tag);
        }
        // Unlike 33 to 35 just before it, this layout and 36 use the single-View constructor. A
        // View[] request for either returns null once the tag check passes.
        case  37: {
          if ("layout/store_column_recommend_push_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendPushBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_push_book_comp is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/store_comp_book_list_detail_0".equals(tag)) {
            return new StoreCompBookListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_detail is invalid. Received: " + tag);
        }
        // Among 36 to 47, only 39 takes an array, so it is the only one of that range listed in
        // the View[] overload.
        case  39: {
          if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
            return new StoreCompBookListDetailHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/store_comp_book_list_group_0".equals(tag)) {
            return new StoreCompBookListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_group is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/store_comp_book_list_group_book_0".equals(tag)) {
            return new StoreCompBookListGroupBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_group_book is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/store_comp_column_convert_style_0".equals(tag)) {
            return new StoreCompColumnConvertStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_convert_style is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/store_comp_column_free_0".equals(tag)) {
            return new StoreCompColumnFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_free is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/store_comp_column_free_book_0".equals(tag)) {
            return new StoreCompColumnFreeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_free_book is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/store_comp_column_horizontal_style2_0".equals(tag)) {
            return new StoreCompColumnHorizontalStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/store_comp_column_horizontal_style2_book_0".equals(tag)) {
            return new StoreCompColumnHorizontalStyle2BookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2_book is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/store_comp_column_overlap_style_0".equals(tag)) {
            return new StoreCompColumnOverlapStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_overlap_style is invalid. Received: " + tag);
        }
        // 48 wraps its root while 47 before it does not, so only 48 of the pair can be created
        // from a View[].
        case  48: {
          if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
            return new StoreCompColumnOverlapStyleBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/store_comp_compilation_0".equals(tag)) {
            return new StoreCompCompilationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_compilation is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/store_comp_header_classsify_0".equals(tag)) {
            return new StoreCompHeaderClasssifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_header_classsify is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/store_comp_image_horizontal_0".equals(tag)) {
            return new StoreCompImageHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_image_horizontal is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/store_comp_image_style_0".equals(tag)) {
            return new StoreCompImageStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_image_style is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/store_comp_image_style2_horizontal_0".equals(tag)) {
            return new StoreCompImageStyle2HorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_image_style2_horizontal is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/store_comp_image_vertical_0".equals(tag)) {
            return new StoreCompImageVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_image_vertical is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/store_comp_normal_0".equals(tag)) {
            return new StoreCompNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_normal is invalid. Received: " + tag);
        }
        // 56 is the only array-form layout among 49 to 57.
        case  56: {
          if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
            return new StoreCompRankBannerItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/store_comp_store_rank_0".equals(tag)) {
            return new StoreCompStoreRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_store_rank is invalid. Received: " + tag);
        }
        // 58 to 61 form a run of array-form bindings, and 62 and 63 return to single views.
        case  58: {
          if ("layout/store_comp_time_countdown_0".equals(tag)) {
            return new StoreCompTimeCountdownBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        // store_fragment binds one root view. Requesting it with a View[] gives null after the tag
        // check.
        case  62: {
          if ("layout/store_fragment_0".equals(tag)) {
            return new StoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/store_fragment_rank_0".equals(tag)) {
            return new StoreFragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_rank is invalid. Received: " + tag);
        }
        // 64 to 68 and 70 to 75 wrap their root in an array.
        case  64: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        // The only single-View layout among cases 64 to 75, so the View[] overload skips 69.
        case  69: {
          if ("layout/store_icon_text_recommend_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextRecommendHorizontalCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_recommend_horizontal_comp is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/store_pendant_0".equals(tag)) {
            return new StorePendantBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/store_rank_column_comp_0".equals(tag)) {
            return new StoreRankColumnCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        // store_search_ts_item takes a plain View, as do 78, 83 and 84 later. 77 and 79 to 82 use
        // arrays.
        case  76: {
          if ("layout/store_search_ts_item_0".equals(tag)) {
            return new StoreSearchTsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_search_ts_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/store_video_3n_comp_0".equals(tag)) {
            return new StoreVideo3nCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_video_3n_comp is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/store_video_3n_item_comp_0".equals(tag)) {
            return new StoreVideo3nItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/store_video_big_card_comp_0".equals(tag)) {
            return new StoreVideoBigCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
            return new StoreVideoBigCardItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/store_video_column_title_comp_0".equals(tag)) {
            return new StoreVideoColumnTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/store_video_tag_layout_comp_0".equals(tag)) {
            return new StoreVideoTagLayoutCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_video_tag_layout_comp is invalid. Received: " + tag);
        }
        // Last local number in layoutIdMap. Any number without a case falls out of the switch to
        // the null return.
        case  84: {
          if ("layout/store_video_waterfall_comp_0".equals(tag)) {
            return new StoreVideoWaterfallCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_video_waterfall_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIdMap, and for any mapped number that lacks a case.
    // Returning null instead of throwing lets a caller holding several mappers, such as those
    // listed by collectDependencies, try another one.
    return null;
  }

  /**
   * Variant for layouts bound over an array of root views. Only the first view's tag decides which
   * binding is built. Only the 39 layouts whose binding classes have array constructors get a
   * case, so any other mapped layout passes the tag check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it yields null before any lookup.
    // The check also keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-View method, with 0 meaning the layout is not
    // handled here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on later views in the array are not checked here, but
      // those views are still handed to the binding's constructor.
      final Object tag = views[0].getTag();
      // As in the single-View method, a mapped layout with an untagged first root throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels appear out of numeric order: 12, 15, 31, 39, 48, 56 and 77 come first, then 19
      // upward. A switch matches by value, so the order has no effect on results.
      switch(localizedLayoutId) {
        // Example: views {a, b}, with a tagged "layout/store_banner_comp_0" and layoutId
        // R.layout.store_banner_comp, map to 12. They produce a StoreBannerCompBindingImpl given
        // both views.
        case  12: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // The array is passed as received; this method makes no copy of it.
            return new StoreBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/store_book_list_item_comp_0".equals(tag)) {
            return new StoreBookListItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_list_item_comp is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
            return new StoreColumnGuessLikeGroupCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
            return new StoreCompBookListDetailHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
            return new StoreCompColumnOverlapStyleBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
            return new StoreCompRankBannerItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
        // From here the labels rise again from 19. Each number must equal the value layoutIdMap
        // stores for the same layout. Otherwise the tag check reports a mismatch, or the request
        // falls through to null.
        case  19: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
            return new StoreBookStyleHorizontal1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/store_book_style_single5_comp_0".equals(tag)) {
            return new StoreBookStyleSingle5CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/store_book_style_single6_comp_0".equals(tag)) {
            return new StoreBookStyleSingle6CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/store_book_style_single7_comp_0".equals(tag)) {
            return new StoreBookStyleSingle7CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
            return new StoreColumnHorizontalStyle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/store_column_reading_comp_0".equals(tag)) {
            return new StoreColumnReadingCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        // Same array-form class as case 58 of the single-View method, here receiving the caller's
        // array directly instead of a wrapped single view.
        case  58: {
          if ("layout/store_comp_time_countdown_0".equals(tag)) {
            return new StoreCompTimeCountdownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        // 69 is skipped before this case because its binding takes a single View.
        case  70: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/store_pendant_0".equals(tag)) {
            return new StorePendantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/store_rank_column_comp_0".equals(tag)) {
            return new StoreRankColumnCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/store_video_3n_item_comp_0".equals(tag)) {
            return new StoreVideo3nItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/store_video_big_card_comp_0".equals(tag)) {
            return new StoreVideoBigCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
            return new StoreVideoBigCardItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
        }
        // Last array-form layout. 83 and 84 have no case here, so View[] requests for them end in
        // null.
        case  82: {
          if ("layout/store_video_column_title_comp_0".equals(tag)) {
            return new StoreVideoColumnTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the tag check passed but the layout is one of the 45 single-View layouts.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, using InnerLayoutIdLookup.
   * Unknown and null tags both give 0, the same value layoutIdMap reports for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/store_fragment_0" gives R.layout.store_fragment, and passing that id to
    // getDataBinder maps it to 62. A tag that is not a key here gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly would throw
    // NullPointerException for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only id 0 has an entry, giving
   * "_all". SparseArray.get returns null for every other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding a new instance of each of eight other mappers on every call. Nothing
   * is cached here, and the initial capacity of 8 matches the eight entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data-binding library's base adapters package. The
    // rest come from other packages of this program.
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
   * Holds the tag-to-resource-id map used by getLayoutId. Its keys are the same tag literals the
   * getDataBinder switches compare against. A layout renamed in one place must be renamed in the
   * other, or getLayoutId and the tag check will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 84 up to a table of 128. With its default 0.75 load
     * factor the resize threshold is 96, so the 84 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each value is the same R.layout constant used as a key in layoutIdMap. So getLayoutId(tag)
      // followed by getDataBinder reaches the case whose tag literal equals that tag.
      sKeys.put("layout/store_activity_book_filter_0", R.layout.store_activity_book_filter);
      sKeys.put("layout/store_activity_book_list_0", R.layout.store_activity_book_list);
      sKeys.put("layout/store_activity_book_list_detail_0", R.layout.store_activity_book_list_detail);
      sKeys.put("layout/store_activity_book_list_group_0", R.layout.store_activity_book_list_group);
      sKeys.put("layout/store_activity_common_channel_0", R.layout.store_activity_common_channel);
      sKeys.put("layout/store_activity_common_list_0", R.layout.store_activity_common_list);
      sKeys.put("layout/store_activity_limit_free_0", R.layout.store_activity_limit_free);
      sKeys.put("layout/store_activity_limit_free_sf_0", R.layout.store_activity_limit_free_sf);
      sKeys.put("layout/store_activity_rank_0", R.layout.store_activity_rank);
      sKeys.put("layout/store_activity_tag_rank_0", R.layout.store_activity_tag_rank);
      sKeys.put("layout/store_adapter_rank_banner_0", R.layout.store_adapter_rank_banner);
      sKeys.put("layout/store_banner_comp_0", R.layout.store_banner_comp);
      sKeys.put("layout/store_book_empty_comp_0", R.layout.store_book_empty_comp);
      sKeys.put("layout/store_book_filter_comp_0", R.layout.store_book_filter_comp);
      sKeys.put("layout/store_book_list_item_comp_0", R.layout.store_book_list_item_comp);
      sKeys.put("layout/store_book_net_error_comp_0", R.layout.store_book_net_error_comp);
      sKeys.put("layout/store_book_style_grid_1x2_comp_0", R.layout.store_book_style_grid_1x2_comp);
      sKeys.put("layout/store_book_style_grid_1x4_comp_0", R.layout.store_book_style_grid_1x4_comp);
      sKeys.put("layout/store_book_style_grid_rank_comp_0", R.layout.store_book_style_grid_rank_comp);
      sKeys.put("layout/store_book_style_horizontal1_comp_0", R.layout.store_book_style_horizontal1_comp);
      sKeys.put("layout/store_book_style_horizontal_grid_comp_0", R.layout.store_book_style_horizontal_grid_comp);
      sKeys.put("layout/store_book_style_single1_comp_0", R.layout.store_book_style_single1_comp);
      sKeys.put("layout/store_book_style_single2_comp_0", R.layout.store_book_style_single2_comp);
      sKeys.put("layout/store_book_style_single3_comp_0", R.layout.store_book_style_single3_comp);
      sKeys.put("layout/store_book_style_single4_comp_0", R.layout.store_book_style_single4_comp);
      sKeys.put("layout/store_book_style_single5_comp_0", R.layout.store_book_style_single5_comp);
      sKeys.put("layout/store_book_style_single6_comp_0", R.layout.store_book_style_single6_comp);
      sKeys.put("layout/store_book_style_single7_comp_0", R.layout.store_book_style_single7_comp);
      sKeys.put("layout/store_book_style_tag_rank_comp_0", R.layout.store_book_style_tag_rank_comp);
      sKeys.put("layout/store_channel_fragment_0", R.layout.store_channel_fragment);
      sKeys.put("layout/store_column_guess_like_group_comp_0", R.layout.store_column_guess_like_group_comp);
      sKeys.put("layout/store_column_horizontal_grid_comp_0", R.layout.store_column_horizontal_grid_comp);
      sKeys.put("layout/store_column_horizontal_style1_comp_0", R.layout.store_column_horizontal_style1_comp);
      sKeys.put("layout/store_column_reading_comp_0", R.layout.store_column_reading_comp);
      sKeys.put("layout/store_column_recommend_book_comp_0", R.layout.store_column_recommend_book_comp);
      sKeys.put("layout/store_column_recommend_horizontal_grid_comp_0", R.layout.store_column_recommend_horizontal_grid_comp);
      sKeys.put("layout/store_column_recommend_push_book_comp_0", R.layout.store_column_recommend_push_book_comp);
      sKeys.put("layout/store_comp_book_list_detail_0", R.layout.store_comp_book_list_detail);
      sKeys.put("layout/store_comp_book_list_detail_header_0", R.layout.store_comp_book_list_detail_header);
      sKeys.put("layout/store_comp_book_list_group_0", R.layout.store_comp_book_list_group);
      sKeys.put("layout/store_comp_book_list_group_book_0", R.layout.store_comp_book_list_group_book);
      sKeys.put("layout/store_comp_column_convert_style_0", R.layout.store_comp_column_convert_style);
      sKeys.put("layout/store_comp_column_free_0", R.layout.store_comp_column_free);
      sKeys.put("layout/store_comp_column_free_book_0", R.layout.store_comp_column_free_book);
      sKeys.put("layout/store_comp_column_horizontal_style2_0", R.layout.store_comp_column_horizontal_style2);
      sKeys.put("layout/store_comp_column_horizontal_style2_book_0", R.layout.store_comp_column_horizontal_style2_book);
      sKeys.put("layout/store_comp_column_overlap_style_0", R.layout.store_comp_column_overlap_style);
      sKeys.put("layout/store_comp_column_overlap_style_book_0", R.layout.store_comp_column_overlap_style_book);
      sKeys.put("layout/store_comp_compilation_0", R.layout.store_comp_compilation);
      sKeys.put("layout/store_comp_header_classsify_0", R.layout.store_comp_header_classsify);
      sKeys.put("layout/store_comp_image_horizontal_0", R.layout.store_comp_image_horizontal);
      sKeys.put("layout/store_comp_image_style_0", R.layout.store_comp_image_style);
      sKeys.put("layout/store_comp_image_style2_horizontal_0", R.layout.store_comp_image_style2_horizontal);
      sKeys.put("layout/store_comp_image_vertical_0", R.layout.store_comp_image_vertical);
      sKeys.put("layout/store_comp_normal_0", R.layout.store_comp_normal);
      sKeys.put("layout/store_comp_rank_banner_item_0", R.layout.store_comp_rank_banner_item);
      sKeys.put("layout/store_comp_store_rank_0", R.layout.store_comp_store_rank);
      sKeys.put("layout/store_comp_time_countdown_0", R.layout.store_comp_time_countdown);
      sKeys.put("layout/store_divider_book_24_comp_0", R.layout.store_divider_book_24_comp);
      sKeys.put("layout/store_divider_book_comp_0", R.layout.store_divider_book_comp);
      sKeys.put("layout/store_divider_column_comp_0", R.layout.store_divider_column_comp);
      sKeys.put("layout/store_fragment_0", R.layout.store_fragment);
      sKeys.put("layout/store_fragment_rank_0", R.layout.store_fragment_rank);
      sKeys.put("layout/store_group_bottom_comp_0", R.layout.store_group_bottom_comp);
      sKeys.put("layout/store_group_rank_comp_0", R.layout.store_group_rank_comp);
      sKeys.put("layout/store_group_top_comp_0", R.layout.store_group_top_comp);
      sKeys.put("layout/store_icon_text_comp_0", R.layout.store_icon_text_comp);
      sKeys.put("layout/store_icon_text_horizontal_comp_0", R.layout.store_icon_text_horizontal_comp);
      sKeys.put("layout/store_icon_text_recommend_horizontal_comp_0", R.layout.store_icon_text_recommend_horizontal_comp);
      sKeys.put("layout/store_label_comp_0", R.layout.store_label_comp);
      sKeys.put("layout/store_pendant_0", R.layout.store_pendant);
      sKeys.put("layout/store_rank_book_top_comp_0", R.layout.store_rank_book_top_comp);
      sKeys.put("layout/store_rank_column_comp_0", R.layout.store_rank_column_comp);
      sKeys.put("layout/store_rank_left_tab_comp_0", R.layout.store_rank_left_tab_comp);
      sKeys.put("layout/store_round_top_comp_0", R.layout.store_round_top_comp);
      sKeys.put("layout/store_search_ts_item_0", R.layout.store_search_ts_item);
      sKeys.put("layout/store_transfo_comp_0", R.layout.store_transfo_comp);
      sKeys.put("layout/store_video_3n_comp_0", R.layout.store_video_3n_comp);
      sKeys.put("layout/store_video_3n_item_comp_0", R.layout.store_video_3n_item_comp);
      sKeys.put("layout/store_video_big_card_comp_0", R.layout.store_video_big_card_comp);
      sKeys.put("layout/store_video_big_card_item_comp_0", R.layout.store_video_big_card_item_comp);
      sKeys.put("layout/store_video_column_title_comp_0", R.layout.store_video_column_title_comp);
      sKeys.put("layout/store_video_tag_layout_comp_0", R.layout.store_video_tag_layout_comp);
      // Last of 84 entries, matching layoutIdMap's 84 keys one for one.
      sKeys.put("layout/store_video_waterfall_comp_0", R.layout.store_video_waterfall_comp);
    }
  }

  /**
   * Backs convertBrIdToString and holds a single entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 is sized for that one entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other id has a name here.
      sKeys.put(0, "_all");
    }
  }
}
