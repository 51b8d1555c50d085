/*
 * Maps this module's layout resource IDs to the binding classes built for those layouts, for the
 * Android data binding library. A static table turns each R.layout ID into a local index from 1 to
 * 31. Both getDataBinder overloads use that index to pick a case, check that the root view's tag
 * equals the expected "layout/<name>_0" string, and then construct the binding from one root view
 * or from an array of root views. getLayoutId does the reverse lookup from tag string to layout
 * ID, convertBrIdToString turns a binding-variable ID into its name, and collectDependencies
 * returns mapper instances for the other modules this one builds on. Every table is filled in a
 * static initializer, so it is complete before any method reads it.
 */
package com.dz.business.video.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoBottomAdCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDrawAdItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompBottomHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompPreviewPlayHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompTryOut1080HintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedOrderTipCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedRecommendFragmentBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2BindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoInfoCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipOrderTabBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipTabItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoRechargeCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding library calls with a layout ID and inflated views. It answers only for
 * the 31 layouts listed below and returns null for any other layout ID. Adding a layout means
 * adding a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in each getDataBinder overload
 * that should support it, and a tag entry in InnerLayoutIdLookup. If one of these is left out, the
 * layout either resolves to null or is rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 31 in the same order as the layout names. Zero is never used,
   * because SparseIntArray.get returns 0 for an absent key and both getDataBinder methods use a
   * value above 0 to mean "a layout of this module". Each index must stay unique, since the switch
   * statements branch on it.
   */
  private static final int LAYOUT_VIDEOAUTOPAYCHECKCOMP = 1;

  private static final int LAYOUT_VIDEOBOTTOMADCOMP = 2;

  private static final int LAYOUT_VIDEOCOMPDRAMADEFINITIONDIALOG = 3;

  private static final int LAYOUT_VIDEOCOMPDRAMADEFINITIONITEM = 4;

  private static final int LAYOUT_VIDEOCOMPDRAMASPEEDDIALOG = 5;

  private static final int LAYOUT_VIDEOCOMPDRAMASPEEDITEM = 6;

  private static final int LAYOUT_VIDEOCOMPDRAWADITEM = 7;

  private static final int LAYOUT_VIDEOCOMPENTERALERT = 8;

  private static final int LAYOUT_VIDEOCOMPFINALRECOMMEND = 9;

  private static final int LAYOUT_VIDEOFEEDADUNLOCKCONTINUEDIALOGCOMP = 10;

  private static final int LAYOUT_VIDEOFEEDBISLAYERCOMP = 11;

  private static final int LAYOUT_VIDEOFEEDCOMPACTORCARD = 12;

  private static final int LAYOUT_VIDEOFEEDCOMPACTORCARDITEM = 13;

  private static final int LAYOUT_VIDEOFEEDCOMPBOTTOMHINT = 14;

  private static final int LAYOUT_VIDEOFEEDCOMPOPERAHINT = 15;

  private static final int LAYOUT_VIDEOFEEDCOMPPREVIEWPLAYHINT = 16;

  private static final int LAYOUT_VIDEOFEEDCOMPTRYOUT_1080HINT = 17;

  private static final int LAYOUT_VIDEOFEEDIAAUNLOCKCOMP = 18;

  private static final int LAYOUT_VIDEOFEEDORDERTIPCOMP = 19;

  private static final int LAYOUT_VIDEOFEEDPLAYDETAILACTIVITY = 20;

  private static final int LAYOUT_VIDEOFEEDRECOMMENDFRAGMENT = 21;

  private static final int LAYOUT_VIDEOFEEDSPEEDGUIDECOMP = 22;

  private static final int LAYOUT_VIDEOFEEDTITLEBARCOMP = 23;

  private static final int LAYOUT_VIDEOFEEDUNLOCKCOMP = 24;

  private static final int LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP = 25;

  private static final int LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP2 = 26;

  private static final int LAYOUT_VIDEOFEEDVIDEOFUNCTIONCOMP = 27;

  private static final int LAYOUT_VIDEOFEEDVIDEOINFOCOMP = 28;

  private static final int LAYOUT_VIDEOFEEDVIPORDERTAB = 29;

  private static final int LAYOUT_VIDEOFEEDVIPTABITEM = 30;

  /**
   * The highest index, 31, equals the number of layouts and the initial capacity of both lookup
   * tables below.
   */
  private static final int LAYOUT_VIDEORECHARGECOMP = 31;

  /**
   * Keys are R.layout resource IDs and values are the local indexes above. A layout ID that was
   * never put here reads back as 0. The field is public static, so any code that calls put on it
   * changes the lookups for every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is loaded, so the table is full before either getDataBinder can
    // run. Each resource ID appears exactly once; putting the same ID twice would keep only the
    // last index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_auto_pay_check_comp, LAYOUT_VIDEOAUTOPAYCHECKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bottom_ad_comp, LAYOUT_VIDEOBOTTOMADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_drama_definition_dialog, LAYOUT_VIDEOCOMPDRAMADEFINITIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_drama_definition_item, LAYOUT_VIDEOCOMPDRAMADEFINITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_drama_speed_dialog, LAYOUT_VIDEOCOMPDRAMASPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_drama_speed_item, LAYOUT_VIDEOCOMPDRAMASPEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_draw_ad_item, LAYOUT_VIDEOCOMPDRAWADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_enter_alert, LAYOUT_VIDEOCOMPENTERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comp_final_recommend, LAYOUT_VIDEOCOMPFINALRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_ad_unlock_continue_dialog_comp, LAYOUT_VIDEOFEEDADUNLOCKCONTINUEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_bis_layer_comp, LAYOUT_VIDEOFEEDBISLAYERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_actor_card, LAYOUT_VIDEOFEEDCOMPACTORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_actor_card_item, LAYOUT_VIDEOFEEDCOMPACTORCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_bottom_hint, LAYOUT_VIDEOFEEDCOMPBOTTOMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_opera_hint, LAYOUT_VIDEOFEEDCOMPOPERAHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_preview_play_hint, LAYOUT_VIDEOFEEDCOMPPREVIEWPLAYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_comp_try_out_1080_hint, LAYOUT_VIDEOFEEDCOMPTRYOUT_1080HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_iaa_unlock_comp, LAYOUT_VIDEOFEEDIAAUNLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_order_tip_comp, LAYOUT_VIDEOFEEDORDERTIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_play_detail_activity, LAYOUT_VIDEOFEEDPLAYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_recommend_fragment, LAYOUT_VIDEOFEEDRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_speed_guide_comp, LAYOUT_VIDEOFEEDSPEEDGUIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_title_bar_comp, LAYOUT_VIDEOFEEDTITLEBARCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_unlock_comp, LAYOUT_VIDEOFEEDUNLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_video_chapter_selector_comp, LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_video_chapter_selector_comp2, LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_video_function_comp, LAYOUT_VIDEOFEEDVIDEOFUNCTIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_video_info_comp, LAYOUT_VIDEOFEEDVIDEOINFOCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_vip_order_tab, LAYOUT_VIDEOFEEDVIPORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_vip_tab_item, LAYOUT_VIDEOFEEDVIPTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recharge_comp, LAYOUT_VIDEORECHARGECOMP);
  }

  /**
   * Builds a binding from a single root view. For example, layoutId R.layout.video_bottom_ad_comp
   * looks up index 2. If the view's tag equals "layout/video_bottom_ad_comp_0", the method returns
   * a new VideoBottomAdCompBindingImpl. An unknown layoutId gives index 0 and falls through to
   * return null. A known layout whose root has a null tag throws RuntimeException, and one with
   * any other tag throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource ID to the compact local index. An unknown ID yields 0 instead of
    // throwing, which is what the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout of this module must reach this method with a tagged root. The null check
        // comes before the switch, so a missing tag fails the same way for all 31 layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Every local index 1 through 31 has a case in this overload. Once the tag check passes, a
      // layout that is in the table therefore always ends in either a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOAUTOPAYCHECKCOMP: {
          // Calling equals on the string literal means the comparison works for a tag of any type.
          // A non-String tag, or a tag with a different variant suffix such as "_1", simply fails
          // the test and reaches the throw below.
          if ("layout/video_auto_pay_check_comp_0".equals(tag)) {
            // Wraps the single root in a one-element array because this binding's constructor
            // takes View[]. The same constructor is reached from the array overload with the
            // caller's own array.
            return new VideoAutoPayCheckCompBindingImpl(component, new View[]{view});
          }
          // The message includes the actual tag, so a wrong or stale layout variant can be spotted
          // from the exception text alone.
          throw new IllegalArgumentException("The tag for video_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBOTTOMADCOMP: {
          if ("layout/video_bottom_ad_comp_0".equals(tag)) {
            return new VideoBottomAdCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMADEFINITIONDIALOG: {
          if ("layout/video_comp_drama_definition_dialog_0".equals(tag)) {
            return new VideoCompDramaDefinitionDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMADEFINITIONITEM: {
          if ("layout/video_comp_drama_definition_item_0".equals(tag)) {
            return new VideoCompDramaDefinitionItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMASPEEDDIALOG: {
          if ("layout/video_comp_drama_speed_dialog_0".equals(tag)) {
            return new VideoCompDramaSpeedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMASPEEDITEM: {
          if ("layout/video_comp_drama_speed_item_0".equals(tag)) {
            return new VideoCompDramaSpeedItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAWADITEM: {
          if ("layout/video_comp_draw_ad_item_0".equals(tag)) {
            return new VideoCompDrawAdItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_draw_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPENTERALERT: {
          if ("layout/video_comp_enter_alert_0".equals(tag)) {
            return new VideoCompEnterAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_enter_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPFINALRECOMMEND: {
          if ("layout/video_comp_final_recommend_0".equals(tag)) {
            return new VideoCompFinalRecommendBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_final_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDADUNLOCKCONTINUEDIALOGCOMP: {
          if ("layout/video_feed_ad_unlock_continue_dialog_comp_0".equals(tag)) {
            return new VideoFeedAdUnlockContinueDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_ad_unlock_continue_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDBISLAYERCOMP: {
          if ("layout/video_feed_bis_layer_comp_0".equals(tag)) {
            return new VideoFeedBisLayerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_bis_layer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPACTORCARD: {
          if ("layout/video_feed_comp_actor_card_0".equals(tag)) {
            return new VideoFeedCompActorCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPACTORCARDITEM: {
          if ("layout/video_feed_comp_actor_card_item_0".equals(tag)) {
            // This case, like those for bottom hint, opera hint, order tip, play detail activity
            // and recommend fragment, passes the View itself instead of an array. These six
            // layouts have no case in the array overload, so only this overload can build their
            // bindings.
            return new VideoFeedCompActorCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPBOTTOMHINT: {
          if ("layout/video_feed_comp_bottom_hint_0".equals(tag)) {
            return new VideoFeedCompBottomHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_bottom_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPOPERAHINT: {
          if ("layout/video_feed_comp_opera_hint_0".equals(tag)) {
            return new VideoFeedCompOperaHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_opera_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPPREVIEWPLAYHINT: {
          if ("layout/video_feed_comp_preview_play_hint_0".equals(tag)) {
            return new VideoFeedCompPreviewPlayHintBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_preview_play_hint is invalid. Received: " + tag);
        }
        // The constant name and the class name spell the 1080 part differently. Both refer to the
        // video_feed_comp_try_out_1080_hint layout, as the tag string shows.
        case  LAYOUT_VIDEOFEEDCOMPTRYOUT_1080HINT: {
          if ("layout/video_feed_comp_try_out_1080_hint_0".equals(tag)) {
            return new VideoFeedCompTryOut1080HintBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_try_out_1080_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDIAAUNLOCKCOMP: {
          if ("layout/video_feed_iaa_unlock_comp_0".equals(tag)) {
            return new VideoFeedIaaUnlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_iaa_unlock_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDORDERTIPCOMP: {
          if ("layout/video_feed_order_tip_comp_0".equals(tag)) {
            return new VideoFeedOrderTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_order_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDPLAYDETAILACTIVITY: {
          if ("layout/video_feed_play_detail_activity_0".equals(tag)) {
            // The play detail activity binding is built from the bare view, so asking the array
            // overload for it returns null rather than a binding.
            return new VideoFeedPlayDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_play_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDRECOMMENDFRAGMENT: {
          if ("layout/video_feed_recommend_fragment_0".equals(tag)) {
            return new VideoFeedRecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDSPEEDGUIDECOMP: {
          if ("layout/video_feed_speed_guide_comp_0".equals(tag)) {
            return new VideoFeedSpeedGuideCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_speed_guide_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDTITLEBARCOMP: {
          if ("layout/video_feed_title_bar_comp_0".equals(tag)) {
            return new VideoFeedTitleBarCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_title_bar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDUNLOCKCOMP: {
          if ("layout/video_feed_unlock_comp_0".equals(tag)) {
            return new VideoFeedUnlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_unlock_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP: {
          if ("layout/video_feed_video_chapter_selector_comp_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP2: {
          if ("layout/video_feed_video_chapter_selector_comp2_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorComp2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOFUNCTIONCOMP: {
          if ("layout/video_feed_video_function_comp_0".equals(tag)) {
            return new VideoFeedVideoFunctionCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_function_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOINFOCOMP: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            return new VideoFeedVideoInfoCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIPORDERTAB: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIPTABITEM: {
          if ("layout/video_feed_vip_tab_item_0".equals(tag)) {
            return new VideoFeedVipTabItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECHARGECOMP: {
          if ("layout/video_recharge_comp_0".equals(tag)) {
            return new VideoRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_recharge_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID had no entry in INTERNAL_LAYOUT_ID_LOOKUP. Every known index
    // either returns a binding above or throws.
    return null;
  }

  /**
   * Builds a binding from several root views for the layouts whose bindings take View[]. A null or
   * empty array returns null before any lookup. The tag is read from views[0] and checked exactly
   * as in the single-view overload. The switch covers 25 of the 31 indexes. For indexes 13, 14,
   * 15, 19, 20 and 21, a non-null tag falls out of the switch and the method returns null, while a
   * null tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return also keeps the views[0] read below from throwing
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined here. The other views in the array are passed to the
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOAUTOPAYCHECKCOMP: {
          if ("layout/video_auto_pay_check_comp_0".equals(tag)) {
            // Hands over the caller's array itself, not a copy, so the binding sees the same View
            // objects the caller passed.
            return new VideoAutoPayCheckCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBOTTOMADCOMP: {
          if ("layout/video_bottom_ad_comp_0".equals(tag)) {
            return new VideoBottomAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMADEFINITIONDIALOG: {
          if ("layout/video_comp_drama_definition_dialog_0".equals(tag)) {
            return new VideoCompDramaDefinitionDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMADEFINITIONITEM: {
          if ("layout/video_comp_drama_definition_item_0".equals(tag)) {
            return new VideoCompDramaDefinitionItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMASPEEDDIALOG: {
          if ("layout/video_comp_drama_speed_dialog_0".equals(tag)) {
            return new VideoCompDramaSpeedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAMASPEEDITEM: {
          if ("layout/video_comp_drama_speed_item_0".equals(tag)) {
            return new VideoCompDramaSpeedItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPDRAWADITEM: {
          if ("layout/video_comp_draw_ad_item_0".equals(tag)) {
            return new VideoCompDrawAdItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_draw_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPENTERALERT: {
          if ("layout/video_comp_enter_alert_0".equals(tag)) {
            return new VideoCompEnterAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_enter_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPFINALRECOMMEND: {
          if ("layout/video_comp_final_recommend_0".equals(tag)) {
            return new VideoCompFinalRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_final_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDADUNLOCKCONTINUEDIALOGCOMP: {
          if ("layout/video_feed_ad_unlock_continue_dialog_comp_0".equals(tag)) {
            return new VideoFeedAdUnlockContinueDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_ad_unlock_continue_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDBISLAYERCOMP: {
          if ("layout/video_feed_bis_layer_comp_0".equals(tag)) {
            return new VideoFeedBisLayerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_bis_layer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPACTORCARD: {
          if ("layout/video_feed_comp_actor_card_0".equals(tag)) {
            return new VideoFeedCompActorCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card is invalid. Received: " + tag);
        }
        // The case list jumps from index 12 to 16 here, and later from 18 to 22. The
        // single-view-only layouts fall in those gaps.
        case  LAYOUT_VIDEOFEEDCOMPPREVIEWPLAYHINT: {
          if ("layout/video_feed_comp_preview_play_hint_0".equals(tag)) {
            return new VideoFeedCompPreviewPlayHintBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_preview_play_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDCOMPTRYOUT_1080HINT: {
          if ("layout/video_feed_comp_try_out_1080_hint_0".equals(tag)) {
            return new VideoFeedCompTryOut1080HintBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_try_out_1080_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDIAAUNLOCKCOMP: {
          if ("layout/video_feed_iaa_unlock_comp_0".equals(tag)) {
            return new VideoFeedIaaUnlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_iaa_unlock_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDSPEEDGUIDECOMP: {
          if ("layout/video_feed_speed_guide_comp_0".equals(tag)) {
            return new VideoFeedSpeedGuideCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_speed_guide_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDTITLEBARCOMP: {
          if ("layout/video_feed_title_bar_comp_0".equals(tag)) {
            return new VideoFeedTitleBarCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_title_bar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDUNLOCKCOMP: {
          if ("layout/video_feed_unlock_comp_0".equals(tag)) {
            return new VideoFeedUnlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_unlock_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP: {
          if ("layout/video_feed_video_chapter_selector_comp_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOCHAPTERSELECTORCOMP2: {
          if ("layout/video_feed_video_chapter_selector_comp2_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorComp2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOFUNCTIONCOMP: {
          if ("layout/video_feed_video_function_comp_0".equals(tag)) {
            return new VideoFeedVideoFunctionCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_function_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIDEOINFOCOMP: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            return new VideoFeedVideoInfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIPORDERTAB: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDVIPTABITEM: {
          if ("layout/video_feed_vip_tab_item_0".equals(tag)) {
            return new VideoFeedVipTabItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECHARGECOMP: {
          if ("layout/video_recharge_comp_0".equals(tag)) {
            return new VideoRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_recharge_comp is invalid. Received: " + tag);
        }
      }
    }
    // Returns null in two situations: a layout ID unknown to this module, or a known layout whose
    // index has no case in this overload. Callers cannot tell these two apart from the return
    // value.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource ID. For example,
   * "layout/video_recharge_comp_0" returns R.layout.video_recharge_comp. A null tag, or any string
   * not in the table (including a known name with a different suffix), returns 0, the same "not
   * found" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The conditional on the next line avoids
    // unboxing that null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable ID to its name through InnerBrLookup. Only ID 0 is present, mapping to
   * "_all". SparseArray.get returns null for every other ID.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates a new list holding nine new mapper instances on every call. The initial capacity of 9
   * matches the number of adds, so the list never grows. The order of the adds is the order
   * callers receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Uses fully qualified names because every entry has the same simple class name,
    // DataBinderMapperImpl, in a different package. That includes this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.business.video.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names for convertBrIdToString. As a nested class, its static block
   * runs when sKeys is first used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry maps ID 0 to "_all". Sizing the array for 1 fits that one put.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. It is filled when the class is first used, which
   * happens on the first getLayoutId call. It holds one key per layout, 31 in all, and each value
   * is the same resource ID used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match, character for character, the tag string that the getDataBinder cases
      // compare against for the same layout. If the two are renamed separately, getLayoutId and
      // getDataBinder stop agreeing about which tag belongs to which layout.
      sKeys.put("layout/video_auto_pay_check_comp_0", R.layout.video_auto_pay_check_comp);
      sKeys.put("layout/video_bottom_ad_comp_0", R.layout.video_bottom_ad_comp);
      sKeys.put("layout/video_comp_drama_definition_dialog_0", R.layout.video_comp_drama_definition_dialog);
      sKeys.put("layout/video_comp_drama_definition_item_0", R.layout.video_comp_drama_definition_item);
      sKeys.put("layout/video_comp_drama_speed_dialog_0", R.layout.video_comp_drama_speed_dialog);
      sKeys.put("layout/video_comp_drama_speed_item_0", R.layout.video_comp_drama_speed_item);
      sKeys.put("layout/video_comp_draw_ad_item_0", R.layout.video_comp_draw_ad_item);
      sKeys.put("layout/video_comp_enter_alert_0", R.layout.video_comp_enter_alert);
      sKeys.put("layout/video_comp_final_recommend_0", R.layout.video_comp_final_recommend);
      sKeys.put("layout/video_feed_ad_unlock_continue_dialog_comp_0", R.layout.video_feed_ad_unlock_continue_dialog_comp);
      sKeys.put("layout/video_feed_bis_layer_comp_0", R.layout.video_feed_bis_layer_comp);
      sKeys.put("layout/video_feed_comp_actor_card_0", R.layout.video_feed_comp_actor_card);
      sKeys.put("layout/video_feed_comp_actor_card_item_0", R.layout.video_feed_comp_actor_card_item);
      sKeys.put("layout/video_feed_comp_bottom_hint_0", R.layout.video_feed_comp_bottom_hint);
      sKeys.put("layout/video_feed_comp_opera_hint_0", R.layout.video_feed_comp_opera_hint);
      sKeys.put("layout/video_feed_comp_preview_play_hint_0", R.layout.video_feed_comp_preview_play_hint);
      sKeys.put("layout/video_feed_comp_try_out_1080_hint_0", R.layout.video_feed_comp_try_out_1080_hint);
      sKeys.put("layout/video_feed_iaa_unlock_comp_0", R.layout.video_feed_iaa_unlock_comp);
      sKeys.put("layout/video_feed_order_tip_comp_0", R.layout.video_feed_order_tip_comp);
      sKeys.put("layout/video_feed_play_detail_activity_0", R.layout.video_feed_play_detail_activity);
      sKeys.put("layout/video_feed_recommend_fragment_0", R.layout.video_feed_recommend_fragment);
      sKeys.put("layout/video_feed_speed_guide_comp_0", R.layout.video_feed_speed_guide_comp);
      sKeys.put("layout/video_feed_title_bar_comp_0", R.layout.video_feed_title_bar_comp);
      sKeys.put("layout/video_feed_unlock_comp_0", R.layout.video_feed_unlock_comp);
      sKeys.put("layout/video_feed_video_chapter_selector_comp_0", R.layout.video_feed_video_chapter_selector_comp);
      // The "2" comes before "_0" in this key, giving a distinct tag from the
      // video_feed_video_chapter_selector_comp entry above. That keeps the two layouts apart in
      // this map.
      sKeys.put("layout/video_feed_video_chapter_selector_comp2_0", R.layout.video_feed_video_chapter_selector_comp2);
      sKeys.put("layout/video_feed_video_function_comp_0", R.layout.video_feed_video_function_comp);
      sKeys.put("layout/video_feed_video_info_comp_0", R.layout.video_feed_video_info_comp);
      sKeys.put("layout/video_feed_vip_order_tab_0", R.layout.video_feed_vip_order_tab);
      sKeys.put("layout/video_feed_vip_tab_item_0", R.layout.video_feed_vip_tab_item);
      sKeys.put("layout/video_recharge_comp_0", R.layout.video_recharge_comp);
    }
  }
}
