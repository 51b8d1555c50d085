/*
 * Holds integer resource IDs with type byte 0x09, one public static int field per entry, in a
 * class that cannot be instantiated. The fields identify integer resources rather than carrying
 * the integers themselves. A duration field such as material_motion_duration_short_1 holds an ID,
 * 0x7f090029, not a millisecond count, so the number must be read through the Android resource
 * system.
 */
package com.dz.business.category;

public final class R$integer {

  private R$integer() {
  }

  public static int abc_config_activityDefaultDur = 0x7f090000;

  public static int abc_config_activityShortDur = 0x7f090001;

  public static int app_bar_elevation_anim_duration = 0x7f090002;

  public static int bottom_sheet_slide_duration = 0x7f090003;

  public static int cancel_button_image_alpha = 0x7f090004;

  public static int config_tooltipAnimTime = 0x7f090005;

  public static int design_snackbar_text_max_lines = 0x7f090006;

  public static int design_tab_indicator_anim_duration_ms = 0x7f090007;

  public static int hide_password_duration = 0x7f090008;

  public static int m3_btn_anim_delay_ms = 0x7f090009;

  public static int m3_btn_anim_duration_ms = 0x7f09000a;

  public static int m3_card_anim_delay_ms = 0x7f09000b;

  public static int m3_card_anim_duration_ms = 0x7f09000c;

  public static int m3_chip_anim_duration = 0x7f09000d;

  /**
   * The index jumps from 0x0d to 0x1e here, so entries are not evenly spaced and must be
   * referenced by name.
   */
  public static int m3_sys_motion_path = 0x7f09001e;

  public static int material_motion_duration_long_1 = 0x7f090025;

  public static int material_motion_duration_long_2 = 0x7f090026;

  public static int material_motion_duration_medium_1 = 0x7f090027;

  public static int material_motion_duration_medium_2 = 0x7f090028;

  public static int material_motion_duration_short_1 = 0x7f090029;

  public static int material_motion_duration_short_2 = 0x7f09002a;

  public static int material_motion_path = 0x7f09002b;

  public static int mtrl_badge_max_character_count = 0x7f09002d;

  public static int mtrl_btn_anim_delay_ms = 0x7f09002e;

  public static int mtrl_btn_anim_duration_ms = 0x7f09002f;

  public static int mtrl_calendar_header_orientation = 0x7f090030;

  public static int mtrl_calendar_selection_text_lines = 0x7f090031;

  public static int mtrl_calendar_year_selector_span = 0x7f090032;

  public static int mtrl_card_anim_delay_ms = 0x7f090033;

  public static int mtrl_card_anim_duration_ms = 0x7f090034;

  public static int mtrl_chip_anim_duration = 0x7f090035;

  public static int mtrl_tab_indicator_anim_duration_ms = 0x7f09003e;

  /**
   * These three visibility entries hold IDs 0x7f09003f to 0x7f090041, not the platform's View
   * visibility constants, so the resource must be resolved to get a usable value.
   */
  public static int mtrl_view_gone = 0x7f09003f;

  public static int mtrl_view_invisible = 0x7f090040;

  public static int mtrl_view_visible = 0x7f090041;

  public static int show_password_duration = 0x7f090042;

  public static int status_bar_notification_info_maxnum = 0x7f090043;
}
