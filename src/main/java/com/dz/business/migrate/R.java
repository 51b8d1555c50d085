package com.dz.business.migrate;

public final class R {

    public static final class layout {

        public static int abc_action_bar_title_item = 2131427328;

        public static int abc_action_bar_up_container = 2131427329;

        public static int abc_action_menu_item_layout = 2131427330;

        public static int abc_action_menu_layout = 2131427331;

        public static int abc_action_mode_bar = 2131427332;

        public static int abc_action_mode_close_item_material = 2131427333;

        public static int abc_activity_chooser_view = 2131427334;

        public static int abc_activity_chooser_view_list_item = 2131427335;

        public static int abc_alert_dialog_button_bar_material = 2131427336;

        public static int abc_alert_dialog_material = 2131427337;

        public static int abc_alert_dialog_title_material = 2131427338;

        public static int abc_cascading_menu_item_layout = 2131427339;

        public static int abc_dialog_title_material = 2131427340;

        public static int abc_expanded_menu_layout = 2131427341;

        public static int abc_list_menu_item_checkbox = 2131427342;

        public static int abc_list_menu_item_icon = 2131427343;

        public static int abc_list_menu_item_layout = 2131427344;

        public static int abc_list_menu_item_radio = 2131427345;

        public static int abc_popup_menu_header_item_layout = 2131427346;

        public static int abc_popup_menu_item_layout = 2131427347;

        public static int abc_screen_content_include = 2131427348;

        public static int abc_screen_simple = 2131427349;

        public static int abc_screen_simple_overlay_action_mode = 2131427350;

        public static int abc_screen_toolbar = 2131427351;

        public static int abc_search_dropdown_item_icons_2line = 2131427352;

        public static int abc_search_view = 2131427353;

        public static int abc_select_dialog_material = 2131427354;

        public static int abc_tooltip = 2131427355;

        public static int activity_endisable_service = 2131427356;

        public static int bbase_activity_base = 2131427371;

        public static int bbase_book_cover_comp = 2131427372;

        public static int bbase_common_dialog_alert = 2131427373;

        public static int bbase_comp_expandable_text = 2131427374;

        public static int bbase_comp_rank_hint = 2131427375;

        public static int bbase_comp_space = 2131427376;

        public static int bbase_comp_webview = 2131427377;

        public static int bbase_cover_comp = 2131427378;

        public static int bbase_dialog_alert = 2131427379;

        public static int bbase_fragment_base = 2131427380;

        public static int bbase_loading_comp = 2131427381;

        public static int bbase_refresh_dz_header = 2131427382;

        public static int bbase_refresh_dz_header_welfare = 2131427383;

        public static int bbase_rv_end_footer = 2131427384;

        public static int bbase_status_comp = 2131427385;

        public static int bbase_tag_flow_layout_comp = 2131427386;

        public static int bbase_tag_flow_layout_textview = 2131427387;

        public static int common_toast_dialog = 2131427450;

        public static int custom_dialog = 2131427452;

        public static int design_bottom_navigation_item = 2131427453;

        public static int design_bottom_sheet_dialog = 2131427454;

        public static int design_layout_snackbar = 2131427455;

        public static int design_layout_snackbar_include = 2131427456;

        public static int design_layout_tab_icon = 2131427457;

        public static int design_layout_tab_text = 2131427458;

        public static int design_menu_item_action_area = 2131427459;

        public static int design_navigation_item = 2131427460;

        public static int design_navigation_item_header = 2131427461;

        public static int design_navigation_item_separator = 2131427462;

        public static int design_navigation_item_subheader = 2131427463;

        public static int design_navigation_menu = 2131427464;

        public static int design_navigation_menu_item = 2131427465;

        public static int design_text_input_end_icon = 2131427466;

        public static int design_text_input_start_icon = 2131427467;

        public static int dzui_empty_view = 2131427489;

        public static int dzui_load_more_view = 2131427490;

        public static int dzui_navigation_tab = 2131427491;

        public static int dzui_pager_navigator_layout = 2131427492;

        public static int dzui_pager_navigator_layout_no_scroll = 2131427493;

        public static int dzui_refresh_header = 2131427494;

        public static int m3_alert_dialog = 2131427771;

        public static int m3_alert_dialog_actions = 2131427772;

        public static int m3_alert_dialog_title = 2131427773;

        public static int m3_auto_complete_simple_item = 2131427774;

        public static int material_chip_input_combo = 2131427783;

        public static int material_clock_display = 2131427784;

        public static int material_clock_display_divider = 2131427785;

        public static int material_clock_period_toggle = 2131427786;

        public static int material_clock_period_toggle_land = 2131427787;

        public static int material_clockface_textview = 2131427788;

        public static int material_clockface_view = 2131427789;

        public static int material_radial_view_group = 2131427790;

        public static int material_textinput_timepicker = 2131427791;

        public static int material_time_chip = 2131427792;

        public static int material_time_input = 2131427793;

        public static int material_timepicker = 2131427794;

        public static int material_timepicker_dialog = 2131427795;

        public static int material_timepicker_textinput_display = 2131427796;

        public static int mtrl_alert_dialog = 2131427799;

        public static int mtrl_alert_dialog_actions = 2131427800;

        public static int mtrl_alert_dialog_title = 2131427801;

        public static int mtrl_alert_select_dialog_item = 2131427802;

        public static int mtrl_alert_select_dialog_multichoice = 2131427803;

        public static int mtrl_alert_select_dialog_singlechoice = 2131427804;

        public static int mtrl_auto_complete_simple_item = 2131427805;

        public static int mtrl_calendar_day = 2131427806;

        public static int mtrl_calendar_day_of_week = 2131427807;

        public static int mtrl_calendar_days_of_week = 2131427808;

        public static int mtrl_calendar_horizontal = 2131427809;

        public static int mtrl_calendar_month = 2131427810;

        public static int mtrl_calendar_month_labeled = 2131427811;

        public static int mtrl_calendar_month_navigation = 2131427812;

        public static int mtrl_calendar_months = 2131427813;

        public static int mtrl_calendar_vertical = 2131427814;

        public static int mtrl_calendar_year = 2131427815;

        public static int mtrl_layout_snackbar = 2131427816;

        public static int mtrl_layout_snackbar_include = 2131427817;

        public static int mtrl_navigation_rail_item = 2131427818;

        public static int mtrl_picker_actions = 2131427819;

        public static int mtrl_picker_dialog = 2131427820;

        public static int mtrl_picker_fullscreen = 2131427821;

        public static int mtrl_picker_header_dialog = 2131427822;

        public static int mtrl_picker_header_fullscreen = 2131427823;

        public static int mtrl_picker_header_selection_text = 2131427824;

        public static int mtrl_picker_header_title_text = 2131427825;

        public static int mtrl_picker_header_toggle = 2131427826;

        public static int mtrl_picker_text_input_date = 2131427827;

        public static int mtrl_picker_text_input_date_range = 2131427828;

        public static int notification_action = 2131427833;

        public static int notification_action_tombstone = 2131427834;

        public static int notification_media_action = 2131427835;

        public static int notification_media_cancel_action = 2131427836;

        public static int notification_template_big_media = 2131427837;

        public static int notification_template_big_media_custom = 2131427838;

        public static int notification_template_big_media_narrow = 2131427839;

        public static int notification_template_big_media_narrow_custom = 2131427840;

        public static int notification_template_custom_big = 2131427841;

        public static int notification_template_icon_group = 2131427842;

        public static int notification_template_lines_media = 2131427843;

        public static int notification_template_media = 2131427844;

        public static int notification_template_media_custom = 2131427845;

        public static int notification_template_part_chronometer = 2131427846;

        public static int notification_template_part_time = 2131427847;

        public static int recharge_vip_agreement_comp = 2131428035;

        public static int recharge_vip_agreement_light_comp = 2131428036;

        public static int select_dialog_item_material = 2131428085;

        public static int select_dialog_multichoice_material = 2131428086;

        public static int select_dialog_singlechoice_material = 2131428087;

        public static int sensors_analytics_debug_mode_dialog_content = 2131428088;

        public static int sensors_analytics_dialog_loading = 2131428089;

        public static int sensors_analytics_verification_code = 2131428090;

        public static int support_simple_spinner_dropdown_item = 2131428228;

        private layout() {}
    }

    public static final class plurals {

        public static int mtrl_badge_content_description = 2131623936;

        private plurals() {}
    }

    public static final class raw {

        public static int refresh_header = 2131689474;

        private raw() {}
    }

    public static final class string {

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

        public static int search_menu_title = 2131755517;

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

        public static int splash_copy_right = 2131755647;

        public static int srl_component_falsify = 2131755660;

        public static int srl_content_empty = 2131755661;

        public static int status_bar_notification_info_overflow = 2131755662;

        public static int track_app_name = 2131755698;

        public static int web_app_name = 2131755917;

        private string() {}
    }

    public static final class xml {

        public static int file_paths = 2131951619;

        private xml() {}
    }
}
