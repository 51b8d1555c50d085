package com.dz.business.shelf;

/**
 * Holds drawable resource ids under type byte 0x07. The first is abc_ab_share_pack_mtrl_alpha =
 * 2131165225 = 0x7F070029, entry 41. The last is tooltip_frame_light = 2131166672 = 0x7F0705D0,
 * entry 1488. Only the names declared here are reachable through this class.
 */
public final class R$drawable {
  /**
   * Each field holds an id, not an image; the drawable is loaded from the id when needed. The
   * fields are not final, so they cannot be switch case labels; compare them with if/else instead.
   */
  public static int abc_ab_share_pack_mtrl_alpha;

  public static int abc_action_bar_item_background_material;

  public static int abc_btn_borderless_material;

  public static int abc_btn_check_material;

  public static int abc_btn_check_material_anim;

  public static int abc_btn_check_to_on_mtrl_000;

  public static int abc_btn_check_to_on_mtrl_015;

  public static int abc_btn_colored_material;

  public static int abc_btn_default_mtrl_shape;

  public static int abc_btn_radio_material;

  public static int abc_btn_radio_material_anim;

  public static int abc_btn_radio_to_on_mtrl_000;

  public static int abc_btn_radio_to_on_mtrl_015;

  public static int abc_btn_switch_to_on_mtrl_00001;

  public static int abc_btn_switch_to_on_mtrl_00012;

  public static int abc_cab_background_internal_bg;

  public static int abc_cab_background_top_material;

  public static int abc_cab_background_top_mtrl_alpha;

  public static int abc_control_background_material;

  public static int abc_dialog_material_background;

  public static int abc_edit_text_material;

  public static int abc_ic_ab_back_material;

  public static int abc_ic_arrow_drop_right_black_24dp;

  public static int abc_ic_clear_material;

  public static int abc_ic_commit_search_api_mtrl_alpha;

  public static int abc_ic_go_search_api_material;

  public static int abc_ic_menu_copy_mtrl_am_alpha;

  public static int abc_ic_menu_cut_mtrl_alpha;

  public static int abc_ic_menu_overflow_material;

  public static int abc_ic_menu_paste_mtrl_am_alpha;

  public static int abc_ic_menu_selectall_mtrl_alpha;

  public static int abc_ic_menu_share_mtrl_alpha;

  public static int abc_ic_search_api_material;

  public static int abc_ic_voice_search_api_material;

  public static int abc_item_background_holo_dark;

  public static int abc_item_background_holo_light;

  public static int abc_list_divider_material;

  public static int abc_list_divider_mtrl_alpha;

  public static int abc_list_focused_holo;

  public static int abc_list_longpressed_holo;

  public static int abc_list_pressed_holo_dark;

  public static int abc_list_pressed_holo_light;

  public static int abc_list_selector_background_transition_holo_dark;

  public static int abc_list_selector_background_transition_holo_light;

  public static int abc_list_selector_disabled_holo_dark;

  public static int abc_list_selector_disabled_holo_light;

  public static int abc_list_selector_holo_dark;

  public static int abc_list_selector_holo_light;

  public static int abc_menu_hardkey_panel_mtrl_mult;

  public static int abc_popup_background_mtrl_mult;

  public static int abc_ratingbar_indicator_material;

  public static int abc_ratingbar_material;

  public static int abc_ratingbar_small_material;

  public static int abc_scrubber_control_off_mtrl_alpha;

  public static int abc_scrubber_control_to_pressed_mtrl_000;

  public static int abc_scrubber_control_to_pressed_mtrl_005;

  public static int abc_scrubber_primary_mtrl_alpha;

  public static int abc_scrubber_track_mtrl_alpha;

  public static int abc_seekbar_thumb_material;

  public static int abc_seekbar_tick_mark_material;

  public static int abc_seekbar_track_material;

  public static int abc_spinner_mtrl_am_alpha;

  public static int abc_spinner_textfield_background_material;

  public static int abc_star_black_48dp;

  public static int abc_star_half_black_48dp;

  public static int abc_switch_thumb_material;

  public static int abc_switch_track_mtrl_alpha;

  public static int abc_tab_indicator_material;

  public static int abc_tab_indicator_mtrl_alpha;

  public static int abc_text_cursor_material;

  public static int abc_text_select_handle_left_mtrl;

  public static int abc_text_select_handle_middle_mtrl;

  public static int abc_text_select_handle_right_mtrl;

  public static int abc_textfield_activated_mtrl_alpha;

  public static int abc_textfield_default_mtrl_alpha;

  public static int abc_textfield_search_activated_mtrl_alpha;

  public static int abc_textfield_search_default_mtrl_alpha;

  public static int abc_textfield_search_material;

  public static int abc_vector_test;

  public static int avd_hide_password;

  public static int avd_show_password;

  public static int bbase_actor_ic_default_photo;

  public static int bbase_app_default_pendant;

  public static int bbase_arrow_back;

  public static int bbase_book_cover_default;

  public static int bbase_corner_svip_icon;

  public static int bbase_crown;

  public static int bbase_default_ic_video;

  public static int bbase_grey_arrow_right;

  public static int bbase_hot_ic_bao;

  public static int bbase_hot_ic_hot;

  public static int bbase_hot_ic_new;

  public static int bbase_hot_ic_rec;

  public static int bbase_ic_close_cicle1;

  public static int bbase_ic_close_cicle3;

  public static int bbase_ic_close_gray;

  public static int bbase_ic_close_gray2;

  public static int bbase_ic_coupon;

  public static int bbase_ic_dialog_close;

  public static int bbase_ic_empty;

  public static int bbase_ic_empty_small;

  public static int bbase_ic_empty_stand;

  public static int bbase_ic_gray_dark_unchecked;

  public static int bbase_ic_gray_unchecked;

  public static int bbase_ic_gray_unchecked_night;

  public static int bbase_ic_net_error;

  public static int bbase_ic_net_error_small;

  public static int bbase_ic_red_circle_checked_icon;

  public static int bbase_ic_red_circle_unchecked_icon;

  public static int bbase_ic_red_circle_unchecked_icon_light;

  public static int bbase_ic_search;

  public static int bbase_ic_search_in_edit;

  public static int bbase_ic_share_logo2;

  public static int bbase_ic_shortcut1;

  public static int bbase_ic_shortcut2;

  public static int bbase_ic_shortcut3;

  public static int bbase_ic_shortcut4;

  public static int bbase_ic_shortcut5;

  public static int bbase_ic_shortcut6;

  public static int bbase_ic_shortcut7;

  public static int bbase_ic_shortcut8;

  public static int bbase_ic_tts_checked;

  public static int bbase_ic_vip_checked_icon;

  public static int bbase_ic_yellow_checked;

  public static int bbase_ic_yellow_dark_checked;

  public static int bbase_load_brand;

  public static int bbase_selector_gear_item_bg;

  public static int bbase_selector_red_check;

  public static int bbase_selector_red_check_light;

  public static int bbase_selector_tts_check;

  public static int bbase_selector_yellow_check;

  public static int bbase_selector_yellow_check_night;

  public static int bbase_selector_yellow_dark_check;

  public static int bbase_tab_right_bg;

  public static int bbase_vip_rights_gou;

  public static int bbase_webview_progress_bg;

  public static int btn_checkbox_checked_mtrl;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static int btn_checkbox_unchecked_mtrl;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static int btn_radio_off_mtrl;

  public static int btn_radio_off_to_on_mtrl_animation;

  public static int btn_radio_on_mtrl;

  public static int btn_radio_on_to_off_mtrl_animation;

  public static int common_back_icon;

  public static int common_delete_trash_icon;

  public static int common_gradient_btn_bkg;

  public static int common_gradient_btn_bkg_disable;

  public static int common_gradient_btn_bkg_enable;

  public static int common_gradient_btn_bkg_press;

  public static int common_ic_default_avatar;

  public static int common_input_delete_icon;

  public static int common_no_more_left_icon;

  public static int common_no_more_right_icon;

  public static int common_pull_down_icon;

  public static int common_rank_icon;

  public static int common_rank_one_icon;

  public static int common_rank_three_icon;

  public static int common_rank_two_icon;

  public static int common_search_empty_icon;

  public static int design_fab_background;

  public static int design_ic_visibility;

  public static int design_ic_visibility_off;

  public static int design_password_eye;

  public static int design_snackbar_background;

  public static int dz_default_attribution_book;

  public static int dz_default_book_search;

  public static int dz_default_book_shelf;

  public static int dz_default_operation_dialog;

  public static int dz_default_pendant;

  public static int dzui_fastscroll_handle;

  public static int dzui_fastscroll_handle_night;

  public static int dzui_ic_tab_title_def;

  public static int dzui_shape_dot;

  public static int ic_clock_black_24dp;

  public static int ic_keyboard_black_24dp;

  public static int ic_m3_chip_check;

  public static int ic_m3_chip_checked_circle;

  public static int ic_m3_chip_close;

  public static int ic_mtrl_checked_circle;

  public static int ic_mtrl_chip_checked_black;

  public static int ic_mtrl_chip_checked_circle;

  public static int ic_mtrl_chip_close_circle;

  public static int ic_pulltorefresh_arrow;

  public static int isb_indicator_rounded_corners;

  public static int isb_indicator_square_corners;

  public static int m3_appbar_background;

  public static int m3_popupmenu_background_overlay;

  public static int m3_radiobutton_ripple;

  public static int m3_selection_control_ripple;

  public static int m3_tabs_background;

  public static int m3_tabs_line_indicator;

  public static int m3_tabs_rounded_line_indicator;

  public static int m3_tabs_transparent_background;

  public static int material_cursor_drawable;

  public static int material_ic_calendar_black_24dp;

  public static int material_ic_clear_black_24dp;

  public static int material_ic_edit_black_24dp;

  public static int material_ic_keyboard_arrow_left_black_24dp;

  public static int material_ic_keyboard_arrow_next_black_24dp;

  public static int material_ic_keyboard_arrow_previous_black_24dp;

  public static int material_ic_keyboard_arrow_right_black_24dp;

  public static int material_ic_menu_arrow_down_black_24dp;

  public static int material_ic_menu_arrow_up_black_24dp;

  public static int mtrl_dialog_background;

  public static int mtrl_dropdown_arrow;

  public static int mtrl_ic_arrow_drop_down;

  public static int mtrl_ic_arrow_drop_up;

  public static int mtrl_ic_cancel;

  public static int mtrl_ic_error;

  public static int mtrl_navigation_bar_item_background;

  public static int mtrl_popupmenu_background;

  public static int mtrl_popupmenu_background_overlay;

  public static int mtrl_tabs_default_indicator;

  public static int navigation_empty_icon;

  public static int notification_action_background;

  public static int notification_bg;

  public static int notification_bg_low;

  public static int notification_bg_low_normal;

  public static int notification_bg_low_pressed;

  public static int notification_bg_normal;

  public static int notification_bg_normal_pressed;

  public static int notification_icon_background;

  public static int notification_template_icon_bg;

  public static int notification_template_icon_low_bg;

  public static int notification_tile_bg;

  public static int notify_panel_notification_icon_bg;

  public static int push;

  public static int recharge_vip_agreement_icon_select_bg;

  public static int recharge_vip_agreement_icon_select_light;

  public static int recharge_vip_agreement_select_ic;

  public static int recharge_vip_agreement_select_light;

  public static int recharge_vip_agreement_un_select_ic;

  public static int recharge_vip_agreement_un_select_light;

  public static int shelf_banner_default;

  public static int shelf_dz_text_icon;

  public static int shelf_fragment_top_shadow_color;

  public static int shelf_ic_add_book;

  public static int shelf_ic_banner_book_left_bg;

  public static int shelf_ic_book_selected;

  public static int shelf_ic_book_unselected;

  public static int shelf_ic_pendant_close;

  public static int shelf_ic_read_record;

  public static int shelf_ic_read_record_selected;

  public static int shelf_ic_read_record_unselected;

  public static int shelf_ic_right_arrow;

  public static int shelf_ic_search;

  public static int shelf_ic_welfare;

  public static int shelf_icon_open_book_bg;

  public static int shelf_selector_cancel_btn_bg;

  public static int shelf_selector_read_record_check;

  public static int shelf_selector_record_video_bg;

  public static int shelf_selector_record_video_text_color;

  public static int shelf_video_item_play_icon;

  public static int test_level_drawable;

  public static int tooltip_frame_dark;

  public static int tooltip_frame_light;

  static {
    // The first read of any field runs this block, so every read sees the value assigned here. The
    // exception is code that reassigns the public field afterwards.
    R$drawable.abc_ab_share_pack_mtrl_alpha = 2131165225;
    R$drawable.abc_action_bar_item_background_material = 2131165226;
    R$drawable.abc_btn_borderless_material = 2131165227;
    R$drawable.abc_btn_check_material = 2131165228;
    R$drawable.abc_btn_check_material_anim = 2131165229;
    R$drawable.abc_btn_check_to_on_mtrl_000 = 2131165230;
    R$drawable.abc_btn_check_to_on_mtrl_015 = 2131165231;
    R$drawable.abc_btn_colored_material = 2131165232;
    R$drawable.abc_btn_default_mtrl_shape = 2131165233;
    R$drawable.abc_btn_radio_material = 2131165234;
    R$drawable.abc_btn_radio_material_anim = 2131165235;
    R$drawable.abc_btn_radio_to_on_mtrl_000 = 2131165236;
    R$drawable.abc_btn_radio_to_on_mtrl_015 = 2131165237;
    R$drawable.abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    R$drawable.abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    R$drawable.abc_cab_background_internal_bg = 2131165240;
    R$drawable.abc_cab_background_top_material = 2131165241;
    R$drawable.abc_cab_background_top_mtrl_alpha = 2131165242;
    R$drawable.abc_control_background_material = 2131165243;
    R$drawable.abc_dialog_material_background = 2131165244;
    R$drawable.abc_edit_text_material = 2131165245;
    R$drawable.abc_ic_ab_back_material = 2131165246;
    R$drawable.abc_ic_arrow_drop_right_black_24dp = 2131165247;
    R$drawable.abc_ic_clear_material = 2131165248;
    R$drawable.abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    R$drawable.abc_ic_go_search_api_material = 2131165250;
    R$drawable.abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    R$drawable.abc_ic_menu_cut_mtrl_alpha = 2131165252;
    R$drawable.abc_ic_menu_overflow_material = 2131165253;
    R$drawable.abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    R$drawable.abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    R$drawable.abc_ic_menu_share_mtrl_alpha = 2131165256;
    R$drawable.abc_ic_search_api_material = 2131165257;
    R$drawable.abc_ic_voice_search_api_material = 2131165258;
    R$drawable.abc_item_background_holo_dark = 2131165259;
    R$drawable.abc_item_background_holo_light = 2131165260;
    R$drawable.abc_list_divider_material = 2131165261;
    R$drawable.abc_list_divider_mtrl_alpha = 2131165262;
    R$drawable.abc_list_focused_holo = 2131165263;
    R$drawable.abc_list_longpressed_holo = 2131165264;
    R$drawable.abc_list_pressed_holo_dark = 2131165265;
    R$drawable.abc_list_pressed_holo_light = 2131165266;
    R$drawable.abc_list_selector_background_transition_holo_dark = 2131165267;
    R$drawable.abc_list_selector_background_transition_holo_light = 2131165268;
    R$drawable.abc_list_selector_disabled_holo_dark = 2131165269;
    R$drawable.abc_list_selector_disabled_holo_light = 2131165270;
    R$drawable.abc_list_selector_holo_dark = 2131165271;
    R$drawable.abc_list_selector_holo_light = 2131165272;
    R$drawable.abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    R$drawable.abc_popup_background_mtrl_mult = 2131165274;
    R$drawable.abc_ratingbar_indicator_material = 2131165275;
    R$drawable.abc_ratingbar_material = 2131165276;
    R$drawable.abc_ratingbar_small_material = 2131165277;
    R$drawable.abc_scrubber_control_off_mtrl_alpha = 2131165278;
    R$drawable.abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    R$drawable.abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    R$drawable.abc_scrubber_primary_mtrl_alpha = 2131165281;
    R$drawable.abc_scrubber_track_mtrl_alpha = 2131165282;
    R$drawable.abc_seekbar_thumb_material = 2131165283;
    R$drawable.abc_seekbar_tick_mark_material = 2131165284;
    R$drawable.abc_seekbar_track_material = 2131165285;
    R$drawable.abc_spinner_mtrl_am_alpha = 2131165286;
    R$drawable.abc_spinner_textfield_background_material = 2131165287;
    R$drawable.abc_star_black_48dp = 2131165288;
    R$drawable.abc_star_half_black_48dp = 2131165289;
    R$drawable.abc_switch_thumb_material = 2131165290;
    R$drawable.abc_switch_track_mtrl_alpha = 2131165291;
    R$drawable.abc_tab_indicator_material = 2131165292;
    R$drawable.abc_tab_indicator_mtrl_alpha = 2131165293;
    R$drawable.abc_text_cursor_material = 2131165294;
    R$drawable.abc_text_select_handle_left_mtrl = 2131165295;
    R$drawable.abc_text_select_handle_middle_mtrl = 2131165296;
    R$drawable.abc_text_select_handle_right_mtrl = 2131165297;
    R$drawable.abc_textfield_activated_mtrl_alpha = 2131165298;
    R$drawable.abc_textfield_default_mtrl_alpha = 2131165299;
    R$drawable.abc_textfield_search_activated_mtrl_alpha = 2131165300;
    R$drawable.abc_textfield_search_default_mtrl_alpha = 2131165301;
    R$drawable.abc_textfield_search_material = 2131165302;
    R$drawable.abc_vector_test = 2131165303;
    // The ids skip from 2131165303 to 2131165306 here, so the order of names does not give
    // consecutive values.
    R$drawable.avd_hide_password = 2131165306;
    R$drawable.avd_show_password = 2131165307;
    R$drawable.bbase_actor_ic_default_photo = 2131165309;
    R$drawable.bbase_app_default_pendant = 2131165310;
    R$drawable.bbase_arrow_back = 2131165311;
    R$drawable.bbase_book_cover_default = 2131165312;
    R$drawable.bbase_corner_svip_icon = 2131165313;
    R$drawable.bbase_crown = 2131165314;
    R$drawable.bbase_default_ic_video = 2131165315;
    R$drawable.bbase_grey_arrow_right = 2131165316;
    R$drawable.bbase_hot_ic_bao = 2131165317;
    R$drawable.bbase_hot_ic_hot = 2131165318;
    R$drawable.bbase_hot_ic_new = 2131165319;
    R$drawable.bbase_hot_ic_rec = 2131165320;
    // bbase_ic_close_cicle1 and bbase_ic_close_cicle3 are adjacent ids (2131165323 and 2131165324)
    // even though their names skip a number. bbase_ic_close_gray then skips 2131165325. A number
    // in a name says nothing about an id offset.
    R$drawable.bbase_ic_close_cicle1 = 2131165323;
    R$drawable.bbase_ic_close_cicle3 = 2131165324;
    R$drawable.bbase_ic_close_gray = 2131165326;
    R$drawable.bbase_ic_close_gray2 = 2131165327;
    R$drawable.bbase_ic_coupon = 2131165328;
    R$drawable.bbase_ic_dialog_close = 2131165329;
    R$drawable.bbase_ic_empty = 2131165330;
    R$drawable.bbase_ic_empty_small = 2131165331;
    R$drawable.bbase_ic_empty_stand = 2131165332;
    R$drawable.bbase_ic_gray_dark_unchecked = 2131165334;
    R$drawable.bbase_ic_gray_unchecked = 2131165335;
    R$drawable.bbase_ic_gray_unchecked_night = 2131165336;
    R$drawable.bbase_ic_net_error = 2131165337;
    R$drawable.bbase_ic_net_error_small = 2131165338;
    R$drawable.bbase_ic_red_circle_checked_icon = 2131165339;
    R$drawable.bbase_ic_red_circle_unchecked_icon = 2131165340;
    R$drawable.bbase_ic_red_circle_unchecked_icon_light = 2131165341;
    R$drawable.bbase_ic_search = 2131165342;
    R$drawable.bbase_ic_search_in_edit = 2131165343;
    R$drawable.bbase_ic_share_logo2 = 2131165344;
    // bbase_ic_shortcut1 to bbase_ic_shortcut8 run 2131165345 to 2131165352 without gaps. Code
    // that picks shortcut N as bbase_ic_shortcut1 + N - 1 works only while this run stays
    // unbroken; referencing each field by name does not depend on that.
    R$drawable.bbase_ic_shortcut1 = 2131165345;
    R$drawable.bbase_ic_shortcut2 = 2131165346;
    R$drawable.bbase_ic_shortcut3 = 2131165347;
    R$drawable.bbase_ic_shortcut4 = 2131165348;
    R$drawable.bbase_ic_shortcut5 = 2131165349;
    R$drawable.bbase_ic_shortcut6 = 2131165350;
    R$drawable.bbase_ic_shortcut7 = 2131165351;
    R$drawable.bbase_ic_shortcut8 = 2131165352;
    R$drawable.bbase_ic_tts_checked = 2131165353;
    R$drawable.bbase_ic_vip_checked_icon = 2131165355;
    R$drawable.bbase_ic_yellow_checked = 2131165356;
    R$drawable.bbase_ic_yellow_dark_checked = 2131165357;
    R$drawable.bbase_load_brand = 2131165358;
    R$drawable.bbase_selector_gear_item_bg = 2131165359;
    R$drawable.bbase_selector_red_check = 2131165360;
    R$drawable.bbase_selector_red_check_light = 2131165361;
    R$drawable.bbase_selector_tts_check = 2131165362;
    R$drawable.bbase_selector_yellow_check = 2131165363;
    R$drawable.bbase_selector_yellow_check_night = 2131165364;
    R$drawable.bbase_selector_yellow_dark_check = 2131165365;
    R$drawable.bbase_tab_right_bg = 2131165366;
    R$drawable.bbase_vip_rights_gou = 2131165367;
    R$drawable.bbase_webview_progress_bg = 2131165368;
    // There is a large jump here. bbase_webview_progress_bg is 2131165368 (entry 184) and this
    // field is 2131165531 (entry 347), so the 162 ids in between are not fields of this class.
    // These btn_ names share words with fields in R$anim, but their type byte is 0x07 rather than
    // 0x01. The two sets can never collide, and an anim id passed where a drawable id is expected
    // finds no drawable.
    R$drawable.btn_checkbox_checked_mtrl = 2131165531;
    R$drawable.btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;
    R$drawable.btn_checkbox_unchecked_mtrl = 2131165533;
    R$drawable.btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;
    R$drawable.btn_radio_off_mtrl = 2131165535;
    R$drawable.btn_radio_off_to_on_mtrl_animation = 2131165536;
    R$drawable.btn_radio_on_mtrl = 2131165537;
    R$drawable.btn_radio_on_to_off_mtrl_animation = 2131165538;
    R$drawable.common_back_icon = 2131165549;
    R$drawable.common_delete_trash_icon = 2131165550;
    R$drawable.common_gradient_btn_bkg = 2131165551;
    R$drawable.common_gradient_btn_bkg_disable = 2131165552;
    R$drawable.common_gradient_btn_bkg_enable = 2131165553;
    R$drawable.common_gradient_btn_bkg_press = 2131165554;
    R$drawable.common_ic_default_avatar = 2131165555;
    R$drawable.common_input_delete_icon = 2131165556;
    R$drawable.common_no_more_left_icon = 2131165557;
    R$drawable.common_no_more_right_icon = 2131165558;
    R$drawable.common_pull_down_icon = 2131165559;
    R$drawable.common_rank_icon = 2131165560;
    // The ids follow name order, not rank order. common_rank_one_icon is 2131165561,
    // common_rank_three_icon is 2131165562 and common_rank_two_icon is 2131165563. Picking a rank
    // icon by adding the rank to one id therefore returns the wrong image.
    R$drawable.common_rank_one_icon = 2131165561;
    R$drawable.common_rank_three_icon = 2131165562;
    R$drawable.common_rank_two_icon = 2131165563;
    R$drawable.common_search_empty_icon = 2131165564;
    R$drawable.design_fab_background = 2131165566;
    R$drawable.design_ic_visibility = 2131165567;
    R$drawable.design_ic_visibility_off = 2131165568;
    R$drawable.design_password_eye = 2131165569;
    R$drawable.design_snackbar_background = 2131165570;
    R$drawable.dz_default_attribution_book = 2131165589;
    R$drawable.dz_default_book_search = 2131165590;
    R$drawable.dz_default_book_shelf = 2131165591;
    R$drawable.dz_default_operation_dialog = 2131165592;
    R$drawable.dz_default_pendant = 2131165593;
    R$drawable.dzui_fastscroll_handle = 2131165597;
    R$drawable.dzui_fastscroll_handle_night = 2131165598;
    R$drawable.dzui_ic_tab_title_def = 2131165599;
    R$drawable.dzui_shape_dot = 2131165600;
    R$drawable.ic_clock_black_24dp = 2131165625;
    R$drawable.ic_keyboard_black_24dp = 2131165632;
    R$drawable.ic_m3_chip_check = 2131165635;
    R$drawable.ic_m3_chip_checked_circle = 2131165636;
    R$drawable.ic_m3_chip_close = 2131165637;
    R$drawable.ic_mtrl_checked_circle = 2131165638;
    R$drawable.ic_mtrl_chip_checked_black = 2131165639;
    R$drawable.ic_mtrl_chip_checked_circle = 2131165640;
    R$drawable.ic_mtrl_chip_close_circle = 2131165641;
    R$drawable.ic_pulltorefresh_arrow = 2131165644;
    R$drawable.isb_indicator_rounded_corners = 2131165680;
    R$drawable.isb_indicator_square_corners = 2131165681;
    R$drawable.m3_appbar_background = 2131165948;
    R$drawable.m3_popupmenu_background_overlay = 2131165952;
    R$drawable.m3_radiobutton_ripple = 2131165953;
    R$drawable.m3_selection_control_ripple = 2131165954;
    R$drawable.m3_tabs_background = 2131165955;
    R$drawable.m3_tabs_line_indicator = 2131165956;
    R$drawable.m3_tabs_rounded_line_indicator = 2131165957;
    R$drawable.m3_tabs_transparent_background = 2131165958;
    R$drawable.material_cursor_drawable = 2131165985;
    R$drawable.material_ic_calendar_black_24dp = 2131165986;
    R$drawable.material_ic_clear_black_24dp = 2131165987;
    R$drawable.material_ic_edit_black_24dp = 2131165988;
    R$drawable.material_ic_keyboard_arrow_left_black_24dp = 2131165989;
    R$drawable.material_ic_keyboard_arrow_next_black_24dp = 2131165990;
    R$drawable.material_ic_keyboard_arrow_previous_black_24dp = 2131165991;
    R$drawable.material_ic_keyboard_arrow_right_black_24dp = 2131165992;
    R$drawable.material_ic_menu_arrow_down_black_24dp = 2131165993;
    R$drawable.material_ic_menu_arrow_up_black_24dp = 2131165994;
    R$drawable.mtrl_dialog_background = 2131166007;
    R$drawable.mtrl_dropdown_arrow = 2131166008;
    R$drawable.mtrl_ic_arrow_drop_down = 2131166009;
    R$drawable.mtrl_ic_arrow_drop_up = 2131166010;
    R$drawable.mtrl_ic_cancel = 2131166011;
    R$drawable.mtrl_ic_error = 2131166015;
    R$drawable.mtrl_navigation_bar_item_background = 2131166017;
    R$drawable.mtrl_popupmenu_background = 2131166018;
    R$drawable.mtrl_popupmenu_background_overlay = 2131166019;
    R$drawable.mtrl_tabs_default_indicator = 2131166032;
    R$drawable.navigation_empty_icon = 2131166033;
    R$drawable.notification_action_background = 2131166034;
    R$drawable.notification_bg = 2131166035;
    R$drawable.notification_bg_low = 2131166036;
    R$drawable.notification_bg_low_normal = 2131166037;
    R$drawable.notification_bg_low_pressed = 2131166038;
    R$drawable.notification_bg_normal = 2131166039;
    R$drawable.notification_bg_normal_pressed = 2131166040;
    R$drawable.notification_icon_background = 2131166041;
    R$drawable.notification_template_icon_bg = 2131166042;
    R$drawable.notification_template_icon_low_bg = 2131166043;
    R$drawable.notification_tile_bg = 2131166044;
    R$drawable.notify_panel_notification_icon_bg = 2131166045;
    R$drawable.push = 2131166116;
    // push is 2131166116 (entry 932) and this field is 2131166396 (entry 1212), leaving 279 ids
    // between them that are not declared here.
    R$drawable.recharge_vip_agreement_icon_select_bg = 2131166396;
    R$drawable.recharge_vip_agreement_icon_select_light = 2131166397;
    R$drawable.recharge_vip_agreement_select_ic = 2131166398;
    R$drawable.recharge_vip_agreement_select_light = 2131166399;
    R$drawable.recharge_vip_agreement_un_select_ic = 2131166400;
    R$drawable.recharge_vip_agreement_un_select_light = 2131166401;
    // The twenty shelf_ ids run without gaps from 2131166498 (entry 1314, 0x522) to 2131166517
    // (entry 1333). Each name must keep exactly one id. Like every field here,
    // shelf_fragment_top_shadow_color and shelf_selector_record_video_text_color are type 0x07
    // ids, whatever their names say.
    R$drawable.shelf_banner_default = 2131166498;
    R$drawable.shelf_dz_text_icon = 2131166499;
    R$drawable.shelf_fragment_top_shadow_color = 2131166500;
    R$drawable.shelf_ic_add_book = 2131166501;
    R$drawable.shelf_ic_banner_book_left_bg = 2131166502;
    R$drawable.shelf_ic_book_selected = 2131166503;
    R$drawable.shelf_ic_book_unselected = 2131166504;
    R$drawable.shelf_ic_pendant_close = 2131166505;
    R$drawable.shelf_ic_read_record = 2131166506;
    R$drawable.shelf_ic_read_record_selected = 2131166507;
    R$drawable.shelf_ic_read_record_unselected = 2131166508;
    R$drawable.shelf_ic_right_arrow = 2131166509;
    R$drawable.shelf_ic_search = 2131166510;
    R$drawable.shelf_ic_welfare = 2131166511;
    R$drawable.shelf_icon_open_book_bg = 2131166512;
    R$drawable.shelf_selector_cancel_btn_bg = 2131166513;
    R$drawable.shelf_selector_read_record_check = 2131166514;
    R$drawable.shelf_selector_record_video_bg = 2131166515;
    R$drawable.shelf_selector_record_video_text_color = 2131166516;
    R$drawable.shelf_video_item_play_icon = 2131166517;
    // The values jump from 2131166517 (entry 1333) to 2131166670 (entry 1486) before the last
    // three fields.
    R$drawable.test_level_drawable = 2131166670;
    R$drawable.tooltip_frame_dark = 2131166671;
    R$drawable.tooltip_frame_light = 2131166672;
  }

  /**
   * The private constructor blocks instances; only the static ids are used.
   */
  private R$drawable() {}
}
