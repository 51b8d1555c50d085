package com.dz.business.category;

/**
 * Holds layout resource IDs, each passed to a LayoutInflater or setContentView to choose an XML
 * layout. Every value must match the resource table packaged with the app. An ID edited by hand
 * inflates a different layout, or throws Resources.NotFoundException at runtime, and the build
 * does not catch it.
 */
public final class R$layout {
  /**
   * These fields are not final, so they are not compile-time constants. They cannot serve as
   * switch case labels, and callers read the current value at runtime instead of inlining it. Each
   * ID has the form 0xPPTTEEEE: package 0x7f, type 0x0b shared by every layout here, then an entry
   * index. So 0x7f0b0000 is entry 0 of the layout type.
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

  /**
   * Indexes rise with the names but skip values, here 0x7f0b001c to 0x7f0b002b. An ID can never be
   * worked out from its neighbour by adding one.
   */
  public static int activity_endisable_service = 0x7f0b001c;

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
   * The category_ layouts fall in 0x7f0b006c through 0x7f0b0078, after another gap from
   * 0x7f0b003b. Look IDs up by field name, not by a numeric range.
   */
  public static int category_activity = 0x7f0b006c;

  public static int category_book_empty_comp = 0x7f0b006d;

  public static int category_book_net_error_comp = 0x7f0b006e;

  public static int category_bottom_brand = 0x7f0b006f;

  public static int category_channel_fragment = 0x7f0b0070;

  public static int category_detail_activity = 0x7f0b0071;

  public static int category_detail_book_item = 0x7f0b0072;

  public static int category_filter_comp = 0x7f0b0073;

  public static int category_filter_textview = 0x7f0b0074;

  public static int category_fragment = 0x7f0b0075;

  public static int category_hot_item_comp = 0x7f0b0076;

  public static int category_item_comp = 0x7f0b0077;

  public static int category_title_comp = 0x7f0b0078;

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

  public static int dzui_empty_view = 0x7f0b00a1;

  public static int dzui_load_more_view = 0x7f0b00a2;

  public static int dzui_navigation_tab = 0x7f0b00a3;

  public static int dzui_pager_navigator_layout = 0x7f0b00a4;

  public static int dzui_pager_navigator_layout_no_scroll = 0x7f0b00a5;

  public static int dzui_refresh_header = 0x7f0b00a6;

  /**
   * The layout type byte stays 0x0b through the whole class, even where indexes jump from
   * 0x7f0b00a6 to 0x7f0b01bb. Only the low 16 bits vary.
   */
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

  public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

  /**
   * The private constructor stops instances from being created outside this class. It is only a
   * holder of static IDs.
   */
  private R$layout() {}
}
