/*
 * Holds a fixed table of public int values, one per named animator entry, set once by the static
 * initializer when the class loads. The class is never instantiated. Because the fields are static
 * but not final, they are not compile-time constants, so callers read the value stored here at run
 * time.
 */
package com.dz.business.main;

public final class R$animator {
  public static int design_appbar_state_list_animator;

  public static int design_fab_hide_motion_spec;

  public static int design_fab_show_motion_spec;

  public static int fragment_close_enter;

  public static int fragment_close_exit;

  public static int fragment_fade_enter;

  public static int fragment_fade_exit;

  public static int fragment_open_enter;

  public static int fragment_open_exit;

  public static int m3_btn_elevated_btn_state_list_anim;

  public static int m3_btn_state_list_anim;

  public static int m3_card_elevated_state_list_anim;

  public static int m3_card_state_list_anim;

  public static int m3_chip_state_list_anim;

  public static int m3_elevated_chip_state_list_anim;

  public static int mtrl_btn_state_list_anim;

  public static int mtrl_btn_unelevated_state_list_anim;

  public static int mtrl_card_state_list_anim;

  public static int mtrl_chip_state_list_anim;

  public static int mtrl_extended_fab_change_size_collapse_motion_spec;

  public static int mtrl_extended_fab_change_size_expand_motion_spec;

  public static int mtrl_extended_fab_hide_motion_spec;

  public static int mtrl_extended_fab_show_motion_spec;

  public static int mtrl_extended_fab_state_list_animator;

  public static int mtrl_fab_hide_motion_spec;

  public static int mtrl_fab_show_motion_spec;

  public static int mtrl_fab_transformation_sheet_collapse_spec;

  public static int mtrl_fab_transformation_sheet_expand_spec;

  static {
    // Assignment order differs from declaration order, which has no effect because no field reads
    // another. The six m3 entries hold 2130837514 through 2130837519, one apart in declaration
    // order.
    m3_btn_elevated_btn_state_list_anim = 2130837514;
    m3_btn_state_list_anim = 2130837515;
    m3_card_elevated_state_list_anim = 2130837516;
    m3_card_state_list_anim = 2130837517;
    m3_chip_state_list_anim = 2130837518;
    m3_elevated_chip_state_list_anim = 2130837519;
    // From design_appbar_state_list_animator at 2130837504 to fragment_open_exit at 2130837512,
    // each value is one more than the field declared before it.
    design_appbar_state_list_animator = 2130837504;
    design_fab_hide_motion_spec = 2130837505;
    design_fab_show_motion_spec = 2130837506;
    fragment_close_enter = 2130837507;
    fragment_close_exit = 2130837508;
    fragment_fade_enter = 2130837509;
    fragment_fade_exit = 2130837510;
    fragment_open_enter = 2130837511;
    fragment_open_exit = 2130837512;
    // The mtrl entries run from 2130837525 to 2130837537, so 2130837513 and 2130837520 through
    // 2130837524 belong to no field here.
    mtrl_btn_state_list_anim = 2130837525;
    mtrl_btn_unelevated_state_list_anim = 2130837526;
    mtrl_card_state_list_anim = 2130837527;
    mtrl_chip_state_list_anim = 2130837528;
    mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
    mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
    mtrl_extended_fab_hide_motion_spec = 2130837531;
    mtrl_extended_fab_show_motion_spec = 2130837532;
    mtrl_extended_fab_state_list_animator = 2130837533;
    mtrl_fab_hide_motion_spec = 2130837534;
    mtrl_fab_show_motion_spec = 2130837535;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
    mtrl_fab_transformation_sheet_expand_spec = 2130837537;
  }

  /**
   * The private constructor leaves the static fields as the only way to use the class.
   */
  private R$animator() {}
}
