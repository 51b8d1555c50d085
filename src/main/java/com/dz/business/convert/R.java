package com.dz.business.convert;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        /** 2130771968 */
        public static int abc_fade_in = 2130771968;

        /** 2130771969 */
        public static int abc_fade_out = 2130771969;

        /** 2130771970 */
        public static int abc_grow_fade_in_from_bottom = 2130771970;

        /** 2130771971 */
        public static int abc_popup_enter = 2130771971;

        /** 2130771972 */
        public static int abc_popup_exit = 2130771972;

        /** 2130771973 */
        public static int abc_shrink_fade_out_from_bottom = 2130771973;

        /** 2130771974 */
        public static int abc_slide_in_bottom = 2130771974;

        /** 2130771975 */
        public static int abc_slide_in_top = 2130771975;

        /** 2130771976 */
        public static int abc_slide_out_bottom = 2130771976;

        /** 2130771977 */
        public static int abc_slide_out_top = 2130771977;

        /** 2130771978 */
        public static int abc_tooltip_enter = 2130771978;

        /** 2130771979 */
        public static int abc_tooltip_exit = 2130771979;

        /** 2130771984 */
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

        /** 2130771985 */
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

        /** 2130771986 */
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771986;

        /** 2130771987 */
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

        /** 2130771988 */
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

        /** 2130771989 */
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

        /** 2130771990 */
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

        /** 2130771991 */
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

        /** 2130771992 */
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

        /** 2130771993 */
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

        /** 2130771994 */
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

        /** 2130771995 */
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

        /** 2130772009 */
        public static int common_ac_fade_in = 2130772009;

        /** 2130772010 */
        public static int common_ac_fade_in_short = 2130772010;

        /** 2130772011 */
        public static int common_ac_fade_out = 2130772011;

        /** 2130772012 */
        public static int common_ac_in_from_bottom = 2130772012;

        /** 2130772013 */
        public static int common_ac_in_from_left = 2130772013;

        /** 2130772014 */
        public static int common_ac_in_from_right = 2130772014;

        /** 2130772015 */
        public static int common_ac_none = 2130772015;

        /** 2130772016 */
        public static int common_ac_out_from_left = 2130772016;

        /** 2130772017 */
        public static int common_ac_out_from_right = 2130772017;

        /** 2130772018 */
        public static int common_ac_out_from_top = 2130772018;

        /** 2130772019 */
        public static int common_ac_out_keep = 2130772019;

        /** 2130772020 */
        public static int common_alpha_in = 2130772020;

        /** 2130772021 */
        public static int common_alpha_out = 2130772021;

        /** 2130772022 */
        public static int common_bottom_in = 2130772022;

        /** 2130772023 */
        public static int common_bottom_out = 2130772023;

        /** 2130772024 */
        public static int common_dialog_in = 2130772024;

        /** 2130772025 */
        public static int common_dialog_out = 2130772025;

        /** 2130772026 */
        public static int common_toast_in = 2130772026;

        /** 2130772027 */
        public static int common_toast_out = 2130772027;

        /** 2130772028 */
        public static int design_bottom_sheet_slide_in = 2130772028;

        /** 2130772029 */
        public static int design_bottom_sheet_slide_out = 2130772029;

        /** 2130772030 */
        public static int design_snackbar_in = 2130772030;

        /** 2130772031 */
        public static int design_snackbar_out = 2130772031;

        /** 2130772049 */
        public static int fragment_fast_out_extra_slow_in = 2130772049;

        /** 2130772064 */
        public static int mtrl_bottom_sheet_slide_in = 2130772064;

        /** 2130772065 */
        public static int mtrl_bottom_sheet_slide_out = 2130772065;

        /** 2130772066 */
        public static int mtrl_card_lowers_interpolator = 2130772066;
    }

    public static final class animator {

        private animator() {}

        /** 2130837504 */
        public static int design_appbar_state_list_animator = 2130837504;

        /** 2130837505 */
        public static int design_fab_hide_motion_spec = 2130837505;

        /** 2130837506 */
        public static int design_fab_show_motion_spec = 2130837506;

        /** 2130837507 */
        public static int fragment_close_enter = 2130837507;

        /** 2130837508 */
        public static int fragment_close_exit = 2130837508;

        /** 2130837509 */
        public static int fragment_fade_enter = 2130837509;

        /** 2130837510 */
        public static int fragment_fade_exit = 2130837510;

        /** 2130837511 */
        public static int fragment_open_enter = 2130837511;

        /** 2130837512 */
        public static int fragment_open_exit = 2130837512;

        /** 2130837514 */
        public static int m3_btn_elevated_btn_state_list_anim = 2130837514;

        /** 2130837515 */
        public static int m3_btn_state_list_anim = 2130837515;

        /** 2130837516 */
        public static int m3_card_elevated_state_list_anim = 2130837516;

        /** 2130837517 */
        public static int m3_card_state_list_anim = 2130837517;

        /** 2130837518 */
        public static int m3_chip_state_list_anim = 2130837518;

        /** 2130837519 */
        public static int m3_elevated_chip_state_list_anim = 2130837519;

        /** 2130837525 */
        public static int mtrl_btn_state_list_anim = 2130837525;

        /** 2130837526 */
        public static int mtrl_btn_unelevated_state_list_anim = 2130837526;

        /** 2130837527 */
        public static int mtrl_card_state_list_anim = 2130837527;

        /** 2130837528 */
        public static int mtrl_chip_state_list_anim = 2130837528;

        /** 2130837529 */
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;

        /** 2130837530 */
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;

        /** 2130837531 */
        public static int mtrl_extended_fab_hide_motion_spec = 2130837531;

        /** 2130837532 */
        public static int mtrl_extended_fab_show_motion_spec = 2130837532;

        /** 2130837533 */
        public static int mtrl_extended_fab_state_list_animator = 2130837533;

        /** 2130837534 */
        public static int mtrl_fab_hide_motion_spec = 2130837534;

        /** 2130837535 */
        public static int mtrl_fab_show_motion_spec = 2130837535;

        /** 2130837536 */
        public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;

        /** 2130837537 */
        public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
    }

    public static final class bool {

        private bool() {}

        /** 2130968576 */
        public static int abc_action_bar_embed_tabs = 2130968576;

        /** 2130968577 */
        public static int abc_config_actionMenuItemAllCaps = 2130968577;

        /** 2130968578 */
        public static int mtrl_btn_textappearance_all_caps = 2130968578;
    }

    public static final class drawable {

        private drawable() {}

        /** 2131165225 */
        public static int abc_ab_share_pack_mtrl_alpha = 2131165225;

        /** 2131165226 */
        public static int abc_action_bar_item_background_material = 2131165226;

        /** 2131165227 */
        public static int abc_btn_borderless_material = 2131165227;

        /** 2131165228 */
        public static int abc_btn_check_material = 2131165228;

        /** 2131165229 */
        public static int abc_btn_check_material_anim = 2131165229;

        /** 2131165230 */
        public static int abc_btn_check_to_on_mtrl_000 = 2131165230;

        /** 2131165231 */
        public static int abc_btn_check_to_on_mtrl_015 = 2131165231;

        /** 2131165232 */
        public static int abc_btn_colored_material = 2131165232;

        /** 2131165233 */
        public static int abc_btn_default_mtrl_shape = 2131165233;

        /** 2131165234 */
        public static int abc_btn_radio_material = 2131165234;

        /** 2131165235 */
        public static int abc_btn_radio_material_anim = 2131165235;

        /** 2131165236 */
        public static int abc_btn_radio_to_on_mtrl_000 = 2131165236;

        /** 2131165237 */
        public static int abc_btn_radio_to_on_mtrl_015 = 2131165237;

        /** 2131165238 */
        public static int abc_btn_switch_to_on_mtrl_00001 = 2131165238;

        /** 2131165239 */
        public static int abc_btn_switch_to_on_mtrl_00012 = 2131165239;

        /** 2131165240 */
        public static int abc_cab_background_internal_bg = 2131165240;

        /** 2131165241 */
        public static int abc_cab_background_top_material = 2131165241;

        /** 2131165242 */
        public static int abc_cab_background_top_mtrl_alpha = 2131165242;

        /** 2131165243 */
        public static int abc_control_background_material = 2131165243;

        /** 2131165244 */
        public static int abc_dialog_material_background = 2131165244;

        /** 2131165245 */
        public static int abc_edit_text_material = 2131165245;

        /** 2131165246 */
        public static int abc_ic_ab_back_material = 2131165246;

        /** 2131165247 */
        public static int abc_ic_arrow_drop_right_black_24dp = 2131165247;

        /** 2131165248 */
        public static int abc_ic_clear_material = 2131165248;

        /** 2131165249 */
        public static int abc_ic_commit_search_api_mtrl_alpha = 2131165249;

        /** 2131165250 */
        public static int abc_ic_go_search_api_material = 2131165250;

        /** 2131165251 */
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;

        /** 2131165252 */
        public static int abc_ic_menu_cut_mtrl_alpha = 2131165252;

        /** 2131165253 */
        public static int abc_ic_menu_overflow_material = 2131165253;

        /** 2131165254 */
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;

        /** 2131165255 */
        public static int abc_ic_menu_selectall_mtrl_alpha = 2131165255;

        /** 2131165256 */
        public static int abc_ic_menu_share_mtrl_alpha = 2131165256;

        /** 2131165257 */
        public static int abc_ic_search_api_material = 2131165257;

        /** 2131165258 */
        public static int abc_ic_voice_search_api_material = 2131165258;

        /** 2131165259 */
        public static int abc_item_background_holo_dark = 2131165259;

        /** 2131165260 */
        public static int abc_item_background_holo_light = 2131165260;

        /** 2131165261 */
        public static int abc_list_divider_material = 2131165261;

        /** 2131165262 */
        public static int abc_list_divider_mtrl_alpha = 2131165262;

        /** 2131165263 */
        public static int abc_list_focused_holo = 2131165263;

        /** 2131165264 */
        public static int abc_list_longpressed_holo = 2131165264;

        /** 2131165265 */
        public static int abc_list_pressed_holo_dark = 2131165265;

        /** 2131165266 */
        public static int abc_list_pressed_holo_light = 2131165266;

        /** 2131165267 */
        public static int abc_list_selector_background_transition_holo_dark = 2131165267;

        /** 2131165268 */
        public static int abc_list_selector_background_transition_holo_light = 2131165268;

        /** 2131165269 */
        public static int abc_list_selector_disabled_holo_dark = 2131165269;

        /** 2131165270 */
        public static int abc_list_selector_disabled_holo_light = 2131165270;

        /** 2131165271 */
        public static int abc_list_selector_holo_dark = 2131165271;

        /** 2131165272 */
        public static int abc_list_selector_holo_light = 2131165272;

        /** 2131165273 */
        public static int abc_menu_hardkey_panel_mtrl_mult = 2131165273;

        /** 2131165274 */
        public static int abc_popup_background_mtrl_mult = 2131165274;

        /** 2131165275 */
        public static int abc_ratingbar_indicator_material = 2131165275;

        /** 2131165276 */
        public static int abc_ratingbar_material = 2131165276;

        /** 2131165277 */
        public static int abc_ratingbar_small_material = 2131165277;

        /** 2131165278 */
        public static int abc_scrubber_control_off_mtrl_alpha = 2131165278;

        /** 2131165279 */
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;

        /** 2131165280 */
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;

        /** 2131165281 */
        public static int abc_scrubber_primary_mtrl_alpha = 2131165281;

        /** 2131165282 */
        public static int abc_scrubber_track_mtrl_alpha = 2131165282;

        /** 2131165283 */
        public static int abc_seekbar_thumb_material = 2131165283;

        /** 2131165284 */
        public static int abc_seekbar_tick_mark_material = 2131165284;

        /** 2131165285 */
        public static int abc_seekbar_track_material = 2131165285;

        /** 2131165286 */
        public static int abc_spinner_mtrl_am_alpha = 2131165286;

        /** 2131165287 */
        public static int abc_spinner_textfield_background_material = 2131165287;

        /** 2131165288 */
        public static int abc_star_black_48dp = 2131165288;

        /** 2131165289 */
        public static int abc_star_half_black_48dp = 2131165289;

        /** 2131165290 */
        public static int abc_switch_thumb_material = 2131165290;

        /** 2131165291 */
        public static int abc_switch_track_mtrl_alpha = 2131165291;

        /** 2131165292 */
        public static int abc_tab_indicator_material = 2131165292;

        /** 2131165293 */
        public static int abc_tab_indicator_mtrl_alpha = 2131165293;

        /** 2131165294 */
        public static int abc_text_cursor_material = 2131165294;

        /** 2131165295 */
        public static int abc_text_select_handle_left_mtrl = 2131165295;

        /** 2131165296 */
        public static int abc_text_select_handle_middle_mtrl = 2131165296;

        /** 2131165297 */
        public static int abc_text_select_handle_right_mtrl = 2131165297;

        /** 2131165298 */
        public static int abc_textfield_activated_mtrl_alpha = 2131165298;

        /** 2131165299 */
        public static int abc_textfield_default_mtrl_alpha = 2131165299;

        /** 2131165300 */
        public static int abc_textfield_search_activated_mtrl_alpha = 2131165300;

        /** 2131165301 */
        public static int abc_textfield_search_default_mtrl_alpha = 2131165301;

        /** 2131165302 */
        public static int abc_textfield_search_material = 2131165302;

        /** 2131165303 */
        public static int abc_vector_test = 2131165303;

        /** 2131165306 */
        public static int avd_hide_password = 2131165306;

        /** 2131165307 */
        public static int avd_show_password = 2131165307;

        /** 2131165309 */
        public static int bbase_actor_ic_default_photo = 2131165309;

        /** 2131165310 */
        public static int bbase_app_default_pendant = 2131165310;

        /** 2131165311 */
        public static int bbase_arrow_back = 2131165311;

        /** 2131165312 */
        public static int bbase_book_cover_default = 2131165312;

        /** 2131165313 */
        public static int bbase_corner_svip_icon = 2131165313;

        /** 2131165314 */
        public static int bbase_crown = 2131165314;

        /** 2131165315 */
        public static int bbase_default_ic_video = 2131165315;

        /** 2131165316 */
        public static int bbase_grey_arrow_right = 2131165316;

        /** 2131165317 */
        public static int bbase_hot_ic_bao = 2131165317;

        /** 2131165318 */
        public static int bbase_hot_ic_hot = 2131165318;

        /** 2131165319 */
        public static int bbase_hot_ic_new = 2131165319;

        /** 2131165320 */
        public static int bbase_hot_ic_rec = 2131165320;

        /** 2131165323 */
        public static int bbase_ic_close_cicle1 = 2131165323;

        /** 2131165324 */
        public static int bbase_ic_close_cicle3 = 2131165324;

        /** 2131165326 */
        public static int bbase_ic_close_gray = 2131165326;

        /** 2131165327 */
        public static int bbase_ic_close_gray2 = 2131165327;

        /** 2131165328 */
        public static int bbase_ic_coupon = 2131165328;

        /** 2131165329 */
        public static int bbase_ic_dialog_close = 2131165329;

        /** 2131165330 */
        public static int bbase_ic_empty = 2131165330;

        /** 2131165331 */
        public static int bbase_ic_empty_small = 2131165331;

        /** 2131165332 */
        public static int bbase_ic_empty_stand = 2131165332;

        /** 2131165334 */
        public static int bbase_ic_gray_dark_unchecked = 2131165334;

        /** 2131165335 */
        public static int bbase_ic_gray_unchecked = 2131165335;

        /** 2131165336 */
        public static int bbase_ic_gray_unchecked_night = 2131165336;

        /** 2131165337 */
        public static int bbase_ic_net_error = 2131165337;

        /** 2131165338 */
        public static int bbase_ic_net_error_small = 2131165338;

        /** 2131165339 */
        public static int bbase_ic_red_circle_checked_icon = 2131165339;

        /** 2131165340 */
        public static int bbase_ic_red_circle_unchecked_icon = 2131165340;

        /** 2131165341 */
        public static int bbase_ic_red_circle_unchecked_icon_light = 2131165341;

        /** 2131165342 */
        public static int bbase_ic_search = 2131165342;

        /** 2131165343 */
        public static int bbase_ic_search_in_edit = 2131165343;

        /** 2131165344 */
        public static int bbase_ic_share_logo2 = 2131165344;

        /** 2131165345 */
        public static int bbase_ic_shortcut1 = 2131165345;

        /** 2131165346 */
        public static int bbase_ic_shortcut2 = 2131165346;

        /** 2131165347 */
        public static int bbase_ic_shortcut3 = 2131165347;

        /** 2131165348 */
        public static int bbase_ic_shortcut4 = 2131165348;

        /** 2131165349 */
        public static int bbase_ic_shortcut5 = 2131165349;

        /** 2131165350 */
        public static int bbase_ic_shortcut6 = 2131165350;

        /** 2131165351 */
        public static int bbase_ic_shortcut7 = 2131165351;

        /** 2131165352 */
        public static int bbase_ic_shortcut8 = 2131165352;

        /** 2131165353 */
        public static int bbase_ic_tts_checked = 2131165353;

        /** 2131165355 */
        public static int bbase_ic_vip_checked_icon = 2131165355;

        /** 2131165356 */
        public static int bbase_ic_yellow_checked = 2131165356;

        /** 2131165357 */
        public static int bbase_ic_yellow_dark_checked = 2131165357;

        /** 2131165358 */
        public static int bbase_load_brand = 2131165358;

        /** 2131165359 */
        public static int bbase_selector_gear_item_bg = 2131165359;

        /** 2131165360 */
        public static int bbase_selector_red_check = 2131165360;

        /** 2131165361 */
        public static int bbase_selector_red_check_light = 2131165361;

        /** 2131165362 */
        public static int bbase_selector_tts_check = 2131165362;

        /** 2131165363 */
        public static int bbase_selector_yellow_check = 2131165363;

        /** 2131165364 */
        public static int bbase_selector_yellow_check_night = 2131165364;

        /** 2131165365 */
        public static int bbase_selector_yellow_dark_check = 2131165365;

        /** 2131165366 */
        public static int bbase_tab_right_bg = 2131165366;

        /** 2131165367 */
        public static int bbase_vip_rights_gou = 2131165367;

        /** 2131165368 */
        public static int bbase_webview_progress_bg = 2131165368;

        /** 2131165531 */
        public static int btn_checkbox_checked_mtrl = 2131165531;

        /** 2131165532 */
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;

        /** 2131165533 */
        public static int btn_checkbox_unchecked_mtrl = 2131165533;

        /** 2131165534 */
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;

        /** 2131165535 */
        public static int btn_radio_off_mtrl = 2131165535;

        /** 2131165536 */
        public static int btn_radio_off_to_on_mtrl_animation = 2131165536;

        /** 2131165537 */
        public static int btn_radio_on_mtrl = 2131165537;

        /** 2131165538 */
        public static int btn_radio_on_to_off_mtrl_animation = 2131165538;

        /** 2131165549 */
        public static int common_back_icon = 2131165549;

        /** 2131165550 */
        public static int common_delete_trash_icon = 2131165550;

        /** 2131165551 */
        public static int common_gradient_btn_bkg = 2131165551;

        /** 2131165552 */
        public static int common_gradient_btn_bkg_disable = 2131165552;

        /** 2131165553 */
        public static int common_gradient_btn_bkg_enable = 2131165553;

        /** 2131165554 */
        public static int common_gradient_btn_bkg_press = 2131165554;

        /** 2131165555 */
        public static int common_ic_default_avatar = 2131165555;

        /** 2131165556 */
        public static int common_input_delete_icon = 2131165556;

        /** 2131165557 */
        public static int common_no_more_left_icon = 2131165557;

        /** 2131165558 */
        public static int common_no_more_right_icon = 2131165558;

        /** 2131165559 */
        public static int common_pull_down_icon = 2131165559;

        /** 2131165560 */
        public static int common_rank_icon = 2131165560;

        /** 2131165561 */
        public static int common_rank_one_icon = 2131165561;

        /** 2131165562 */
        public static int common_rank_three_icon = 2131165562;

        /** 2131165563 */
        public static int common_rank_two_icon = 2131165563;

        /** 2131165564 */
        public static int common_search_empty_icon = 2131165564;

        /** 2131165566 */
        public static int design_fab_background = 2131165566;

        /** 2131165567 */
        public static int design_ic_visibility = 2131165567;

        /** 2131165568 */
        public static int design_ic_visibility_off = 2131165568;

        /** 2131165569 */
        public static int design_password_eye = 2131165569;

        /** 2131165570 */
        public static int design_snackbar_background = 2131165570;

        /** 2131165589 */
        public static int dz_default_attribution_book = 2131165589;

        /** 2131165590 */
        public static int dz_default_book_search = 2131165590;

        /** 2131165591 */
        public static int dz_default_book_shelf = 2131165591;

        /** 2131165592 */
        public static int dz_default_operation_dialog = 2131165592;

        /** 2131165593 */
        public static int dz_default_pendant = 2131165593;

        /** 2131165597 */
        public static int dzui_fastscroll_handle = 2131165597;

        /** 2131165598 */
        public static int dzui_fastscroll_handle_night = 2131165598;

        /** 2131165599 */
        public static int dzui_ic_tab_title_def = 2131165599;

        /** 2131165600 */
        public static int dzui_shape_dot = 2131165600;

        /** 2131165625 */
        public static int ic_clock_black_24dp = 2131165625;

        /** 2131165632 */
        public static int ic_keyboard_black_24dp = 2131165632;

        /** 2131165635 */
        public static int ic_m3_chip_check = 2131165635;

        /** 2131165636 */
        public static int ic_m3_chip_checked_circle = 2131165636;

        /** 2131165637 */
        public static int ic_m3_chip_close = 2131165637;

        /** 2131165638 */
        public static int ic_mtrl_checked_circle = 2131165638;

        /** 2131165639 */
        public static int ic_mtrl_chip_checked_black = 2131165639;

        /** 2131165640 */
        public static int ic_mtrl_chip_checked_circle = 2131165640;

        /** 2131165641 */
        public static int ic_mtrl_chip_close_circle = 2131165641;

        /** 2131165644 */
        public static int ic_pulltorefresh_arrow = 2131165644;

        /** 2131165680 */
        public static int isb_indicator_rounded_corners = 2131165680;

        /** 2131165681 */
        public static int isb_indicator_square_corners = 2131165681;

        /** 2131165948 */
        public static int m3_appbar_background = 2131165948;

        /** 2131165952 */
        public static int m3_popupmenu_background_overlay = 2131165952;

        /** 2131165953 */
        public static int m3_radiobutton_ripple = 2131165953;

        /** 2131165954 */
        public static int m3_selection_control_ripple = 2131165954;

        /** 2131165955 */
        public static int m3_tabs_background = 2131165955;

        /** 2131165956 */
        public static int m3_tabs_line_indicator = 2131165956;

        /** 2131165957 */
        public static int m3_tabs_rounded_line_indicator = 2131165957;

        /** 2131165958 */
        public static int m3_tabs_transparent_background = 2131165958;

        /** 2131165985 */
        public static int material_cursor_drawable = 2131165985;

        /** 2131165986 */
        public static int material_ic_calendar_black_24dp = 2131165986;

        /** 2131165987 */
        public static int material_ic_clear_black_24dp = 2131165987;

        /** 2131165988 */
        public static int material_ic_edit_black_24dp = 2131165988;

        /** 2131165989 */
        public static int material_ic_keyboard_arrow_left_black_24dp = 2131165989;

        /** 2131165990 */
        public static int material_ic_keyboard_arrow_next_black_24dp = 2131165990;

        /** 2131165991 */
        public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165991;

        /** 2131165992 */
        public static int material_ic_keyboard_arrow_right_black_24dp = 2131165992;

        /** 2131165993 */
        public static int material_ic_menu_arrow_down_black_24dp = 2131165993;

        /** 2131165994 */
        public static int material_ic_menu_arrow_up_black_24dp = 2131165994;

        /** 2131166007 */
        public static int mtrl_dialog_background = 2131166007;

        /** 2131166008 */
        public static int mtrl_dropdown_arrow = 2131166008;

        /** 2131166009 */
        public static int mtrl_ic_arrow_drop_down = 2131166009;

        /** 2131166010 */
        public static int mtrl_ic_arrow_drop_up = 2131166010;

        /** 2131166011 */
        public static int mtrl_ic_cancel = 2131166011;

        /** 2131166015 */
        public static int mtrl_ic_error = 2131166015;

        /** 2131166017 */
        public static int mtrl_navigation_bar_item_background = 2131166017;

        /** 2131166018 */
        public static int mtrl_popupmenu_background = 2131166018;

        /** 2131166019 */
        public static int mtrl_popupmenu_background_overlay = 2131166019;

        /** 2131166032 */
        public static int mtrl_tabs_default_indicator = 2131166032;

        /** 2131166033 */
        public static int navigation_empty_icon = 2131166033;

        /** 2131166034 */
        public static int notification_action_background = 2131166034;

        /** 2131166035 */
        public static int notification_bg = 2131166035;

        /** 2131166036 */
        public static int notification_bg_low = 2131166036;

        /** 2131166037 */
        public static int notification_bg_low_normal = 2131166037;

        /** 2131166038 */
        public static int notification_bg_low_pressed = 2131166038;

        /** 2131166039 */
        public static int notification_bg_normal = 2131166039;

        /** 2131166040 */
        public static int notification_bg_normal_pressed = 2131166040;

        /** 2131166041 */
        public static int notification_icon_background = 2131166041;

        /** 2131166042 */
        public static int notification_template_icon_bg = 2131166042;

        /** 2131166043 */
        public static int notification_template_icon_low_bg = 2131166043;

        /** 2131166044 */
        public static int notification_tile_bg = 2131166044;

        /** 2131166045 */
        public static int notify_panel_notification_icon_bg = 2131166045;

        /** 2131166116 */
        public static int push = 2131166116;

        /** 2131166396 */
        public static int recharge_vip_agreement_icon_select_bg = 2131166396;

        /** 2131166397 */
        public static int recharge_vip_agreement_icon_select_light = 2131166397;

        /** 2131166398 */
        public static int recharge_vip_agreement_select_ic = 2131166398;

        /** 2131166399 */
        public static int recharge_vip_agreement_select_light = 2131166399;

        /** 2131166400 */
        public static int recharge_vip_agreement_un_select_ic = 2131166400;

        /** 2131166401 */
        public static int recharge_vip_agreement_un_select_light = 2131166401;

        /** 2131166670 */
        public static int test_level_drawable = 2131166670;

        /** 2131166671 */
        public static int tooltip_frame_dark = 2131166671;

        /** 2131166672 */
        public static int tooltip_frame_light = 2131166672;
    }

    public static final class integer {

        private integer() {}

        /** 2131296256 */
        public static int abc_config_activityDefaultDur = 2131296256;

        /** 2131296257 */
        public static int abc_config_activityShortDur = 2131296257;

        /** 2131296258 */
        public static int app_bar_elevation_anim_duration = 2131296258;

        /** 2131296259 */
        public static int bottom_sheet_slide_duration = 2131296259;

        /** 2131296260 */
        public static int cancel_button_image_alpha = 2131296260;

        /** 2131296261 */
        public static int config_tooltipAnimTime = 2131296261;

        /** 2131296262 */
        public static int design_snackbar_text_max_lines = 2131296262;

        /** 2131296263 */
        public static int design_tab_indicator_anim_duration_ms = 2131296263;

        /** 2131296264 */
        public static int hide_password_duration = 2131296264;

        /** 2131296265 */
        public static int m3_btn_anim_delay_ms = 2131296265;

        /** 2131296266 */
        public static int m3_btn_anim_duration_ms = 2131296266;

        /** 2131296267 */
        public static int m3_card_anim_delay_ms = 2131296267;

        /** 2131296268 */
        public static int m3_card_anim_duration_ms = 2131296268;

        /** 2131296269 */
        public static int m3_chip_anim_duration = 2131296269;

        /** 2131296286 */
        public static int m3_sys_motion_path = 2131296286;

        /** 2131296293 */
        public static int material_motion_duration_long_1 = 2131296293;

        /** 2131296294 */
        public static int material_motion_duration_long_2 = 2131296294;

        /** 2131296295 */
        public static int material_motion_duration_medium_1 = 2131296295;

        /** 2131296296 */
        public static int material_motion_duration_medium_2 = 2131296296;

        /** 2131296297 */
        public static int material_motion_duration_short_1 = 2131296297;

        /** 2131296298 */
        public static int material_motion_duration_short_2 = 2131296298;

        /** 2131296299 */
        public static int material_motion_path = 2131296299;

        /** 2131296301 */
        public static int mtrl_badge_max_character_count = 2131296301;

        /** 2131296302 */
        public static int mtrl_btn_anim_delay_ms = 2131296302;

        /** 2131296303 */
        public static int mtrl_btn_anim_duration_ms = 2131296303;

        /** 2131296304 */
        public static int mtrl_calendar_header_orientation = 2131296304;

        /** 2131296305 */
        public static int mtrl_calendar_selection_text_lines = 2131296305;

        /** 2131296306 */
        public static int mtrl_calendar_year_selector_span = 2131296306;

        /** 2131296307 */
        public static int mtrl_card_anim_delay_ms = 2131296307;

        /** 2131296308 */
        public static int mtrl_card_anim_duration_ms = 2131296308;

        /** 2131296309 */
        public static int mtrl_chip_anim_duration = 2131296309;

        /** 2131296318 */
        public static int mtrl_tab_indicator_anim_duration_ms = 2131296318;

        /** 2131296319 */
        public static int mtrl_view_gone = 2131296319;

        /** 2131296320 */
        public static int mtrl_view_invisible = 2131296320;

        /** 2131296321 */
        public static int mtrl_view_visible = 2131296321;

        /** 2131296322 */
        public static int show_password_duration = 2131296322;

        /** 2131296323 */
        public static int status_bar_notification_info_maxnum = 2131296323;
    }

    public static final class interpolator {

        private interpolator() {}

        /** 2131361792 */
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131361792;

        /** 2131361793 */
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131361793;

        /** 2131361794 */
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131361794;

        /** 2131361795 */
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131361795;

        /** 2131361796 */
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131361796;

        /** 2131361797 */
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131361797;

        /** 2131361798 */
        public static int fast_out_slow_in = 2131361798;

        /** 2131361806 */
        public static int mtrl_fast_out_linear_in = 2131361806;

        /** 2131361807 */
        public static int mtrl_fast_out_slow_in = 2131361807;

        /** 2131361808 */
        public static int mtrl_linear = 2131361808;

        /** 2131361809 */
        public static int mtrl_linear_out_slow_in = 2131361809;
    }
}
