/*
 * Maps the recharge module's layout resources to their binding classes for the AndroidX
 * data-binding runtime, and maps view tags back to layout ids. A binding lookup takes two steps.
 * First, INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local index from 1 to 50. Then a
 * switch on that index checks the root view's tag string and builds the matching binding from a
 * single view or from a View array. getLayoutId runs the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup. collectDependencies lists thirteen mapper instances
 * from other packages, which the runtime consults alongside this one.
 */
package com.dz.business.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.databinding.RechargeActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyLongBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockLightCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNormalItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsVipItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipSuccessActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings by layout id. There
 * is no instance state; every table is static and is filled once when the class or its nested
 * lookup class is initialized, so all instances behave the same. Adding a layout takes several
 * edits: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch and an
 * entry in InnerLayoutIdLookup.sKeys. If its binding constructor takes a View array, it also needs
 * a case in the array switch.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local indices run from 1 to 50 with no gaps and no repeats, one per layout. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unknown layout;
   * a layout given index 0 could never be bound.
   */
  private static final int LAYOUT_RECHARGEACTIVITY = 1;

  private static final int LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP = 2;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARD = 3;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM = 4;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD = 5;

  private static final int LAYOUT_RECHARGECOUPONCOMP = 6;

  /**
   * The _b layouts get their own index, so recharge_coupon_comp (6) and recharge_coupon_comp_b (7)
   * resolve to different binding classes even though their names share a prefix.
   */
  private static final int LAYOUT_RECHARGECOUPONCOMPB = 7;

  private static final int LAYOUT_RECHARGECOUPONDIALOG = 8;

  private static final int LAYOUT_RECHARGECOUPONDIALOGFRAGMENT = 9;

  private static final int LAYOUT_RECHARGECOUPONDIALOGITEMCOMP = 10;

  private static final int LAYOUT_RECHARGECOUPONRULEDIALOG = 11;

  private static final int LAYOUT_RECHARGECOUPONTIPCOMP = 12;

  private static final int LAYOUT_RECHARGEMONEYBLOCKCOMP = 13;

  private static final int LAYOUT_RECHARGEMONEYLONGBLOCKCOMP = 14;

  private static final int LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP = 15;

  private static final int LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2 = 16;

  private static final int LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG = 17;

  private static final int LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP = 18;

  private static final int LAYOUT_RECHARGEPANELOUTSIDECOMP = 19;

  private static final int LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP = 20;

  /**
   * Indices 20 and 21 separate the plain and trailing-2 variants of the outside single-gear panel;
   * each has its own tag string and binding class.
   */
  private static final int LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2 = 21;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP = 22;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP2 = 23;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP = 24;

  private static final int LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP = 25;

  private static final int LAYOUT_RECHARGETIPCOMP = 26;

  private static final int LAYOUT_RECHARGETIPDIALOG = 27;

  private static final int LAYOUT_RECHARGEVIPACTIVITY = 28;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP = 29;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB = 30;

  private static final int LAYOUT_RECHARGEVIPCOMMENTCOMP = 31;

  private static final int LAYOUT_RECHARGEVIPCOMMENTITEMCOMP = 32;

  private static final int LAYOUT_RECHARGEVIPCOUPONAWARDCOMP = 33;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMP = 34;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB = 35;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP = 36;

  private static final int LAYOUT_RECHARGEVIPMONEYDESCCOMP = 37;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMP = 38;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMPB = 39;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDCOMP = 40;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP = 41;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMP = 42;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMPB = 43;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMP = 44;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB = 45;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNEWCOMP = 46;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP = 47;

  private static final int LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP = 48;

  private static final int LAYOUT_RECHARGEVIPSUCCESSACTIVITY = 49;

  /**
   * 50 is the highest index and equals the number of layouts, which is also the initial capacity
   * given to both lookup tables below.
   */
  private static final int LAYOUT_RECHARGEVIPUSERINFOCOMP = 50;

  /**
   * Maps resource ids to local indices. The table is public and mutable, so a put made at runtime
   * changes what getDataBinder can resolve. The 50 passed in is only an initial capacity, and the
   * array grows if more entries are added. Looking up an id that was never put yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // The static initializer fills the table, so it is complete before any instance method can
    // run. Each put pairs an R.layout id with the constant of the same name; a second put with the
    // same id would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity, LAYOUT_RECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_available_to_outside_comp, LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card, LAYOUT_RECHARGECOMPVIPLOTTERYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card_item, LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card_reward, LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_comp, LAYOUT_RECHARGECOUPONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_comp_b, LAYOUT_RECHARGECOUPONCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog, LAYOUT_RECHARGECOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_fragment, LAYOUT_RECHARGECOUPONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_item_comp, LAYOUT_RECHARGECOUPONDIALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_rule_dialog, LAYOUT_RECHARGECOUPONRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_tip_comp, LAYOUT_RECHARGECOUPONTIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_block_comp, LAYOUT_RECHARGEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_long_block_comp, LAYOUT_RECHARGEMONEYLONGBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_single_gear_activity_block_comp, LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_single_gear_activity_block_comp2, LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_order_query_failed_dialog, LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_outside_money_block_comp, LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_panel_outside_comp, LAYOUT_RECHARGEPANELOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_panel_outside_single_gear_comp, LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_panel_outside_single_gear_comp2, LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_comp, LAYOUT_RECHARGEPAYWAYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_comp2, LAYOUT_RECHARGEPAYWAYBLOCKCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_light_comp, LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_main_vip_block_comp, LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP);
    // For example, R.layout.recharge_tip_comp maps to 26 here, and case 26 in getDataBinder builds
    // RechargeTipCompBindingImpl from the single view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_comp, LAYOUT_RECHARGETIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_dialog, LAYOUT_RECHARGETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_activity, LAYOUT_RECHARGEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_available_to_outside_comp, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_available_to_outside_comp_b, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_comment_comp, LAYOUT_RECHARGEVIPCOMMENTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_comment_item_comp, LAYOUT_RECHARGEVIPCOMMENTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_coupon_award_comp, LAYOUT_RECHARGEVIPCOUPONAWARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_comp, LAYOUT_RECHARGEVIPMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_comp_b, LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_long_comp, LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_desc_comp, LAYOUT_RECHARGEVIPMONEYDESCCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_tips_comp, LAYOUT_RECHARGEVIPMONEYTIPSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_tips_comp_b, LAYOUT_RECHARGEVIPMONEYTIPSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_card_comp, LAYOUT_RECHARGEVIPRIGHTSCARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_card_item_comp, LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_comp, LAYOUT_RECHARGEVIPRIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_comp_b, LAYOUT_RECHARGEVIPRIGHTSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_item_comp, LAYOUT_RECHARGEVIPRIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_item_comp_b, LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_new_comp, LAYOUT_RECHARGEVIPRIGHTSNEWCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_normal_item_comp, LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_vip_item_comp, LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_success_activity, LAYOUT_RECHARGEVIPSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_user_info_comp, LAYOUT_RECHARGEVIPUSERINFOCOMP);
  }

  /**
   * Builds the binding for a layout whose root is one view. Returns null when layoutId is not one
   * of the fifty layouts above, which lets the runtime try another mapper. Every listed layout
   * either yields a new binding or throws, because all fifty indices have a case in the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local index; an unknown id comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is read only inside this branch, so an unknown layout id returns null without
    // touching view, even if view is null.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only thing checked against the layout; a view whose tag
      // names another layout is rejected below.
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, so a recognized layout never quietly
      // yields no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string by calling equals on the literal. A tag
      // of any other type or spelling, even one naming a related layout, goes to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Index 1: R.layout.recharge_activity with tag "layout/recharge_activity_0" gives
        // RechargeActivityBindingImpl, built on the single view.
        case  LAYOUT_RECHARGEACTIVITY: {
          if ("layout/recharge_activity_0".equals(tag)) {
            return new RechargeActivityBindingImpl(component, view);
          }
          // The message names the layout and appends the tag actually found, so a wrong tag shows
          // up in the exception text.
          throw new IllegalArgumentException("The tag for recharge_activity is invalid. Received: " + tag);
        }
        // Index 2 and index 29 are different layouts, recharge_available_to_outside_comp here and
        // recharge_vip_available_to_outside_comp there, each with its own tag and binding class.
        case  LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_available_to_outside_comp_0".equals(tag)) {
            return new RechargeAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_available_to_outside_comp is invalid. Received: " + tag);
        }
        // Indices 3 to 5 form the lottery card group. Only the card itself (3) is built from the
        // single view; the item (4) and reward (5) layouts use the array constructor.
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARD: {
          if ("layout/recharge_comp_vip_lottery_card_0".equals(tag)) {
            return new RechargeCompVipLotteryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card is invalid. Received: " + tag);
        }
        // Index 4 is one of the layouts whose binding constructor takes a View array. Here the
        // lone view is wrapped in a one-element array, while the array form of getDataBinder below
        // passes the caller's array straight through.
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            return new RechargeCompVipLotteryCardItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        // Indices 6 and 7 both take the single view; their tags differ only by "_b", and the exact
        // match decides which binding is created.
        case  LAYOUT_RECHARGECOUPONCOMP: {
          if ("layout/recharge_coupon_comp_0".equals(tag)) {
            return new RechargeCouponCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONCOMPB: {
          if ("layout/recharge_coupon_comp_b_0".equals(tag)) {
            return new RechargeCouponCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp_b is invalid. Received: " + tag);
        }
        // Index 8, recharge_coupon_dialog, also takes the array form. The same holds for every
        // case here that wraps view in new View[]{view}, and each such layout has a matching case
        // in the array method.
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        // recharge_coupon_dialog_fragment (9) shares the recharge_coupon_dialog prefix with index
        // 8 but uses the plain View constructor. It has its own tag, so only the exact string for
        // 9 reaches this constructor.
        case  LAYOUT_RECHARGECOUPONDIALOGFRAGMENT: {
          if ("layout/recharge_coupon_dialog_fragment_0".equals(tag)) {
            return new RechargeCouponDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGITEMCOMP: {
          if ("layout/recharge_coupon_dialog_item_comp_0".equals(tag)) {
            return new RechargeCouponDialogItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        // Index 12 takes the array form. A call through the array method with
        // R.layout.recharge_coupon_tip_comp and a first view tagged
        // "layout/recharge_coupon_tip_comp_0" reaches the same constructor with the caller's full
        // array.
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYBLOCKCOMP: {
          if ("layout/recharge_money_block_comp_0".equals(tag)) {
            return new RechargeMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYLONGBLOCKCOMP: {
          if ("layout/recharge_money_long_block_comp_0".equals(tag)) {
            return new RechargeMoneyLongBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_long_block_comp is invalid. Received: " + tag);
        }
        // Indices 15 and 16 differ only by the trailing 2 in the layout and tag names. The equals
        // check keeps them apart, so a view tagged for 16 but looked up as 15 throws.
        case  LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP: {
          if ("layout/recharge_money_single_gear_activity_block_comp_0".equals(tag)) {
            return new RechargeMoneySingleGearActivityBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_single_gear_activity_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP2: {
          if ("layout/recharge_money_single_gear_activity_block_comp2_0".equals(tag)) {
            return new RechargeMoneySingleGearActivityBlockComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_single_gear_activity_block_comp2 is invalid. Received: " + tag);
        }
        // Index 17 uses a View array, as do the other dialog-named layouts at 8, 11 and 27.
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP: {
          if ("layout/recharge_outside_money_block_comp_0".equals(tag)) {
            return new RechargeOutsideMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_outside_money_block_comp is invalid. Received: " + tag);
        }
        // Indices 18 to 21 cover the outside money block and the outside panels; all four take the
        // single view.
        case  LAYOUT_RECHARGEPANELOUTSIDECOMP: {
          if ("layout/recharge_panel_outside_comp_0".equals(tag)) {
            return new RechargePanelOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP: {
          if ("layout/recharge_panel_outside_single_gear_comp_0".equals(tag)) {
            return new RechargePanelOutsideSingleGearCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_single_gear_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP2: {
          if ("layout/recharge_panel_outside_single_gear_comp2_0".equals(tag)) {
            return new RechargePanelOutsideSingleGearComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_single_gear_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP: {
          if ("layout/recharge_pay_way_block_comp_0".equals(tag)) {
            return new RechargePayWayBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP2: {
          if ("layout/recharge_pay_way_block_comp2_0".equals(tag)) {
            return new RechargePayWayBlockComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKLIGHTCOMP: {
          if ("layout/recharge_pay_way_block_light_comp_0".equals(tag)) {
            return new RechargePayWayBlockLightCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_light_comp is invalid. Received: " + tag);
        }
        // Index 25 is the only pay-way layout built from a View array; the other pay-way blocks,
        // 22 to 24, take the single view.
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        // Indices 26 and 27 are separate layouts: the tip component takes the single view, and the
        // tip dialog takes the array form.
        case  LAYOUT_RECHARGETIPCOMP: {
          if ("layout/recharge_tip_comp_0".equals(tag)) {
            return new RechargeTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPACTIVITY: {
          if ("layout/recharge_vip_activity_0".equals(tag)) {
            return new RechargeVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_vip_available_to_outside_comp_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp is invalid. Received: " + tag);
        }
        // Index 30 is the _b variant of 29; both take the single view.
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB: {
          if ("layout/recharge_vip_available_to_outside_comp_b_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp_b is invalid. Received: " + tag);
        }
        // Indices 31 to 33, the comment, comment item and coupon award layouts, all take the array
        // form.
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        // Of the vip money layouts, 34 to 36 use the single view while 37 to 39 use the array
        // form.
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMP: {
          if ("layout/recharge_vip_money_block_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB: {
          if ("layout/recharge_vip_money_block_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP: {
          if ("layout/recharge_vip_money_block_long_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockLongCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_long_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        // In the vip rights group, only 42 and 43 take the single view; 40, 41 and 44 to 48 take
        // the array form.
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMP: {
          if ("layout/recharge_vip_rights_comp_0".equals(tag)) {
            return new RechargeVipRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMPB: {
          if ("layout/recharge_vip_rights_comp_b_0".equals(tag)) {
            return new RechargeVipRightsCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
        // Index 49 and the activity layouts at 1 and 28 all take the single view and have no case
        // in the array method.
        case  LAYOUT_RECHARGEVIPSUCCESSACTIVITY: {
          if ("layout/recharge_vip_success_activity_0".equals(tag)) {
            return new RechargeVipSuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_success_activity is invalid. Received: " + tag);
        }
        // Index 50 is the last case. Every index from 1 to 50 has exactly one case in this switch,
        // so no recognized layout falls through to the null return.
        case  LAYOUT_RECHARGEVIPUSERINFOCOMP: {
          if ("layout/recharge_vip_user_info_comp_0".equals(tag)) {
            return new RechargeVipUserInfoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_user_info_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for a layout id that is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views, for the 21 layouts whose binding constructors take a
   * View array. Only views[0] supplies the tag; the other elements are passed on without being
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index step as the single-view method; 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check uses the first view only. A null first element throws NullPointerException
      // here, since only the array itself was tested.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lists only the array-form layouts. A recognized layout with no case here, such as
      // recharge_activity (index 1), passes the null-tag check and then falls out to the null
      // return, although the single-view method would have built it.
      switch(localizedLayoutId) {
        // Index 4 receives the caller's array as it is; the single-view method reaches the same
        // constructor with a one-element array.
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            return new RechargeCompVipLotteryCardItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        // Index 8 by the array path: the caller's array is handed over whole, with no length check
        // beyond the non-empty test at the top of the method.
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        // Index 25 is the only pay-way layout accepted here. A call with
        // R.layout.recharge_pay_way_block_comp (22) and a tagged first view passes the null-tag
        // check and then returns null.
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        // Cases 11 and 12 come after 27 here, unlike the ascending order of the first switch; the
        // order of cases in a switch does not change which one matches.
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        // Cases 40 and 41 cover the rights card and its item; the rights component layouts 42 and
        // 43 are absent from this switch.
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        // Index 48 is the last case; the vip success activity (49) and user info (50) layouts are
        // not handled by this method.
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout and for any known layout that has no case in the switch
    // above.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, the reverse of the tag check in
   * getDataBinder. For example, "layout/recharge_tip_dialog_0" gives R.layout.recharge_tip_dialog,
   * which INTERNAL_LAYOUT_ID_LOOKUP then maps to 27.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is touched. 0 is also the answer for any string not in the
    // map, so a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the map is built
    // on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because returning tmpVal directly for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". SparseArray.get returns null for every other id, and that null
    // is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one fresh mapper per dependency package, thirteen in
   * all. Nothing is cached, so each call creates thirteen new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of add calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the data-binding library's own base-adapters mapper; the remaining twelve
    // come from this program's other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    // This entry and the five after it all come from packages under com.dz.platform.pay.
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxwap.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names for convertBrIdToString. With a single entry, only id 0
   * resolves to a name.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is read only by getLayoutId. Its keys are spelled the
   * same as the tag strings in the single-view switch.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public and mutable, like INTERNAL_LAYOUT_ID_LOOKUP. 50 is only an initial capacity, and a
     * put with an existing key replaces the old id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each entry pairs a tag with the resource of the same name, the inverse of the tag checks
      // in getDataBinder. For instance, "layout/recharge_activity_0" maps back to
      // R.layout.recharge_activity, whose local index is 1.
      sKeys.put("layout/recharge_activity_0", R.layout.recharge_activity);
      sKeys.put("layout/recharge_available_to_outside_comp_0", R.layout.recharge_available_to_outside_comp);
      sKeys.put("layout/recharge_comp_vip_lottery_card_0", R.layout.recharge_comp_vip_lottery_card);
      sKeys.put("layout/recharge_comp_vip_lottery_card_item_0", R.layout.recharge_comp_vip_lottery_card_item);
      sKeys.put("layout/recharge_comp_vip_lottery_card_reward_0", R.layout.recharge_comp_vip_lottery_card_reward);
      sKeys.put("layout/recharge_coupon_comp_0", R.layout.recharge_coupon_comp);
      sKeys.put("layout/recharge_coupon_comp_b_0", R.layout.recharge_coupon_comp_b);
      sKeys.put("layout/recharge_coupon_dialog_0", R.layout.recharge_coupon_dialog);
      sKeys.put("layout/recharge_coupon_dialog_fragment_0", R.layout.recharge_coupon_dialog_fragment);
      sKeys.put("layout/recharge_coupon_dialog_item_comp_0", R.layout.recharge_coupon_dialog_item_comp);
      sKeys.put("layout/recharge_coupon_rule_dialog_0", R.layout.recharge_coupon_rule_dialog);
      sKeys.put("layout/recharge_coupon_tip_comp_0", R.layout.recharge_coupon_tip_comp);
      sKeys.put("layout/recharge_money_block_comp_0", R.layout.recharge_money_block_comp);
      sKeys.put("layout/recharge_money_long_block_comp_0", R.layout.recharge_money_long_block_comp);
      sKeys.put("layout/recharge_money_single_gear_activity_block_comp_0", R.layout.recharge_money_single_gear_activity_block_comp);
      sKeys.put("layout/recharge_money_single_gear_activity_block_comp2_0", R.layout.recharge_money_single_gear_activity_block_comp2);
      sKeys.put("layout/recharge_order_query_failed_dialog_0", R.layout.recharge_order_query_failed_dialog);
      sKeys.put("layout/recharge_outside_money_block_comp_0", R.layout.recharge_outside_money_block_comp);
      sKeys.put("layout/recharge_panel_outside_comp_0", R.layout.recharge_panel_outside_comp);
      sKeys.put("layout/recharge_panel_outside_single_gear_comp_0", R.layout.recharge_panel_outside_single_gear_comp);
      sKeys.put("layout/recharge_panel_outside_single_gear_comp2_0", R.layout.recharge_panel_outside_single_gear_comp2);
      sKeys.put("layout/recharge_pay_way_block_comp_0", R.layout.recharge_pay_way_block_comp);
      sKeys.put("layout/recharge_pay_way_block_comp2_0", R.layout.recharge_pay_way_block_comp2);
      sKeys.put("layout/recharge_pay_way_block_light_comp_0", R.layout.recharge_pay_way_block_light_comp);
      sKeys.put("layout/recharge_pay_way_main_vip_block_comp_0", R.layout.recharge_pay_way_main_vip_block_comp);
      sKeys.put("layout/recharge_tip_comp_0", R.layout.recharge_tip_comp);
      sKeys.put("layout/recharge_tip_dialog_0", R.layout.recharge_tip_dialog);
      sKeys.put("layout/recharge_vip_activity_0", R.layout.recharge_vip_activity);
      sKeys.put("layout/recharge_vip_available_to_outside_comp_0", R.layout.recharge_vip_available_to_outside_comp);
      sKeys.put("layout/recharge_vip_available_to_outside_comp_b_0", R.layout.recharge_vip_available_to_outside_comp_b);
      sKeys.put("layout/recharge_vip_comment_comp_0", R.layout.recharge_vip_comment_comp);
      sKeys.put("layout/recharge_vip_comment_item_comp_0", R.layout.recharge_vip_comment_item_comp);
      sKeys.put("layout/recharge_vip_coupon_award_comp_0", R.layout.recharge_vip_coupon_award_comp);
      sKeys.put("layout/recharge_vip_money_block_comp_0", R.layout.recharge_vip_money_block_comp);
      sKeys.put("layout/recharge_vip_money_block_comp_b_0", R.layout.recharge_vip_money_block_comp_b);
      sKeys.put("layout/recharge_vip_money_block_long_comp_0", R.layout.recharge_vip_money_block_long_comp);
      sKeys.put("layout/recharge_vip_money_desc_comp_0", R.layout.recharge_vip_money_desc_comp);
      sKeys.put("layout/recharge_vip_money_tips_comp_0", R.layout.recharge_vip_money_tips_comp);
      sKeys.put("layout/recharge_vip_money_tips_comp_b_0", R.layout.recharge_vip_money_tips_comp_b);
      sKeys.put("layout/recharge_vip_rights_card_comp_0", R.layout.recharge_vip_rights_card_comp);
      sKeys.put("layout/recharge_vip_rights_card_item_comp_0", R.layout.recharge_vip_rights_card_item_comp);
      sKeys.put("layout/recharge_vip_rights_comp_0", R.layout.recharge_vip_rights_comp);
      sKeys.put("layout/recharge_vip_rights_comp_b_0", R.layout.recharge_vip_rights_comp_b);
      sKeys.put("layout/recharge_vip_rights_item_comp_0", R.layout.recharge_vip_rights_item_comp);
      sKeys.put("layout/recharge_vip_rights_item_comp_b_0", R.layout.recharge_vip_rights_item_comp_b);
      sKeys.put("layout/recharge_vip_rights_new_comp_0", R.layout.recharge_vip_rights_new_comp);
      sKeys.put("layout/recharge_vip_rights_normal_item_comp_0", R.layout.recharge_vip_rights_normal_item_comp);
      sKeys.put("layout/recharge_vip_rights_vip_item_comp_0", R.layout.recharge_vip_rights_vip_item_comp);
      sKeys.put("layout/recharge_vip_success_activity_0", R.layout.recharge_vip_success_activity);
      // Last of the fifty entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here
      // would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/recharge_vip_user_info_comp_0", R.layout.recharge_vip_user_info_comp);
    }
  }
}
