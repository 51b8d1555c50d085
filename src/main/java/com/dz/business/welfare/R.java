package com.dz.business.welfare;

public final class R {
  private R() {
  }

  public static final class string {

    /**
     * Each ID packs three fields as 0xPPTTEEEE: a package byte, a type byte and an entry index.
     * For example, 0x7f100000 splits into package 0x7f, type 0x10 and entry 0x0000. Every field in
     * this class shares the 0x7f10 prefix because they all name one resource type. The fields are
     * public static but not final, so a read fetches the current value at run time instead of a
     * constant fixed into the calling code. For the same reason none of them can serve as a case
     * label in a switch, which needs a constant expression, so compare them with if/else instead.
     */
    public static int abc_action_bar_home_description = 0x7f100000;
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
    /**
     * Entry indices are not contiguous: the previous field ends at 0x001a and this one starts at
     * 0x001f. Never derive an ID by adding an offset to a neighbouring field; always read the
     * named field.
     */
    public static int androidx_startup = 0x7f10001f;
    public static int app_name = 0x7f100020;
    public static int appbar_scrolling_view_behavior = 0x7f100021;
    public static int base_app_name = 0x7f100023;
    public static int bbase_app_name = 0x7f100026;
    public static int bbase_net_error = 0x7f100027;
    public static int bbase_refresh = 0x7f100028;
    public static int bbase_search_hint = 0x7f100029;
    public static int bottom_sheet_behavior = 0x7f100044;
    public static int bottomsheet_action_expand_halfway = 0x7f100047;
    public static int bridge_app_name = 0x7f10004a;
    public static int character_counter_content_description = 0x7f100054;
    public static int character_counter_overflowed_content_description = 0x7f100055;
    public static int character_counter_pattern = 0x7f100056;
    public static int clear_text_end_icon_content_description = 0x7f100058;
    public static int common_app_name = 0x7f100059;
    public static int common_jump = 0x7f10005a;
    public static int common_sure = 0x7f10005b;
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
    public static int push_cat_body = 0x7f1001ad;
    public static int push_cat_head = 0x7f1001ae;
    public static int search_menu_title = 0x7f1001fd;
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
    public static int srl_component_falsify = 0x7f10028c;
    public static int srl_content_empty = 0x7f10028d;
    public static int status_bar_notification_info_overflow = 0x7f10028e;
    public static int track_app_name = 0x7f1002b2;
    /**
     * From here on the fields carry the welfare_ prefix of this package; the earlier fields use
     * other prefixes but resolve through the same table and type byte.
     */
    public static int welfare_achievement_task = 0x7f10038f;
    public static int welfare_add_desktop_component = 0x7f100390;
    public static int welfare_add_desktop_component_1_content = 0x7f100391;
    public static int welfare_add_desktop_component_2_content = 0x7f100392;
    public static int welfare_add_widget_failed = 0x7f100393;
    public static int welfare_add_widget_success = 0x7f100394;
    public static int welfare_app_name = 0x7f100395;
    public static int welfare_click_notification_open_app = 0x7f100396;
    public static int welfare_everyday_task = 0x7f100397;
    public static int welfare_everyday_update_time = 0x7f100398;
    public static int welfare_i_got_it = 0x7f100399;
    public static int welfare_network_error = 0x7f10039a;
    public static int welfare_new_user_welfare = 0x7f10039b;
    public static int welfare_open_notification_success = 0x7f10039c;
    public static int welfare_operation_guidance = 0x7f10039d;
    public static int welfare_plan_1 = 0x7f10039e;
    public static int welfare_plan_1_content = 0x7f10039f;
    public static int welfare_plan_2 = 0x7f1003a0;
    public static int welfare_plan_2_content = 0x7f1003a1;
    public static int welfare_read_more = 0x7f1003a2;
    public static int welfare_received = 0x7f1003a3;
    public static int welfare_rule = 0x7f1003a4;
    public static int welfare_sign_in_title = 0x7f1003a5;
    public static int welfare_start_read = 0x7f1003a6;
    public static int welfare_step_1_completed = 0x7f1003a7;
    public static int welfare_step_1_content_xiaomi = 0x7f1003a8;
    public static int welfare_step_1_incomplete = 0x7f1003a9;
    public static int welfare_step_2 = 0x7f1003aa;
    public static int welfare_task_rate_of_progress = 0x7f1003ab;
    public static int welfare_title = 0x7f1003ac;
    public static int welfare_to_complete = 0x7f1003ad;
    public static int welfare_to_set = 0x7f1003ae;
    public static int welfare_today = 0x7f1003af;
    public static int welfare_tomorrow_receive = 0x7f1003b0;
    public static int welfare_widget_dialog_permission = 0x7f1003b1;
    public static int welfare_widget_subtitle = 0x7f1003b2;
    public static int welfare_widget_subtitle_default = 0x7f1003b3;
    public static int welfare_widget_title = 0x7f1003b4;

    /**
     * Private so the class is never instantiated; it serves only as a holder for static fields.
     */
    private string() {
    }
  }

  public static final class color {
    private color() {
    }

    public static int common_1AE95F4E_FF2E2E2E = 0x7f050124;
    public static int common_66FFFFFF = 0x7f050145;
    public static int common_CCFFFFFF = 0x7f05016c;
    public static int common_FFB2B2B2 = 0x7f050200;
    public static int common_FFE95F4E_FFC45042 = 0x7f050247;
    public static int common_FFEEEEEE = 0x7f050251;
    public static int common_FFFE9107 = 0x7f050291;
    public static int common_FFFE9107_FFCC8030 = 0x7f050292;
    public static int common_FFFFFFFF = 0x7f0502d2;
    public static int common_card_FFFFFFFF = 0x7f0502fc;
    public static int common_transparent = 0x7f05030a;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int dz_default_pendant = 0x7f070199;
    public static int welfare_add_desktop_component_1_completed = 0x7f07071b;
    public static int welfare_add_desktop_component_1_incomplete = 0x7f07071c;
    public static int welfare_add_desktop_component_1_xiaomi = 0x7f07071d;
    public static int welfare_add_shelf_plan_title_ic_completed = 0x7f07071e;
    public static int welfare_add_shelf_plan_title_ic_incomplete = 0x7f07071f;
    public static int welfare_no_sign_in_bg = 0x7f070720;
    public static int welfare_no_sign_in_button_bg = 0x7f070721;
    public static int welfare_open_notification_step_1_completed = 0x7f070722;
    public static int welfare_open_notification_step_1_incomplete = 0x7f070723;
    public static int welfare_signed_in_bg = 0x7f070724;
    public static int welfare_signed_in_button_bg = 0x7f070725;
    public static int welfare_title_bar_bg = 0x7f070726;
  }

  public static final class id {
    private id() {
    }

    public static int fl = 0x7f080c35;
    public static int ivRightBg = 0x7f080c87;
    public static int iv_book_cover = 0x7f08034a;
    public static int rl_root = 0x7f080807;
    public static int tv_app_name = 0x7f080c88;
    public static int tv_book_name = 0x7f080a4c;
    public static int tv_book_read_chapter = 0x7f080c89;
    public static int tv_read = 0x7f080c8a;
  }

  public static final class layout {
    private layout() {
    }

    public static int welfare_achievement_task = 0x7f0b046d;
    public static int welfare_activity = 0x7f0b046e;
    public static int welfare_common_task_item = 0x7f0b046f;
    public static int welfare_dialog_add_shelf = 0x7f0b0470;
    public static int welfare_dialog_add_widget = 0x7f0b0471;
    public static int welfare_dialog_guide_share = 0x7f0b0472;
    public static int welfare_dialog_open_push = 0x7f0b0473;
    public static int welfare_dialog_receive_success = 0x7f0b0474;
    public static int welfare_dialog_share_fail = 0x7f0b0475;
    public static int welfare_dialog_share_success = 0x7f0b0476;
    public static int welfare_everyday_task = 0x7f0b0477;
    public static int welfare_fragment = 0x7f0b0478;
    public static int welfare_new_user_welfare = 0x7f0b0479;
    public static int welfare_pendant = 0x7f0b047a;
    public static int welfare_read_duration = 0x7f0b047b;
    public static int welfare_read_duration_item = 0x7f0b047c;
    public static int welfare_sign_in = 0x7f0b047d;
    public static int welfare_sign_in_item = 0x7f0b047e;
    public static int welfare_title_bar = 0x7f0b047f;
    public static int welfare_widget2x2 = 0x7f0b0480;
    public static int welfare_widget2x2_init = 0x7f0b0481;
    public static int welfare_widget4x1 = 0x7f0b0482;
    public static int welfare_widget4x1_init = 0x7f0b0483;
  }
}
