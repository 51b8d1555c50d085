package com.dz.business.splash;

public final class R {
  private R() {
  }

  public static final class anim {

  /**
   * IDs follow the platform layout 0xPPTTEEEE. Here that is package 0x7f, type 0x01 and entry
   * 0x0000, and every field in this class shares the 0x7f01 prefix.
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

  /**
   * The entries are not contiguous. abc_tooltip_exit is 0x7f01000b and the next field is
   * 0x7f010010, so never compute one ID by adding an offset to another.
   */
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
   * The private constructor keeps the class from being instantiated; only its static fields are
   * used.
   */
  private anim() {
  }
  }

  public static final class string {


   /**
    * Worked example: 0x7f100000 splits into package 0x7f, type 0x10 and entry 0x0000. That makes
    * it entry 0 of this type. Pass the field itself to a string lookup, never a number copied from
    * it.
    */
   public static int abc_action_bar_home_description = 0x7f100000;


   /**
    * Neighbouring fields often differ by one, as 0x7f100000 and 0x7f100001 do here. No code should
    * derive one ID from another by adding or subtracting, because the sequence is not contiguous
    * further down.
    */
   public static int abc_action_bar_up_description = 0x7f100001;


   public static int abc_action_menu_overflow_description = 0x7f100002;


   public static int abc_action_mode_done = 0x7f100003;


   public static int abc_activity_chooser_view_see_all = 0x7f100004;


   public static int abc_activitychooserview_choose_application = 0x7f100005;


   public static int abc_capital_off = 0x7f100006;


   public static int abc_capital_on = 0x7f100007;


   public static int abc_menu_alt_shortcut_label = 0x7f100008;


   public static int abc_menu_ctrl_shortcut_label = 0x7f100009;


   public static int abc_menu_delete_shortcut_label = 0x7f10000a;


   public static int abc_menu_enter_shortcut_label = 0x7f10000b;


   public static int abc_menu_function_shortcut_label = 0x7f10000c;


   public static int abc_menu_meta_shortcut_label = 0x7f10000d;


   public static int abc_menu_shift_shortcut_label = 0x7f10000e;


   public static int abc_menu_space_shortcut_label = 0x7f10000f;


   public static int abc_menu_sym_shortcut_label = 0x7f100010;


   public static int abc_prepend_shortcut_label = 0x7f100011;


   public static int abc_search_hint = 0x7f100012;


   public static int abc_searchview_description_clear = 0x7f100013;


   public static int abc_searchview_description_query = 0x7f100014;


   public static int abc_searchview_description_search = 0x7f100015;


   public static int abc_searchview_description_submit = 0x7f100016;


   public static int abc_searchview_description_voice = 0x7f100017;


   public static int abc_shareactionprovider_share_with = 0x7f100018;


   public static int abc_shareactionprovider_share_with_application = 0x7f100019;


   public static int abc_toolbar_collapse_description = 0x7f10001a;


   public static int action_tip_show_default = 0x7f10001b;


   public static int action_tip_show_select_content = 0x7f10001c;


   public static int action_tip_show_select_position = 0x7f10001d;


   public static int action_tip_show_select_total = 0x7f10001e;


   public static int androidx_startup = 0x7f10001f;


   public static int app_name = 0x7f100020;


   public static int appbar_scrolling_view_behavior = 0x7f100021;


   /**
    * The numbering jumps here: app_name's neighbour is 0x7f100021, and this field is 0x7f100023.
    * Entry 0x0022 has no field in this class, so walking IDs by index would reach a value with no
    * name here.
    */
   public static int base_app_name = 0x7f100023;


   /**
    * Another gap: 0x7f100023 is followed by 0x7f100026, two entry numbers later.
    */
   public static int bbase_app_name = 0x7f100026;


   public static int bbase_net_error = 0x7f100027;


   public static int bbase_refresh = 0x7f100028;


   public static int bbase_search_hint = 0x7f100029;


   /**
    * The gap widens from 0x0029 to 0x0044, which is 27 entry numbers, so ranges between two fields
    * say nothing about what lies between them.
    */
   public static int bottom_sheet_behavior = 0x7f100044;


   public static int bottomsheet_action_expand_halfway = 0x7f100047;


   public static int bridge_app_name = 0x7f10004a;


   public static int character_counter_content_description = 0x7f100054;


   public static int character_counter_overflowed_content_description = 0x7f100055;


   public static int character_counter_pattern = 0x7f100056;


   public static int checkbox_content_str = 0x7f100057;


   public static int clear_text_end_icon_content_description = 0x7f100058;


   public static int common_app_name = 0x7f100059;


   public static int common_jump = 0x7f10005a;


   public static int common_sure = 0x7f10005b;


   public static int current_page_tag = 0x7f10005c;


   public static int dzui_listview_header_hint_normal = 0x7f100062;


   public static int dzui_listview_header_hint_release = 0x7f100063;


   public static int dzui_listview_header_last_time = 0x7f100064;


   public static int dzui_listview_loading = 0x7f100065;


   public static int dzui_loading_done = 0x7f100066;


   public static int dzui_nomore_loading = 0x7f100067;


   public static int dzui_refresh_done = 0x7f100068;


   public static int dzui_refreshing = 0x7f100069;


   public static int error_icon_content_description = 0x7f10006b;


   public static int exposed_dropdown_menu_content_description = 0x7f100075;


   public static int fab_transformation_scrim_behavior = 0x7f100076;


   public static int fab_transformation_sheet_behavior = 0x7f100077;


   public static int hide_bottom_view_on_scroll_behavior = 0x7f100078;


   /**
    * The fields named with this prefix run from 0x7f100079 to 0x7f10007f, skipping 0x007e. Code
    * that loops over "all entries with this prefix" must list the fields by name.
    */
   public static int hms_apk_not_installed_hints = 0x7f100079;


   public static int hms_bindfaildlg_message = 0x7f10007a;


   public static int hms_bindfaildlg_title = 0x7f10007b;


   public static int hms_confirm = 0x7f10007c;


   public static int hms_is_spoof = 0x7f10007d;


   public static int hms_spoof_hints = 0x7f10007f;


   public static int icon_content_description = 0x7f100080;


   public static int identifier_hiad_str_2 = 0x7f100081;


   public static int identifier_hiad_str_3 = 0x7f100082;


   public static int item_view_role_description = 0x7f100084;


   /**
    * These IDs are only handles. Whatever text a name suggests, the field carries just the
    * integer, and the content comes from the resource lookup.
    */
   public static int m3_ref_typeface_brand_medium = 0x7f1000af;


   public static int m3_ref_typeface_brand_regular = 0x7f1000b0;


   public static int m3_ref_typeface_plain_medium = 0x7f1000b1;


   public static int m3_ref_typeface_plain_regular = 0x7f1000b2;


   public static int m3_sys_motion_easing_emphasized = 0x7f1000b3;


   public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1000b4;


   public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1000b5;


   public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1000b6;


   public static int m3_sys_motion_easing_legacy = 0x7f1000b7;


   public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1000b8;


   public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1000b9;


   public static int m3_sys_motion_easing_linear = 0x7f1000ba;


   public static int m3_sys_motion_easing_standard = 0x7f1000bb;


   public static int m3_sys_motion_easing_standard_accelerate = 0x7f1000bc;


   public static int m3_sys_motion_easing_standard_decelerate = 0x7f1000bd;


   public static int material_clock_display_divider = 0x7f1000cb;


   public static int material_clock_toggle_content_description = 0x7f1000cc;


   public static int material_hour_selection = 0x7f1000ce;


   public static int material_hour_suffix = 0x7f1000cf;


   public static int material_minute_selection = 0x7f1000d0;


   public static int material_minute_suffix = 0x7f1000d1;


   public static int material_motion_easing_accelerated = 0x7f1000d2;


   public static int material_motion_easing_decelerated = 0x7f1000d3;


   public static int material_motion_easing_emphasized = 0x7f1000d4;


   public static int material_motion_easing_linear = 0x7f1000d5;


   public static int material_motion_easing_standard = 0x7f1000d6;


   public static int material_slider_range_end = 0x7f1000d7;


   public static int material_slider_range_start = 0x7f1000d8;


   public static int material_timepicker_am = 0x7f1000da;


   public static int material_timepicker_clock_mode_description = 0x7f1000db;


   public static int material_timepicker_hour = 0x7f1000dc;


   public static int material_timepicker_minute = 0x7f1000dd;


   public static int material_timepicker_pm = 0x7f1000de;


   public static int material_timepicker_select_time = 0x7f1000df;


   public static int material_timepicker_text_input_mode_description = 0x7f1000e0;


   public static int mtrl_badge_numberless_content_description = 0x7f1000e1;


   public static int mtrl_chip_close_icon_content_description = 0x7f1000ed;


   public static int mtrl_exceed_max_badge_number_content_description = 0x7f1000ee;


   public static int mtrl_exceed_max_badge_number_suffix = 0x7f1000ef;


   public static int mtrl_picker_a11y_next_month = 0x7f1000f0;


   public static int mtrl_picker_a11y_prev_month = 0x7f1000f1;


   public static int mtrl_picker_announce_current_selection = 0x7f1000f3;


   public static int mtrl_picker_cancel = 0x7f1000f5;


   public static int mtrl_picker_confirm = 0x7f1000f6;


   public static int mtrl_picker_date_header_selected = 0x7f1000f7;


   public static int mtrl_picker_date_header_title = 0x7f1000f8;


   public static int mtrl_picker_date_header_unselected = 0x7f1000f9;


   public static int mtrl_picker_day_of_week_column_header = 0x7f1000fa;


   public static int mtrl_picker_invalid_format = 0x7f1000fc;


   public static int mtrl_picker_invalid_format_example = 0x7f1000fd;


   public static int mtrl_picker_invalid_format_use = 0x7f1000fe;


   public static int mtrl_picker_invalid_range = 0x7f1000ff;


   public static int mtrl_picker_navigate_to_year_description = 0x7f100101;


   public static int mtrl_picker_out_of_range = 0x7f100102;


   public static int mtrl_picker_range_header_only_end_selected = 0x7f100103;


   public static int mtrl_picker_range_header_only_start_selected = 0x7f100104;


   public static int mtrl_picker_range_header_selected = 0x7f100105;


   public static int mtrl_picker_range_header_title = 0x7f100106;


   public static int mtrl_picker_range_header_unselected = 0x7f100107;


   public static int mtrl_picker_save = 0x7f100108;


   public static int mtrl_picker_text_input_date_hint = 0x7f10010a;


   public static int mtrl_picker_text_input_date_range_end_hint = 0x7f10010b;


   public static int mtrl_picker_text_input_date_range_start_hint = 0x7f10010c;


   public static int mtrl_picker_text_input_day_abbr = 0x7f10010d;


   public static int mtrl_picker_text_input_month_abbr = 0x7f10010e;


   public static int mtrl_picker_text_input_year_abbr = 0x7f10010f;


   public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100111;


   public static int mtrl_picker_toggle_to_day_selection = 0x7f100112;


   public static int mtrl_picker_toggle_to_text_input_mode = 0x7f100113;


   public static int mtrl_picker_toggle_to_year_selection = 0x7f100114;


   public static int mtrl_timepicker_confirm = 0x7f10011e;


   public static int password_toggle_content_description = 0x7f100120;


   public static int path_password_eye = 0x7f100121;


   public static int path_password_eye_mask_strike_through = 0x7f100122;


   public static int path_password_eye_mask_visible = 0x7f100123;


   public static int path_password_strike_through = 0x7f100124;


   /**
    * Entry index jumps from 0x0124 to 0x01ab, a gap of 135, one of the largest in this list.
    */
   public static int position_pref = 0x7f1001ab;


   public static int position_suff = 0x7f1001ac;


   public static int push_cat_body = 0x7f1001ad;


   public static int push_cat_head = 0x7f1001ae;


   public static int search_menu_title = 0x7f1001fd;


   /**
    * From here the fields with a shared prefix take consecutive IDs from 0x7f100204 to 0x7f100262.
    * That is 0x0262 - 0x0204 + 1 = 95 values for the 95 fields in this run.
    */
   public static int sensors_analytics_ad_channel = 0x7f100204;


   public static int sensors_analytics_ad_create_link_callback_missing = 0x7f100205;


   public static int sensors_analytics_ad_create_link_channel_name_missing = 0x7f100206;


   public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f100207;


   public static int sensors_analytics_ad_create_link_custom_url_error = 0x7f100208;


   public static int sensors_analytics_ad_create_link_no_network = 0x7f100209;


   public static int sensors_analytics_ad_create_link_response_data_error = 0x7f10020a;


   public static int sensors_analytics_ad_create_link_success = 0x7f10020b;


   public static int sensors_analytics_ad_create_link_template_id_missing = 0x7f10020c;


   public static int sensors_analytics_ad_create_link_token_missing = 0x7f10020d;


   public static int sensors_analytics_ad_dialog_activate = 0x7f10020e;


   public static int sensors_analytics_ad_dialog_cancel = 0x7f10020f;


   public static int sensors_analytics_ad_dialog_content = 0x7f100210;


   public static int sensors_analytics_ad_dialog_ok = 0x7f100211;


   public static int sensors_analytics_ad_dialog_starting = 0x7f100212;


   public static int sensors_analytics_ad_dialog_title = 0x7f100213;


   public static int sensors_analytics_ad_error_debug_fail_content = 0x7f100214;


   public static int sensors_analytics_ad_error_debug_fail_title = 0x7f100215;


   public static int sensors_analytics_ad_error_network = 0x7f100216;


   public static int sensors_analytics_ad_error_project = 0x7f100217;


   public static int sensors_analytics_ad_error_request = 0x7f100218;


   public static int sensors_analytics_ad_error_retry = 0x7f100219;


   public static int sensors_analytics_ad_error_url = 0x7f10021a;


   public static int sensors_analytics_ad_error_whitelist = 0x7f10021b;


   public static int sensors_analytics_ad_listener = 0x7f10021c;


   public static int sensors_analytics_ad_whitelist_platform_error = 0x7f10021d;


   public static int sensors_analytics_ad_whitelist_project_error = 0x7f10021e;


   public static int sensors_analytics_ad_whitelist_request_falied = 0x7f10021f;


   public static int sensors_analytics_ad_whitelist_request_success = 0x7f100220;


   public static int sensors_analytics_common_cancel = 0x7f100221;


   public static int sensors_analytics_common_continue = 0x7f100222;


   public static int sensors_analytics_common_no = 0x7f100223;


   public static int sensors_analytics_common_ok = 0x7f100224;


   public static int sensors_analytics_common_title = 0x7f100225;


   public static int sensors_analytics_debug_and_track = 0x7f100226;


   public static int sensors_analytics_debug_name_default = 0x7f100227;


   public static int sensors_analytics_debug_name_only = 0x7f100228;


   public static int sensors_analytics_debug_name_track = 0x7f100229;


   public static int sensors_analytics_debug_only = 0x7f10022a;


   public static int sensors_analytics_debug_tip_off = 0x7f10022b;


   public static int sensors_analytics_debug_tip_only = 0x7f10022c;


   public static int sensors_analytics_debug_tip_track = 0x7f10022d;


   public static int sensors_analytics_debug_view_title = 0x7f10022e;


   public static int sensors_analytics_encrypt_disable = 0x7f10022f;


   public static int sensors_analytics_encrypt_fail = 0x7f100230;


   public static int sensors_analytics_encrypt_key_null = 0x7f100231;


   public static int sensors_analytics_encrypt_pass = 0x7f100232;


   public static int sensors_analytics_encrypt_sdk_fail = 0x7f100233;


   public static int sensors_analytics_encrypt_verify_fail_type = 0x7f100234;


   public static int sensors_analytics_encrypt_verify_fail_version = 0x7f100235;


   public static int sensors_analytics_heatmap = 0x7f100236;


   public static int sensors_analytics_heatmap_dialog_error = 0x7f100237;


   public static int sensors_analytics_heatmap_mobile_name = 0x7f100238;


   public static int sensors_analytics_heatmap_network_fail = 0x7f100239;


   public static int sensors_analytics_heatmap_sdk_fail = 0x7f10023a;


   public static int sensors_analytics_heatmap_wifi_name = 0x7f10023b;


   public static int sensors_analytics_popwindow_fail = 0x7f10023c;


   public static int sensors_analytics_remote_config = 0x7f10023d;


   public static int sensors_analytics_remote_fail = 0x7f10023e;


   public static int sensors_analytics_remote_other_error = 0x7f10023f;


   public static int sensors_analytics_remote_succeed = 0x7f100240;


   public static int sensors_analytics_remote_tip_error_appid = 0x7f100241;


   public static int sensors_analytics_remote_tip_error_disable_network = 0x7f100242;


   public static int sensors_analytics_remote_tip_error_disable_remote = 0x7f100243;


   public static int sensors_analytics_remote_tip_error_network = 0x7f100244;


   public static int sensors_analytics_remote_tip_error_os = 0x7f100245;


   public static int sensors_analytics_remote_tip_error_project = 0x7f100246;


   public static int sensors_analytics_remote_tip_error_qrcode = 0x7f100247;


   public static int sensors_analytics_remote_version_error = 0x7f100248;


   public static int sensors_analytics_remote_version_tip = 0x7f100249;


   public static int sensors_analytics_visual = 0x7f10024a;


   public static int sensors_analytics_visual_appid_error = 0x7f10024b;


   public static int sensors_analytics_visual_cache_error = 0x7f10024c;


   public static int sensors_analytics_visual_cache_no_property_error = 0x7f10024d;


   public static int sensors_analytics_visual_code_loading = 0x7f10024e;


   public static int sensors_analytics_visual_code_title = 0x7f10024f;


   public static int sensors_analytics_visual_config_error = 0x7f100250;


   public static int sensors_analytics_visual_dialog_error = 0x7f100251;


   public static int sensors_analytics_visual_event_error = 0x7f100252;


   public static int sensors_analytics_visual_getProperty_error = 0x7f100253;


   public static int sensors_analytics_visual_heatmap_sdk_fail = 0x7f100254;


   public static int sensors_analytics_visual_mobile_name = 0x7f100255;


   public static int sensors_analytics_visual_network_fail = 0x7f100256;


   public static int sensors_analytics_visual_other_error = 0x7f100257;


   public static int sensors_analytics_visual_parseProperty_error = 0x7f100258;


   public static int sensors_analytics_visual_property_error = 0x7f100259;


   public static int sensors_analytics_visual_property_switch_error = 0x7f10025a;


   public static int sensors_analytics_visual_regex_error = 0x7f10025b;


   public static int sensors_analytics_visual_sa_flutter_error = 0x7f10025c;


   public static int sensors_analytics_visual_sa_h5 = 0x7f10025d;


   public static int sensors_analytics_visual_sa_h5_error = 0x7f10025e;


   public static int sensors_analytics_visual_sa_h5_error_link = 0x7f10025f;


   public static int sensors_analytics_visual_sdk_fail = 0x7f100260;


   public static int sensors_analytics_visual_switch_error = 0x7f100261;


   public static int sensors_analytics_visual_wifi_name = 0x7f100262;


   /**
    * Worked example: 0x7f10027d has entry index 0x027d, which is 2×256 + 7×16 + 13 = 637. The
    * values can change whenever this class is produced again. Persist resource names, not these
    * numbers, if an ID must survive between runs.
    */
   public static int splash_action_text = 0x7f10027d;


   public static int splash_app_name = 0x7f10027e;


   public static int splash_copy_right = 0x7f10027f;


   /**
    * Names in this list ascend alphabetically, and their IDs ascend with them. A new name sorting
    * earlier could push every later number along when the class is produced again. That is another
    * reason never to hard-code one of these values elsewhere.
    */
   public static int splash_privacy_policy_basic_cancel = 0x7f100280;


   public static int splash_privacy_policy_basic_des = 0x7f100281;


   public static int splash_privacy_policy_basic_sure = 0x7f100282;


   public static int splash_privacy_policy_basic_title = 0x7f100283;


   public static int splash_privacy_policy_content = 0x7f100284;


   public static int splash_privacy_policy_hold_cancel = 0x7f100285;


   public static int splash_privacy_policy_hold_des = 0x7f100286;


   public static int splash_privacy_policy_hold_sure = 0x7f100287;


   public static int splash_privacy_policy_title = 0x7f100288;


   public static int splash_switch_service_mode = 0x7f100289;


   public static int splash_switch_service_mode_cancel = 0x7f10028a;


   public static int splash_switch_service_mode_sure = 0x7f10028b;


   public static int srl_component_falsify = 0x7f10028c;


   public static int srl_content_empty = 0x7f10028d;


   public static int status_bar_notification_info_overflow = 0x7f10028e;


   /**
    * The jump from 0x028e to 0x02b2 skips 35 entry numbers.
    */
   public static int track_app_name = 0x7f1002b2;


   /**
    * From 0x02b2 the index leaps to 0x0389, so the fields near the end sit well above the earlier
    * ones. The highest field, 0x7f10038e, has entry index 910, yet this class declares fewer
    * fields than that.
    */
   public static int view_attached_content = 0x7f100389;


   public static int view_attached_id = 0x7f10038a;


   public static int view_menuitem_attached_id = 0x7f10038b;


   public static int view_status_tag = 0x7f10038c;


   /**
    * 0x7f10038d falls between two fields yet has no field of its own.
    */
   public static int webview_uuid_tag = 0x7f10038e;

   /**
    * The private constructor stops instantiation; the class exists only as a holder for the static
    * ID fields above.
    */
   private string() {}
  }

  public static final class color {
    private color() {
    }

    public static int common_FF609CE8_FF4C8FE4 = 0x7f0501ba;
    public static int common_transparent = 0x7f05030a;
  }

  public static final class id {
    private id() {
    }

    public static int cl_bottom = 0x7f080116;
    public static int cl_tips = 0x7f080c54;
    public static int comp_splash_ad = 0x7f080c55;
    public static int guideline = 0x7f0802a0;
    public static int iv_logo = 0x7f080c56;
    public static int tv_cancel = 0x7f080c4a;
    public static int tv_copyright = 0x7f080c57;
    public static int tv_determine = 0x7f080c58;
    public static int tv_title = 0x7f080b3b;
  }

  public static final class layout {
    private layout() {
    }

    public static int splash_activity = 0x7f0b0440;
    public static int splash_ad_comp = 0x7f0b0441;
    public static int splash_dialog_privacy_policy = 0x7f0b0442;
    public static int splash_dialog_privacy_policy_basic = 0x7f0b0443;
    public static int splash_dialog_privacy_policy_hold = 0x7f0b0444;
    public static int splash_hot_activity = 0x7f0b0445;
    public static int splash_self_ad_comp = 0x7f0b0446;
    public static int splash_third_ad_comp = 0x7f0b0447;
  }
}
