/*
 * Holds the IDs of integer resources as static fields; each value is a key that a resource lookup
 * turns into the configured number, and the class itself is never instantiated.
 */
package com.dz.business.track;

public final class R$integer {
  /**
   * These IDs use type byte 0x09: 0x7f090000 is entry 0 in package 0x7f.
   */
  public static int abc_config_activityDefaultDur = 0x7f090000;

  public static int abc_config_activityShortDur = 0x7f090001;

  public static int app_bar_elevation_anim_duration = 0x7f090002;

  public static int bottom_sheet_slide_duration = 0x7f090003;

  public static int cancel_button_image_alpha = 0x7f090004;

  public static int config_tooltipAnimTime = 0x7f090005;

  /**
   * Reading this field yields 0x7f090006 (2131296262), the ID rather than a line count; the count
   * comes from passing the ID to Resources.getInteger, and using the field directly as a limit
   * would give a number above two billion.
   */
  public static int design_snackbar_text_max_lines = 0x7f090006;

  public static int design_tab_indicator_anim_duration_ms = 0x7f090007;

  public static int hide_password_duration = 0x7f090008;

  public static int m3_btn_anim_delay_ms = 0x7f090009;

  public static int m3_btn_anim_duration_ms = 0x7f09000a;

  public static int m3_card_anim_delay_ms = 0x7f09000b;

  public static int m3_card_anim_duration_ms = 0x7f09000c;

  public static int m3_chip_anim_duration = 0x7f09000d;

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
   * The three mtrl_view_ IDs 0x3f, 0x40 and 0x41 are resource keys, not the platform's visibility
   * flags; compare a visibility with the values they resolve to, never with these fields.
   */
  public static int mtrl_view_gone = 0x7f09003f;

  public static int mtrl_view_invisible = 0x7f090040;

  public static int mtrl_view_visible = 0x7f090041;

  public static int show_password_duration = 0x7f090042;

  public static int status_bar_notification_info_maxnum = 0x7f090043;

  private R$integer() {
  }
}
