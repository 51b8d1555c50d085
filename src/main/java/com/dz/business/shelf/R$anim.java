/*
 * Holds a fixed table that maps animation names to distinct int values. Each public static field
 * starts at zero, and the static block below assigns its number once, when the class is first
 * initialized. There is no lookup method: callers read a field by name, and its value is the
 * answer. Values rise strictly in the alphabetical order of the field names, in runs of
 * consecutive numbers broken by gaps.
 */
package com.dz.business.shelf;

/**
 * The class is final with a private constructor, so it holds only static state. Its fields are not
 * final, so their values are not compile-time constants. Callers read them at run time, and the
 * first such read runs the static block.
 */
public final class R$anim {
  public static int abc_fade_in;

  public static int abc_fade_out;

  public static int abc_grow_fade_in_from_bottom;

  public static int abc_popup_enter;

  public static int abc_popup_exit;

  public static int abc_shrink_fade_out_from_bottom;

  public static int abc_slide_in_bottom;

  public static int abc_slide_in_top;

  public static int abc_slide_out_bottom;

  public static int abc_slide_out_top;

  public static int abc_tooltip_enter;

  public static int abc_tooltip_exit;

  public static int btn_checkbox_to_checked_box_inner_merged_animation;

  public static int btn_checkbox_to_checked_box_outer_merged_animation;

  public static int btn_checkbox_to_checked_icon_null_animation;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation;

  public static int btn_checkbox_to_unchecked_icon_null_animation;

  public static int btn_radio_to_off_mtrl_dot_group_animation;

  public static int btn_radio_to_off_mtrl_ring_outer_animation;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation;

  public static int btn_radio_to_on_mtrl_dot_group_animation;

  public static int btn_radio_to_on_mtrl_ring_outer_animation;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation;

  public static int common_ac_fade_in;

  public static int common_ac_fade_in_short;

  public static int common_ac_fade_out;

  public static int common_ac_in_from_bottom;

  public static int common_ac_in_from_left;

  public static int common_ac_in_from_right;

  public static int common_ac_none;

  public static int common_ac_out_from_left;

  public static int common_ac_out_from_right;

  public static int common_ac_out_from_top;

  public static int common_ac_out_keep;

  public static int common_alpha_in;

  public static int common_alpha_out;

  public static int common_bottom_in;

  public static int common_bottom_out;

  public static int common_dialog_in;

  public static int common_dialog_out;

  public static int common_toast_in;

  public static int common_toast_out;

  public static int design_bottom_sheet_slide_in;

  public static int design_bottom_sheet_slide_out;

  public static int design_snackbar_in;

  public static int design_snackbar_out;

  public static int fragment_fast_out_extra_slow_in;

  public static int mtrl_bottom_sheet_slide_in;

  public static int mtrl_bottom_sheet_slide_out;

  public static int mtrl_card_lowers_interpolator;

  static {
    // The first run covers the twelve abc_ fields, 2130771968 through 2130771979, each one above
    // the last.
    R$anim.abc_fade_in = 2130771968;
    R$anim.abc_fade_out = 2130771969;
    R$anim.abc_grow_fade_in_from_bottom = 2130771970;
    R$anim.abc_popup_enter = 2130771971;
    R$anim.abc_popup_exit = 2130771972;
    R$anim.abc_shrink_fade_out_from_bottom = 2130771973;
    R$anim.abc_slide_in_bottom = 2130771974;
    R$anim.abc_slide_in_top = 2130771975;
    R$anim.abc_slide_out_bottom = 2130771976;
    R$anim.abc_slide_out_top = 2130771977;
    R$anim.abc_tooltip_enter = 2130771978;
    R$anim.abc_tooltip_exit = 2130771979;
    // The numbering skips four values here. abc_tooltip_exit ends at 2130771979, and this run of
    // twelve btn_ fields starts at 2130771984 and ends at 2130771995.
    R$anim.btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    R$anim.btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    R$anim.btn_checkbox_to_checked_icon_null_animation = 2130771986;
    R$anim.btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    R$anim.btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    R$anim.btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    R$anim.btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    R$anim.btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    R$anim.btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    R$anim.btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    R$anim.btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    R$anim.btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    // A gap of thirteen values (2130771996 to 2130772008) comes before the common_ fields. From
    // here through design_snackbar_out, 23 values run without a break, from 2130772009 to
    // 2130772031.
    R$anim.common_ac_fade_in = 2130772009;
    R$anim.common_ac_fade_in_short = 2130772010;
    R$anim.common_ac_fade_out = 2130772011;
    R$anim.common_ac_in_from_bottom = 2130772012;
    R$anim.common_ac_in_from_left = 2130772013;
    R$anim.common_ac_in_from_right = 2130772014;
    R$anim.common_ac_none = 2130772015;
    R$anim.common_ac_out_from_left = 2130772016;
    R$anim.common_ac_out_from_right = 2130772017;
    R$anim.common_ac_out_from_top = 2130772018;
    R$anim.common_ac_out_keep = 2130772019;
    R$anim.common_alpha_in = 2130772020;
    R$anim.common_alpha_out = 2130772021;
    R$anim.common_bottom_in = 2130772022;
    R$anim.common_bottom_out = 2130772023;
    R$anim.common_dialog_in = 2130772024;
    R$anim.common_dialog_out = 2130772025;
    R$anim.common_toast_in = 2130772026;
    R$anim.common_toast_out = 2130772027;
    R$anim.design_bottom_sheet_slide_in = 2130772028;
    R$anim.design_bottom_sheet_slide_out = 2130772029;
    R$anim.design_snackbar_in = 2130772030;
    R$anim.design_snackbar_out = 2130772031;
    // This lone field sits 18 above design_snackbar_out (2130772049 minus 2130772031), which
    // leaves seventeen values unassigned in between.
    R$anim.fragment_fast_out_extra_slow_in = 2130772049;
    // The last run of three, 2130772064 to 2130772066, follows a gap of fourteen values. Because
    // every assignment is larger than the one before it, no two fields in the class share a value.
    R$anim.mtrl_bottom_sheet_slide_in = 2130772064;
    R$anim.mtrl_bottom_sheet_slide_out = 2130772065;
    R$anim.mtrl_card_lowers_interpolator = 2130772066;
  }

  /**
   * The constructor is private and empty, so no instance of this holder can be made from outside
   * it.
   */
  private R$anim() {}
}
