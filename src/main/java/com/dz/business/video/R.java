package com.dz.business.video;

public final class R {
  private R() {
  }

  public static final class drawable {

    /**
     * IDs follow the standard Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
     * entry index. Here 0x7f070029 splits into package 0x7f, type 0x07 and entry 0x0029, which is
     * 41. Every field in this class shares the 0x7f07 prefix, so only the low 16 bits tell the
     * drawables apart.
     */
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
    /**
     * The entry index jumps from 0x0077 to 0x007a here, skipping two values. IDs are therefore not
     * contiguous, and no ID may be derived from another by adding or subtracting an offset. Always
     * reference the named field.
     */
    public static int avd_hide_password = 0x7f07007a;
    public static int avd_show_password = 0x7f07007b;
    /**
     * Names are in alphabetical order and the entry index rises with them, but that ordering is
     * only a property of how the values were assigned. No lookup or comparison should depend on
     * one drawable's ID being greater or smaller than another's.
     */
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
    public static int bbase_ic_arrow_top = 0x7f07008a;
    public static int bbase_ic_close_cicle1 = 0x7f07008b;
    public static int bbase_ic_close_cicle3 = 0x7f07008c;
    public static int bbase_ic_close_drama = 0x7f07008d;
    public static int bbase_ic_close_gray = 0x7f07008e;
    public static int bbase_ic_close_gray2 = 0x7f07008f;
    public static int bbase_ic_coupon = 0x7f070090;
    public static int bbase_ic_dialog_close = 0x7f070091;
    public static int bbase_ic_empty = 0x7f070092;
    public static int bbase_ic_empty_small = 0x7f070093;
    public static int bbase_ic_empty_stand = 0x7f070094;
    public static int bbase_ic_favourite = 0x7f070095;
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
    public static int bbase_ic_un_favourite = 0x7f0700aa;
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
    /**
     * A larger jump happens here, from 0x00b8 straight to 0x015b. Ranges of entries that have no
     * field in this class are normal. An ID with no field here is not an error, and it cannot be
     * reached through this class.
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
     * Every value in this class is nonzero. That matters because Android APIs treat resource ID 0
     * as "no resource". A caller that keeps a drawable choice in an int can use 0 to mean "none"
     * without clashing with any field here.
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
    /**
     * Only the field name is a stable handle in source. The numeric value belongs to one build of
     * the resource table, so it must not be persisted, sent over the network or compared across
     * app versions. Store the name and resolve it again at runtime if a choice has to survive an
     * update.
     */
    public static int push = 0x7f0703a4;
    public static int recharge_vip_agreement_icon_select_bg = 0x7f0704bc;
    public static int recharge_vip_agreement_icon_select_light = 0x7f0704bd;
    public static int recharge_vip_agreement_select_ic = 0x7f0704be;
    public static int recharge_vip_agreement_select_light = 0x7f0704bf;
    public static int recharge_vip_agreement_un_select_ic = 0x7f0704c0;
    public static int recharge_vip_agreement_un_select_light = 0x7f0704c1;
    /**
     * Field names must stay unique and must stay valid Java identifiers. The same name is used as
     * the resource name when code calls Resources.getIdentifier with the "drawable" type, so
     * renaming a field without renaming the resource breaks that lookup even if the source still
     * compiles.
     */
    public static int test_level_drawable = 0x7f0705ce;
    public static int tooltip_frame_dark = 0x7f0705cf;
    public static int tooltip_frame_light = 0x7f0705d0;
    /**
     * Fields from here through the next group all share one naming prefix, which is taken as it
     * stands. Their values still come from the same single resource table as every other field, so
     * the 0x7f07 rules above apply to them as well.
     */
    public static int vevod_brightness_layer_brightness_ic = 0x7f07067c;
    public static int vevod_brightness_volume_layer_bg = 0x7f07067d;
    public static int vevod_dialog_layer_bg = 0x7f07067e;
    public static int vevod_dialog_list_layer_item_bg_selector = 0x7f07067f;
    public static int vevod_favorite_has = 0x7f070680;
    public static int vevod_feed_video_item_cover_bottom_shadow = 0x7f070681;
    public static int vevod_feed_video_item_footer_ic_collect = 0x7f070682;
    public static int vevod_feed_video_item_footer_ic_comment = 0x7f070683;
    public static int vevod_feed_video_item_footer_ic_like = 0x7f070684;
    public static int vevod_feed_video_item_header_ic_three_dot_more = 0x7f070685;
    public static int vevod_feed_video_user_volc_avatar = 0x7f070686;
    public static int vevod_lock_layer_ic_selector = 0x7f070687;
    public static int vevod_lock_layer_lock = 0x7f070688;
    public static int vevod_lock_layer_unlock = 0x7f070689;
    public static int vevod_mini_drama_episode_select_dialog_close = 0x7f07068a;
    public static int vevod_mini_drama_video_select_episode_card_ic = 0x7f07068b;
    public static int vevod_more_dialog_layer_assist_func_ic = 0x7f07068c;
    public static int vevod_more_dialog_layer_audio_mode_ic = 0x7f07068d;
    public static int vevod_more_dialog_layer_audio_mode_ic_selector = 0x7f07068e;
    public static int vevod_more_dialog_layer_audio_mode_selected_ic = 0x7f07068f;
    public static int vevod_more_dialog_layer_collect_ic = 0x7f070690;
    public static int vevod_more_dialog_layer_collect_ic_selecor = 0x7f070691;
    public static int vevod_more_dialog_layer_collect_selected_ic = 0x7f070692;
    public static int vevod_more_dialog_layer_danmaku_setting_ic = 0x7f070693;
    public static int vevod_more_dialog_layer_download_disable_ic = 0x7f070694;
    public static int vevod_more_dialog_layer_download_ic = 0x7f070695;
    public static int vevod_more_dialog_layer_download_ic_selector = 0x7f070696;
    public static int vevod_more_dialog_layer_downloaded_ic = 0x7f070697;
    public static int vevod_more_dialog_layer_feedback_ic = 0x7f070698;
    public static int vevod_more_dialog_layer_fullwidth_ic = 0x7f070699;
    public static int vevod_more_dialog_layer_fullwidth_ic_selector = 0x7f07069a;
    public static int vevod_more_dialog_layer_fullwidth_selected_ic = 0x7f07069b;
    public static int vevod_more_dialog_layer_item_loop_bg_selector = 0x7f07069c;
    public static int vevod_more_dialog_layer_loop_ic = 0x7f07069d;
    public static int vevod_more_dialog_layer_not_interested_ic = 0x7f07069e;
    public static int vevod_more_dialog_layer_play_background_ic = 0x7f07069f;
    public static int vevod_more_dialog_layer_play_background_ic_selector = 0x7f0706a0;
    public static int vevod_more_dialog_layer_play_background_selected_ic = 0x7f0706a1;
    public static int vevod_more_dialog_layer_playback_speed_ic = 0x7f0706a2;
    public static int vevod_more_dialog_layer_report_ic = 0x7f0706a3;
    public static int vevod_more_dialog_layer_reward_ic = 0x7f0706a4;
    public static int vevod_more_dialog_layer_share_ic = 0x7f0706a5;
    public static int vevod_more_dialog_layer_super_res_ic = 0x7f0706a6;
    public static int vevod_more_dialog_layer_super_res_selected_ic = 0x7f0706a7;
    public static int vevod_more_dialog_layer_super_res_selector = 0x7f0706a8;
    public static int vevod_more_dialog_layer_timer_ic = 0x7f0706a9;
    public static int vevod_more_dialog_layer_timer_ic_selector = 0x7f0706aa;
    public static int vevod_more_dialog_layer_timer_selected_ic = 0x7f0706ab;
    public static int vevod_pause_layer_play_ic = 0x7f0706ac;
    public static int vevod_play_pause_layer_fullscreen_ic_selector = 0x7f0706ad;
    public static int vevod_play_pause_layer_fullscreen_next = 0x7f0706ae;
    public static int vevod_play_pause_layer_fullscreen_pause = 0x7f0706af;
    public static int vevod_play_pause_layer_fullscreen_play = 0x7f0706b0;
    public static int vevod_play_pause_layer_fullscreen_pre = 0x7f0706b1;
    public static int vevod_play_pause_layer_halfscreen_ic_selector = 0x7f0706b2;
    public static int vevod_play_pause_layer_halfscreen_next = 0x7f0706b3;
    public static int vevod_play_pause_layer_halfscreen_pause = 0x7f0706b4;
    public static int vevod_play_pause_layer_halfscreen_play = 0x7f0706b5;
    public static int vevod_play_pause_layer_halfscreen_pre = 0x7f0706b6;
    public static int vevod_seekbar_normal_style = 0x7f0706b7;
    public static int vevod_seekbar_normal_thumb = 0x7f0706b8;
    public static int vevod_settings_item_arrow = 0x7f0706b9;
    public static int vevod_time_progress_bar_layer_danmaku_off = 0x7f0706ba;
    public static int vevod_time_progress_bar_layer_danmaku_on = 0x7f0706bb;
    public static int vevod_time_progress_bar_layer_fullscreen = 0x7f0706bc;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment = 0x7f0706bd;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 0x7f0706be;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 0x7f0706bf;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_episode = 0x7f0706c0;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like = 0x7f0706c1;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 0x7f0706c2;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 0x7f0706c3;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 0x7f0706c4;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_quality = 0x7f0706c5;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_speed = 0x7f0706c6;
    public static int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 0x7f0706c7;
    public static int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 0x7f0706c8;
    public static int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 0x7f0706c9;
    public static int vevod_tips_layer_bg_shape = 0x7f0706ca;
    public static int vevod_title_bar_layer_action_back = 0x7f0706cb;
    public static int vevod_title_bar_layer_action_more = 0x7f0706cc;
    public static int vevod_title_bar_layer_action_search = 0x7f0706cd;
    public static int vevod_title_bar_layer_action_tv_cast = 0x7f0706ce;
    public static int vevod_title_bar_layer_shadow_shape = 0x7f0706cf;
    public static int vevod_volume_layer_volume_ic = 0x7f0706d0;
    /**
     * Several names in this group differ only in a trailing state word, such as normal, pause and
     * touch. Each still has its own distinct entry index, for example 0x06d1, 0x06d2 and 0x06d3.
     * Code that switches drawables by state must pick the matching field, not offset from a base
     * ID.
     */
    public static int video_bottom_progress_seekbar_normal = 0x7f0706d1;
    public static int video_bottom_progress_seekbar_pause = 0x7f0706d2;
    public static int video_bottom_progress_seekbar_touch = 0x7f0706d3;
    public static int video_drama_list_icon = 0x7f0706d4;
    public static int video_feed_ic_back_arrow = 0x7f0706e4;
    public static int video_ic_arrow_back = 0x7f0706fc;
    public static int video_ic_duration_divider = 0x7f0706fe;
    public static int video_ic_pause = 0x7f070700;
    public static int video_ic_play = 0x7f070701;
    public static int video_seekbar_thumb_normal = 0x7f070703;
    public static int video_seekbar_thumb_pause = 0x7f070704;
    /**
     * This is the highest entry index in the class: 0x0705, which is 7 × 256 + 5 = 1797. It still
     * fits the 16-bit entry field of the ID layout, whose maximum is 0xffff.
     */
    public static int video_seekbar_thumb_touch = 0x7f070705;

    /**
     * The private constructor means the class is never instantiated. It exists only as a namespace
     * for the static ID fields, so all access goes through the class name, as in
     * drawable.video_ic_play.
     */
    private drawable() {
    }
  }

  public static final class id {
    public static int currentProgress = 0x7f081c00;
    public static int divider = 0x7f0801ec;
    public static int duration = 0x7f081c01;
    public static int seekBar = 0x7f080863;

    private id() {
    }
  }

  public static final class layout {
    private layout() {
    }

    public static int video_filing_layer = 0x7f0b0449;
    public static int video_info_background_layer = 0x7f0b044a;
    public static int video_pause_layer = 0x7f0b044b;
    public static int video_progress_bar_comp = 0x7f0b0c00;
    public static int video_speed_layer = 0x7f0b044c;
  }
}
