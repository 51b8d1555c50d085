/*
 * Holds the integer resource ids for animation resources, with one public static field per
 * animation. Code passes a field such as common_dialog_in to the platform calls that load or run
 * animations, rather than a raw number. The class has no logic: each field gets its value when the
 * class is initialised. All values share the same upper half and increase in the order the fields
 * are listed.
 */
package com.dz.business.styles.common;

public final class R$anim {
  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels, and any code can reassign one, which changes the id that every
   * later reader sees.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  /**
   * Each value in this class is distinct, so comparing an id against these fields with == matches
   * at most one animation.
   */
  public static int common_ac_fade_in = 0x7f010029;

  public static int common_ac_fade_in_short = 0x7f01002a;

  public static int common_ac_fade_out = 0x7f01002b;

  public static int common_ac_in_from_bottom = 0x7f01002c;

  public static int common_ac_in_from_left = 0x7f01002d;

  public static int common_ac_in_from_right = 0x7f01002e;

  public static int common_ac_none = 0x7f01002f;

  public static int common_ac_out_from_left = 0x7f010030;

  public static int common_ac_out_from_right = 0x7f010031;

  public static int common_ac_out_from_top = 0x7f010032;

  public static int common_ac_out_keep = 0x7f010033;

  public static int common_alpha_in = 0x7f010034;

  public static int common_alpha_out = 0x7f010035;

  public static int common_bottom_in = 0x7f010036;

  public static int common_bottom_out = 0x7f010037;

  public static int common_dialog_in = 0x7f010038;

  public static int common_dialog_out = 0x7f010039;

  public static int common_toast_in = 0x7f01003a;

  public static int common_toast_out = 0x7f01003b;

  public static int design_bottom_sheet_slide_in = 0x7f01003c;

  public static int design_bottom_sheet_slide_out = 0x7f01003d;

  public static int design_snackbar_in = 0x7f01003e;

  public static int design_snackbar_out = 0x7f01003f;

  public static int fragment_fast_out_extra_slow_in = 0x7f010051;

  public static int mtrl_bottom_sheet_slide_in = 0x7f010060;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010061;

  public static int mtrl_card_lowers_interpolator = 0x7f010062;

  /**
   * The constructor is private and the class is final, so no instance or subclass can be created,
   * and the class is reached only through its static fields.
   */
  private R$anim() {
  }
}
