package com.dz.business.web;

/**
 * Resource identifiers for package com.dz.business.web.
 */
public final class R {
    private R() {
        // Prevent instantiation.
    }

    public static final class anim {
        private anim() {
            // Prevent instantiation.
        }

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
    }

    public static final class animator {
        private animator() {
            // Prevent instantiation.
        }

        public static int design_appbar_state_list_animator = 0x7f020000;
        public static int design_fab_hide_motion_spec = 0x7f020001;
        public static int design_fab_show_motion_spec = 0x7f020002;
        public static int fragment_close_enter = 0x7f020003;
        public static int fragment_close_exit = 0x7f020004;
        public static int fragment_fade_enter = 0x7f020005;
        public static int fragment_fade_exit = 0x7f020006;
        public static int fragment_open_enter = 0x7f020007;
        public static int fragment_open_exit = 0x7f020008;
        public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;
        public static int m3_btn_state_list_anim = 0x7f02000b;
        public static int m3_card_elevated_state_list_anim = 0x7f02000c;
        public static int m3_card_state_list_anim = 0x7f02000d;
        public static int m3_chip_state_list_anim = 0x7f02000e;
        public static int m3_elevated_chip_state_list_anim = 0x7f02000f;
        public static int mtrl_btn_state_list_anim = 0x7f020015;
        public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;
        public static int mtrl_card_state_list_anim = 0x7f020017;
        public static int mtrl_chip_state_list_anim = 0x7f020018;
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
        public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;
        public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;
        public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;
        public static int mtrl_fab_hide_motion_spec = 0x7f02001e;
        public static int mtrl_fab_show_motion_spec = 0x7f02001f;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }

    public static final class drawable {
        private drawable() {
            // Prevent instantiation.
        }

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
        public static int bbase_selector_yellow_check_night = 0x7f0700b4;
        public static int bbase_selector_yellow_dark_check = 0x7f0700b5;
        public static int bbase_tab_right_bg = 0x7f0700b6;
        public static int bbase_vip_rights_gou = 0x7f0700b7;
        public static int bbase_webview_progress_bg = 0x7f0700b8;
        public static int btn_checkbox_checked_mtrl = 0x7f07015b;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015c;
        public static int btn_checkbox_unchecked_mtrl = 0x7f07015d;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015e;
        public static int btn_radio_off_mtrl = 0x7f07015f;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f070160;
        public static int btn_radio_on_mtrl = 0x7f070161;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f070162;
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
        public static int recharge_vip_agreement_icon_select_bg = 0x7f0704bc;
        public static int recharge_vip_agreement_icon_select_light = 0x7f0704bd;
        public static int recharge_vip_agreement_select_ic = 0x7f0704be;
        public static int recharge_vip_agreement_select_light = 0x7f0704bf;
        public static int recharge_vip_agreement_un_select_ic = 0x7f0704c0;
        public static int recharge_vip_agreement_un_select_light = 0x7f0704c1;
        public static int test_level_drawable = 0x7f0705ce;
        public static int tooltip_frame_dark = 0x7f0705cf;
        public static int tooltip_frame_light = 0x7f0705d0;
    }

    public static final class integer {
        private integer() {
            // Prevent instantiation.
        }

        public static int abc_config_activityDefaultDur = 0x7f090000;
        public static int abc_config_activityShortDur = 0x7f090001;
        public static int app_bar_elevation_anim_duration = 0x7f090002;
        public static int bottom_sheet_slide_duration = 0x7f090003;
        public static int cancel_button_image_alpha = 0x7f090004;
        public static int config_tooltipAnimTime = 0x7f090005;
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
        public static int mtrl_view_gone = 0x7f09003f;
        public static int mtrl_view_invisible = 0x7f090040;
        public static int mtrl_view_visible = 0x7f090041;
        public static int show_password_duration = 0x7f090042;
        public static int status_bar_notification_info_maxnum = 0x7f090043;
    }

    public static final class interpolator {
        private interpolator() {
            // Prevent instantiation.
        }

        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0a0000;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0a0001;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0a0002;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0a0003;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0a0004;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0a0005;
        public static int fast_out_slow_in = 0x7f0a0006;
        public static int mtrl_fast_out_linear_in = 0x7f0a000e;
        public static int mtrl_fast_out_slow_in = 0x7f0a000f;
        public static int mtrl_linear = 0x7f0a0010;
        public static int mtrl_linear_out_slow_in = 0x7f0a0011;
    }

  public static final class id {
    private id() {
    }

    public static int content_root = 0x7f0801a7;
    public static int title_bar = 0x7f08092e;
  }

  public static final class layout {
    private layout() {
    }

    public static int web_activity = 0x7f0b046c;
  }
}
