package com.dz.business.vipchannel;

/**
 * Layout resource ids, each naming one layout resource to inflate with LayoutInflater or
 * setContentView. Prefixes such as abc_, mtrl_, store_, recharge_ and vipchannel_ sit side by
 * side, so a name here does not show which module's sources hold the layout.
 */
public final class R$layout {

    /**
     * The private constructor blocks instances, so the fields are reached only through the class.
     */
    private R$layout() {
    }

    /**
     * No field is final. Other classes therefore read each value at run time instead of inlining
     * it, and none can serve as a switch case label. Assigning to a field would change what every
     * later reader inflates under that name.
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

    /**
     * The next id is 12 higher (2131427368 - 2131427356), and larger gaps follow. Ids are only
     * unique; they are not a sequence to step through.
     */
    public static int activity_endisable_service = 2131427356;

    public static int aliwap_pay_activity = 2131427368;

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

    /**
     * The plain header and the _welfare header are two layouts with two ids (2131427382 and
     * 2131427383). Choosing between them is done by naming the field.
     */
    public static int bbase_refresh_dz_header = 2131427382;

    public static int bbase_refresh_dz_header_welfare = 2131427383;

    public static int bbase_rv_end_footer = 2131427384;

    public static int bbase_status_comp = 2131427385;

    public static int bbase_tag_flow_layout_comp = 2131427386;

    public static int bbase_tag_flow_layout_textview = 2131427387;

    /**
     * This id is 63 above the previous field (2131427450 - 2131427387). Look layouts up by field,
     * never by arithmetic on a neighbour.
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

    /**
     * The dzui_ ids start 22 above the last design_ id (2131427489 - 2131427467).
     */
    public static int dzui_empty_view = 2131427489;

    public static int dzui_load_more_view = 2131427490;

    public static int dzui_navigation_tab = 2131427491;

    public static int dzui_pager_navigator_layout = 2131427492;

    public static int dzui_pager_navigator_layout_no_scroll = 2131427493;

    public static int dzui_refresh_header = 2131427494;

    /**
     * Another jump, this time 277 (2131427771 - 2131427494). Alphabetical order of names says
     * nothing about spacing.
     */
    public static int m3_alert_dialog = 2131427771;

    public static int m3_alert_dialog_actions = 2131427772;

    public static int m3_alert_dialog_title = 2131427773;

    public static int m3_auto_complete_simple_item = 2131427774;

    public static int material_chip_input_combo = 2131427783;

    public static int material_clock_display = 2131427784;

    public static int material_clock_display_divider = 2131427785;

    public static int material_clock_period_toggle = 2131427786;

    /**
     * The _land suffix is part of the name, so this is a separate id (2131427787 against
     * 2131427786 above) and is used only when named. Configuration qualifiers on a resource
     * directory never produce a field of their own.
     */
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

    public static int paycore_activity = 2131427849;

    /**
     * The recharge_ ids begin 158 above paycore_activity (2131428007 - 2131427849).
     */
    public static int recharge_activity = 2131428007;

    public static int recharge_available_to_outside_comp = 2131428008;

    public static int recharge_comp_vip_lottery_card = 2131428009;

    public static int recharge_comp_vip_lottery_card_item = 2131428010;

    public static int recharge_comp_vip_lottery_card_reward = 2131428011;

    public static int recharge_coupon_comp = 2131428012;

    /**
     * A _b suffix marks a distinct layout with its own id (2131428013 beside 2131428012).
     * Switching variants means switching the field; nothing in this class selects one for you.
     */
    public static int recharge_coupon_comp_b = 2131428013;

    public static int recharge_coupon_dialog = 2131428014;

    public static int recharge_coupon_dialog_fragment = 2131428015;

    public static int recharge_coupon_dialog_item_comp = 2131428016;

    public static int recharge_coupon_rule_dialog = 2131428017;

    public static int recharge_coupon_tip_comp = 2131428018;

    public static int recharge_money_block_comp = 2131428019;

    public static int recharge_money_long_block_comp = 2131428020;

    public static int recharge_money_single_gear_activity_block_comp = 2131428021;

    /**
     * A trailing 2 works the same way: 2131428022 and 2131428021 are two layouts, and inflating
     * one never falls back to the other.
     */
    public static int recharge_money_single_gear_activity_block_comp2 = 2131428022;

    public static int recharge_order_query_failed_dialog = 2131428023;

    public static int recharge_outside_money_block_comp = 2131428024;

    public static int recharge_panel_outside_comp = 2131428025;

    public static int recharge_panel_outside_single_gear_comp = 2131428026;

    public static int recharge_panel_outside_single_gear_comp2 = 2131428027;

    public static int recharge_pay_way_block_comp = 2131428028;

    public static int recharge_pay_way_block_comp2 = 2131428029;

    public static int recharge_pay_way_block_light_comp = 2131428030;

    public static int recharge_pay_way_main_vip_block_comp = 2131428031;

    public static int recharge_tip_comp = 2131428032;

    public static int recharge_tip_dialog = 2131428033;

    public static int recharge_vip_activity = 2131428034;

    public static int recharge_vip_agreement_comp = 2131428035;

    public static int recharge_vip_agreement_light_comp = 2131428036;

    public static int recharge_vip_available_to_outside_comp = 2131428037;

    public static int recharge_vip_available_to_outside_comp_b = 2131428038;

    public static int recharge_vip_comment_comp = 2131428039;

    public static int recharge_vip_comment_item_comp = 2131428040;

    public static int recharge_vip_coupon_award_comp = 2131428041;

    public static int recharge_vip_money_block_comp = 2131428042;

    /**
     * The _b form again has its own id (2131428043 after 2131428042). Callers pick the variant
     * explicitly.
     */
    public static int recharge_vip_money_block_comp_b = 2131428043;

    public static int recharge_vip_money_block_long_comp = 2131428044;

    public static int recharge_vip_money_desc_comp = 2131428045;

    public static int recharge_vip_money_tips_comp = 2131428046;

    public static int recharge_vip_money_tips_comp_b = 2131428047;

    public static int recharge_vip_rights_card_comp = 2131428048;

    public static int recharge_vip_rights_card_item_comp = 2131428049;

    public static int recharge_vip_rights_comp = 2131428050;

    public static int recharge_vip_rights_comp_b = 2131428051;

    public static int recharge_vip_rights_item_comp = 2131428052;

    public static int recharge_vip_rights_item_comp_b = 2131428053;

    public static int recharge_vip_rights_new_comp = 2131428054;

    public static int recharge_vip_rights_normal_item_comp = 2131428055;

    public static int recharge_vip_rights_vip_item_comp = 2131428056;

    public static int recharge_vip_success_activity = 2131428057;

    public static int recharge_vip_user_info_comp = 2131428058;

    public static int select_dialog_item_material = 2131428085;

    public static int select_dialog_multichoice_material = 2131428086;

    public static int select_dialog_singlechoice_material = 2131428087;

    public static int sensors_analytics_debug_mode_dialog_content = 2131428088;

    public static int sensors_analytics_dialog_loading = 2131428089;

    public static int sensors_analytics_verification_code = 2131428090;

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

    /**
     * Field names mirror resource names exactly, so this one is used as spelled. Renaming the
     * resource renames the field and breaks every reference to the old spelling.
     */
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

    public static int support_simple_spinner_dropdown_item = 2131428228;

    /**
     * The vipchannel_ ids start 101 above the previous field (2131428329 - 2131428228).
     */
    public static int vipchannel_column_vip_comp = 2131428329;

    public static int vipchannel_coupon_comp = 2131428330;

    public static int vipchannel_fragment = 2131428331;

    public static int vipchannel_money_desc_comp = 2131428332;

    public static int vipchannel_rights_comp = 2131428333;

    public static int vipchannel_user_header_info_comp = 2131428334;

    /**
     * This id is 26 above the last vipchannel_ field (2131428360 - 2131428334).
     */
    public static int wxwap_pay_activity = 2131428360;
}
