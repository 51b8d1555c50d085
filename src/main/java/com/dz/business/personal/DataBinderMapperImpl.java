/*
 * Maps this module's layout resource ids to Android data binding classes, and maps view tags back
 * to layout ids. layoutIndexes turns a resource id into a dense internal id from 1 to 69.
 * getDataBinder uses that id to pick one of two switch helpers, or its own switch for a view
 * array. It then checks that the root view's tag names the expected layout and constructs the
 * matching binding. getLayoutId and convertBrIdToString read the nested lookup tables, and
 * collectDependencies supplies the mappers of other packages so layouts not listed here can be
 * resolved elsewhere.
 */
package com.dz.business.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.databinding.PersonalAboutusActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBindingImpl;
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalCompFreeReadTimerBookBindingImpl;
import com.dz.business.personal.databinding.PersonalCompReadingStatsBindingImpl;
import com.dz.business.personal.databinding.PersonalCompReadingStatsTimeBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBindingImpl;
import com.dz.business.personal.databinding.PersonalContinuePayCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponItemBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFeedbackActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentHeaderBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentKandianBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNotBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBindingImpl;
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountItemBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginWayPanelBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalMyAccountActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBindingImpl;
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalReadPreferActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRecordsItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalRequestPermissionCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBindingImpl;
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalWechatLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every table is static and filled once when its class is
 * initialised, so any number of mapper instances read the same data. The internal ids, the tag
 * strings and the switch cases must stay consistent across layoutIndexes, both group helpers, the
 * array overload and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that is absent. That is why internal ids start at 1 and
   * why both getDataBinder overloads test for a value greater than 0 before touching the tag. The
   * capacity 69 equals the number of puts. Because the internal id also decides which group helper
   * builds a layout, renumbering can move a layout from one helper to the other.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(69);

  static  {
    // Traced example: personal_aboutus_activity gets internal id 1, and (1 - 1) / 50 = 0, so
    // getDataBinder sends it to case 1 of createFirstGroupBinding.
    layoutIndexes.put(R.layout.personal_aboutus_activity, 1);
    layoutIndexes.put(R.layout.personal_account_security_activity, 2);
    layoutIndexes.put(R.layout.personal_activity_auto_renewal, 3);
    layoutIndexes.put(R.layout.personal_activity_center_activity, 4);
    layoutIndexes.put(R.layout.personal_activity_center_item_comp, 5);
    layoutIndexes.put(R.layout.personal_activity_free_read_timer, 6);
    layoutIndexes.put(R.layout.personal_activity_message_notification, 7);
    layoutIndexes.put(R.layout.personal_automatic_purchase_activity, 8);
    // Ids 9, 10 and 11 belong to layouts whose bindings are built from a view array, so they also
    // appear in the array overload of getDataBinder.
    layoutIndexes.put(R.layout.personal_common_confirm_dialog_comp, 9);
    layoutIndexes.put(R.layout.personal_common_tips_dialog, 10);
    layoutIndexes.put(R.layout.personal_comp_free_read_timer_book, 11);
    layoutIndexes.put(R.layout.personal_comp_reading_stats, 12);
    layoutIndexes.put(R.layout.personal_comp_reading_stats_time, 13);
    layoutIndexes.put(R.layout.personal_comp_record_card, 14);
    layoutIndexes.put(R.layout.personal_comp_record_card_book, 15);
    layoutIndexes.put(R.layout.personal_continue_pay_comp, 16);
    layoutIndexes.put(R.layout.personal_coupon_activity, 17);
    layoutIndexes.put(R.layout.personal_coupon_fragment, 18);
    layoutIndexes.put(R.layout.personal_coupon_item, 19);
    layoutIndexes.put(R.layout.personal_coupon_role_dialog, 20);
    layoutIndexes.put(R.layout.personal_exit_account_dialog_comp, 21);
    layoutIndexes.put(R.layout.personal_fbk_contact_information_comp, 22);
    layoutIndexes.put(R.layout.personal_fbk_problem_type_comp, 23);
    layoutIndexes.put(R.layout.personal_fbk_problem_type_item_comp, 24);
    layoutIndexes.put(R.layout.personal_fbk_upload_pictures_add_comp, 25);
    layoutIndexes.put(R.layout.personal_fbk_upload_pictures_comp, 26);
    layoutIndexes.put(R.layout.personal_fbk_upload_pictures_item_comp, 27);
    layoutIndexes.put(R.layout.personal_feedback_activity, 28);
    // personal_fragment takes 29 and personal_fragment_activity takes 30 here, an order that
    // differs from the import list. Only these numbers decide which switch case a layout reaches,
    // so the import order has no effect.
    layoutIndexes.put(R.layout.personal_fragment, 29);
    layoutIndexes.put(R.layout.personal_fragment_activity, 30);
    layoutIndexes.put(R.layout.personal_fragment_header, 31);
    layoutIndexes.put(R.layout.personal_fragment_kandian, 32);
    layoutIndexes.put(R.layout.personal_fragment_vip_expired, 33);
    layoutIndexes.put(R.layout.personal_fragment_vip_normal, 34);
    layoutIndexes.put(R.layout.personal_fragment_vip_not, 35);
    layoutIndexes.put(R.layout.personal_kd_consume_records_activity, 36);
    layoutIndexes.put(R.layout.personal_kd_consume_records_comp, 37);
    layoutIndexes.put(R.layout.personal_kd_obtian_records_activity, 38);
    layoutIndexes.put(R.layout.personal_login_account_info, 39);
    layoutIndexes.put(R.layout.personal_login_account_item, 40);
    layoutIndexes.put(R.layout.personal_login_account_selector, 41);
    layoutIndexes.put(R.layout.personal_login_bind_uid_activity, 42);
    layoutIndexes.put(R.layout.personal_login_main_actiivty, 43);
    layoutIndexes.put(R.layout.personal_login_onekey, 44);
    layoutIndexes.put(R.layout.personal_login_onekey_privacy_tip, 45);
    layoutIndexes.put(R.layout.personal_login_phone_code_input, 46);
    layoutIndexes.put(R.layout.personal_login_way_panel, 47);
    layoutIndexes.put(R.layout.personal_logout_confirm_dialog, 48);
    layoutIndexes.put(R.layout.personal_logout_notice_activity, 49);
    // Id 50 is the last one in the first group, because (50 - 1) / 50 = 0.
    layoutIndexes.put(R.layout.personal_logout_success_activity, 50);
    // Id 51 opens the second group, because (51 - 1) / 50 = 1. This layout and every later one are
    // built by createSecondGroupBinding.
    layoutIndexes.put(R.layout.personal_my_account_activity, 51);
    layoutIndexes.put(R.layout.personal_online_service_activity, 52);
    layoutIndexes.put(R.layout.personal_order_setting_activity, 53);
    layoutIndexes.put(R.layout.personal_permission_guide_dialog_comp, 54);
    layoutIndexes.put(R.layout.personal_phone_verify_code, 55);
    layoutIndexes.put(R.layout.personal_privacy_setting_activity, 56);
    layoutIndexes.put(R.layout.personal_read_prefer_activity, 57);
    layoutIndexes.put(R.layout.personal_recharge_records_activity, 58);
    layoutIndexes.put(R.layout.personal_records_item_comp, 59);
    layoutIndexes.put(R.layout.personal_request_permission_comp, 60);
    layoutIndexes.put(R.layout.personal_setting_activity, 61);
    layoutIndexes.put(R.layout.personal_setting_item_style1_comp, 62);
    layoutIndexes.put(R.layout.personal_setting_item_style2_comp, 63);
    layoutIndexes.put(R.layout.personal_setting_item_style3_comp, 64);
    layoutIndexes.put(R.layout.personal_setting_item_style4_comp, 65);
    layoutIndexes.put(R.layout.personal_setting_item_style5_comp, 66);
    layoutIndexes.put(R.layout.personal_setting_item_style6_comp, 67);
    // Id 68 is the only second-group layout built from a view array, so it also has a case in the
    // array overload of getDataBinder.
    layoutIndexes.put(R.layout.personal_telephone_num_dialog_comp, 68);
    // This is the highest internal id: (69 - 1) / 50 = 1, so it lands in the second group. Ids up
    // to 100 would still map to group 1, but an id of 101 or more gives group 2, which
    // getDataBinder has no case for and answers with null.
    layoutIndexes.put(R.layout.personal_wechat_login, 69);
  }

  /**
   * Returns a new list holding eight mappers: the library's base-adapters mapper and seven from
   * other com.dz packages. Fresh instances are built on every call. The data binding library
   * combines these with this mapper, so a layout id, tag or BR id this class answers with null or
   * 0 can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 equals the number of adds below, so the list never grows.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules are absent from this table and come back as 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the root view itself and must equal the "layout/<name>_0" string the
      // chosen case compares against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with no tag stops here, before any group is chosen, so an untagged
        // root never reaches a constructor.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds internal ids 1 to 50. For example, id 48 gives 47 / 50 = 0.
        case 0:  {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds ids 51 to 100. For example, id 69 gives 68 / 50 = 1. Only ids up to 69 are
        // registered, so no further group is reachable.
        case 1:  {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from layoutIndexes. The null result means this mapper does not
    // handle the layout, not that building failed; real failures throw instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not registered here.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws even when that layout has no
        // array case below.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the internal id directly, with no group split, because only nine
      // scattered ids need handling.
      switch(localizedLayoutId) {
        case  9: {
          // Same tag check and binding class as case 9 of createFirstGroupBinding, except the
          // caller's array is passed through unchanged instead of a one-element wrapper.
          if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
            return new PersonalCommonConfirmDialogCompBindingImpl(component, views);
          }
          // A wrong tag throws rather than returning null, so a mismatch is reported instead of
          // being handed to other mappers.
          throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/personal_common_tips_dialog_0".equals(tag)) {
            return new PersonalCommonTipsDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/personal_comp_free_read_timer_book_0".equals(tag)) {
            return new PersonalCompFreeReadTimerBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_free_read_timer_book is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/personal_comp_record_card_book_0".equals(tag)) {
            return new PersonalCompRecordCardBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_record_card_book is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/personal_continue_pay_comp_0".equals(tag)) {
            return new PersonalContinuePayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_continue_pay_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
            return new PersonalCouponRoleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
            return new PersonalExitAccountDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
        }
        // Id 48 is the last array case from the first group; the one below comes from the second.
        case  48: {
          if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
            return new PersonalLogoutConfirmDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
        }
        // Id 68 lies in the second group in the single-view path, but no group split is needed
        // here.
        case  68: {
          if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
            return new PersonalTelephoneNumDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for registered layouts without an array constructor.
    // For example, internal id 1 (personal_aboutus_activity) returns null here even with a correct
    // tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still just miss;
    // returning early skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept as Integer so a miss stays null, because unboxing a null Integer would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag using
   * "literal".equals(tag), which cannot throw and is false for any tag that is not an equal
   * String. A mismatch throws IllegalArgumentException naming the layout and the tag received.
   * Most cases use the single-View constructor. Ids 9, 10, 11, 15, 16, 20, 21 and 48 wrap the view
   * in a one-element array, because those binding classes are constructed from View arrays.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Traced example: the personal_aboutus_activity layout id maps to internal id 1, which goes
      // to group 0 and then to this case. A root tagged "layout/personal_aboutus_activity_0"
      // yields the binding. A root tagged "layout/personal_coupon_item_0" throws, even though that
      // tag is valid for id 19.
      case  1: {
        if ("layout/personal_aboutus_activity_0".equals(tag)) {
          return new PersonalAboutusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_aboutus_activity is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/personal_account_security_activity_0".equals(tag)) {
          return new PersonalAccountSecurityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_account_security_activity is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/personal_activity_auto_renewal_0".equals(tag)) {
          return new PersonalActivityAutoRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_auto_renewal is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/personal_activity_center_activity_0".equals(tag)) {
          return new PersonalActivityCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_activity is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/personal_activity_center_item_comp_0".equals(tag)) {
          return new PersonalActivityCenterItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_item_comp is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/personal_activity_free_read_timer_0".equals(tag)) {
          return new PersonalActivityFreeReadTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_free_read_timer is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/personal_activity_message_notification_0".equals(tag)) {
          return new PersonalActivityMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_message_notification is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/personal_automatic_purchase_activity_0".equals(tag)) {
          return new PersonalAutomaticPurchaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_automatic_purchase_activity is invalid. Received: " + tag);
      }
      // This is the first case that uses the array constructor: the single view becomes new
      // View[]{view}, so the binding receives the same shape the array overload of getDataBinder
      // passes.
      case  9: {
        if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
          return new PersonalCommonConfirmDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/personal_common_tips_dialog_0".equals(tag)) {
          return new PersonalCommonTipsDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/personal_comp_free_read_timer_book_0".equals(tag)) {
          return new PersonalCompFreeReadTimerBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_free_read_timer_book is invalid. Received: " + tag);
      }
      // Ids 12 to 14 go back to the single-View constructor.
      case  12: {
        if ("layout/personal_comp_reading_stats_0".equals(tag)) {
          return new PersonalCompReadingStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_reading_stats is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/personal_comp_reading_stats_time_0".equals(tag)) {
          return new PersonalCompReadingStatsTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_reading_stats_time is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/personal_comp_record_card_0".equals(tag)) {
          return new PersonalCompRecordCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_record_card is invalid. Received: " + tag);
      }
      // Ids 15 and 16 again wrap the view in an array, as their array-overload cases expect.
      case  15: {
        if ("layout/personal_comp_record_card_book_0".equals(tag)) {
          return new PersonalCompRecordCardBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_record_card_book is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/personal_continue_pay_comp_0".equals(tag)) {
          return new PersonalContinuePayCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_continue_pay_comp is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/personal_coupon_activity_0".equals(tag)) {
          return new PersonalCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_activity is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/personal_coupon_fragment_0".equals(tag)) {
          return new PersonalCouponFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/personal_coupon_item_0".equals(tag)) {
          return new PersonalCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_item is invalid. Received: " + tag);
      }
      // Ids 20 and 21 wrap the view in an array, matching their cases in the array overload.
      case  20: {
        if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
          return new PersonalCouponRoleDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
          return new PersonalExitAccountDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
      }
      // From 22 through 47 every case uses the single-View constructor.
      case  22: {
        if ("layout/personal_fbk_contact_information_comp_0".equals(tag)) {
          return new PersonalFbkContactInformationCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_contact_information_comp is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/personal_fbk_problem_type_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_comp is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/personal_fbk_problem_type_item_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_item_comp is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/personal_fbk_upload_pictures_add_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesAddCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_add_comp is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/personal_fbk_upload_pictures_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_comp is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/personal_fbk_upload_pictures_item_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_item_comp is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/personal_feedback_activity_0".equals(tag)) {
          return new PersonalFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feedback_activity is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/personal_fragment_0".equals(tag)) {
          return new PersonalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/personal_fragment_activity_0".equals(tag)) {
          return new PersonalFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_activity is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/personal_fragment_header_0".equals(tag)) {
          return new PersonalFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_header is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/personal_fragment_kandian_0".equals(tag)) {
          return new PersonalFragmentKandianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_kandian is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/personal_fragment_vip_expired_0".equals(tag)) {
          return new PersonalFragmentVipExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_expired is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/personal_fragment_vip_normal_0".equals(tag)) {
          return new PersonalFragmentVipNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_normal is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/personal_fragment_vip_not_0".equals(tag)) {
          return new PersonalFragmentVipNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_not is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/personal_kd_consume_records_activity_0".equals(tag)) {
          return new PersonalKdConsumeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_activity is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/personal_kd_consume_records_comp_0".equals(tag)) {
          return new PersonalKdConsumeRecordsCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_comp is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/personal_kd_obtian_records_activity_0".equals(tag)) {
          return new PersonalKdObtianRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_obtian_records_activity is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/personal_login_account_info_0".equals(tag)) {
          return new PersonalLoginAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_info is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/personal_login_account_item_0".equals(tag)) {
          return new PersonalLoginAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/personal_login_account_selector_0".equals(tag)) {
          return new PersonalLoginAccountSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_selector is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/personal_login_bind_uid_activity_0".equals(tag)) {
          return new PersonalLoginBindUidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_bind_uid_activity is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/personal_login_main_actiivty_0".equals(tag)) {
          return new PersonalLoginMainActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_main_actiivty is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/personal_login_onekey_0".equals(tag)) {
          return new PersonalLoginOnekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/personal_login_onekey_privacy_tip_0".equals(tag)) {
          return new PersonalLoginOnekeyPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey_privacy_tip is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/personal_login_phone_code_input_0".equals(tag)) {
          return new PersonalLoginPhoneCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_phone_code_input is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/personal_login_way_panel_0".equals(tag)) {
          return new PersonalLoginWayPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_way_panel is invalid. Received: " + tag);
      }
      // Id 48 is the last case in this group that wraps the view in an array.
      case  48: {
        if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
          return new PersonalLogoutConfirmDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/personal_logout_notice_activity_0".equals(tag)) {
          return new PersonalLogoutNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_notice_activity is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this helper accepts; 51 and above are routed to
      // createSecondGroupBinding.
      case  50: {
        if ("layout/personal_logout_success_activity_0".equals(tag)) {
          return new PersonalLogoutSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_success_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never sends such an id here, but a
    // direct caller that does gets null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 69, using the same tag check and exception as
   * createFirstGroupBinding. Only id 68 uses the array constructor here.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 51 is the first id routed here, because (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/personal_my_account_activity_0".equals(tag)) {
          return new PersonalMyAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_my_account_activity is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/personal_online_service_activity_0".equals(tag)) {
          return new PersonalOnlineServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_online_service_activity is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/personal_order_setting_activity_0".equals(tag)) {
          return new PersonalOrderSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_order_setting_activity is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/personal_permission_guide_dialog_comp_0".equals(tag)) {
          return new PersonalPermissionGuideDialogCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_permission_guide_dialog_comp is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/personal_phone_verify_code_0".equals(tag)) {
          return new PersonalPhoneVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_phone_verify_code is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/personal_privacy_setting_activity_0".equals(tag)) {
          return new PersonalPrivacySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_privacy_setting_activity is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/personal_read_prefer_activity_0".equals(tag)) {
          return new PersonalReadPreferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_read_prefer_activity is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/personal_recharge_records_activity_0".equals(tag)) {
          return new PersonalRechargeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_records_activity is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/personal_records_item_comp_0".equals(tag)) {
          return new PersonalRecordsItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_records_item_comp is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/personal_request_permission_comp_0".equals(tag)) {
          return new PersonalRequestPermissionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_request_permission_comp is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/personal_setting_activity_0".equals(tag)) {
          return new PersonalSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_activity is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/personal_setting_item_style1_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle1CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style1_comp is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/personal_setting_item_style2_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle2CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style2_comp is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/personal_setting_item_style3_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle3CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style3_comp is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/personal_setting_item_style4_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle4CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style4_comp is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/personal_setting_item_style5_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle5CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style5_comp is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/personal_setting_item_style6_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle6CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style6_comp is invalid. Received: " + tag);
      }
      // Id 68 is this group's only array case and matches case 68 of the array overload, so both
      // paths reach the same constructor.
      case  68: {
        if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
          return new PersonalTelephoneNumDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
      }
      // Id 69 is the highest registered id. A 70th layout would also need a case here, because (70
      // - 1) / 50 = 1.
      case  69: {
        if ("layout/personal_wechat_login_0".equals(tag)) {
          return new PersonalWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_wechat_login is invalid. Received: " + tag);
      }
    }
    // Returns null for ids outside 51 to 69, which getDataBinder never passes here.
    return null;
  }

  /**
   * Table for convertBrIdToString, keyed by BR id. Its capacity of 1 matches its single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; this table registers no other BR ids.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table for getLayoutId, mapping each root tag string to its R.layout id. It holds 69 entries,
   * one for each layout in layoutIndexes. As a nested class, it is initialised on first access,
   * not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(69) rounds up to a table of 128 slots with a resize threshold of 96, so the 69 puts
     * never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is exactly the string the matching switch case compares against. Changing one
      // without the other makes getLayoutId and getDataBinder disagree about that tag.
      sKeys.put("layout/personal_aboutus_activity_0", R.layout.personal_aboutus_activity);
      sKeys.put("layout/personal_account_security_activity_0", R.layout.personal_account_security_activity);
      sKeys.put("layout/personal_activity_auto_renewal_0", R.layout.personal_activity_auto_renewal);
      sKeys.put("layout/personal_activity_center_activity_0", R.layout.personal_activity_center_activity);
      sKeys.put("layout/personal_activity_center_item_comp_0", R.layout.personal_activity_center_item_comp);
      sKeys.put("layout/personal_activity_free_read_timer_0", R.layout.personal_activity_free_read_timer);
      sKeys.put("layout/personal_activity_message_notification_0", R.layout.personal_activity_message_notification);
      sKeys.put("layout/personal_automatic_purchase_activity_0", R.layout.personal_automatic_purchase_activity);
      // Keys for the layouts built from view arrays look like all the others; this table does not
      // record which constructor a layout needs.
      sKeys.put("layout/personal_common_confirm_dialog_comp_0", R.layout.personal_common_confirm_dialog_comp);
      sKeys.put("layout/personal_common_tips_dialog_0", R.layout.personal_common_tips_dialog);
      sKeys.put("layout/personal_comp_free_read_timer_book_0", R.layout.personal_comp_free_read_timer_book);
      sKeys.put("layout/personal_comp_reading_stats_0", R.layout.personal_comp_reading_stats);
      sKeys.put("layout/personal_comp_reading_stats_time_0", R.layout.personal_comp_reading_stats_time);
      sKeys.put("layout/personal_comp_record_card_0", R.layout.personal_comp_record_card);
      sKeys.put("layout/personal_comp_record_card_book_0", R.layout.personal_comp_record_card_book);
      sKeys.put("layout/personal_continue_pay_comp_0", R.layout.personal_continue_pay_comp);
      sKeys.put("layout/personal_coupon_activity_0", R.layout.personal_coupon_activity);
      sKeys.put("layout/personal_coupon_fragment_0", R.layout.personal_coupon_fragment);
      sKeys.put("layout/personal_coupon_item_0", R.layout.personal_coupon_item);
      sKeys.put("layout/personal_coupon_role_dialog_0", R.layout.personal_coupon_role_dialog);
      sKeys.put("layout/personal_exit_account_dialog_comp_0", R.layout.personal_exit_account_dialog_comp);
      sKeys.put("layout/personal_fbk_contact_information_comp_0", R.layout.personal_fbk_contact_information_comp);
      sKeys.put("layout/personal_fbk_problem_type_comp_0", R.layout.personal_fbk_problem_type_comp);
      sKeys.put("layout/personal_fbk_problem_type_item_comp_0", R.layout.personal_fbk_problem_type_item_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_add_comp_0", R.layout.personal_fbk_upload_pictures_add_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_comp_0", R.layout.personal_fbk_upload_pictures_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_item_comp_0", R.layout.personal_fbk_upload_pictures_item_comp);
      sKeys.put("layout/personal_feedback_activity_0", R.layout.personal_feedback_activity);
      sKeys.put("layout/personal_fragment_0", R.layout.personal_fragment);
      sKeys.put("layout/personal_fragment_activity_0", R.layout.personal_fragment_activity);
      sKeys.put("layout/personal_fragment_header_0", R.layout.personal_fragment_header);
      sKeys.put("layout/personal_fragment_kandian_0", R.layout.personal_fragment_kandian);
      sKeys.put("layout/personal_fragment_vip_expired_0", R.layout.personal_fragment_vip_expired);
      sKeys.put("layout/personal_fragment_vip_normal_0", R.layout.personal_fragment_vip_normal);
      sKeys.put("layout/personal_fragment_vip_not_0", R.layout.personal_fragment_vip_not);
      sKeys.put("layout/personal_kd_consume_records_activity_0", R.layout.personal_kd_consume_records_activity);
      sKeys.put("layout/personal_kd_consume_records_comp_0", R.layout.personal_kd_consume_records_comp);
      sKeys.put("layout/personal_kd_obtian_records_activity_0", R.layout.personal_kd_obtian_records_activity);
      sKeys.put("layout/personal_login_account_info_0", R.layout.personal_login_account_info);
      sKeys.put("layout/personal_login_account_item_0", R.layout.personal_login_account_item);
      sKeys.put("layout/personal_login_account_selector_0", R.layout.personal_login_account_selector);
      sKeys.put("layout/personal_login_bind_uid_activity_0", R.layout.personal_login_bind_uid_activity);
      sKeys.put("layout/personal_login_main_actiivty_0", R.layout.personal_login_main_actiivty);
      sKeys.put("layout/personal_login_onekey_0", R.layout.personal_login_onekey);
      sKeys.put("layout/personal_login_onekey_privacy_tip_0", R.layout.personal_login_onekey_privacy_tip);
      sKeys.put("layout/personal_login_phone_code_input_0", R.layout.personal_login_phone_code_input);
      sKeys.put("layout/personal_login_way_panel_0", R.layout.personal_login_way_panel);
      sKeys.put("layout/personal_logout_confirm_dialog_0", R.layout.personal_logout_confirm_dialog);
      sKeys.put("layout/personal_logout_notice_activity_0", R.layout.personal_logout_notice_activity);
      sKeys.put("layout/personal_logout_success_activity_0", R.layout.personal_logout_success_activity);
      sKeys.put("layout/personal_my_account_activity_0", R.layout.personal_my_account_activity);
      sKeys.put("layout/personal_online_service_activity_0", R.layout.personal_online_service_activity);
      sKeys.put("layout/personal_order_setting_activity_0", R.layout.personal_order_setting_activity);
      sKeys.put("layout/personal_permission_guide_dialog_comp_0", R.layout.personal_permission_guide_dialog_comp);
      sKeys.put("layout/personal_phone_verify_code_0", R.layout.personal_phone_verify_code);
      sKeys.put("layout/personal_privacy_setting_activity_0", R.layout.personal_privacy_setting_activity);
      sKeys.put("layout/personal_read_prefer_activity_0", R.layout.personal_read_prefer_activity);
      sKeys.put("layout/personal_recharge_records_activity_0", R.layout.personal_recharge_records_activity);
      sKeys.put("layout/personal_records_item_comp_0", R.layout.personal_records_item_comp);
      sKeys.put("layout/personal_request_permission_comp_0", R.layout.personal_request_permission_comp);
      sKeys.put("layout/personal_setting_activity_0", R.layout.personal_setting_activity);
      sKeys.put("layout/personal_setting_item_style1_comp_0", R.layout.personal_setting_item_style1_comp);
      sKeys.put("layout/personal_setting_item_style2_comp_0", R.layout.personal_setting_item_style2_comp);
      sKeys.put("layout/personal_setting_item_style3_comp_0", R.layout.personal_setting_item_style3_comp);
      sKeys.put("layout/personal_setting_item_style4_comp_0", R.layout.personal_setting_item_style4_comp);
      sKeys.put("layout/personal_setting_item_style5_comp_0", R.layout.personal_setting_item_style5_comp);
      sKeys.put("layout/personal_setting_item_style6_comp_0", R.layout.personal_setting_item_style6_comp);
      sKeys.put("layout/personal_telephone_num_dialog_comp_0", R.layout.personal_telephone_num_dialog_comp);
      // This is the last of the 69 entries and matches layoutIndexes id 69. A new layout's tag
      // must be added here as well, or getLayoutId will answer 0 for it.
      sKeys.put("layout/personal_wechat_login_0", R.layout.personal_wechat_login);
    }
  }
}
