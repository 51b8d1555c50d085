/*
 * Turns layout resource ids and root-view tags into binding objects for the 30 layouts of this
 * module, and lists the mappers of the modules it depends on. A static SparseIntArray maps each
 * R.layout id to a local code from 1 to 30. Both getDataBinder overloads switch on that code,
 * check that the root view's tag equals the expected "layout/<name>_0" string, and build the
 * matching BindingImpl from either one view or an array of views. getLayoutId runs the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The three tables are filled in static initializers and only read by the methods
 * here, so they must list the same layouts with the same tag strings.
 */
package com.dz.business.bcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.databinding.BcommonAdTimePendantBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompGearPriceBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompOperationCouponBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBindingImpl;
import com.dz.business.bcommon.databinding.BcommonFreeTimeByAdDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonIaaTaskBubbleCardCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonIaaTaskPanelDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOpenPushPermissionCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOperationAgainAdRewardDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOperationHightlightsPreviewDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOpreationBookDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideHonorBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideHuaweiBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideOppoBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideVivoBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideXiaomiBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushPermissionDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeRightsCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeRightsItemCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogComp2BindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeVipDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareItemCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBindingImpl;
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every override reads only the static tables, so any instance answers
 * the same way as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are the switch labels in both getDataBinder overloads. They run from 1 to 30 with
   * no gaps, in alphabetical order of layout name, but the code only needs them to be unique and
   * above 0, because the lookup table yields 0 for an unknown layout id and the overloads read 0
   * as "not a layout of this module".
   */
  private static final int LAYOUT_BCOMMONADTIMEPENDANT = 1;

  private static final int LAYOUT_BCOMMONCOMPGEARPRICE = 2;

  private static final int LAYOUT_BCOMMONCOMPOPERACOUPON = 3;

  private static final int LAYOUT_BCOMMONCOMPOPERATIONCOUPON = 4;

  private static final int LAYOUT_BCOMMONCOMPREADEXITBOOKREC = 5;

  private static final int LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP = 6;

  private static final int LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP = 7;

  private static final int LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP = 8;

  private static final int LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP = 9;

  private static final int LAYOUT_BCOMMONMARKETINGDIALOG = 10;

  private static final int LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP = 11;

  private static final int LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG = 12;

  private static final int LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG = 13;

  private static final int LAYOUT_BCOMMONOPREATIONBOOKDIALOG = 14;

  private static final int LAYOUT_BCOMMONPOLICYTIPSCOMP = 15;

  private static final int LAYOUT_BCOMMONPUSHGUIDEHONOR = 16;

  private static final int LAYOUT_BCOMMONPUSHGUIDEHUAWEI = 17;

  private static final int LAYOUT_BCOMMONPUSHGUIDEOPPO = 18;

  private static final int LAYOUT_BCOMMONPUSHGUIDEVIVO = 19;

  private static final int LAYOUT_BCOMMONPUSHGUIDEXIAOMI = 20;

  private static final int LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP = 21;

  private static final int LAYOUT_BCOMMONRECHARGERIGHTSCOMP = 22;

  private static final int LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP = 23;

  private static final int LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP = 24;

  /**
   * A layout of its own with its own code and tag, whose tag ends in comp2_0; it is not a numbered
   * variant of code 24.
   */
  private static final int LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2 = 25;

  private static final int LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP = 26;

  private static final int LAYOUT_BCOMMONSHAREDIALOGCOMP = 27;

  private static final int LAYOUT_BCOMMONSHAREITEMCOMP = 28;

  private static final int LAYOUT_BCOMMONWIDGETPERMISSON = 29;

  /**
   * Keeps the bcomon_ prefix of its layout name as spelled, unlike the bcommon_ names above; the
   * tag strings and map keys for this layout use the same spelling.
   */
  private static final int LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC = 30;

  /**
   * Keyed by R.layout id and valued by local code. SparseIntArray.get returns 0 for a missing key,
   * which is why no local code may be 0. The capacity of 30 equals the number of puts in the
   * static block below; more entries would only make the array grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class initializes, before either getDataBinder overload can run. Each
    // layout name appears once, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_ad_time_pendant, LAYOUT_BCOMMONADTIMEPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_gear_price, LAYOUT_BCOMMONCOMPGEARPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_opera_coupon, LAYOUT_BCOMMONCOMPOPERACOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_operation_coupon, LAYOUT_BCOMMONCOMPOPERATIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_read_exit_book_rec, LAYOUT_BCOMMONCOMPREADEXITBOOKREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_free_time_by_ad_dialog_comp, LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_goto_login_dialog_comp, LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_iaa_task_bubble_card_comp, LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_iaa_task_panel_dialog_comp, LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_marketing_dialog, LAYOUT_BCOMMONMARKETINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_open_push_permission_comp, LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_operation_again_ad_reward_dialog, LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_operation_hightlights_preview_dialog, LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_opreation_book_dialog, LAYOUT_BCOMMONOPREATIONBOOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_policy_tips_comp, LAYOUT_BCOMMONPOLICYTIPSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_honor, LAYOUT_BCOMMONPUSHGUIDEHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_huawei, LAYOUT_BCOMMONPUSHGUIDEHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_oppo, LAYOUT_BCOMMONPUSHGUIDEOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_vivo, LAYOUT_BCOMMONPUSHGUIDEVIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_xiaomi, LAYOUT_BCOMMONPUSHGUIDEXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_permission_dialog_comp, LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_rights_comp, LAYOUT_BCOMMONRECHARGERIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_rights_item_comp, LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp, LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp2, LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_vip_dialog_comp, LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_share_dialog_comp, LAYOUT_BCOMMONSHAREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_share_item_comp, LAYOUT_BCOMMONSHAREITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_widget_permisson, LAYOUT_BCOMMONWIDGETPERMISSON);
    // Last of the 30 entries; the count here must stay in step with the 30 keys in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcomon_dialog_operation_read_exit_book_rec, LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Returns null when layoutId
   * is none of this module's 30 layouts, so the id can be left to another mapper. Throws when the
   * id is known but the root's tag is missing or names a different layout. Six layouts pass the
   * view itself to their binding constructor; the other 24 wrap it in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bcommon_share_item_comp yields 28, and the switch picks
    // LAYOUT_BCOMMONSHAREITEMCOMP. A layout id from another module yields 0, and the method goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so roots of layouts from other
      // modules need no tag for this method to return null.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against its expected name, so
      // this is an error and not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each code from 1 to 30, and every case either returns a new
      // binding or throws. No case falls through, and with the current table no positive code
      // reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMONADTIMEPENDANT: {
          // equals on the literal is false for any tag that is not a String with exactly this
          // text, including a tag naming another layout. Such a tag goes to the exception below.
          if ("layout/bcommon_ad_time_pendant_0".equals(tag)) {
            // The one-element array sends the single root to the View[] constructor, the same
            // constructor the array overload calls for this layout.
            return new BcommonAdTimePendantBindingImpl(component, new View[]{view});
          }
          // Reached when a known layout id comes with a root tagged for something else. The
          // message includes the received tag to help diagnosis.
          throw new IllegalArgumentException("The tag for bcommon_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPGEARPRICE: {
          if ("layout/bcommon_comp_gear_price_0".equals(tag)) {
            return new BcommonCompGearPriceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_gear_price is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPOPERACOUPON: {
          if ("layout/bcommon_comp_opera_coupon_0".equals(tag)) {
            // This binding takes the root View itself, not an array. Five others do the same: the
            // marketing dialog, the hightlights preview dialog, recharge rights, widget permisson
            // and the bcomon read-exit dialog. None of these six has a case in the View[]
            // overload.
            return new BcommonCompOperaCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_opera_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPOPERATIONCOUPON: {
          if ("layout/bcommon_comp_operation_coupon_0".equals(tag)) {
            return new BcommonCompOperationCouponBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            return new BcommonCompReadExitBookRecBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP: {
          if ("layout/bcommon_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new BcommonFreeTimeByAdDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP: {
          if ("layout/bcommon_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new BcommonIaaTaskBubbleCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP: {
          if ("layout/bcommon_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new BcommonIaaTaskPanelDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONMARKETINGDIALOG: {
          if ("layout/bcommon_marketing_dialog_0".equals(tag)) {
            // Single-View constructor, as in the opera coupon case. This layout has no array-form
            // case below.
            return new BcommonMarketingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_marketing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP: {
          if ("layout/bcommon_open_push_permission_comp_0".equals(tag)) {
            return new BcommonOpenPushPermissionCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG: {
          if ("layout/bcommon_operation_again_ad_reward_dialog_0".equals(tag)) {
            return new BcommonOperationAgainAdRewardDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_operation_again_ad_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONHIGHTLIGHTSPREVIEWDIALOG: {
          if ("layout/bcommon_operation_hightlights_preview_dialog_0".equals(tag)) {
            // Single-View constructor. Code 13 is missing from the array overload.
            return new BcommonOperationHightlightsPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_operation_hightlights_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPREATIONBOOKDIALOG: {
          if ("layout/bcommon_opreation_book_dialog_0".equals(tag)) {
            return new BcommonOpreationBookDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHONOR: {
          if ("layout/bcommon_push_guide_honor_0".equals(tag)) {
            return new BcommonPushGuideHonorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHUAWEI: {
          if ("layout/bcommon_push_guide_huawei_0".equals(tag)) {
            return new BcommonPushGuideHuaweiBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEOPPO: {
          if ("layout/bcommon_push_guide_oppo_0".equals(tag)) {
            return new BcommonPushGuideOppoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEVIVO: {
          if ("layout/bcommon_push_guide_vivo_0".equals(tag)) {
            return new BcommonPushGuideVivoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEXIAOMI: {
          if ("layout/bcommon_push_guide_xiaomi_0".equals(tag)) {
            return new BcommonPushGuideXiaomiBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP: {
          if ("layout/bcommon_push_permission_dialog_comp_0".equals(tag)) {
            return new BcommonPushPermissionDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGERIGHTSCOMP: {
          if ("layout/bcommon_recharge_rights_comp_0".equals(tag)) {
            // Single-View constructor for the rights container. Its item layout, code 23, uses the
            // array form and appears in both overloads.
            return new BcommonRechargeRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP: {
          if ("layout/bcommon_recharge_rights_item_comp_0".equals(tag)) {
            return new BcommonRechargeRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp2_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogComp2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP: {
          if ("layout/bcommon_recharge_vip_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeVipDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONWIDGETPERMISSON: {
          if ("layout/bcommon_widget_permisson_0".equals(tag)) {
            // Single-View constructor. Codes 29 and 30 both take this form and are missing from
            // the array overload.
            return new BcommonWidgetPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_widget_permisson is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC: {
          if ("layout/bcomon_dialog_operation_read_exit_book_rec_0".equals(tag)) {
            // Single-View constructor for the last local code, 30.
            return new BcomonDialogOperationReadExitBookRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcomon_dialog_operation_read_exit_book_rec is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout id outside this module. Returning null
    // instead of throwing lets the caller treat the id as not handled here.
    return null;
  }

  /**
   * Builds the binding from an array of root views, checking only the first view's tag. Only 24 of
   * the 30 layouts have a case here. For the six single-View layouts (codes 3, 10, 13, 22, 29 and
   * 30) the tag is read and null-checked, then control leaves the switch without a match and the
   * method returns null, the same result as for a layout id from another module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists on every later line.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as in the single-view overload: 0 for a foreign id, 1 to 30 for a local one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of views[0] alone decides validity; the remaining views go to the constructor
      // without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.bcommon_marketing_dialog gives code 10. No case matches 10, so even a
      // correctly tagged root ends at the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMONADTIMEPENDANT: {
          if ("layout/bcommon_ad_time_pendant_0".equals(tag)) {
            // The caller's array is passed straight to the constructor; this method makes no copy.
            return new BcommonAdTimePendantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPGEARPRICE: {
          if ("layout/bcommon_comp_gear_price_0".equals(tag)) {
            return new BcommonCompGearPriceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_gear_price is invalid. Received: " + tag);
        }
        // Code 3, the opera coupon layout, is skipped between gear price (2) and operation coupon
        // (4) because its binding has only the single-View form.
        case  LAYOUT_BCOMMONCOMPOPERATIONCOUPON: {
          if ("layout/bcommon_comp_operation_coupon_0".equals(tag)) {
            return new BcommonCompOperationCouponBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            return new BcommonCompReadExitBookRecBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONFREETIMEBYADDIALOGCOMP: {
          if ("layout/bcommon_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new BcommonFreeTimeByAdDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKBUBBLECARDCOMP: {
          if ("layout/bcommon_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new BcommonIaaTaskBubbleCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONIAATASKPANELDIALOGCOMP: {
          if ("layout/bcommon_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new BcommonIaaTaskPanelDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        // Code 10, the marketing dialog, is skipped between codes 9 and 11.
        case  LAYOUT_BCOMMONOPENPUSHPERMISSIONCOMP: {
          if ("layout/bcommon_open_push_permission_comp_0".equals(tag)) {
            return new BcommonOpenPushPermissionCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONOPERATIONAGAINADREWARDDIALOG: {
          if ("layout/bcommon_operation_again_ad_reward_dialog_0".equals(tag)) {
            return new BcommonOperationAgainAdRewardDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_operation_again_ad_reward_dialog is invalid. Received: " + tag);
        }
        // Code 13, the hightlights preview dialog, is skipped between codes 12 and 14.
        case  LAYOUT_BCOMMONOPREATIONBOOKDIALOG: {
          if ("layout/bcommon_opreation_book_dialog_0".equals(tag)) {
            return new BcommonOpreationBookDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHONOR: {
          if ("layout/bcommon_push_guide_honor_0".equals(tag)) {
            return new BcommonPushGuideHonorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEHUAWEI: {
          if ("layout/bcommon_push_guide_huawei_0".equals(tag)) {
            return new BcommonPushGuideHuaweiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEOPPO: {
          if ("layout/bcommon_push_guide_oppo_0".equals(tag)) {
            return new BcommonPushGuideOppoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEVIVO: {
          if ("layout/bcommon_push_guide_vivo_0".equals(tag)) {
            return new BcommonPushGuideVivoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHGUIDEXIAOMI: {
          if ("layout/bcommon_push_guide_xiaomi_0".equals(tag)) {
            return new BcommonPushGuideXiaomiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPUSHPERMISSIONDIALOGCOMP: {
          if ("layout/bcommon_push_permission_dialog_comp_0".equals(tag)) {
            return new BcommonPushPermissionDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        // Code 22, recharge rights, is skipped; only its item layout, code 23, has a case.
        case  LAYOUT_BCOMMONRECHARGERIGHTSITEMCOMP: {
          if ("layout/bcommon_recharge_rights_item_comp_0".equals(tag)) {
            return new BcommonRechargeRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGESINGLEGEARDIALOGCOMP2: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp2_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogComp2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONRECHARGEVIPDIALOGCOMP: {
          if ("layout/bcommon_recharge_vip_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeVipDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        // Last case. Codes 29 and 30 have none, so those layouts leave the switch here.
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for foreign layout ids and for the six local layouts that have no array-form case.
    return null;
  }

  /**
   * Looks up a root-view tag string and returns its R.layout id. Example:
   * "layout/bcommon_share_item_comp_0" gives R.layout.bcommon_share_item_comp. Anything not stored
   * word for word gives 0: a null tag, a bare layout name without the "layout/" prefix or "_0"
   * suffix, or a tag from another module.
   */
  @Override
  public int getLayoutId(String tag) {
    // The HashMap lookup would also miss on null and give 0 through the branch below, so this
    // check only skips that call.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first triggers InnerLayoutIdLookup's static block. The map is built on
    // the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check unboxes safely. 0 marks an unknown tag, the same value the SparseIntArray
    // uses for an unknown layout id, and 0 is never a valid Android resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name. SparseArray.get returns null for any key not
   * stored, so 0 is the only id that yields a string, "_all"; every other id, including a negative
   * one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first access triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, so the data binding library can
   * consult them for layouts and ids this mapper does not know. Each call creates new instances
   * and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The library's own base-adapters mapper comes first. The other seven share the simple name
    // DataBinderMapperImpl and differ only in their fully qualified packages, so each must be
    // written with its full package name here.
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
   * Backs convertBrIdToString; it has one entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; "_all" is the name convertBrIdToString returns for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId and holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout
   * id, one entry for each of the 30 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A plain HashMap, filled once by the static block and only read by getLayoutId. The capacity
     * of 30 matches the number of puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match, character for character, the string that the getDataBinder case for
      // the same layout compares against. Otherwise getLayoutId would accept a tag that
      // getDataBinder rejects, or the reverse.
      sKeys.put("layout/bcommon_ad_time_pendant_0", com.dz.business.bcommon.R.layout.bcommon_ad_time_pendant);
      sKeys.put("layout/bcommon_comp_gear_price_0", com.dz.business.bcommon.R.layout.bcommon_comp_gear_price);
      sKeys.put("layout/bcommon_comp_opera_coupon_0", com.dz.business.bcommon.R.layout.bcommon_comp_opera_coupon);
      sKeys.put("layout/bcommon_comp_operation_coupon_0", com.dz.business.bcommon.R.layout.bcommon_comp_operation_coupon);
      sKeys.put("layout/bcommon_comp_read_exit_book_rec_0", com.dz.business.bcommon.R.layout.bcommon_comp_read_exit_book_rec);
      sKeys.put("layout/bcommon_free_time_by_ad_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_free_time_by_ad_dialog_comp);
      sKeys.put("layout/bcommon_goto_login_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_goto_login_dialog_comp);
      sKeys.put("layout/bcommon_iaa_task_bubble_card_comp_0", com.dz.business.bcommon.R.layout.bcommon_iaa_task_bubble_card_comp);
      sKeys.put("layout/bcommon_iaa_task_panel_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_iaa_task_panel_dialog_comp);
      sKeys.put("layout/bcommon_marketing_dialog_0", com.dz.business.bcommon.R.layout.bcommon_marketing_dialog);
      sKeys.put("layout/bcommon_open_push_permission_comp_0", com.dz.business.bcommon.R.layout.bcommon_open_push_permission_comp);
      sKeys.put("layout/bcommon_operation_again_ad_reward_dialog_0", com.dz.business.bcommon.R.layout.bcommon_operation_again_ad_reward_dialog);
      sKeys.put("layout/bcommon_operation_hightlights_preview_dialog_0", com.dz.business.bcommon.R.layout.bcommon_operation_hightlights_preview_dialog);
      sKeys.put("layout/bcommon_opreation_book_dialog_0", com.dz.business.bcommon.R.layout.bcommon_opreation_book_dialog);
      sKeys.put("layout/bcommon_policy_tips_comp_0", com.dz.business.bcommon.R.layout.bcommon_policy_tips_comp);
      sKeys.put("layout/bcommon_push_guide_honor_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_honor);
      sKeys.put("layout/bcommon_push_guide_huawei_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_huawei);
      sKeys.put("layout/bcommon_push_guide_oppo_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_oppo);
      sKeys.put("layout/bcommon_push_guide_vivo_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_vivo);
      sKeys.put("layout/bcommon_push_guide_xiaomi_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_xiaomi);
      sKeys.put("layout/bcommon_push_permission_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_push_permission_dialog_comp);
      sKeys.put("layout/bcommon_recharge_rights_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_rights_comp);
      sKeys.put("layout/bcommon_recharge_rights_item_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_rights_item_comp);
      sKeys.put("layout/bcommon_recharge_single_gear_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp);
      // Distinct key from the line above: the comp2 suffix comes before the shared _0, so the two
      // tags never collide in the map.
      sKeys.put("layout/bcommon_recharge_single_gear_dialog_comp2_0", com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp2);
      sKeys.put("layout/bcommon_recharge_vip_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_vip_dialog_comp);
      sKeys.put("layout/bcommon_share_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_share_dialog_comp);
      sKeys.put("layout/bcommon_share_item_comp_0", com.dz.business.bcommon.R.layout.bcommon_share_item_comp);
      sKeys.put("layout/bcommon_widget_permisson_0", com.dz.business.bcommon.R.layout.bcommon_widget_permisson);
      // Uses the bcomon_ spelling in both the key and the resource name, matching the tag checked
      // in the single-view getDataBinder case for code 30.
      sKeys.put("layout/bcomon_dialog_operation_read_exit_book_rec_0", com.dz.business.bcommon.R.layout.bcomon_dialog_operation_read_exit_book_rec);
    }
  }
}
