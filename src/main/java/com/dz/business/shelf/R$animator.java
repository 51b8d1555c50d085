/*
 * Maps animator names to distinct int values in the same way as the other holders. Public static
 * int fields start at zero, and the static block assigns each one once, at class initialization.
 * Values increase strictly in the alphabetical order of the names, in three consecutive runs
 * separated by short gaps.
 */
package com.dz.business.shelf;

/**
 * Because the fields are not final, readers get the values set by the static block at run time
 * rather than constants inlined into their own code.
 */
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
    // The first run is the nine fields from design_appbar_state_list_animator to
    // fragment_open_exit, numbered 2130837504 through 2130837512.
    R$animator.design_appbar_state_list_animator = 2130837504;
    R$animator.design_fab_hide_motion_spec = 2130837505;
    R$animator.design_fab_show_motion_spec = 2130837506;
    R$animator.fragment_close_enter = 2130837507;
    R$animator.fragment_close_exit = 2130837508;
    R$animator.fragment_fade_enter = 2130837509;
    R$animator.fragment_fade_exit = 2130837510;
    R$animator.fragment_open_enter = 2130837511;
    R$animator.fragment_open_exit = 2130837512;
    // One value, 2130837513, is skipped before the six m3_ fields, which take 2130837514 through
    // 2130837519.
    R$animator.m3_btn_elevated_btn_state_list_anim = 2130837514;
    R$animator.m3_btn_state_list_anim = 2130837515;
    R$animator.m3_card_elevated_state_list_anim = 2130837516;
    R$animator.m3_card_state_list_anim = 2130837517;
    R$animator.m3_chip_state_list_anim = 2130837518;
    R$animator.m3_elevated_chip_state_list_anim = 2130837519;
    // After a gap of five values (2130837520 to 2130837524), the remaining thirteen mtrl_ fields
    // run unbroken from 2130837525 to 2130837537.
    R$animator.mtrl_btn_state_list_anim = 2130837525;
    R$animator.mtrl_btn_unelevated_state_list_anim = 2130837526;
    R$animator.mtrl_card_state_list_anim = 2130837527;
    R$animator.mtrl_chip_state_list_anim = 2130837528;
    R$animator.mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
    R$animator.mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
    R$animator.mtrl_extended_fab_hide_motion_spec = 2130837531;
    R$animator.mtrl_extended_fab_show_motion_spec = 2130837532;
    R$animator.mtrl_extended_fab_state_list_animator = 2130837533;
    R$animator.mtrl_fab_hide_motion_spec = 2130837534;
    R$animator.mtrl_fab_show_motion_spec = 2130837535;
    R$animator.mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
    R$animator.mtrl_fab_transformation_sheet_expand_spec = 2130837537;
  }

  /**
   * The private constructor allows no instances, so only the static fields are in use.
   */
  private R$animator() {}
}
