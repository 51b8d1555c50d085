package com.dz.business.styles.style2;

/**
 * Holds the layout resource IDs as plain ints for code in this package. The fields are public
 * static but not final, so javac treats none of them as compile-time constants. They cannot be
 * case labels in a switch; compare them with if/else. Their current values are read at run time
 * rather than copied into callers.
 */
public final class R$layout {
    /**
     * The private constructor keeps the class from being instantiated; it is only a holder for the
     * static fields.
     */
    private R$layout() {
    }

    /**
     * Each value follows Android's 0xPPTTEEEE resource ID layout. 2131427328 is 0x7F0B0000:
     * package byte 0x7F, type byte 0x0B, entry 0. Every field below shares the 0x7F0B prefix. The
     * highest value, 2131428245, is entry 917 (0x395), so all entries fit in the low 16 bits.
     * Android assigns these numbers at build time, so they are not stable across builds. Store or
     * send a resource name rather than one of these ints if it must outlive the running app.
     */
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
    /**
     * The numbering is not contiguous. The previous field is 2131427356 and this one is
     * 2131427371, so the 14 entry numbers between them have no field here. Never work out an ID by
     * adding to or subtracting from a neighbour.
     */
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
    /**
     * Another jump: from 2131427387 to 2131427418 skips 30 entry numbers.
     */
    public static int bookdetail_activity = 2131427418;
    public static int bookdetail_book_remove = 2131427419;
    public static int bookdetail_brief_introduction = 2131427420;
    public static int bookdetail_catalogue = 2131427421;
    public static int bookdetail_chapter_content = 2131427422;
    public static int bookdetail_collection_activity = 2131427423;
    public static int bookdetail_collection_brief_introduction = 2131427424;
    public static int bookdetail_collection_catalogue = 2131427425;
    public static int bookdetail_collection_catalogue_item = 2131427426;
    public static int bookdetail_collection_info = 2131427427;
    public static int bookdetail_collection_titlebar = 2131427428;
    public static int bookdetail_dialog_grade = 2131427429;
    public static int bookdetail_grade = 2131427430;
    public static int bookdetail_grade_people_item = 2131427431;
    public static int bookdetail_info = 2131427432;
    public static int bookdetail_read_layout = 2131427433;
    public static int bookdetail_tag_item = 2131427434;
    public static int bookdetail_titlebar = 2131427435;
    public static int category_activity = 2131427436;
    public static int category_book_empty_comp = 2131427437;
    public static int category_book_net_error_comp = 2131427438;
    public static int category_bottom_brand = 2131427439;
    public static int category_channel_fragment = 2131427440;
    public static int category_detail_activity = 2131427441;
    public static int category_detail_book_item = 2131427442;
    public static int category_filter_comp = 2131427443;
    public static int category_filter_textview = 2131427444;
    public static int category_fragment = 2131427445;
    public static int category_hot_item_comp = 2131427446;
    public static int category_item_comp = 2131427447;
    public static int category_title_comp = 2131427448;
    /**
     * common_toast_dialog is 2131427450 while the field before it is 2131427448. Even single steps
     * in name order can skip a number.
     */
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
    /**
     * The largest jump in this class, from 2131427494 to 2131427710, skips 215 entry numbers. Any
     * table indexed by entry number would be mostly empty, so look IDs up by field name.
     */
    public static int layout_shanyan_loading_item = 2131427710;
    public static int layout_shanyan_login = 2131427711;
    public static int layout_shanyan_navigationbar_item = 2131427712;
    public static int layout_shanyan_privacy = 2131427713;
    public static int layout_shanyan_privacy_item = 2131427714;
    /**
     * The m3_ names sit apart from the material_ and mtrl_ names because ordering is by the whole
     * name. m3_ sorts after layout_ and before main_.
     */
    public static int m3_alert_dialog = 2131427771;
    public static int m3_alert_dialog_actions = 2131427772;
    public static int m3_alert_dialog_title = 2131427773;
    public static int m3_auto_complete_simple_item = 2131427774;
    public static int m3_side_sheet_dialog = 2131427775;
    public static int main_activity = 2131427777;
    public static int main_dialog_privacy_policy_update = 2131427778;
    public static int main_keep_read = 2131427779;
    public static int main_ocpc_book_dialog = 2131427780;
    public static int main_update_app_dialog = 2131427781;
    public static int main_update_app_no_wifi_dialog = 2131427782;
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
    public static int mtrl_search_bar = 2131427829;
    public static int mtrl_search_view = 2131427830;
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
    public static int paycore_activity = 2131427849;
    public static int personal_aboutus_activity = 2131427851;
    public static int personal_account_security_activity = 2131427852;
    public static int personal_activity_auto_renewal = 2131427853;
    public static int personal_activity_center_activity = 2131427854;
    public static int personal_activity_center_item_comp = 2131427855;
    public static int personal_activity_free_read_timer = 2131427856;
    public static int personal_activity_message_notification = 2131427857;
    public static int personal_automatic_purchase_activity = 2131427858;
    public static int personal_common_confirm_dialog_comp = 2131427859;
    public static int personal_common_tips_dialog = 2131427860;
    public static int personal_comp_free_read_timer_book = 2131427861;
    public static int personal_comp_reading_stats = 2131427862;
    public static int personal_comp_reading_stats_time = 2131427863;
    public static int personal_comp_record_card = 2131427864;
    public static int personal_comp_record_card_book = 2131427865;
    public static int personal_continue_pay_comp = 2131427866;
    public static int personal_coupon_activity = 2131427867;
    public static int personal_coupon_fragment = 2131427868;
    public static int personal_coupon_item = 2131427869;
    public static int personal_coupon_role_dialog = 2131427870;
    public static int personal_exit_account_dialog_comp = 2131427871;
    public static int personal_fbk_contact_information_comp = 2131427872;
    public static int personal_fbk_problem_type_comp = 2131427873;
    public static int personal_fbk_problem_type_item_comp = 2131427874;
    public static int personal_fbk_upload_pictures_add_comp = 2131427875;
    public static int personal_fbk_upload_pictures_comp = 2131427876;
    public static int personal_fbk_upload_pictures_item_comp = 2131427877;
    public static int personal_feedback_activity = 2131427878;
    public static int personal_fragment = 2131427879;
    public static int personal_fragment_activity = 2131427880;
    public static int personal_fragment_header = 2131427881;
    public static int personal_fragment_kandian = 2131427882;
    public static int personal_fragment_vip_expired = 2131427883;
    public static int personal_fragment_vip_normal = 2131427884;
    public static int personal_fragment_vip_not = 2131427885;
    public static int personal_kd_consume_records_activity = 2131427886;
    public static int personal_kd_consume_records_comp = 2131427887;
    public static int personal_kd_obtian_records_activity = 2131427888;
    public static int personal_login_account_info = 2131427889;
    public static int personal_login_account_item = 2131427890;
    public static int personal_login_account_selector = 2131427891;
    public static int personal_login_bind_uid_activity = 2131427892;
    public static int personal_login_btn_loading = 2131427893;
    public static int personal_login_code_paste_comp = 2131427894;
    public static int personal_login_loading = 2131427895;
    public static int personal_login_main_actiivty = 2131427896;
    public static int personal_login_onekey = 2131427897;
    public static int personal_login_onekey_privacy_tip = 2131427898;
    public static int personal_login_phone_code_input = 2131427899;
    public static int personal_login_way_panel = 2131427900;
    public static int personal_login_ways = 2131427901;
    public static int personal_logout_confirm_dialog = 2131427902;
    public static int personal_logout_notice_activity = 2131427903;
    public static int personal_logout_success_activity = 2131427904;
    public static int personal_my_account_activity = 2131427905;
    public static int personal_online_service_activity = 2131427906;
    public static int personal_order_setting_activity = 2131427907;
    public static int personal_permission_guide_dialog_comp = 2131427908;
    public static int personal_phone_verify_code = 2131427909;
    public static int personal_privacy_setting_activity = 2131427910;
    public static int personal_read_prefer_activity = 2131427911;
    public static int personal_recharge_records_activity = 2131427912;
    public static int personal_records_item_comp = 2131427913;
    public static int personal_request_permission_comp = 2131427914;
    public static int personal_setting_activity = 2131427915;
    public static int personal_setting_item = 2131427916;
    public static int personal_setting_item_style1_comp = 2131427917;
    public static int personal_setting_item_style2_comp = 2131427918;
    public static int personal_setting_item_style3_comp = 2131427919;
    public static int personal_setting_item_style4_comp = 2131427920;
    public static int personal_setting_item_style5_comp = 2131427921;
    public static int personal_setting_item_style6_comp = 2131427922;
    public static int personal_setting_item_vertical = 2131427923;
    public static int personal_telephone_num_dialog_comp = 2131427924;
    public static int personal_wechat_login = 2131427925;
    public static int reader_activity = 2131427926;
    public static int reader_audio_activity = 2131427927;
    public static int reader_auto_pay_check_comp = 2131427928;
    public static int reader_auto_pay_check_tts_comp = 2131427929;
    public static int reader_batch_order_dialog_comp = 2131427930;
    public static int reader_batch_order_gear_item_comp = 2131427931;
    public static int reader_batch_order_invalid_gear_item_comp = 2131427932;
    public static int reader_batch_order_recharge_comp = 2131427933;
    public static int reader_batch_unlock_dialog_comp = 2131427934;
    public static int reader_batch_unlock_gear_item_comp = 2131427935;
    public static int reader_batch_unlock_recharge_comp = 2131427936;
    public static int reader_blockview_story_introduce = 2131427937;
    public static int reader_book_end_comp = 2131427938;
    public static int reader_book_end_continue_read_comp = 2131427939;
    public static int reader_book_end_grid_item = 2131427940;
    public static int reader_book_end_recommend_comp = 2131427941;
    public static int reader_book_end_status_comp = 2131427942;
    public static int reader_bottom_ad_comp = 2131427943;
    public static int reader_catalog_activity = 2131427944;
    public static int reader_catalog_item_comp = 2131427945;
    public static int reader_catalog_item_tts_comp = 2131427946;
    public static int reader_catalog_top_comp = 2131427947;
    public static int reader_chapter_end_book_comp = 2131427948;
    public static int reader_chapter_end_book_tag_comp = 2131427949;
    public static int reader_chapter_end_comp = 2131427950;
    public static int reader_chapter_end_score_comp = 2131427951;
    public static int reader_chapter_end_text_link_comp = 2131427952;
    public static int reader_chapter_insert_page_ad_comp = 2131427953;
    public static int reader_chapter_preview_order_comp = 2131427954;
    public static int reader_comp_audio_guide = 2131427955;
    public static int reader_comp_audio_window = 2131427956;
    public static int reader_comp_book_cover = 2131427957;
    public static int reader_comp_book_cover_info = 2131427958;
    public static int reader_comp_bottom_status = 2131427959;
    public static int reader_comp_chapter_end_recommend = 2131427960;
    public static int reader_comp_chapter_end_recommend_book = 2131427961;
    public static int reader_comp_chapter_preview_overlay = 2131427962;
    public static int reader_confirm_pay_dialog_comp = 2131427963;
    public static int reader_dialog_book_cover_des = 2131427964;
    public static int reader_iaa_task_bubble_card_comp = 2131427965;
    public static int reader_iaa_task_panel_dialog_comp = 2131427966;
    public static int reader_main_menu_comp = 2131427967;
    public static int reader_menu_bg_comp = 2131427968;
    public static int reader_menu_bg_item_comp = 2131427969;
    public static int reader_menu_bottom_tab_comp = 2131427970;
    public static int reader_menu_font_size_comp = 2131427971;
    public static int reader_menu_seekbar_comp = 2131427972;
    public static int reader_menu_speed_rate_dialog_comp = 2131427973;
    public static int reader_menu_switch_chapter_comp = 2131427974;
    public static int reader_menu_timbre_comp = 2131427975;
    public static int reader_menu_title_comp = 2131427976;
    public static int reader_menu_tts_more_dialog_comp = 2131427977;
    public static int reader_menu_tts_timbre_dialog_comp = 2131427978;
    public static int reader_menu_tts_timbre_item_comp = 2131427979;
    public static int reader_menu_tts_time_item_comp = 2131427980;
    public static int reader_menu_turn_page_comp = 2131427981;
    public static int reader_menu_turn_page_item_comp = 2131427982;
    public static int reader_pay_way_comp = 2131427983;
    public static int reader_pay_way_item_comp = 2131427984;
    public static int reader_recharge_comp = 2131427985;
    public static int reader_short_main_menu_comp = 2131427986;
    public static int reader_short_menu_bg_comp = 2131427987;
    public static int reader_short_menu_bg_item_comp = 2131427988;
    public static int reader_short_menu_bottom_control_comp = 2131427989;
    public static int reader_short_menu_font_size_comp = 2131427990;
    public static int reader_short_menu_switch_progress_comp = 2131427991;
    public static int reader_short_menu_title_comp = 2131427992;
    public static int reader_single_order_dialog_comp = 2131427993;
    public static int reader_status_comp = 2131427994;
    public static int reader_story_catalog_dialog = 2131427995;
    public static int reader_story_catalog_item = 2131427996;
    public static int reader_story_refresh_footer = 2131427997;
    public static int reader_story_refresh_header = 2131427998;
    public static int reader_top_status_comp = 2131427999;
    public static int reader_tts_back_to_current = 2131428000;
    public static int reader_tts_catalog_activity = 2131428001;
    public static int reader_tts_main_menu_comp = 2131428002;
    public static int reader_tts_menu_timer_dialog_comp = 2131428003;
    public static int reader_tts_title_comp = 2131428004;
    public static int reader_vip_order_dialog_comp = 2131428005;
    public static int reader_vip_order_dialog_comp_b = 2131428006;
    public static int recharge_vip_agreement_comp = 2131428035;
    public static int recharge_vip_agreement_light_comp = 2131428036;
    public static int select_dialog_item_material = 2131428085;
    public static int select_dialog_multichoice_material = 2131428086;
    public static int select_dialog_singlechoice_material = 2131428087;
    public static int sensors_analytics_debug_mode_dialog_content = 2131428088;
    public static int sensors_analytics_dialog_loading = 2131428089;
    public static int sensors_analytics_verification_code = 2131428090;
    public static int shelf_activity_record = 2131428091;
    public static int shelf_add_book_item_comp = 2131428092;
    public static int shelf_banner_comp = 2131428093;
    public static int shelf_banner_item_comp = 2131428094;
    public static int shelf_book_item_comp = 2131428095;
    public static int shelf_book_item_rec_comp = 2131428096;
    public static int shelf_book_role_tag_textview = 2131428097;
    public static int shelf_collect_item_comp = 2131428098;
    public static int shelf_comp_record_read = 2131428099;
    public static int shelf_comp_record_video = 2131428100;
    public static int shelf_delete_dialog_comp = 2131428101;
    public static int shelf_edit_panel_comp = 2131428102;
    public static int shelf_empty_comp = 2131428103;
    public static int shelf_fragment = 2131428104;
    public static int shelf_fragment_record_read = 2131428105;
    public static int shelf_item_quality_footer_comp = 2131428106;
    public static int shelf_item_quality_title_comp = 2131428107;
    public static int shelf_item_rec_footer_comp = 2131428108;
    public static int shelf_item_rec_title_comp = 2131428109;
    public static int shelf_main_fragment = 2131428110;
    public static int shelf_pendant_comp = 2131428111;
    public static int shelf_read_record_delete_comp = 2131428112;
    public static int shelf_read_record_delete_dialog_comp = 2131428113;
    public static int shelf_read_record_item_comp = 2131428114;
    public static int shelf_top_bar_actions = 2131428115;
    public static int shelf_video_collect_fragment = 2131428116;
    public static int shelf_video_edit_panel_comp = 2131428117;
    public static int store_activity_book_filter = 2131428130;
    public static int store_activity_book_list = 2131428131;
    public static int store_activity_book_list_detail = 2131428132;
    public static int store_activity_book_list_group = 2131428133;
    public static int store_activity_common_channel = 2131428134;
    public static int store_activity_common_list = 2131428135;
    public static int store_activity_limit_free = 2131428136;
    public static int store_activity_limit_free_sf = 2131428137;
    public static int store_activity_rank = 2131428138;
    public static int store_activity_tag_rank = 2131428139;
    public static int store_adapter_rank_banner = 2131428140;
    public static int store_banner_comp = 2131428141;
    public static int store_book_empty_comp = 2131428142;
    public static int store_book_filter_comp = 2131428143;
    public static int store_book_list_item_comp = 2131428144;
    public static int store_book_net_error_comp = 2131428145;
    public static int store_book_style_grid_1x2_comp = 2131428146;
    public static int store_book_style_grid_1x4_comp = 2131428147;
    public static int store_book_style_grid_rank_comp = 2131428148;
    public static int store_book_style_horizontal1_comp = 2131428149;
    public static int store_book_style_horizontal_grid_comp = 2131428150;
    public static int store_book_style_single1_comp = 2131428151;
    public static int store_book_style_single2_comp = 2131428152;
    public static int store_book_style_single3_comp = 2131428153;
    public static int store_book_style_single4_comp = 2131428154;
    public static int store_book_style_single5_comp = 2131428155;
    public static int store_book_style_single6_comp = 2131428156;
    public static int store_book_style_single7_comp = 2131428157;
    public static int store_book_style_tag_rank_comp = 2131428158;
    public static int store_channel_fragment = 2131428159;
    public static int store_column_guess_like_group_comp = 2131428160;
    public static int store_column_horizontal_grid_comp = 2131428161;
    public static int store_column_horizontal_style1_comp = 2131428162;
    public static int store_column_reading_comp = 2131428163;
    public static int store_column_recommend_book_comp = 2131428164;
    public static int store_column_recommend_horizontal_grid_comp = 2131428165;
    public static int store_column_recommend_push_book_comp = 2131428166;
    public static int store_comp_book_list_detail = 2131428167;
    public static int store_comp_book_list_detail_header = 2131428168;
    public static int store_comp_book_list_group = 2131428169;
    public static int store_comp_book_list_group_book = 2131428170;
    public static int store_comp_column_convert_style = 2131428171;
    public static int store_comp_column_free = 2131428172;
    public static int store_comp_column_free_book = 2131428173;
    public static int store_comp_column_horizontal_style2 = 2131428174;
    public static int store_comp_column_horizontal_style2_book = 2131428175;
    public static int store_comp_column_overlap_style = 2131428176;
    public static int store_comp_column_overlap_style_book = 2131428177;
    public static int store_comp_compilation = 2131428178;
    public static int store_comp_header_classsify = 2131428179;
    public static int store_comp_image_horizontal = 2131428180;
    public static int store_comp_image_style = 2131428181;
    public static int store_comp_image_style2_horizontal = 2131428182;
    public static int store_comp_image_vertical = 2131428183;
    public static int store_comp_normal = 2131428184;
    public static int store_comp_rank_banner_item = 2131428185;
    public static int store_comp_store_rank = 2131428186;
    public static int store_comp_time_countdown = 2131428187;
    public static int store_divider_book_24_comp = 2131428188;
    public static int store_divider_book_comp = 2131428189;
    public static int store_divider_column_comp = 2131428190;
    public static int store_filter_textview = 2131428191;
    public static int store_fragment = 2131428192;
    public static int store_fragment_rank = 2131428193;
    public static int store_group_bottom_comp = 2131428194;
    public static int store_group_rank_comp = 2131428195;
    public static int store_group_top_comp = 2131428196;
    public static int store_icon_text_comp = 2131428197;
    public static int store_icon_text_horizontal_comp = 2131428198;
    public static int store_icon_text_recommend_horizontal_comp = 2131428199;
    public static int store_label_comp = 2131428200;
    public static int store_pendant = 2131428201;
    public static int store_rank_book_top_comp = 2131428202;
    public static int store_rank_column_comp = 2131428203;
    public static int store_rank_left_tab_comp = 2131428204;
    public static int store_round_top_comp = 2131428205;
    public static int store_search_ts_item = 2131428206;
    public static int store_transfo_comp = 2131428207;
    public static int store_video_3n_comp = 2131428208;
    public static int store_video_3n_item_comp = 2131428209;
    public static int store_video_big_card_comp = 2131428210;
    public static int store_video_big_card_item_comp = 2131428211;
    public static int store_video_column_title_comp = 2131428212;
    public static int store_video_tag_layout_comp = 2131428213;
    public static int store_video_tag_textview = 2131428214;
    public static int store_video_waterfall_comp = 2131428215;
    /**
     * The style3_ fields repeat the names of some personal_ and shelf_ fields with a prefix. Each
     * one still has its own distinct ID, so using one where the other is meant inflates a
     * different layout.
     */
    public static int style3_personal_fragment = 2131428216;
    public static int style3_personal_fragment_header = 2131428217;
    public static int style3_personal_fragment_kandian = 2131428218;
    public static int style3_personal_fragment_vip_expired = 2131428219;
    public static int style3_personal_fragment_vip_normal = 2131428220;
    public static int style3_personal_fragment_vip_not = 2131428221;
    public static int style3_shelf_add_book_item_comp = 2131428222;
    public static int style3_shelf_banner_comp = 2131428223;
    public static int style3_shelf_banner_item_comp = 2131428224;
    public static int style3_shelf_book_item_comp = 2131428225;
    public static int style3_shelf_fragment = 2131428226;
    public static int style3_shelf_top_bar_actions = 2131428227;
    /**
     * support_simple_spinner_dropdown_item sits between style3_ and teenager_ by name. 2131428228
     * is followed by 2131428236, skipping 7 entry numbers.
     */
    public static int support_simple_spinner_dropdown_item = 2131428228;
    public static int teenager_continue_read_dialog_comp = 2131428236;
    public static int teenager_enter_teenager_mode_activity = 2131428237;
    public static int teenager_fragment = 2131428238;
    public static int teenager_mode_activity = 2131428239;
    public static int teenager_mode_comp = 2131428240;
    public static int teenager_mode_dialog_comp = 2131428241;
    public static int teenager_password_activity = 2131428242;
    public static int teenager_shelf_fragment = 2131428243;
    public static int teenager_shelf_item_comp = 2131428244;
    public static int teenager_transfinite_dialog_comp = 2131428245;

}
