package com.dz.business.search;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int abc_action_bar_home_description = 2131755008;

    public static int abc_action_bar_up_description = 2131755009;

    public static int abc_action_menu_overflow_description = 2131755010;

    public static int abc_action_mode_done = 2131755011;

    public static int abc_activity_chooser_view_see_all = 2131755012;

    public static int abc_activitychooserview_choose_application = 2131755013;

    public static int abc_capital_off = 2131755014;

    public static int abc_capital_on = 2131755015;

    public static int abc_menu_alt_shortcut_label = 2131755016;

    public static int abc_menu_ctrl_shortcut_label = 2131755017;

    public static int abc_menu_delete_shortcut_label = 2131755018;

    public static int abc_menu_enter_shortcut_label = 2131755019;

    public static int abc_menu_function_shortcut_label = 2131755020;

    public static int abc_menu_meta_shortcut_label = 2131755021;

    public static int abc_menu_shift_shortcut_label = 2131755022;

    public static int abc_menu_space_shortcut_label = 2131755023;

    public static int abc_menu_sym_shortcut_label = 2131755024;

    public static int abc_prepend_shortcut_label = 2131755025;

    public static int abc_search_hint = 2131755026;

    public static int abc_searchview_description_clear = 2131755027;

    public static int abc_searchview_description_query = 2131755028;

    public static int abc_searchview_description_search = 2131755029;

    public static int abc_searchview_description_submit = 2131755030;

    public static int abc_searchview_description_voice = 2131755031;

    public static int abc_shareactionprovider_share_with = 2131755032;

    public static int abc_shareactionprovider_share_with_application = 2131755033;

    public static int abc_toolbar_collapse_description = 2131755034;

    public static int androidx_startup = 2131755039;

    public static int app_name = 2131755040;

    public static int appbar_scrolling_view_behavior = 2131755041;

    public static int base_app_name = 2131755043;

    public static int bbase_app_name = 2131755046;

    public static int bbase_net_error = 2131755047;

    public static int bbase_refresh = 2131755048;

    public static int bbase_search_hint = 2131755049;

    public static int bottom_sheet_behavior = 2131755076;

    public static int bottomsheet_action_expand_halfway = 2131755079;

    public static int bridge_app_name = 2131755082;

    public static int character_counter_content_description = 2131755092;

    public static int character_counter_overflowed_content_description = 2131755093;

    public static int character_counter_pattern = 2131755094;

    public static int clear_text_end_icon_content_description = 2131755096;

    public static int common_app_name = 2131755097;

    public static int common_jump = 2131755098;

    public static int common_sure = 2131755099;

    public static int dzui_listview_header_hint_normal = 2131755106;

    public static int dzui_listview_header_hint_release = 2131755107;

    public static int dzui_listview_header_last_time = 2131755108;

    public static int dzui_listview_loading = 2131755109;

    public static int dzui_loading_done = 2131755110;

    public static int dzui_nomore_loading = 2131755111;

    public static int dzui_refresh_done = 2131755112;

    public static int dzui_refreshing = 2131755113;

    public static int error_icon_content_description = 2131755115;

    public static int exposed_dropdown_menu_content_description = 2131755125;

    public static int fab_transformation_scrim_behavior = 2131755126;

    public static int fab_transformation_sheet_behavior = 2131755127;

    public static int hide_bottom_view_on_scroll_behavior = 2131755128;

    public static int hms_apk_not_installed_hints = 2131755129;

    public static int hms_bindfaildlg_message = 2131755130;

    public static int hms_bindfaildlg_title = 2131755131;

    public static int hms_confirm = 2131755132;

    public static int hms_is_spoof = 2131755133;

    public static int hms_spoof_hints = 2131755135;

    public static int icon_content_description = 2131755136;

    public static int identifier_hiad_str_2 = 2131755137;

    public static int identifier_hiad_str_3 = 2131755138;

    public static int item_view_role_description = 2131755140;

    public static int m3_ref_typeface_brand_medium = 2131755183;

    public static int m3_ref_typeface_brand_regular = 2131755184;

    public static int m3_ref_typeface_plain_medium = 2131755185;

    public static int m3_ref_typeface_plain_regular = 2131755186;

    public static int m3_sys_motion_easing_emphasized = 2131755187;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2131755188;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2131755189;

    public static int m3_sys_motion_easing_emphasized_path_data = 2131755190;

    public static int m3_sys_motion_easing_legacy = 2131755191;

    public static int m3_sys_motion_easing_legacy_accelerate = 2131755192;

    public static int m3_sys_motion_easing_legacy_decelerate = 2131755193;

    public static int m3_sys_motion_easing_linear = 2131755194;

    public static int m3_sys_motion_easing_standard = 2131755195;

    public static int m3_sys_motion_easing_standard_accelerate = 2131755196;

    public static int m3_sys_motion_easing_standard_decelerate = 2131755197;

    public static int material_clock_display_divider = 2131755211;

    public static int material_clock_toggle_content_description = 2131755212;

    public static int material_hour_selection = 2131755214;

    public static int material_hour_suffix = 2131755215;

    public static int material_minute_selection = 2131755216;

    public static int material_minute_suffix = 2131755217;

    public static int material_motion_easing_accelerated = 2131755218;

    public static int material_motion_easing_decelerated = 2131755219;

    public static int material_motion_easing_emphasized = 2131755220;

    public static int material_motion_easing_linear = 2131755221;

    public static int material_motion_easing_standard = 2131755222;

    public static int material_slider_range_end = 2131755223;

    public static int material_slider_range_start = 2131755224;

    public static int material_timepicker_am = 2131755226;

    public static int material_timepicker_clock_mode_description = 2131755227;

    public static int material_timepicker_hour = 2131755228;

    public static int material_timepicker_minute = 2131755229;

    public static int material_timepicker_pm = 2131755230;

    public static int material_timepicker_select_time = 2131755231;

    public static int material_timepicker_text_input_mode_description = 2131755232;

    public static int mtrl_badge_numberless_content_description = 2131755233;

    public static int mtrl_chip_close_icon_content_description = 2131755245;

    public static int mtrl_exceed_max_badge_number_content_description = 2131755246;

    public static int mtrl_exceed_max_badge_number_suffix = 2131755247;

    public static int mtrl_picker_a11y_next_month = 2131755248;

    public static int mtrl_picker_a11y_prev_month = 2131755249;

    public static int mtrl_picker_announce_current_selection = 2131755251;

    public static int mtrl_picker_cancel = 2131755253;

    public static int mtrl_picker_confirm = 2131755254;

    public static int mtrl_picker_date_header_selected = 2131755255;

    public static int mtrl_picker_date_header_title = 2131755256;

    public static int mtrl_picker_date_header_unselected = 2131755257;

    public static int mtrl_picker_day_of_week_column_header = 2131755258;

    public static int mtrl_picker_invalid_format = 2131755260;

    public static int mtrl_picker_invalid_format_example = 2131755261;

    public static int mtrl_picker_invalid_format_use = 2131755262;

    public static int mtrl_picker_invalid_range = 2131755263;

    public static int mtrl_picker_navigate_to_year_description = 2131755265;

    public static int mtrl_picker_out_of_range = 2131755266;

    public static int mtrl_picker_range_header_only_end_selected = 2131755267;

    public static int mtrl_picker_range_header_only_start_selected = 2131755268;

    public static int mtrl_picker_range_header_selected = 2131755269;

    public static int mtrl_picker_range_header_title = 2131755270;

    public static int mtrl_picker_range_header_unselected = 2131755271;

    public static int mtrl_picker_save = 2131755272;

    public static int mtrl_picker_text_input_date_hint = 2131755274;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131755275;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131755276;

    public static int mtrl_picker_text_input_day_abbr = 2131755277;

    public static int mtrl_picker_text_input_month_abbr = 2131755278;

    public static int mtrl_picker_text_input_year_abbr = 2131755279;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131755281;

    public static int mtrl_picker_toggle_to_day_selection = 2131755282;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131755283;

    public static int mtrl_picker_toggle_to_year_selection = 2131755284;

    public static int mtrl_timepicker_confirm = 2131755294;

    public static int password_toggle_content_description = 2131755296;

    public static int path_password_eye = 2131755297;

    public static int path_password_eye_mask_strike_through = 2131755298;

    public static int path_password_eye_mask_visible = 2131755299;

    public static int path_password_strike_through = 2131755300;

    public static int push_cat_body = 2131755437;

    public static int push_cat_head = 2131755438;

    public static int search_app_name = 2131755510;

    public static int search_author_tips = 2131755511;

    public static int search_delete = 2131755512;

    public static int search_history = 2131755513;

    public static int search_hot_change = 2131755514;

    public static int search_hot_search = 2131755515;

    public static int search_look_all = 2131755516;

    public static int search_menu_title = 2131755517;

    public static int search_no_more_tips = 2131755518;

    public static int search_no_result_tips = 2131755519;

    public static int search_str_search = 2131755520;

    public static int sensors_analytics_ad_channel = 2131755524;

    public static int sensors_analytics_ad_create_link_callback_missing = 2131755525;

    public static int sensors_analytics_ad_create_link_channel_name_missing = 2131755526;

    public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131755527;

    public static int sensors_analytics_ad_create_link_custom_url_error = 2131755528;

    public static int sensors_analytics_ad_create_link_no_network = 2131755529;

    public static int sensors_analytics_ad_create_link_response_data_error = 2131755530;

    public static int sensors_analytics_ad_create_link_success = 2131755531;

    public static int sensors_analytics_ad_create_link_template_id_missing = 2131755532;

    public static int sensors_analytics_ad_create_link_token_missing = 2131755533;

    public static int sensors_analytics_ad_dialog_activate = 2131755534;

    public static int sensors_analytics_ad_dialog_cancel = 2131755535;

    public static int sensors_analytics_ad_dialog_content = 2131755536;

    public static int sensors_analytics_ad_dialog_ok = 2131755537;

    public static int sensors_analytics_ad_dialog_starting = 2131755538;

    public static int sensors_analytics_ad_dialog_title = 2131755539;

    public static int sensors_analytics_ad_error_debug_fail_content = 2131755540;

    public static int sensors_analytics_ad_error_debug_fail_title = 2131755541;

    public static int sensors_analytics_ad_error_network = 2131755542;

    public static int sensors_analytics_ad_error_project = 2131755543;

    public static int sensors_analytics_ad_error_request = 2131755544;

    public static int sensors_analytics_ad_error_retry = 2131755545;

    public static int sensors_analytics_ad_error_url = 2131755546;

    public static int sensors_analytics_ad_error_whitelist = 2131755547;

    public static int sensors_analytics_ad_listener = 2131755548;

    public static int sensors_analytics_ad_whitelist_platform_error = 2131755549;

    public static int sensors_analytics_ad_whitelist_project_error = 2131755550;

    public static int sensors_analytics_ad_whitelist_request_falied = 2131755551;

    public static int sensors_analytics_ad_whitelist_request_success = 2131755552;

    public static int sensors_analytics_common_cancel = 2131755553;

    public static int sensors_analytics_common_continue = 2131755554;

    public static int sensors_analytics_common_no = 2131755555;

    public static int sensors_analytics_common_ok = 2131755556;

    public static int sensors_analytics_common_title = 2131755557;

    public static int sensors_analytics_debug_and_track = 2131755558;

    public static int sensors_analytics_debug_name_default = 2131755559;

    public static int sensors_analytics_debug_name_only = 2131755560;

    public static int sensors_analytics_debug_name_track = 2131755561;

    public static int sensors_analytics_debug_only = 2131755562;

    public static int sensors_analytics_debug_tip_off = 2131755563;

    public static int sensors_analytics_debug_tip_only = 2131755564;

    public static int sensors_analytics_debug_tip_track = 2131755565;

    public static int sensors_analytics_debug_view_title = 2131755566;

    public static int sensors_analytics_encrypt_disable = 2131755567;

    public static int sensors_analytics_encrypt_fail = 2131755568;

    public static int sensors_analytics_encrypt_key_null = 2131755569;

    public static int sensors_analytics_encrypt_pass = 2131755570;

    public static int sensors_analytics_encrypt_sdk_fail = 2131755571;

    public static int sensors_analytics_encrypt_verify_fail_type = 2131755572;

    public static int sensors_analytics_encrypt_verify_fail_version = 2131755573;

    public static int sensors_analytics_heatmap = 2131755574;

    public static int sensors_analytics_heatmap_dialog_error = 2131755575;

    public static int sensors_analytics_heatmap_mobile_name = 2131755576;

    public static int sensors_analytics_heatmap_network_fail = 2131755577;

    public static int sensors_analytics_heatmap_sdk_fail = 2131755578;

    public static int sensors_analytics_heatmap_wifi_name = 2131755579;

    public static int sensors_analytics_popwindow_fail = 2131755580;

    public static int sensors_analytics_remote_config = 2131755581;

    public static int sensors_analytics_remote_fail = 2131755582;

    public static int sensors_analytics_remote_other_error = 2131755583;

    public static int sensors_analytics_remote_succeed = 2131755584;

    public static int sensors_analytics_remote_tip_error_appid = 2131755585;

    public static int sensors_analytics_remote_tip_error_disable_network = 2131755586;

    public static int sensors_analytics_remote_tip_error_disable_remote = 2131755587;

    public static int sensors_analytics_remote_tip_error_network = 2131755588;

    public static int sensors_analytics_remote_tip_error_os = 2131755589;

    public static int sensors_analytics_remote_tip_error_project = 2131755590;

    public static int sensors_analytics_remote_tip_error_qrcode = 2131755591;

    public static int sensors_analytics_remote_version_error = 2131755592;

    public static int sensors_analytics_remote_version_tip = 2131755593;

    public static int sensors_analytics_visual = 2131755594;

    public static int sensors_analytics_visual_appid_error = 2131755595;

    public static int sensors_analytics_visual_cache_error = 2131755596;

    public static int sensors_analytics_visual_cache_no_property_error = 2131755597;

    public static int sensors_analytics_visual_code_loading = 2131755598;

    public static int sensors_analytics_visual_code_title = 2131755599;

    public static int sensors_analytics_visual_config_error = 2131755600;

    public static int sensors_analytics_visual_dialog_error = 2131755601;

    public static int sensors_analytics_visual_event_error = 2131755602;

    public static int sensors_analytics_visual_getProperty_error = 2131755603;

    public static int sensors_analytics_visual_heatmap_sdk_fail = 2131755604;

    public static int sensors_analytics_visual_mobile_name = 2131755605;

    public static int sensors_analytics_visual_network_fail = 2131755606;

    public static int sensors_analytics_visual_other_error = 2131755607;

    public static int sensors_analytics_visual_parseProperty_error = 2131755608;

    public static int sensors_analytics_visual_property_error = 2131755609;

    public static int sensors_analytics_visual_property_switch_error = 2131755610;

    public static int sensors_analytics_visual_regex_error = 2131755611;

    public static int sensors_analytics_visual_sa_flutter_error = 2131755612;

    public static int sensors_analytics_visual_sa_h5 = 2131755613;

    public static int sensors_analytics_visual_sa_h5_error = 2131755614;

    public static int sensors_analytics_visual_sa_h5_error_link = 2131755615;

    public static int sensors_analytics_visual_sdk_fail = 2131755616;

    public static int sensors_analytics_visual_switch_error = 2131755617;

    public static int sensors_analytics_visual_wifi_name = 2131755618;

    public static int srl_component_falsify = 2131755660;

    public static int srl_content_empty = 2131755661;

    public static int status_bar_notification_info_overflow = 2131755662;

    public static int track_app_name = 2131755698;
  }

  public static final class xml {
    private xml() {
    }

    public static int file_paths = 2131951619;
  }

  public static final class drawable {

  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
  public static int abc_action_bar_item_background_material = 0x7f07002a;
  public static int abc_btn_borderless_material = 0x7f07002b;
  public static int abc_btn_check_material = 0x7f07002c;
  public static int abc_btn_check_material_anim = 0x7f07002d;
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
  public static int abc_btn_colored_material = 0x7f070030;
  public static int abc_btn_default_mtrl_shape = 0x7f070031;
  public static int abc_btn_radio_material = 0x7f070032;
  public static int abc_btn_radio_material_anim = 0x7f070033;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
  /**
   * The numeric suffixes are part of the names, not a frame range. 00001 and 00012 differ by 11,
   * yet their IDs 0x7f070036 and 0x7f070037 are adjacent, so no intermediate frames exist under
   * this class.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
  public static int abc_cab_background_internal_bg = 0x7f070038;
  public static int abc_cab_background_top_material = 0x7f070039;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
  public static int abc_control_background_material = 0x7f07003b;
  public static int abc_dialog_material_background = 0x7f07003c;
  public static int abc_edit_text_material = 0x7f07003d;
  public static int abc_ic_ab_back_material = 0x7f07003e;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
  public static int abc_ic_clear_material = 0x7f070040;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
  public static int abc_ic_go_search_api_material = 0x7f070042;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
  public static int abc_ic_menu_overflow_material = 0x7f070045;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
  public static int abc_ic_search_api_material = 0x7f070049;
  public static int abc_ic_voice_search_api_material = 0x7f07004a;
  public static int abc_item_background_holo_dark = 0x7f07004b;
  public static int abc_item_background_holo_light = 0x7f07004c;
  public static int abc_list_divider_material = 0x7f07004d;
  public static int abc_list_divider_mtrl_alpha = 0x7f07004e;
  public static int abc_list_focused_holo = 0x7f07004f;
  public static int abc_list_longpressed_holo = 0x7f070050;
  public static int abc_list_pressed_holo_dark = 0x7f070051;
  public static int abc_list_pressed_holo_light = 0x7f070052;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;
  public static int abc_list_selector_background_transition_holo_light = 0x7f070054;
  public static int abc_list_selector_disabled_holo_dark = 0x7f070055;
  public static int abc_list_selector_disabled_holo_light = 0x7f070056;
  public static int abc_list_selector_holo_dark = 0x7f070057;
  public static int abc_list_selector_holo_light = 0x7f070058;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
  public static int abc_popup_background_mtrl_mult = 0x7f07005a;
  public static int abc_ratingbar_indicator_material = 0x7f07005b;
  public static int abc_ratingbar_material = 0x7f07005c;
  public static int abc_ratingbar_small_material = 0x7f07005d;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;
  public static int abc_seekbar_thumb_material = 0x7f070063;
  public static int abc_seekbar_tick_mark_material = 0x7f070064;
  public static int abc_seekbar_track_material = 0x7f070065;
  public static int abc_spinner_mtrl_am_alpha = 0x7f070066;
  public static int abc_spinner_textfield_background_material = 0x7f070067;
  public static int abc_star_black_48dp = 0x7f070068;
  public static int abc_star_half_black_48dp = 0x7f070069;
  public static int abc_switch_thumb_material = 0x7f07006a;
  public static int abc_switch_track_mtrl_alpha = 0x7f07006b;
  public static int abc_tab_indicator_material = 0x7f07006c;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
  public static int abc_text_cursor_material = 0x7f07006e;
  public static int abc_text_select_handle_left_mtrl = 0x7f07006f;
  public static int abc_text_select_handle_middle_mtrl = 0x7f070070;
  public static int abc_text_select_handle_right_mtrl = 0x7f070071;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;
  public static int abc_textfield_default_mtrl_alpha = 0x7f070073;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
  public static int abc_textfield_search_material = 0x7f070076;
  public static int abc_vector_test = 0x7f070077;
  public static int avd_hide_password = 0x7f07007a;
  public static int avd_show_password = 0x7f07007b;
  public static int bbase_actor_ic_default_photo = 0x7f07007d;
  public static int bbase_app_default_pendant = 0x7f07007e;
  public static int bbase_arrow_back = 0x7f07007f;
  public static int bbase_book_cover_default = 0x7f070080;
  public static int bbase_corner_svip_icon = 0x7f070081;
  public static int bbase_crown = 0x7f070082;
  public static int bbase_default_ic_video = 0x7f070083;
  public static int bbase_grey_arrow_right = 0x7f070084;
  public static int bbase_hot_ic_bao = 0x7f070085;
  public static int bbase_hot_ic_hot = 0x7f070086;
  public static int bbase_hot_ic_new = 0x7f070087;
  public static int bbase_hot_ic_rec = 0x7f070088;
  /**
   * The field names repeat the resource names exactly, including spelling such as cicle. Search
   * for them verbatim. 0x7f07008d is absent between cicle3 and close_gray.
   */
  public static int bbase_ic_close_cicle1 = 0x7f07008b;
  public static int bbase_ic_close_cicle3 = 0x7f07008c;
  public static int bbase_ic_close_gray = 0x7f07008e;
  public static int bbase_ic_close_gray2 = 0x7f07008f;
  public static int bbase_ic_coupon = 0x7f070090;
  public static int bbase_ic_dialog_close = 0x7f070091;
  public static int bbase_ic_empty = 0x7f070092;
  public static int bbase_ic_empty_small = 0x7f070093;
  public static int bbase_ic_empty_stand = 0x7f070094;
  public static int bbase_ic_gray_dark_unchecked = 0x7f070096;
  public static int bbase_ic_gray_unchecked = 0x7f070097;
  /**
   * The night look is a separate resource with its own ID (0x7f070098 against 0x7f070097 for the
   * plain one). Code that wants it must choose this field, because choosing the plain field never
   * yields it.
   */
  public static int bbase_ic_gray_unchecked_night = 0x7f070098;
  public static int bbase_ic_net_error = 0x7f070099;
  public static int bbase_ic_net_error_small = 0x7f07009a;
  public static int bbase_ic_red_circle_checked_icon = 0x7f07009b;
  public static int bbase_ic_red_circle_unchecked_icon = 0x7f07009c;
  public static int bbase_ic_red_circle_unchecked_icon_light = 0x7f07009d;
  public static int bbase_ic_search = 0x7f07009e;
  public static int bbase_ic_search_in_edit = 0x7f07009f;
  public static int bbase_ic_share_logo2 = 0x7f0700a0;
  public static int bbase_ic_shortcut1 = 0x7f0700a1;
  public static int bbase_ic_shortcut2 = 0x7f0700a2;
  public static int bbase_ic_shortcut3 = 0x7f0700a3;
  public static int bbase_ic_shortcut4 = 0x7f0700a4;
  public static int bbase_ic_shortcut5 = 0x7f0700a5;
  public static int bbase_ic_shortcut6 = 0x7f0700a6;
  public static int bbase_ic_shortcut7 = 0x7f0700a7;
  public static int bbase_ic_shortcut8 = 0x7f0700a8;
  public static int bbase_ic_tts_checked = 0x7f0700a9;
  public static int bbase_ic_vip_checked_icon = 0x7f0700ab;
  public static int bbase_ic_yellow_checked = 0x7f0700ac;
  public static int bbase_ic_yellow_dark_checked = 0x7f0700ad;
  public static int bbase_load_brand = 0x7f0700ae;
  public static int bbase_selector_gear_item_bg = 0x7f0700af;
  public static int bbase_selector_red_check = 0x7f0700b0;
  public static int bbase_selector_red_check_light = 0x7f0700b1;
  public static int bbase_selector_tts_check = 0x7f0700b2;
  public static int bbase_selector_yellow_check = 0x7f0700b3;
  /**
   * The night and plain yellow selectors are likewise distinct IDs, 0x7f0700b4 and 0x7f0700b3. The
   * dark variant at 0x7f0700b5 is a third resource, not an alias of either.
   */
  public static int bbase_selector_yellow_check_night = 0x7f0700b4;
  public static int bbase_selector_yellow_dark_check = 0x7f0700b5;
  public static int bbase_tab_right_bg = 0x7f0700b6;
  public static int bbase_vip_rights_gou = 0x7f0700b7;
  public static int bbase_webview_progress_bg = 0x7f0700b8;
  /**
   * Entry index jumps from 0xb8 to 0x15b, a gap of 163, so IDs between these two fields resolve to
   * nothing listed here.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f07015b;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015c;
  public static int btn_checkbox_unchecked_mtrl = 0x7f07015d;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015e;
  public static int btn_radio_off_mtrl = 0x7f07015f;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070160;
  public static int btn_radio_on_mtrl = 0x7f070161;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f070162;
  /**
   * The common_* drawables are plain IDs like the rest. The four gradient button entries (bkg,
   * disable, enable, press) are four separate resources at consecutive IDs 0x7f07016f to
   * 0x7f070172, not one resource with states.
   */
  public static int common_back_icon = 0x7f07016d;
  public static int common_delete_trash_icon = 0x7f07016e;
  public static int common_gradient_btn_bkg = 0x7f07016f;
  public static int common_gradient_btn_bkg_disable = 0x7f070170;
  public static int common_gradient_btn_bkg_enable = 0x7f070171;
  public static int common_gradient_btn_bkg_press = 0x7f070172;
  public static int common_ic_default_avatar = 0x7f070173;
  public static int common_input_delete_icon = 0x7f070174;
  public static int common_no_more_left_icon = 0x7f070175;
  public static int common_no_more_right_icon = 0x7f070176;
  public static int common_pull_down_icon = 0x7f070177;
  public static int common_rank_icon = 0x7f070178;
  /**
   * The rank icons sit in name order (one, three, two) at 0x7f070179, 0x7f07017a and 0x7f07017b.
   * Picking an icon by adding a rank number to common_rank_icon would map 2 to three.
   */
  public static int common_rank_one_icon = 0x7f070179;
  public static int common_rank_three_icon = 0x7f07017a;
  public static int common_rank_two_icon = 0x7f07017b;
  public static int common_search_empty_icon = 0x7f07017c;
  public static int design_fab_background = 0x7f07017e;
  public static int design_ic_visibility = 0x7f07017f;
  public static int design_ic_visibility_off = 0x7f070180;
  public static int design_password_eye = 0x7f070181;
  public static int design_snackbar_background = 0x7f070182;
  public static int dz_default_attribution_book = 0x7f070195;
  public static int dz_default_book_search = 0x7f070196;
  public static int dz_default_book_shelf = 0x7f070197;
  public static int dz_default_operation_dialog = 0x7f070198;
  public static int dz_default_pendant = 0x7f070199;
  public static int dzui_fastscroll_handle = 0x7f07019d;
  public static int dzui_fastscroll_handle_night = 0x7f07019e;
  public static int dzui_ic_tab_title_def = 0x7f07019f;
  public static int dzui_shape_dot = 0x7f0701a0;
  public static int hot_ic_koc_label = 0x7f0701ae;
  public static int ic_clock_black_24dp = 0x7f0701b9;
  public static int ic_keyboard_black_24dp = 0x7f0701c0;
  public static int ic_m3_chip_check = 0x7f0701c3;
  public static int ic_m3_chip_checked_circle = 0x7f0701c4;
  public static int ic_m3_chip_close = 0x7f0701c5;
  public static int ic_mtrl_checked_circle = 0x7f0701c6;
  public static int ic_mtrl_chip_checked_black = 0x7f0701c7;
  public static int ic_mtrl_chip_checked_circle = 0x7f0701c8;
  public static int ic_mtrl_chip_close_circle = 0x7f0701c9;
  public static int ic_pulltorefresh_arrow = 0x7f0701cc;
  public static int isb_indicator_rounded_corners = 0x7f0701f0;
  public static int isb_indicator_square_corners = 0x7f0701f1;
  public static int m3_appbar_background = 0x7f0702fc;
  public static int m3_popupmenu_background_overlay = 0x7f070300;
  public static int m3_radiobutton_ripple = 0x7f070301;
  public static int m3_selection_control_ripple = 0x7f070302;
  public static int m3_tabs_background = 0x7f070303;
  public static int m3_tabs_line_indicator = 0x7f070304;
  public static int m3_tabs_rounded_line_indicator = 0x7f070305;
  public static int m3_tabs_transparent_background = 0x7f070306;
  public static int material_cursor_drawable = 0x7f070321;
  public static int material_ic_calendar_black_24dp = 0x7f070322;
  public static int material_ic_clear_black_24dp = 0x7f070323;
  public static int material_ic_edit_black_24dp = 0x7f070324;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070325;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070326;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070327;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070328;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f070329;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f07032a;
  public static int mtrl_dialog_background = 0x7f070337;
  public static int mtrl_dropdown_arrow = 0x7f070338;
  public static int mtrl_ic_arrow_drop_down = 0x7f070339;
  public static int mtrl_ic_arrow_drop_up = 0x7f07033a;
  public static int mtrl_ic_cancel = 0x7f07033b;
  public static int mtrl_ic_error = 0x7f07033f;
  public static int mtrl_navigation_bar_item_background = 0x7f070341;
  public static int mtrl_popupmenu_background = 0x7f070342;
  public static int mtrl_popupmenu_background_overlay = 0x7f070343;
  public static int mtrl_tabs_default_indicator = 0x7f070350;
  public static int navigation_empty_icon = 0x7f070351;
  public static int notification_action_background = 0x7f070352;
  public static int notification_bg = 0x7f070353;
  public static int notification_bg_low = 0x7f070354;
  public static int notification_bg_low_normal = 0x7f070355;
  public static int notification_bg_low_pressed = 0x7f070356;
  public static int notification_bg_normal = 0x7f070357;
  public static int notification_bg_normal_pressed = 0x7f070358;
  public static int notification_icon_background = 0x7f070359;
  public static int notification_template_icon_bg = 0x7f07035a;
  public static int notification_template_icon_low_bg = 0x7f07035b;
  public static int notification_tile_bg = 0x7f07035c;
  public static int notify_panel_notification_icon_bg = 0x7f07035d;
  public static int push = 0x7f0703a4;
  /**
   * The select, un_select and light variants are six independent IDs, 0x7f0704bc to 0x7f0704c1.
   * Switching a view between states means swapping the whole ID.
   */
  public static int recharge_vip_agreement_icon_select_bg = 0x7f0704bc;
  public static int recharge_vip_agreement_icon_select_light = 0x7f0704bd;
  public static int recharge_vip_agreement_select_ic = 0x7f0704be;
  public static int recharge_vip_agreement_select_light = 0x7f0704bf;
  public static int recharge_vip_agreement_un_select_ic = 0x7f0704c0;
  public static int recharge_vip_agreement_un_select_light = 0x7f0704c1;
  public static int red_right_arrow = 0x7f0704db;
  public static int search_author_icon = 0x7f0704dd;
  public static int search_change_icon = 0x7f0704de;
  public static int search_empty_icon = 0x7f0704df;
  public static int search_et_cursor_bg = 0x7f0704e0;
  public static int search_icon_default_hot = 0x7f0704e1;
  public static int search_koc_item_bg = 0x7f0704e2;
  public static int search_koc_left = 0x7f0704e3;
  public static int search_koc_right = 0x7f0704e4;
  /**
   * Suffixes 0, 1 and 2 happen to give consecutive IDs 0x7f0704e5 to 0x7f0704e7. No other code in
   * this class relies on that, and the next field continues straight after at 0x7f0704e8.
   */
  public static int search_rank_top_bg0 = 0x7f0704e5;
  public static int search_rank_top_bg1 = 0x7f0704e6;
  public static int search_rank_top_bg2 = 0x7f0704e7;
  /**
   * The checked and unchecked shelf icons are separate resources at adjacent IDs. The spelling
   * shlef is the resource name as it stands.
   */
  public static int search_result_ic_shlef = 0x7f0704e8;
  public static int search_result_ic_shlef_check = 0x7f0704e9;
  public static int test_level_drawable = 0x7f0705ce;
  public static int tooltip_frame_dark = 0x7f0705cf;
  public static int tooltip_frame_light = 0x7f0705d0;

  /**
   * Private so the holder is never instantiated.
   */
  private drawable() {}

    public static int hot_hot_icon = 0x7f070713;
    public static int hot_new_icon = 0x7f070714;
    public static int hot_rec_icon = 0x7f070715;
  }

  public static final class id {
    private id() {
    }

    public static int fl_tag = 0x7f080c24;
    public static int iv_book = 0x7f080c19;
    public static int iv_hot_icon = 0x7f080c25;
    public static int iv_sort = 0x7f0803a4;
    public static int iv_top_bg = 0x7f080c26;
    public static int rl_num = 0x7f080801;
    public static int rl_rec_book = 0x7f080805;
    public static int rl_title = 0x7f08080e;
    public static int tvRank = 0x7f0809dd;
    public static int tv_all = 0x7f080c27;
    public static int tv_book_name = 0x7f080a4c;
    public static int tv_hot_num = 0x7f080c28;
    public static int tv_sort = 0x7f080b21;
    public static int tv_title = 0x7f080b3b;
    public static int v_all = 0x7f080c29;
    public static int view_cover = 0x7f080c1e;

    public static int clInfo = 0x7f080c2a;
    public static int compBookCover = 0x7f080c2b;
    public static int compFunc = 0x7f080c2c;
    public static int compRankHint = 0x7f080c2d;
    public static int ivIcon = 0x7f08030c;
    public static int ivLabel = 0x7f080c2e;
    public static int iv_icon = 0x7f08036e;
    public static int ll_book = 0x7f0806db;
    public static int ll_change = 0x7f0806dd;
    public static int ll_item = 0x7f0806ec;
    public static int refresh_layout = 0x7f0807e6;
    public static int rl_book = 0x7f0807fc;
    public static int title_bar = 0x7f08092e;
    public static int tvAlias = 0x7f080c2f;
    public static int tvAuthor = 0x7f08096d;
    public static int tvBookName = 0x7f080976;
    public static int tvDesc = 0x7f08099e;
    public static int tvIntroduction = 0x7f0809bb;
    public static int tvKoc = 0x7f080c30;
    public static int tvName = 0x7f0809cb;
    public static int tvScore = 0x7f0809ee;
    public static int tvTotalChapter = 0x7f080a0f;
    public static int tv_alias = 0x7f080c31;
    public static int tv_author = 0x7f080c32;
    public static int tv_corner = 0x7f080a6f;
    public static int tv_name = 0x7f080ad1;
    public static int tv_role = 0x7f080c33;
    public static int tv_status = 0x7f080c1c;
    public static int tv_tag = 0x7f080b2d;
    public static int vLine = 0x7f080b78;
    public static int vShape = 0x7f080b85;
    public static int vSpace = 0x7f080b87;
    public static int view_bg = 0x7f080c34;
  }

  public static final class layout {
    private layout() {
    }

    public static int search_activity = 0x7f0b042a;
    public static int search_associate_comp = 0x7f0b042b;
    public static int search_author_item = 0x7f0b042c;
    public static int search_author_page_activity = 0x7f0b042d;
    public static int search_author_page_item = 0x7f0b042e;
    public static int search_empty_item = 0x7f0b042f;
    public static int search_flayout_hot = 0x7f0b0430;
    public static int search_history_textview = 0x7f0b0431;
    public static int search_home_comp = 0x7f0b0432;
    public static int search_home_history_comp = 0x7f0b0433;
    public static int search_home_hot_comp = 0x7f0b0434;
    public static int search_home_rank_book_item = 0x7f0b0435;
    public static int search_home_rank_channel_comp = 0x7f0b0436;
    public static int search_home_rank_row_comp = 0x7f0b0437;
    public static int search_home_rec_book_comp = 0x7f0b0438;
    public static int search_home_rec_book_item = 0x7f0b0439;
    public static int search_result = 0x7f0b043a;
    public static int search_result_list_item = 0x7f0b043b;
    public static int search_result_list_item_new_func = 0x7f0b043c;
    public static int search_result_list_koc_item = 0x7f0b043d;
    public static int search_result_list_new_item = 0x7f0b043e;
    public static int search_result_list_video_item = 0x7f0b043f;
  }

  public static final class color {
    private color() {
    }

    public static int common_FF4C8FE4 = 0x7f0501ad;
    public static int common_FFE55749 = 0x7f050236;
    public static int common_FFF8F8F8 = 0x7f050273;
    public static int common_FFFA3123 = 0x7f050280;
    public static int common_bg_FFFFFFFF = 0x7f0502e6;
    public static int common_btn_FF7873FF = 0x7f0502f0;
    public static int common_card_FFFFFFFF = 0x7f0502fc;
    public static int search_99000000 = 0x7f050701;
    public static int search_FFFD3F0D = 0x7f050704;
    public static int search_FFFF762B = 0x7f050706;
    public static int search_FFFFA322 = 0x7f050708;
  }
}
