package com.dz.business.store;

/**
 * These are layout resource IDs, with type byte 0x0b. Pass them to LayoutInflater.inflate or
 * setContentView, because the int itself carries no layout data. The fields are public static but
 * not final, so callers read the current field value at run time instead of an inlined constant.
 * For the same reason a field cannot be a case label in a switch, so branch on layout IDs with
 * if/else.
 */
public final class R$layout {
  /**
   * Worked split: 0x7f0b0000 is package 0x7f, type 0x0b, entry 0.
   */
  public static int abc_action_bar_title_item = 0x7f0b0000;

  public static int abc_action_bar_up_container = 0x7f0b0001;

  public static int abc_action_menu_item_layout = 0x7f0b0002;

  public static int abc_action_menu_layout = 0x7f0b0003;

  public static int abc_action_mode_bar = 0x7f0b0004;

  public static int abc_action_mode_close_item_material = 0x7f0b0005;

  public static int abc_activity_chooser_view = 0x7f0b0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

  public static int abc_alert_dialog_material = 0x7f0b0009;

  public static int abc_alert_dialog_title_material = 0x7f0b000a;

  public static int abc_cascading_menu_item_layout = 0x7f0b000b;

  public static int abc_dialog_title_material = 0x7f0b000c;

  public static int abc_expanded_menu_layout = 0x7f0b000d;

  public static int abc_list_menu_item_checkbox = 0x7f0b000e;

  public static int abc_list_menu_item_icon = 0x7f0b000f;

  public static int abc_list_menu_item_layout = 0x7f0b0010;

  public static int abc_list_menu_item_radio = 0x7f0b0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

  public static int abc_popup_menu_item_layout = 0x7f0b0013;

  public static int abc_screen_content_include = 0x7f0b0014;

  public static int abc_screen_simple = 0x7f0b0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

  public static int abc_screen_toolbar = 0x7f0b0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

  public static int abc_search_view = 0x7f0b0019;

  public static int abc_select_dialog_material = 0x7f0b001a;

  public static int abc_tooltip = 0x7f0b001b;

  public static int activity_endisable_service = 0x7f0b001c;

  /**
   * The entries skip from 0x1c to 0x2b. IDs are sparse, so never count or iterate them as a
   * contiguous range.
   */
  public static int bbase_activity_base = 0x7f0b002b;

  public static int bbase_book_cover_comp = 0x7f0b002c;

  public static int bbase_common_dialog_alert = 0x7f0b002d;

  public static int bbase_comp_expandable_text = 0x7f0b002e;

  public static int bbase_comp_rank_hint = 0x7f0b002f;

  public static int bbase_comp_space = 0x7f0b0030;

  public static int bbase_comp_webview = 0x7f0b0031;

  public static int bbase_cover_comp = 0x7f0b0032;

  public static int bbase_dialog_alert = 0x7f0b0033;

  public static int bbase_fragment_base = 0x7f0b0034;

  public static int bbase_loading_comp = 0x7f0b0035;

  public static int bbase_refresh_dz_header = 0x7f0b0036;

  public static int bbase_refresh_dz_header_welfare = 0x7f0b0037;

  public static int bbase_rv_end_footer = 0x7f0b0038;

  public static int bbase_status_comp = 0x7f0b0039;

  public static int bbase_tag_flow_layout_comp = 0x7f0b003a;

  public static int bbase_tag_flow_layout_textview = 0x7f0b003b;

  /**
   * Any code can reassign these fields. Every later inflate of this field then loads whatever
   * layout the new number names.
   */
  public static int common_toast_dialog = 0x7f0b007a;

  public static int custom_dialog = 0x7f0b007c;

  public static int design_bottom_navigation_item = 0x7f0b007d;

  public static int design_bottom_sheet_dialog = 0x7f0b007e;

  public static int design_layout_snackbar = 0x7f0b007f;

  public static int design_layout_snackbar_include = 0x7f0b0080;

  public static int design_layout_tab_icon = 0x7f0b0081;

  public static int design_layout_tab_text = 0x7f0b0082;

  public static int design_menu_item_action_area = 0x7f0b0083;

  public static int design_navigation_item = 0x7f0b0084;

  public static int design_navigation_item_header = 0x7f0b0085;

  public static int design_navigation_item_separator = 0x7f0b0086;

  public static int design_navigation_item_subheader = 0x7f0b0087;

  public static int design_navigation_menu = 0x7f0b0088;

  public static int design_navigation_menu_item = 0x7f0b0089;

  public static int design_text_input_end_icon = 0x7f0b008a;

  public static int design_text_input_start_icon = 0x7f0b008b;

  /**
   * Resolve IDs only through this app's Resources. In another package's resource table the same
   * number names something else or nothing.
   */
  public static int dzui_empty_view = 0x7f0b00a1;

  public static int dzui_load_more_view = 0x7f0b00a2;

  public static int dzui_navigation_tab = 0x7f0b00a3;

  public static int dzui_pager_navigator_layout = 0x7f0b00a4;

  public static int dzui_pager_navigator_layout_no_scroll = 0x7f0b00a5;

  public static int dzui_refresh_header = 0x7f0b00a6;

  public static int m3_alert_dialog = 0x7f0b01bb;

  public static int m3_alert_dialog_actions = 0x7f0b01bc;

  public static int m3_alert_dialog_title = 0x7f0b01bd;

  public static int m3_auto_complete_simple_item = 0x7f0b01be;

  public static int material_chip_input_combo = 0x7f0b01c7;

  public static int material_clock_display = 0x7f0b01c8;

  public static int material_clock_display_divider = 0x7f0b01c9;

  public static int material_clock_period_toggle = 0x7f0b01ca;

  public static int material_clock_period_toggle_land = 0x7f0b01cb;

  public static int material_clockface_textview = 0x7f0b01cc;

  public static int material_clockface_view = 0x7f0b01cd;

  public static int material_radial_view_group = 0x7f0b01ce;

  public static int material_textinput_timepicker = 0x7f0b01cf;

  public static int material_time_chip = 0x7f0b01d0;

  public static int material_time_input = 0x7f0b01d1;

  public static int material_timepicker = 0x7f0b01d2;

  public static int material_timepicker_dialog = 0x7f0b01d3;

  public static int material_timepicker_textinput_display = 0x7f0b01d4;

  public static int mtrl_alert_dialog = 0x7f0b01d7;

  public static int mtrl_alert_dialog_actions = 0x7f0b01d8;

  public static int mtrl_alert_dialog_title = 0x7f0b01d9;

  public static int mtrl_alert_select_dialog_item = 0x7f0b01da;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0b01db;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b01dc;

  public static int mtrl_auto_complete_simple_item = 0x7f0b01dd;

  public static int mtrl_calendar_day = 0x7f0b01de;

  public static int mtrl_calendar_day_of_week = 0x7f0b01df;

  public static int mtrl_calendar_days_of_week = 0x7f0b01e0;

  public static int mtrl_calendar_horizontal = 0x7f0b01e1;

  public static int mtrl_calendar_month = 0x7f0b01e2;

  public static int mtrl_calendar_month_labeled = 0x7f0b01e3;

  public static int mtrl_calendar_month_navigation = 0x7f0b01e4;

  public static int mtrl_calendar_months = 0x7f0b01e5;

  public static int mtrl_calendar_vertical = 0x7f0b01e6;

  public static int mtrl_calendar_year = 0x7f0b01e7;

  public static int mtrl_layout_snackbar = 0x7f0b01e8;

  public static int mtrl_layout_snackbar_include = 0x7f0b01e9;

  public static int mtrl_navigation_rail_item = 0x7f0b01ea;

  public static int mtrl_picker_actions = 0x7f0b01eb;

  public static int mtrl_picker_dialog = 0x7f0b01ec;

  public static int mtrl_picker_fullscreen = 0x7f0b01ed;

  public static int mtrl_picker_header_dialog = 0x7f0b01ee;

  public static int mtrl_picker_header_fullscreen = 0x7f0b01ef;

  public static int mtrl_picker_header_selection_text = 0x7f0b01f0;

  public static int mtrl_picker_header_title_text = 0x7f0b01f1;

  public static int mtrl_picker_header_toggle = 0x7f0b01f2;

  public static int mtrl_picker_text_input_date = 0x7f0b01f3;

  public static int mtrl_picker_text_input_date_range = 0x7f0b01f4;

  public static int notification_action = 0x7f0b01f9;

  public static int notification_action_tombstone = 0x7f0b01fa;

  public static int notification_media_action = 0x7f0b01fb;

  public static int notification_media_cancel_action = 0x7f0b01fc;

  public static int notification_template_big_media = 0x7f0b01fd;

  public static int notification_template_big_media_custom = 0x7f0b01fe;

  public static int notification_template_big_media_narrow = 0x7f0b01ff;

  public static int notification_template_big_media_narrow_custom = 0x7f0b0200;

  public static int notification_template_custom_big = 0x7f0b0201;

  public static int notification_template_icon_group = 0x7f0b0202;

  public static int notification_template_lines_media = 0x7f0b0203;

  public static int notification_template_media = 0x7f0b0204;

  public static int notification_template_media_custom = 0x7f0b0205;

  public static int notification_template_part_chronometer = 0x7f0b0206;

  public static int notification_template_part_time = 0x7f0b0207;

  public static int recharge_vip_agreement_comp = 0x7f0b02c3;

  public static int recharge_vip_agreement_light_comp = 0x7f0b02c4;

  public static int select_dialog_item_material = 0x7f0b02f5;

  public static int select_dialog_multichoice_material = 0x7f0b02f6;

  public static int select_dialog_singlechoice_material = 0x7f0b02f7;

  public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b02f8;

  public static int sensors_analytics_dialog_loading = 0x7f0b02f9;

  public static int sensors_analytics_verification_code = 0x7f0b02fa;

  /**
   * Resource IDs can differ between builds, so keep names rather than these ints in saved state or
   * preferences.
   */
  public static int store_activity_book_filter = 0x7f0b0322;

  public static int store_activity_book_list = 0x7f0b0323;

  public static int store_activity_book_list_detail = 0x7f0b0324;

  public static int store_activity_book_list_group = 0x7f0b0325;

  public static int store_activity_common_channel = 0x7f0b0326;

  public static int store_activity_common_list = 0x7f0b0327;

  public static int store_activity_limit_free = 0x7f0b0328;

  public static int store_activity_limit_free_sf = 0x7f0b0329;

  public static int store_activity_rank = 0x7f0b032a;

  public static int store_activity_tag_rank = 0x7f0b032b;

  public static int store_adapter_rank_banner = 0x7f0b032c;

  public static int store_banner_comp = 0x7f0b032d;

  public static int store_book_empty_comp = 0x7f0b032e;

  public static int store_book_filter_comp = 0x7f0b032f;

  public static int store_book_list_item_comp = 0x7f0b0330;

  public static int store_book_net_error_comp = 0x7f0b0331;

  public static int store_book_style_grid_1x2_comp = 0x7f0b0332;

  public static int store_book_style_grid_1x4_comp = 0x7f0b0333;

  public static int store_book_style_grid_rank_comp = 0x7f0b0334;

  public static int store_book_style_horizontal1_comp = 0x7f0b0335;

  public static int store_book_style_horizontal_grid_comp = 0x7f0b0336;

  public static int store_book_style_single1_comp = 0x7f0b0337;

  public static int store_book_style_single2_comp = 0x7f0b0338;

  public static int store_book_style_single3_comp = 0x7f0b0339;

  public static int store_book_style_single4_comp = 0x7f0b033a;

  public static int store_book_style_single5_comp = 0x7f0b033b;

  public static int store_book_style_single6_comp = 0x7f0b033c;

  public static int store_book_style_single7_comp = 0x7f0b033d;

  public static int store_book_style_tag_rank_comp = 0x7f0b033e;

  public static int store_channel_fragment = 0x7f0b033f;

  public static int store_column_guess_like_group_comp = 0x7f0b0340;

  public static int store_column_horizontal_grid_comp = 0x7f0b0341;

  public static int store_column_horizontal_style1_comp = 0x7f0b0342;

  public static int store_column_reading_comp = 0x7f0b0343;

  public static int store_column_recommend_book_comp = 0x7f0b0344;

  public static int store_column_recommend_horizontal_grid_comp = 0x7f0b0345;

  public static int store_column_recommend_push_book_comp = 0x7f0b0346;

  public static int store_comp_book_list_detail = 0x7f0b0347;

  public static int store_comp_book_list_detail_header = 0x7f0b0348;

  public static int store_comp_book_list_group = 0x7f0b0349;

  public static int store_comp_book_list_group_book = 0x7f0b034a;

  public static int store_comp_column_convert_style = 0x7f0b034b;

  public static int store_comp_column_free = 0x7f0b034c;

  public static int store_comp_column_free_book = 0x7f0b034d;

  public static int store_comp_column_horizontal_style2 = 0x7f0b034e;

  public static int store_comp_column_horizontal_style2_book = 0x7f0b034f;

  public static int store_comp_column_overlap_style = 0x7f0b0350;

  public static int store_comp_column_overlap_style_book = 0x7f0b0351;

  public static int store_comp_compilation = 0x7f0b0352;

  public static int store_comp_header_classsify = 0x7f0b0353;

  public static int store_comp_image_horizontal = 0x7f0b0354;

  public static int store_comp_image_style = 0x7f0b0355;

  public static int store_comp_image_style2_horizontal = 0x7f0b0356;

  public static int store_comp_image_vertical = 0x7f0b0357;

  public static int store_comp_normal = 0x7f0b0358;

  public static int store_comp_rank_banner_item = 0x7f0b0359;

  public static int store_comp_store_rank = 0x7f0b035a;

  public static int store_comp_time_countdown = 0x7f0b035b;

  public static int store_divider_book_24_comp = 0x7f0b035c;

  public static int store_divider_book_comp = 0x7f0b035d;

  public static int store_divider_column_comp = 0x7f0b035e;

  public static int store_filter_textview = 0x7f0b035f;

  /**
   * Example: 0x7f0b0360 gives entry index 0x360 = 864 within the layout table.
   */
  public static int store_fragment = 0x7f0b0360;

  public static int store_fragment_rank = 0x7f0b0361;

  public static int store_group_bottom_comp = 0x7f0b0362;

  public static int store_group_rank_comp = 0x7f0b0363;

  public static int store_group_top_comp = 0x7f0b0364;

  public static int store_icon_text_comp = 0x7f0b0365;

  public static int store_icon_text_horizontal_comp = 0x7f0b0366;

  public static int store_icon_text_recommend_horizontal_comp = 0x7f0b0367;

  public static int store_label_comp = 0x7f0b0368;

  public static int store_pendant = 0x7f0b0369;

  public static int store_rank_book_top_comp = 0x7f0b036a;

  public static int store_rank_column_comp = 0x7f0b036b;

  public static int store_rank_left_tab_comp = 0x7f0b036c;

  public static int store_round_top_comp = 0x7f0b036d;

  public static int store_search_ts_item = 0x7f0b036e;

  public static int store_transfo_comp = 0x7f0b036f;

  public static int store_video_3n_comp = 0x7f0b0370;

  public static int store_video_3n_item_comp = 0x7f0b0371;

  public static int store_video_big_card_comp = 0x7f0b0372;

  public static int store_video_big_card_item_comp = 0x7f0b0373;

  public static int store_video_column_title_comp = 0x7f0b0374;

  public static int store_video_tag_layout_comp = 0x7f0b0375;

  public static int store_video_tag_textview = 0x7f0b0376;

  public static int store_video_waterfall_comp = 0x7f0b0377;

  public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

  /**
   * The class only carries IDs and is never instantiated. All access is static.
   */
  private R$layout() {}
}
