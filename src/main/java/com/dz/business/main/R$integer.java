/*
 * Holds a fixed table of public int values, one per named integer entry, assigned once in a static
 * initializer when the class loads. A private constructor blocks instances. The fields are static
 * but not final, so they are not compile-time constants and readers see the value stored here at
 * run time.
 */
package com.dz.business.main;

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
    // The three mtrl_view fields are assigned in reverse of declaration order, yet their values
    // rise in declaration order: gone 2131296319, invisible 2131296320, visible 2131296321. Order
    // is irrelevant because no assignment reads another field.
    mtrl_view_visible = 2131296321;
    mtrl_view_invisible = 2131296320;
    mtrl_view_gone = 2131296319;
    // abc_config_activityDefaultDur at 2131296256 is the lowest value, and through
    // m3_chip_anim_duration at 2131296269 each field is one more than the one declared before it.
    abc_config_activityDefaultDur = 2131296256;
    abc_config_activityShortDur = 2131296257;
    app_bar_elevation_anim_duration = 2131296258;
    bottom_sheet_slide_duration = 2131296259;
    cancel_button_image_alpha = 2131296260;
    config_tooltipAnimTime = 2131296261;
    design_snackbar_text_max_lines = 2131296262;
    design_tab_indicator_anim_duration_ms = 2131296263;
    hide_password_duration = 2131296264;
    m3_btn_anim_delay_ms = 2131296265;
    m3_btn_anim_duration_ms = 2131296266;
    m3_card_anim_delay_ms = 2131296267;
    m3_card_anim_duration_ms = 2131296268;
    m3_chip_anim_duration = 2131296269;
    // m3_sys_motion_path jumps to 2131296286, leaving 2131296270 through 2131296285 unused here.
    // The material_motion fields then run 2131296293 to 2131296299.
    m3_sys_motion_path = 2131296286;
    material_motion_duration_long_1 = 2131296293;
    material_motion_duration_long_2 = 2131296294;
    material_motion_duration_medium_1 = 2131296295;
    material_motion_duration_medium_2 = 2131296296;
    material_motion_duration_short_1 = 2131296297;
    material_motion_duration_short_2 = 2131296298;
    material_motion_path = 2131296299;
    // From mtrl_badge_max_character_count at 2131296301 to mtrl_chip_anim_duration at 2131296309,
    // the values rise by one in declaration order.
    mtrl_badge_max_character_count = 2131296301;
    mtrl_btn_anim_delay_ms = 2131296302;
    mtrl_btn_anim_duration_ms = 2131296303;
    mtrl_calendar_header_orientation = 2131296304;
    mtrl_calendar_selection_text_lines = 2131296305;
    mtrl_calendar_year_selector_span = 2131296306;
    mtrl_card_anim_delay_ms = 2131296307;
    mtrl_card_anim_duration_ms = 2131296308;
    mtrl_chip_anim_duration = 2131296309;
    // 2131296310 through 2131296317 belong to no field. The two fields after the mtrl_view block,
    // at 2131296322 and 2131296323, close the table.
    mtrl_tab_indicator_anim_duration_ms = 2131296318;
    show_password_duration = 2131296322;
    status_bar_notification_info_maxnum = 2131296323;
  }

  /**
   * Private so the class is used only through its static fields.
   */
  private R$integer() {}
}
