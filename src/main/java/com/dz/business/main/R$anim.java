package com.dz.business.main;

/**
 * Holds the ids of this module's animation resources. Each field is the key the platform resource
 * table uses for one entry, not the animation itself. Pass it to the resource APIs and never treat
 * it as data. The values must match the packaged table. A hand-edited value makes the lookup fail
 * with Resources.NotFoundException, or silently load a different entry.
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
    // These fields are not final, so javac does not inline them into callers. Every read goes
    // through this class, and the ids cannot be used as switch case labels. The order of
    // assignments has no effect, because no assignment reads another field. Each field is 0 until
    // this block runs, and 0 is never a valid resource id. Class initialization finishes this
    // block before any outside read sees a field.
    common_alpha_in = 2130772020;
    common_alpha_out = 2130772021;
    common_bottom_in = 2130772022;
    common_bottom_out = 2130772023;
    common_dialog_in = 2130772024;
    common_dialog_out = 2130772025;
    common_toast_in = 2130772026;
    // Ids follow the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
    // index. For example, abc_fade_in is 2130771968, which is 0x7F010000, entry 0. abc_fade_out is
    // one higher, at entry 1.
    abc_fade_in = 2130771968;
    abc_fade_out = 2130771969;
    common_toast_out = 2130772027;
    common_ac_fade_in = 2130772009;
    common_ac_fade_out = 2130772011;
    common_ac_fade_in_short = 2130772010;
    common_ac_in_from_right = 2130772014;
    common_ac_out_from_right = 2130772017;
    common_ac_in_from_left = 2130772013;
    common_ac_out_from_left = 2130772016;
    common_ac_in_from_bottom = 2130772012;
    common_ac_out_from_top = 2130772018;
    common_ac_out_keep = 2130772019;
    common_ac_none = 2130772015;
    design_bottom_sheet_slide_in = 2130772028;
    design_bottom_sheet_slide_out = 2130772029;
    design_snackbar_in = 2130772030;
    design_snackbar_out = 2130772031;
    fragment_fast_out_extra_slow_in = 2130772049;
    mtrl_bottom_sheet_slide_in = 2130772064;
    mtrl_bottom_sheet_slide_out = 2130772065;
    mtrl_card_lowers_interpolator = 2130772066;
    abc_grow_fade_in_from_bottom = 2130771970;
    abc_popup_enter = 2130771971;
    abc_popup_exit = 2130771972;
    abc_shrink_fade_out_from_bottom = 2130771973;
    abc_slide_in_bottom = 2130771974;
    abc_slide_in_top = 2130771975;
    abc_slide_out_bottom = 2130771976;
    abc_slide_out_top = 2130771977;
    abc_tooltip_enter = 2130771978;
    abc_tooltip_exit = 2130771979;
    btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    btn_checkbox_to_checked_icon_null_animation = 2130771986;
    btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
  }

  /**
   * The constructor is private so the class is never instantiated; it only carries static ids.
   */
  private R$anim() {}
}
