/*
 * Turns a layout id, or the tag on a layout's root view, into this module's binding for that
 * layout. getDataBinder first matches the layout id and then insists that the root view's tag
 * names the same layout: a mismatch throws, and an unknown id returns null. getLayoutId runs the
 * same pairing backwards, from tag to layout id. The multi-root lookup and the variable-name
 * lookup hold no entries and return null.
 */
package com.dz.business.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBindingImpl;
import com.dz.business.detail.databinding.DetailDialogVideoDetailBindingImpl;
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBindingImpl;
import com.dz.business.detail.databinding.DetailCompDramaItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompDramaListTabBindingImpl;
import com.dz.business.detail.databinding.DetailCompHintOrTagBindingImpl;
import com.dz.business.detail.databinding.DetailCompActorCardBindingImpl;
import com.dz.business.detail.databinding.DetailCompActorCardItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl;

/** Maps this module's data-binding layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles the one-root case: the view must be the root of a layout from this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once. A matching root carries "layout/<layout name>_0", which is the string
    // every branch below compares against.
    final Object tag = view.getTag();
    // The same two-step test is repeated for each of the twelve layouts: the id selects the
    // branch, and the tag must then match exactly.
    if (layoutId == R.layout.detail_fragment_video_detail_catalog) {
      // Worked example: layoutId R.layout.detail_fragment_video_detail_catalog with tag
      // "layout/detail_fragment_video_detail_catalog_0" returns a new
      // DetailFragmentVideoDetailCatalogBindingImpl built on that view.
      if ("layout/detail_fragment_video_detail_catalog_0".equals(tag)) return new DetailFragmentVideoDetailCatalogBindingImpl(component, view);
      // A known id with any other tag, null included, throws instead of returning null. For
      // example, a view with no tag gives the message "The tag for
      // detail_fragment_video_detail_catalog is invalid. Received: null".
      throw new IllegalArgumentException("The tag for detail_fragment_video_detail_catalog is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_dialog_video_detail) {
      if ("layout/detail_dialog_video_detail_0".equals(tag)) return new DetailDialogVideoDetailBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_dialog_video_detail is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_fragment_video_detail_intro) {
      if ("layout/detail_fragment_video_detail_intro_0".equals(tag)) return new DetailFragmentVideoDetailIntroBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_fragment_video_detail_intro is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_drama_item) {
      if ("layout/detail_comp_drama_item_0".equals(tag)) return new DetailCompDramaItemBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_drama_item is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_drama_list_tab) {
      if ("layout/detail_comp_drama_list_tab_0".equals(tag)) return new DetailCompDramaListTabBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_drama_list_tab is invalid. Received: " + tag);
    }
    // Each branch compares its tag with the literal on the left of equals, so a null tag never
    // causes a NullPointerException, only the throw on the line after it.
    if (layoutId == R.layout.detail_comp_hint_or_tag) {
      if ("layout/detail_comp_hint_or_tag_0".equals(tag)) return new DetailCompHintOrTagBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_hint_or_tag is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_actor_card) {
      if ("layout/detail_comp_actor_card_0".equals(tag)) return new DetailCompActorCardBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_actor_card is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_actor_card_item) {
      if ("layout/detail_comp_actor_card_item_0".equals(tag)) return new DetailCompActorCardItemBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_actor_card_item is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_video_detail_intro_book) {
      if ("layout/detail_comp_video_detail_intro_book_0".equals(tag)) return new DetailCompVideoDetailIntroBookBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_book is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_video_detail_intro_header) {
      if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) return new DetailCompVideoDetailIntroHeaderBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_header is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.detail_comp_video_detail_intro_flow_tag_layout) {
      if ("layout/detail_comp_video_detail_intro_flow_tag_layout_0".equals(tag)) return new DetailCompVideoDetailIntroFlowTagLayoutBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout is invalid. Received: " + tag);
    }
    // This is the last of the twelve layouts this mapper knows.
    if (layoutId == R.layout.detail_comp_video_detail_intro_flow_tag_layout_item) {
      if ("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0".equals(tag)) return new DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout_item is invalid. Received: " + tag);
    }
    // A layout id outside the twelve returns null, meaning this mapper has no binding for that
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is mapped as having several root views, so this returns null for every layout
    // id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder's tag check. For example,
    // "layout/detail_comp_drama_item_0" gives R.layout.detail_comp_drama_item.
    if ("layout/detail_fragment_video_detail_catalog_0".equals(tag)) return R.layout.detail_fragment_video_detail_catalog;
    if ("layout/detail_dialog_video_detail_0".equals(tag)) return R.layout.detail_dialog_video_detail;
    if ("layout/detail_fragment_video_detail_intro_0".equals(tag)) return R.layout.detail_fragment_video_detail_intro;
    if ("layout/detail_comp_drama_item_0".equals(tag)) return R.layout.detail_comp_drama_item;
    if ("layout/detail_comp_drama_list_tab_0".equals(tag)) return R.layout.detail_comp_drama_list_tab;
    if ("layout/detail_comp_hint_or_tag_0".equals(tag)) return R.layout.detail_comp_hint_or_tag;
    if ("layout/detail_comp_actor_card_0".equals(tag)) return R.layout.detail_comp_actor_card;
    if ("layout/detail_comp_actor_card_item_0".equals(tag)) return R.layout.detail_comp_actor_card_item;
    if ("layout/detail_comp_video_detail_intro_book_0".equals(tag)) return R.layout.detail_comp_video_detail_intro_book;
    if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) return R.layout.detail_comp_video_detail_intro_header;
    if ("layout/detail_comp_video_detail_intro_flow_tag_layout_0".equals(tag)) return R.layout.detail_comp_video_detail_intro_flow_tag_layout;
    if ("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0".equals(tag)) return R.layout.detail_comp_video_detail_intro_flow_tag_layout_item;
    // An unknown or null tag falls through to 0, which is never a valid resource id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are named by this mapper, so every id gives null.
    return null;
  }
}
