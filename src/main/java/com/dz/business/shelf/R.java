package com.dz.business.shelf;

public final class R {
  private R() {
  }

  public static final class drawable {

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
    drawable.abc_ab_share_pack_mtrl_alpha = 2131165225;
    drawable.abc_action_bar_item_background_material = 2131165226;
    drawable.abc_btn_borderless_material = 2131165227;
    drawable.abc_btn_check_material = 2131165228;
    drawable.abc_btn_check_material_anim = 2131165229;
    drawable.abc_btn_check_to_on_mtrl_000 = 2131165230;
    drawable.abc_btn_check_to_on_mtrl_015 = 2131165231;
    drawable.abc_btn_colored_material = 2131165232;
    drawable.abc_btn_default_mtrl_shape = 2131165233;
    drawable.abc_btn_radio_material = 2131165234;
    drawable.abc_btn_radio_material_anim = 2131165235;
    drawable.abc_btn_radio_to_on_mtrl_000 = 2131165236;
    drawable.abc_btn_radio_to_on_mtrl_015 = 2131165237;
    drawable.abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    drawable.abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    drawable.abc_cab_background_internal_bg = 2131165240;
    drawable.abc_cab_background_top_material = 2131165241;
    drawable.abc_cab_background_top_mtrl_alpha = 2131165242;
    drawable.abc_control_background_material = 2131165243;
    drawable.abc_dialog_material_background = 2131165244;
    drawable.abc_edit_text_material = 2131165245;
    drawable.abc_ic_ab_back_material = 2131165246;
    drawable.abc_ic_arrow_drop_right_black_24dp = 2131165247;
    drawable.abc_ic_clear_material = 2131165248;
    drawable.abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    drawable.abc_ic_go_search_api_material = 2131165250;
    drawable.abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    drawable.abc_ic_menu_cut_mtrl_alpha = 2131165252;
    drawable.abc_ic_menu_overflow_material = 2131165253;
    drawable.abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    drawable.abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    drawable.abc_ic_menu_share_mtrl_alpha = 2131165256;
    drawable.abc_ic_search_api_material = 2131165257;
    drawable.abc_ic_voice_search_api_material = 2131165258;
    drawable.abc_item_background_holo_dark = 2131165259;
    drawable.abc_item_background_holo_light = 2131165260;
    drawable.abc_list_divider_material = 2131165261;
    drawable.abc_list_divider_mtrl_alpha = 2131165262;
    drawable.abc_list_focused_holo = 2131165263;
    drawable.abc_list_longpressed_holo = 2131165264;
    drawable.abc_list_pressed_holo_dark = 2131165265;
    drawable.abc_list_pressed_holo_light = 2131165266;
    drawable.abc_list_selector_background_transition_holo_dark = 2131165267;
    drawable.abc_list_selector_background_transition_holo_light = 2131165268;
    drawable.abc_list_selector_disabled_holo_dark = 2131165269;
    drawable.abc_list_selector_disabled_holo_light = 2131165270;
    drawable.abc_list_selector_holo_dark = 2131165271;
    drawable.abc_list_selector_holo_light = 2131165272;
    drawable.abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    drawable.abc_popup_background_mtrl_mult = 2131165274;
    drawable.abc_ratingbar_indicator_material = 2131165275;
    drawable.abc_ratingbar_material = 2131165276;
    drawable.abc_ratingbar_small_material = 2131165277;
    drawable.abc_scrubber_control_off_mtrl_alpha = 2131165278;
    drawable.abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    drawable.abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    drawable.abc_scrubber_primary_mtrl_alpha = 2131165281;
    drawable.abc_scrubber_track_mtrl_alpha = 2131165282;
    drawable.abc_seekbar_thumb_material = 2131165283;
    drawable.abc_seekbar_tick_mark_material = 2131165284;
    drawable.abc_seekbar_track_material = 2131165285;
    drawable.abc_spinner_mtrl_am_alpha = 2131165286;
    drawable.abc_spinner_textfield_background_material = 2131165287;
    drawable.abc_star_black_48dp = 2131165288;
    drawable.abc_star_half_black_48dp = 2131165289;
    drawable.abc_switch_thumb_material = 2131165290;
    drawable.abc_switch_track_mtrl_alpha = 2131165291;
    drawable.abc_tab_indicator_material = 2131165292;
    drawable.abc_tab_indicator_mtrl_alpha = 2131165293;
    drawable.abc_text_cursor_material = 2131165294;
    drawable.abc_text_select_handle_left_mtrl = 2131165295;
    drawable.abc_text_select_handle_middle_mtrl = 2131165296;
    drawable.abc_text_select_handle_right_mtrl = 2131165297;
    drawable.abc_textfield_activated_mtrl_alpha = 2131165298;
    drawable.abc_textfield_default_mtrl_alpha = 2131165299;
    drawable.abc_textfield_search_activated_mtrl_alpha = 2131165300;
    drawable.abc_textfield_search_default_mtrl_alpha = 2131165301;
    drawable.abc_textfield_search_material = 2131165302;
    drawable.abc_vector_test = 2131165303;
    // The ids skip from 2131165303 to 2131165306 here, so the order of names does not give
    // consecutive values.
    drawable.avd_hide_password = 2131165306;
    drawable.avd_show_password = 2131165307;
    drawable.bbase_actor_ic_default_photo = 2131165309;
    drawable.bbase_app_default_pendant = 2131165310;
    drawable.bbase_arrow_back = 2131165311;
    drawable.bbase_book_cover_default = 2131165312;
    drawable.bbase_corner_svip_icon = 2131165313;
    drawable.bbase_crown = 2131165314;
    drawable.bbase_default_ic_video = 2131165315;
    drawable.bbase_grey_arrow_right = 2131165316;
    drawable.bbase_hot_ic_bao = 2131165317;
    drawable.bbase_hot_ic_hot = 2131165318;
    drawable.bbase_hot_ic_new = 2131165319;
    drawable.bbase_hot_ic_rec = 2131165320;
    // bbase_ic_close_cicle1 and bbase_ic_close_cicle3 are adjacent ids (2131165323 and 2131165324)
    // even though their names skip a number. bbase_ic_close_gray then skips 2131165325. A number
    // in a name says nothing about an id offset.
    drawable.bbase_ic_close_cicle1 = 2131165323;
    drawable.bbase_ic_close_cicle3 = 2131165324;
    drawable.bbase_ic_close_gray = 2131165326;
    drawable.bbase_ic_close_gray2 = 2131165327;
    drawable.bbase_ic_coupon = 2131165328;
    drawable.bbase_ic_dialog_close = 2131165329;
    drawable.bbase_ic_empty = 2131165330;
    drawable.bbase_ic_empty_small = 2131165331;
    drawable.bbase_ic_empty_stand = 2131165332;
    drawable.bbase_ic_gray_dark_unchecked = 2131165334;
    drawable.bbase_ic_gray_unchecked = 2131165335;
    drawable.bbase_ic_gray_unchecked_night = 2131165336;
    drawable.bbase_ic_net_error = 2131165337;
    drawable.bbase_ic_net_error_small = 2131165338;
    drawable.bbase_ic_red_circle_checked_icon = 2131165339;
    drawable.bbase_ic_red_circle_unchecked_icon = 2131165340;
    drawable.bbase_ic_red_circle_unchecked_icon_light = 2131165341;
    drawable.bbase_ic_search = 2131165342;
    drawable.bbase_ic_search_in_edit = 2131165343;
    drawable.bbase_ic_share_logo2 = 2131165344;
    // bbase_ic_shortcut1 to bbase_ic_shortcut8 run 2131165345 to 2131165352 without gaps. Code
    // that picks shortcut N as bbase_ic_shortcut1 + N - 1 works only while this run stays
    // unbroken; referencing each field by name does not depend on that.
    drawable.bbase_ic_shortcut1 = 2131165345;
    drawable.bbase_ic_shortcut2 = 2131165346;
    drawable.bbase_ic_shortcut3 = 2131165347;
    drawable.bbase_ic_shortcut4 = 2131165348;
    drawable.bbase_ic_shortcut5 = 2131165349;
    drawable.bbase_ic_shortcut6 = 2131165350;
    drawable.bbase_ic_shortcut7 = 2131165351;
    drawable.bbase_ic_shortcut8 = 2131165352;
    drawable.bbase_ic_tts_checked = 2131165353;
    drawable.bbase_ic_vip_checked_icon = 2131165355;
    drawable.bbase_ic_yellow_checked = 2131165356;
    drawable.bbase_ic_yellow_dark_checked = 2131165357;
    drawable.bbase_load_brand = 2131165358;
    drawable.bbase_selector_gear_item_bg = 2131165359;
    drawable.bbase_selector_red_check = 2131165360;
    drawable.bbase_selector_red_check_light = 2131165361;
    drawable.bbase_selector_tts_check = 2131165362;
    drawable.bbase_selector_yellow_check = 2131165363;
    drawable.bbase_selector_yellow_check_night = 2131165364;
    drawable.bbase_selector_yellow_dark_check = 2131165365;
    drawable.bbase_tab_right_bg = 2131165366;
    drawable.bbase_vip_rights_gou = 2131165367;
    drawable.bbase_webview_progress_bg = 2131165368;
    // There is a large jump here. bbase_webview_progress_bg is 2131165368 (entry 184) and this
    // field is 2131165531 (entry 347), so the 162 ids in between are not fields of this class.
    // These btn_ names share words with fields in R$anim, but their type byte is 0x07 rather than
    // 0x01. The two sets can never collide, and an anim id passed where a drawable id is expected
    // finds no drawable.
    drawable.btn_checkbox_checked_mtrl = 2131165531;
    drawable.btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;
    drawable.btn_checkbox_unchecked_mtrl = 2131165533;
    drawable.btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;
    drawable.btn_radio_off_mtrl = 2131165535;
    drawable.btn_radio_off_to_on_mtrl_animation = 2131165536;
    drawable.btn_radio_on_mtrl = 2131165537;
    drawable.btn_radio_on_to_off_mtrl_animation = 2131165538;
    drawable.common_back_icon = 2131165549;
    drawable.common_delete_trash_icon = 2131165550;
    drawable.common_gradient_btn_bkg = 2131165551;
    drawable.common_gradient_btn_bkg_disable = 2131165552;
    drawable.common_gradient_btn_bkg_enable = 2131165553;
    drawable.common_gradient_btn_bkg_press = 2131165554;
    drawable.common_ic_default_avatar = 2131165555;
    drawable.common_input_delete_icon = 2131165556;
    drawable.common_no_more_left_icon = 2131165557;
    drawable.common_no_more_right_icon = 2131165558;
    drawable.common_pull_down_icon = 2131165559;
    drawable.common_rank_icon = 2131165560;
    // The ids follow name order, not rank order. common_rank_one_icon is 2131165561,
    // common_rank_three_icon is 2131165562 and common_rank_two_icon is 2131165563. Picking a rank
    // icon by adding the rank to one id therefore returns the wrong image.
    drawable.common_rank_one_icon = 2131165561;
    drawable.common_rank_three_icon = 2131165562;
    drawable.common_rank_two_icon = 2131165563;
    drawable.common_search_empty_icon = 2131165564;
    drawable.design_fab_background = 2131165566;
    drawable.design_ic_visibility = 2131165567;
    drawable.design_ic_visibility_off = 2131165568;
    drawable.design_password_eye = 2131165569;
    drawable.design_snackbar_background = 2131165570;
    drawable.dz_default_attribution_book = 2131165589;
    drawable.dz_default_book_search = 2131165590;
    drawable.dz_default_book_shelf = 2131165591;
    drawable.dz_default_operation_dialog = 2131165592;
    drawable.dz_default_pendant = 2131165593;
    drawable.dzui_fastscroll_handle = 2131165597;
    drawable.dzui_fastscroll_handle_night = 2131165598;
    drawable.dzui_ic_tab_title_def = 2131165599;
    drawable.dzui_shape_dot = 2131165600;
    drawable.ic_clock_black_24dp = 2131165625;
    drawable.ic_keyboard_black_24dp = 2131165632;
    drawable.ic_m3_chip_check = 2131165635;
    drawable.ic_m3_chip_checked_circle = 2131165636;
    drawable.ic_m3_chip_close = 2131165637;
    drawable.ic_mtrl_checked_circle = 2131165638;
    drawable.ic_mtrl_chip_checked_black = 2131165639;
    drawable.ic_mtrl_chip_checked_circle = 2131165640;
    drawable.ic_mtrl_chip_close_circle = 2131165641;
    drawable.ic_pulltorefresh_arrow = 2131165644;
    drawable.isb_indicator_rounded_corners = 2131165680;
    drawable.isb_indicator_square_corners = 2131165681;
    drawable.m3_appbar_background = 2131165948;
    drawable.m3_popupmenu_background_overlay = 2131165952;
    drawable.m3_radiobutton_ripple = 2131165953;
    drawable.m3_selection_control_ripple = 2131165954;
    drawable.m3_tabs_background = 2131165955;
    drawable.m3_tabs_line_indicator = 2131165956;
    drawable.m3_tabs_rounded_line_indicator = 2131165957;
    drawable.m3_tabs_transparent_background = 2131165958;
    drawable.material_cursor_drawable = 2131165985;
    drawable.material_ic_calendar_black_24dp = 2131165986;
    drawable.material_ic_clear_black_24dp = 2131165987;
    drawable.material_ic_edit_black_24dp = 2131165988;
    drawable.material_ic_keyboard_arrow_left_black_24dp = 2131165989;
    drawable.material_ic_keyboard_arrow_next_black_24dp = 2131165990;
    drawable.material_ic_keyboard_arrow_previous_black_24dp = 2131165991;
    drawable.material_ic_keyboard_arrow_right_black_24dp = 2131165992;
    drawable.material_ic_menu_arrow_down_black_24dp = 2131165993;
    drawable.material_ic_menu_arrow_up_black_24dp = 2131165994;
    drawable.mtrl_dialog_background = 2131166007;
    drawable.mtrl_dropdown_arrow = 2131166008;
    drawable.mtrl_ic_arrow_drop_down = 2131166009;
    drawable.mtrl_ic_arrow_drop_up = 2131166010;
    drawable.mtrl_ic_cancel = 2131166011;
    drawable.mtrl_ic_error = 2131166015;
    drawable.mtrl_navigation_bar_item_background = 2131166017;
    drawable.mtrl_popupmenu_background = 2131166018;
    drawable.mtrl_popupmenu_background_overlay = 2131166019;
    drawable.mtrl_tabs_default_indicator = 2131166032;
    drawable.navigation_empty_icon = 2131166033;
    drawable.notification_action_background = 2131166034;
    drawable.notification_bg = 2131166035;
    drawable.notification_bg_low = 2131166036;
    drawable.notification_bg_low_normal = 2131166037;
    drawable.notification_bg_low_pressed = 2131166038;
    drawable.notification_bg_normal = 2131166039;
    drawable.notification_bg_normal_pressed = 2131166040;
    drawable.notification_icon_background = 2131166041;
    drawable.notification_template_icon_bg = 2131166042;
    drawable.notification_template_icon_low_bg = 2131166043;
    drawable.notification_tile_bg = 2131166044;
    drawable.notify_panel_notification_icon_bg = 2131166045;
    drawable.push = 2131166116;
    // push is 2131166116 (entry 932) and this field is 2131166396 (entry 1212), leaving 279 ids
    // between them that are not declared here.
    drawable.recharge_vip_agreement_icon_select_bg = 2131166396;
    drawable.recharge_vip_agreement_icon_select_light = 2131166397;
    drawable.recharge_vip_agreement_select_ic = 2131166398;
    drawable.recharge_vip_agreement_select_light = 2131166399;
    drawable.recharge_vip_agreement_un_select_ic = 2131166400;
    drawable.recharge_vip_agreement_un_select_light = 2131166401;
    // The twenty shelf_ ids run without gaps from 2131166498 (entry 1314, 0x522) to 2131166517
    // (entry 1333). Each name must keep exactly one id. Like every field here,
    // shelf_fragment_top_shadow_color and shelf_selector_record_video_text_color are type 0x07
    // ids, whatever their names say.
    drawable.shelf_banner_default = 2131166498;
    drawable.shelf_dz_text_icon = 2131166499;
    drawable.shelf_fragment_top_shadow_color = 2131166500;
    drawable.shelf_ic_add_book = 2131166501;
    drawable.shelf_ic_banner_book_left_bg = 2131166502;
    drawable.shelf_ic_book_selected = 2131166503;
    drawable.shelf_ic_book_unselected = 2131166504;
    drawable.shelf_ic_pendant_close = 2131166505;
    drawable.shelf_ic_read_record = 2131166506;
    drawable.shelf_ic_read_record_selected = 2131166507;
    drawable.shelf_ic_read_record_unselected = 2131166508;
    drawable.shelf_ic_right_arrow = 2131166509;
    drawable.shelf_ic_search = 2131166510;
    drawable.shelf_ic_welfare = 2131166511;
    drawable.shelf_icon_open_book_bg = 2131166512;
    drawable.shelf_selector_cancel_btn_bg = 2131166513;
    drawable.shelf_selector_read_record_check = 2131166514;
    drawable.shelf_selector_record_video_bg = 2131166515;
    drawable.shelf_selector_record_video_text_color = 2131166516;
    drawable.shelf_video_item_play_icon = 2131166517;
    // The values jump from 2131166517 (entry 1333) to 2131166670 (entry 1486) before the last
    // three fields.
    drawable.test_level_drawable = 2131166670;
    drawable.tooltip_frame_dark = 2131166671;
    drawable.tooltip_frame_light = 2131166672;
  }

  /**
   * The private constructor blocks instances; only the static ids are used.
   */
  private drawable() {}
  }

  public static final class id {
    private id() {
    }

    public static int fl = 0x7f080c35;

    public static int bottom_layout = 0x7f080c36;
    public static int btn_go_store = 0x7f080c37;
    public static int clTop = 0x7f080c38;
    public static int cl_root = 0x7f08012d;
    public static int drv = 0x7f0801fc;
    public static int editLayout = 0x7f080c39;
    public static int flPush = 0x7f080c3a;
    public static int fl_role = 0x7f080c3b;
    public static int guideline = 0x7f0802a0;
    public static int iv_add = 0x7f080c3c;
    public static int iv_book = 0x7f080c19;
    public static int iv_cover = 0x7f08035e;
    public static int iv_left_shadow = 0x7f080c3d;
    public static int iv_read_record = 0x7f080c3e;
    public static int iv_search = 0x7f080c3f;
    public static int iv_select = 0x7f080c40;
    public static int iv_selector = 0x7f080c41;
    public static int iv_shadow = 0x7f080c42;
    public static int iv_welfare = 0x7f080c43;
    public static int pendant = 0x7f0807ad;
    public static int read_record_delete = 0x7f0807d1;
    public static int refreshLayout = 0x7f0807e5;
    public static int rl_cover = 0x7f0807ff;
    public static int rv = 0x7f08081f;
    public static int shelfTopBarActionsComp = 0x7f080c44;
    public static int statusComp = 0x7f080c45;
    public static int tabBar = 0x7f0808ef;
    public static int titleBar = 0x7f08092c;
    public static int top_shadow = 0x7f080c46;
    public static int tvBookHigh = 0x7f080c47;
    public static int tvEdit = 0x7f080c48;
    public static int tv_book_chapter = 0x7f080c49;
    public static int tv_book_name = 0x7f080a4c;
    public static int tv_cancel = 0x7f080c4a;
    public static int tv_check = 0x7f080c4b;
    public static int tv_continue_read = 0x7f080c4c;
    public static int tv_corner = 0x7f080a6f;
    public static int tv_delete = 0x7f080c4d;
    public static int tv_des = 0x7f080a80;
    public static int tv_empty_tip = 0x7f080c4e;
    public static int tv_name = 0x7f080ad1;
    public static int tv_read_record = 0x7f080c4f;
    public static int tv_sub_title = 0x7f080c50;
    public static int tv_sure = 0x7f080c51;
    public static int tv_title = 0x7f080b3b;
    public static int view_cover = 0x7f080c1e;
    public static int view_left_line = 0x7f080c52;
    public static int view_right_line = 0x7f080c53;
    public static int vp = 0x7f080bf2;
  }

  public static final class layout {
    private layout() {
    }

    public static int shelf_activity_record = 0x7f0b02fb;
    public static int shelf_add_book_item_comp = 0x7f0b02fc;
    public static int shelf_banner_comp = 0x7f0b02fd;
    public static int shelf_banner_item_comp = 0x7f0b02fe;
    public static int shelf_book_item_comp = 0x7f0b02ff;
    public static int shelf_book_item_rec_comp = 0x7f0b0300;
    public static int shelf_book_role_tag_textview = 0x7f0b0301;
    public static int shelf_collect_item_comp = 0x7f0b0302;
    public static int shelf_comp_record_video = 0x7f0b0304;
    public static int shelf_delete_dialog_comp = 0x7f0b0305;
    public static int shelf_edit_panel_comp = 0x7f0b0306;
    public static int shelf_empty_comp = 0x7f0b0307;
    public static int shelf_fragment = 0x7f0b0308;
    public static int shelf_fragment_record_read = 0x7f0b0309;
    public static int shelf_item_quality_footer_comp = 0x7f0b030a;
    public static int shelf_item_quality_title_comp = 0x7f0b030b;
    public static int shelf_item_rec_footer_comp = 0x7f0b030c;
    public static int shelf_item_rec_title_comp = 0x7f0b030d;
    public static int shelf_main_fragment = 0x7f0b030e;
    public static int shelf_pendant_comp = 0x7f0b030f;
    public static int shelf_read_record_delete_comp = 0x7f0b0310;
    public static int shelf_read_record_delete_dialog_comp = 0x7f0b0311;
    public static int shelf_read_record_item_comp = 0x7f0b0312;
    public static int shelf_top_bar_actions = 0x7f0b0313;
    public static int shelf_video_collect_fragment = 0x7f0b0314;
    public static int shelf_video_edit_panel_comp = 0x7f0b0315;
  }

  public static final class color {
    private color() {
    }

    public static int common_80000000_FF8A8A8A = 0x7f050151;
    public static int common_FF222222_FFD0D0D0 = 0x7f050197;
    public static int common_75_000000_60_000000 = 0x7f05014b;
    public static int common_FF222222 = 0x7f050192;
    public static int common_FF9C9C9C = 0x7f0501f1;
    public static int common_FFF8F8F8 = 0x7f050273;
    public static int common_FFFFFFFF_FF242424 = 0x7f0502d6;
    public static int common_btn_FF3E3E3E = 0x7f0502ed;
    public static int common_btn_FF5296E6 = 0x7f0502ee;
    public static int common_btn_FF7873FF = 0x7f0502f0;
    public static int common_btn_FFE4A211 = 0x7f0502f3;
    public static int common_btn_FFF06230 = 0x7f0502f6;
    public static int common_transparent = 0x7f05030a;
  }

  public static final class string {
    private string() {
    }

    public static int shelf_delete_shelf_book = 0x7f1003ca;
    public static int shelf_delete_shelf_video = 0x7f1003cb;
    public static int shelf_edit = 0x7f1003cc;
    public static int shelf_exit_edit = 0x7f1003cd;
    public static int shelf_no_read_record = 0x7f1003ce;
    public static int shelf_tab1 = 0x7f1003cf;
    public static int shelf_tab2 = 0x7f1003d0;
    public static int shelf_to_read = 0x7f1003d1;
  }
}
