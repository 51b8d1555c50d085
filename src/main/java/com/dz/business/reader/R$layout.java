package com.dz.business.reader;

/**
 * Holds layout resource IDs for calls such as LayoutInflater.inflate and Activity.setContentView.
 * The fields are static but not final, so they are not compile-time constants. They cannot be case
 * labels in a switch and have to be read at run time by name rather than copied as numbers.
 */
public final class R$layout {

    /**
     * Each ID packs three parts: 0x7f is the package byte, 0x0b is the resource type shared by
     * every field in this class, and the low 16 bits are the entry index. Here the entry is
     * 0x0000; for reader_activity it is 0x0256, which is 598.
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
     * Entry indexes jump from 0x001c to 0x002b after this field, and similar jumps recur further
     * down. An ID therefore cannot be worked out by adding an offset to a neighbouring field's
     * value.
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
     * Another gap: this entry is 0x007a and the next is 0x007c, so even adjacent names do not have
     * consecutive indexes.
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

    public static int m3_side_sheet_dialog = 0x7f0b01bf;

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

    public static int mtrl_search_bar = 0x7f0b01f5;

    public static int mtrl_search_view = 0x7f0b01f6;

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

    /**
     * A lookup with a value that matches no entry in the app's resource table throws
     * Resources.NotFoundException. A wrong number here shows up only when the layout is inflated,
     * not when the code is built.
     */
    public static int reader_activity = 0x7f0b0256;

    public static int reader_audio_activity = 0x7f0b0257;

    public static int reader_auto_pay_check_comp = 0x7f0b0258;

    public static int reader_auto_pay_check_tts_comp = 0x7f0b0259;

    public static int reader_batch_order_dialog_comp = 0x7f0b025a;

    public static int reader_batch_order_gear_item_comp = 0x7f0b025b;

    public static int reader_batch_order_invalid_gear_item_comp = 0x7f0b025c;

    public static int reader_batch_order_recharge_comp = 0x7f0b025d;

    public static int reader_batch_unlock_dialog_comp = 0x7f0b025e;

    public static int reader_batch_unlock_gear_item_comp = 0x7f0b025f;

    public static int reader_batch_unlock_recharge_comp = 0x7f0b0260;

    public static int reader_blockview_story_introduce = 0x7f0b0261;

    public static int reader_book_end_comp = 0x7f0b0262;

    public static int reader_book_end_continue_read_comp = 0x7f0b0263;

    public static int reader_book_end_grid_item = 0x7f0b0264;

    public static int reader_book_end_recommend_comp = 0x7f0b0265;

    public static int reader_book_end_status_comp = 0x7f0b0266;

    public static int reader_bottom_ad_comp = 0x7f0b0267;

    public static int reader_catalog_activity = 0x7f0b0268;

    public static int reader_catalog_item_comp = 0x7f0b0269;

    public static int reader_catalog_item_tts_comp = 0x7f0b026a;

    public static int reader_catalog_top_comp = 0x7f0b026b;

    public static int reader_chapter_end_book_comp = 0x7f0b026c;

    public static int reader_chapter_end_book_tag_comp = 0x7f0b026d;

    public static int reader_chapter_end_comp = 0x7f0b026e;

    public static int reader_chapter_end_score_comp = 0x7f0b026f;

    public static int reader_chapter_end_text_link_comp = 0x7f0b0270;

    public static int reader_chapter_insert_page_ad_comp = 0x7f0b0271;

    public static int reader_chapter_preview_order_comp = 0x7f0b0272;

    public static int reader_comp_audio_guide = 0x7f0b0273;

    public static int reader_comp_audio_window = 0x7f0b0274;

    public static int reader_comp_book_cover = 0x7f0b0275;

    public static int reader_comp_book_cover_info = 0x7f0b0276;

    public static int reader_comp_bottom_status = 0x7f0b0277;

    public static int reader_comp_chapter_end_recommend = 0x7f0b0278;

    public static int reader_comp_chapter_end_recommend_book = 0x7f0b0279;

    public static int reader_comp_chapter_preview_overlay = 0x7f0b027a;

    public static int reader_confirm_pay_dialog_comp = 0x7f0b027b;

    public static int reader_dialog_book_cover_des = 0x7f0b027c;

    public static int reader_iaa_task_bubble_card_comp = 0x7f0b027d;

    public static int reader_iaa_task_panel_dialog_comp = 0x7f0b027e;

    public static int reader_main_menu_comp = 0x7f0b027f;

    public static int reader_menu_bg_comp = 0x7f0b0280;

    public static int reader_menu_bg_item_comp = 0x7f0b0281;

    public static int reader_menu_bottom_tab_comp = 0x7f0b0282;

    public static int reader_menu_font_size_comp = 0x7f0b0283;

    public static int reader_menu_seekbar_comp = 0x7f0b0284;

    public static int reader_menu_speed_rate_dialog_comp = 0x7f0b0285;

    public static int reader_menu_switch_chapter_comp = 0x7f0b0286;

    public static int reader_menu_timbre_comp = 0x7f0b0287;

    public static int reader_menu_title_comp = 0x7f0b0288;

    public static int reader_menu_tts_more_dialog_comp = 0x7f0b0289;

    public static int reader_menu_tts_timbre_dialog_comp = 0x7f0b028a;

    public static int reader_menu_tts_timbre_item_comp = 0x7f0b028b;

    public static int reader_menu_tts_time_item_comp = 0x7f0b028c;

    public static int reader_menu_turn_page_comp = 0x7f0b028d;

    public static int reader_menu_turn_page_item_comp = 0x7f0b028e;

    public static int reader_pay_way_comp = 0x7f0b028f;

    public static int reader_pay_way_item_comp = 0x7f0b0290;

    public static int reader_recharge_comp = 0x7f0b0291;

    public static int reader_short_main_menu_comp = 0x7f0b0292;

    public static int reader_short_menu_bg_comp = 0x7f0b0293;

    public static int reader_short_menu_bg_item_comp = 0x7f0b0294;

    public static int reader_short_menu_bottom_control_comp = 0x7f0b0295;

    public static int reader_short_menu_font_size_comp = 0x7f0b0296;

    public static int reader_short_menu_switch_progress_comp = 0x7f0b0297;

    public static int reader_short_menu_title_comp = 0x7f0b0298;

    public static int reader_single_order_dialog_comp = 0x7f0b0299;

    public static int reader_status_comp = 0x7f0b029a;

    public static int reader_story_catalog_dialog = 0x7f0b029b;

    public static int reader_story_catalog_item = 0x7f0b029c;

    public static int reader_story_refresh_footer = 0x7f0b029d;

    public static int reader_story_refresh_header = 0x7f0b029e;

    public static int reader_top_status_comp = 0x7f0b029f;

    public static int reader_tts_back_to_current = 0x7f0b02a0;

    public static int reader_tts_catalog_activity = 0x7f0b02a1;

    public static int reader_tts_main_menu_comp = 0x7f0b02a2;

    public static int reader_tts_menu_timer_dialog_comp = 0x7f0b02a3;

    public static int reader_tts_title_comp = 0x7f0b02a4;

    public static int reader_vip_order_dialog_comp = 0x7f0b02a5;

    /**
     * The _b name and the name without it are separate entries with their own IDs. Nothing in this
     * class picks between them, so the caller decides which layout to inflate.
     */
    public static int reader_vip_order_dialog_comp_b = 0x7f0b02a6;

    public static int recharge_vip_agreement_comp = 0x7f0b02c3;

    public static int recharge_vip_agreement_light_comp = 0x7f0b02c4;

    public static int select_dialog_item_material = 0x7f0b02f5;

    public static int select_dialog_multichoice_material = 0x7f0b02f6;

    public static int select_dialog_singlechoice_material = 0x7f0b02f7;

    public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b02f8;

    public static int sensors_analytics_dialog_loading = 0x7f0b02f9;

    public static int sensors_analytics_verification_code = 0x7f0b02fa;

    /**
     * This holds the highest entry index in the class, 0x0384 (900), yet far fewer than 900 fields
     * are listed. The index is a position in the type's table, not a count of the fields here.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

    /**
     * The private constructor stops instances being created from outside, and final blocks
     * subclassing, so the IDs are reachable only as static fields.
     */
    private R$layout() {
    }
}
