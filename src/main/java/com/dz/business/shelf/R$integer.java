/*
 * Maps 37 names to distinct int values through public static fields that the static block fills in
 * once, at class initialization. Nothing else in the class computes or looks anything up. Values
 * rise strictly with the alphabetical order of the names, in runs of consecutive numbers separated
 * by gaps.
 */
package com.dz.business.shelf;

public final class R$integer {
  public static int abc_config_activityDefaultDur;

  public static int abc_config_activityShortDur;

  public static int app_bar_elevation_anim_duration;

  public static int bottom_sheet_slide_duration;

  public static int cancel_button_image_alpha;

  public static int config_tooltipAnimTime;

  public static int design_snackbar_text_max_lines;

  public static int design_tab_indicator_anim_duration_ms;

  public static int hide_password_duration;

  public static int m3_btn_anim_delay_ms;

  public static int m3_btn_anim_duration_ms;

  public static int m3_card_anim_delay_ms;

  public static int m3_card_anim_duration_ms;

  public static int m3_chip_anim_duration;

  public static int m3_sys_motion_path;

  public static int material_motion_duration_long_1;

  public static int material_motion_duration_long_2;

  public static int material_motion_duration_medium_1;

  public static int material_motion_duration_medium_2;

  public static int material_motion_duration_short_1;

  public static int material_motion_duration_short_2;

  public static int material_motion_path;

  public static int mtrl_badge_max_character_count;

  public static int mtrl_btn_anim_delay_ms;

  public static int mtrl_btn_anim_duration_ms;

  public static int mtrl_calendar_header_orientation;

  public static int mtrl_calendar_selection_text_lines;

  public static int mtrl_calendar_year_selector_span;

  public static int mtrl_card_anim_delay_ms;

  public static int mtrl_card_anim_duration_ms;

  public static int mtrl_chip_anim_duration;

  public static int mtrl_tab_indicator_anim_duration_ms;

  public static int mtrl_view_gone;

  public static int mtrl_view_invisible;

  public static int mtrl_view_visible;

  public static int show_password_duration;

  public static int status_bar_notification_info_maxnum;

  static {
    // The first run is fourteen consecutive values: 2131296256 for abc_config_activityDefaultDur
    // through 2131296269 for m3_chip_anim_duration.
    R$integer.abc_config_activityDefaultDur = 2131296256;
    R$integer.abc_config_activityShortDur = 2131296257;
    R$integer.app_bar_elevation_anim_duration = 2131296258;
    R$integer.bottom_sheet_slide_duration = 2131296259;
    R$integer.cancel_button_image_alpha = 2131296260;
    R$integer.config_tooltipAnimTime = 2131296261;
    R$integer.design_snackbar_text_max_lines = 2131296262;
    R$integer.design_tab_indicator_anim_duration_ms = 2131296263;
    R$integer.hide_password_duration = 2131296264;
    // Despite the _ms suffix, the value assigned here is 2131296265, one above
    // hide_password_duration. It comes from the same sequence as every other field in the class.
    R$integer.m3_btn_anim_delay_ms = 2131296265;
    R$integer.m3_btn_anim_duration_ms = 2131296266;
    R$integer.m3_card_anim_delay_ms = 2131296267;
    R$integer.m3_card_anim_duration_ms = 2131296268;
    R$integer.m3_chip_anim_duration = 2131296269;
    // Sixteen values, 2131296270 to 2131296285, are skipped before m3_sys_motion_path. This field
    // stands alone, and the next one jumps by seven to 2131296293.
    R$integer.m3_sys_motion_path = 2131296286;
    // The seven material_ fields take 2131296293 through 2131296299 without a break.
    R$integer.material_motion_duration_long_1 = 2131296293;
    R$integer.material_motion_duration_long_2 = 2131296294;
    R$integer.material_motion_duration_medium_1 = 2131296295;
    R$integer.material_motion_duration_medium_2 = 2131296296;
    R$integer.material_motion_duration_short_1 = 2131296297;
    R$integer.material_motion_duration_short_2 = 2131296298;
    R$integer.material_motion_path = 2131296299;
    // One value, 2131296300, is skipped. The next nine fields then run from 2131296301 to
    // 2131296309.
    R$integer.mtrl_badge_max_character_count = 2131296301;
    R$integer.mtrl_btn_anim_delay_ms = 2131296302;
    R$integer.mtrl_btn_anim_duration_ms = 2131296303;
    R$integer.mtrl_calendar_header_orientation = 2131296304;
    R$integer.mtrl_calendar_selection_text_lines = 2131296305;
    R$integer.mtrl_calendar_year_selector_span = 2131296306;
    R$integer.mtrl_card_anim_delay_ms = 2131296307;
    R$integer.mtrl_card_anim_duration_ms = 2131296308;
    R$integer.mtrl_chip_anim_duration = 2131296309;
    // The last run starts after a gap of eight values (2131296310 to 2131296317) and covers six
    // fields, 2131296318 to 2131296323. The class's largest value therefore belongs to
    // status_bar_notification_info_maxnum.
    R$integer.mtrl_tab_indicator_anim_duration_ms = 2131296318;
    R$integer.mtrl_view_gone = 2131296319;
    R$integer.mtrl_view_invisible = 2131296320;
    R$integer.mtrl_view_visible = 2131296321;
    R$integer.show_password_duration = 2131296322;
    R$integer.status_bar_notification_info_maxnum = 2131296323;
  }

  /**
   * The constructor is private, so the class serves only as a holder for these static fields.
   */
  private R$integer() {}
}
