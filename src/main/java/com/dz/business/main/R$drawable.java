package com.dz.business.main;

/**
 * Holds the ids of drawable resources used by this module. A field is only an int key into the
 * resource table. Load the image through the platform drawable APIs with this id. The values must
 * match the packaged table. A hand-edited or duplicated value makes a lookup fail with
 * Resources.NotFoundException, or show the wrong image without any error.
 */
public final class R$drawable {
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

  public static int main_bg_attr_book_dialog;

  public static int main_bg_attr_book_top;

  public static int main_ic_bookshelf_normal;

  public static int main_ic_bookshelf_selected;

  public static int main_ic_bookstore_normal;

  public static int main_ic_bookstore_selected;

  public static int main_ic_close;

  public static int main_ic_dialog_close;

  public static int main_ic_kinds_normal;

  public static int main_ic_kinds_selected;

  public static int main_ic_ocpc_book_ornament_left;

  public static int main_ic_ocpc_book_ornament_right;

  public static int main_ic_personal_normal;

  public static int main_ic_personal_selected;

  public static int main_ic_personal_selected_vip;

  public static int main_ic_personal_selected_vip2;

  public static int main_ic_read_close;

  public static int main_ic_read_person_num_left;

  public static int main_ic_read_person_num_right;

  public static int main_ic_right_yellow_arrow;

  public static int main_ic_shelf_icon;

  public static int main_ic_update_apk_top;

  public static int main_ic_vip_normal;

  public static int main_ic_vip_selected;

  public static int main_ic_welfare_normal;

  public static int main_ic_welfare_selected;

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

  public static int test_level_drawable;

  public static int tooltip_frame_dark;

  public static int tooltip_frame_light;

  static {
    // The fields are not final, so callers read them here at run time instead of having them
    // copied in as constants. That also rules them out as switch case labels. The order of
    // assignments is irrelevant, because each line stands alone and reads no other field. Before
    // this block runs every field holds 0, which is never a valid resource id.
    tooltip_frame_light = 2131166672;
    // All ids here share the base 2131165184, which is 0x7F070000. Subtracting the base gives the
    // entry index. For example, tooltip_frame_dark is 2131166671 - 2131165184 = 1487, and
    // tooltip_frame_light is 1488.
    tooltip_frame_dark = 2131166671;
    test_level_drawable = 2131166670;
    // The top byte is 0x7F, so the sign bit stays clear and every id is a positive int. Even the
    // largest here, 2131166672, is below 2147483647. Code that compares or stores these ids can
    // treat them as non-negative.
    abc_ab_share_pack_mtrl_alpha = 2131165225;
    abc_action_bar_item_background_material = 2131165226;
    abc_btn_borderless_material = 2131165227;
    abc_btn_check_material = 2131165228;
    abc_btn_check_material_anim = 2131165229;
    abc_btn_check_to_on_mtrl_000 = 2131165230;
    abc_btn_check_to_on_mtrl_015 = 2131165231;
    abc_btn_colored_material = 2131165232;
    abc_btn_default_mtrl_shape = 2131165233;
    abc_btn_radio_material = 2131165234;
    abc_btn_radio_material_anim = 2131165235;
    abc_btn_radio_to_on_mtrl_000 = 2131165236;
    abc_btn_radio_to_on_mtrl_015 = 2131165237;
    abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    abc_cab_background_internal_bg = 2131165240;
    abc_cab_background_top_material = 2131165241;
    abc_cab_background_top_mtrl_alpha = 2131165242;
    abc_control_background_material = 2131165243;
    abc_dialog_material_background = 2131165244;
    abc_edit_text_material = 2131165245;
    abc_ic_ab_back_material = 2131165246;
    abc_ic_arrow_drop_right_black_24dp = 2131165247;
    abc_ic_clear_material = 2131165248;
    abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    abc_ic_go_search_api_material = 2131165250;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    abc_ic_menu_cut_mtrl_alpha = 2131165252;
    abc_ic_menu_overflow_material = 2131165253;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    abc_ic_menu_share_mtrl_alpha = 2131165256;
    abc_ic_search_api_material = 2131165257;
    abc_ic_voice_search_api_material = 2131165258;
    abc_item_background_holo_dark = 2131165259;
    abc_item_background_holo_light = 2131165260;
    abc_list_divider_material = 2131165261;
    abc_list_divider_mtrl_alpha = 2131165262;
    abc_list_focused_holo = 2131165263;
    abc_list_longpressed_holo = 2131165264;
    abc_list_pressed_holo_dark = 2131165265;
    abc_list_pressed_holo_light = 2131165266;
    abc_list_selector_background_transition_holo_dark = 2131165267;
    abc_list_selector_background_transition_holo_light = 2131165268;
    abc_list_selector_disabled_holo_dark = 2131165269;
    abc_list_selector_disabled_holo_light = 2131165270;
    abc_list_selector_holo_dark = 2131165271;
    abc_list_selector_holo_light = 2131165272;
    abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    abc_popup_background_mtrl_mult = 2131165274;
    abc_ratingbar_indicator_material = 2131165275;
    abc_ratingbar_material = 2131165276;
    abc_ratingbar_small_material = 2131165277;
    abc_scrubber_control_off_mtrl_alpha = 2131165278;
    abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    abc_scrubber_primary_mtrl_alpha = 2131165281;
    abc_scrubber_track_mtrl_alpha = 2131165282;
    abc_seekbar_thumb_material = 2131165283;
    abc_seekbar_tick_mark_material = 2131165284;
    abc_seekbar_track_material = 2131165285;
    abc_spinner_mtrl_am_alpha = 2131165286;
    abc_spinner_textfield_background_material = 2131165287;
    abc_star_black_48dp = 2131165288;
    abc_star_half_black_48dp = 2131165289;
    abc_switch_thumb_material = 2131165290;
    abc_switch_track_mtrl_alpha = 2131165291;
    abc_tab_indicator_material = 2131165292;
    abc_tab_indicator_mtrl_alpha = 2131165293;
    abc_text_cursor_material = 2131165294;
    abc_text_select_handle_left_mtrl = 2131165295;
    abc_text_select_handle_middle_mtrl = 2131165296;
    abc_text_select_handle_right_mtrl = 2131165297;
    abc_textfield_activated_mtrl_alpha = 2131165298;
    abc_textfield_default_mtrl_alpha = 2131165299;
    abc_textfield_search_activated_mtrl_alpha = 2131165300;
    abc_textfield_search_default_mtrl_alpha = 2131165301;
    abc_textfield_search_material = 2131165302;
    abc_vector_test = 2131165303;
    // avd_hide_password and avd_show_password are two separate entries with ids one apart,
    // 2131165306 and 2131165307. Nothing in the ids links them; any pairing is done by the code
    // that uses them.
    avd_hide_password = 2131165306;
    avd_show_password = 2131165307;
    m3_appbar_background = 2131165948;
    m3_popupmenu_background_overlay = 2131165952;
    m3_radiobutton_ripple = 2131165953;
    m3_selection_control_ripple = 2131165954;
    m3_tabs_background = 2131165955;
    m3_tabs_line_indicator = 2131165956;
    m3_tabs_rounded_line_indicator = 2131165957;
    m3_tabs_transparent_background = 2131165958;
    // The bbase_ entries form a contiguous run from entry 125 (2131165309 - 2131165184) upward.
    // Renaming a resource changes only the field name here. Adding or removing one can shift the
    // numbers of later entries, so never copy these values into other code.
    bbase_actor_ic_default_photo = 2131165309;
    bbase_app_default_pendant = 2131165310;
    bbase_arrow_back = 2131165311;
    bbase_book_cover_default = 2131165312;
    bbase_corner_svip_icon = 2131165313;
    bbase_crown = 2131165314;
    bbase_default_ic_video = 2131165315;
    bbase_grey_arrow_right = 2131165316;
    bbase_hot_ic_bao = 2131165317;
    bbase_hot_ic_hot = 2131165318;
    bbase_hot_ic_new = 2131165319;
    bbase_hot_ic_rec = 2131165320;
    bbase_ic_close_cicle1 = 2131165323;
    bbase_ic_close_cicle3 = 2131165324;
    bbase_ic_close_gray = 2131165326;
    bbase_ic_close_gray2 = 2131165327;
    bbase_ic_coupon = 2131165328;
    bbase_ic_dialog_close = 2131165329;
    bbase_ic_empty = 2131165330;
    bbase_ic_empty_small = 2131165331;
    bbase_ic_empty_stand = 2131165332;
    bbase_ic_gray_dark_unchecked = 2131165334;
    bbase_ic_gray_unchecked = 2131165335;
    // bbase_ic_gray_unchecked_night is its own entry with its own id, separate from
    // bbase_ic_gray_unchecked. A caller that wants this look must pass this id explicitly.
    bbase_ic_gray_unchecked_night = 2131165336;
    bbase_ic_net_error = 2131165337;
    bbase_ic_net_error_small = 2131165338;
    bbase_ic_red_circle_checked_icon = 2131165339;
    bbase_ic_red_circle_unchecked_icon = 2131165340;
    bbase_ic_red_circle_unchecked_icon_light = 2131165341;
    bbase_ic_search = 2131165342;
    bbase_ic_search_in_edit = 2131165343;
    bbase_ic_share_logo2 = 2131165344;
    bbase_ic_shortcut1 = 2131165345;
    bbase_ic_shortcut2 = 2131165346;
    bbase_ic_shortcut3 = 2131165347;
    bbase_ic_shortcut4 = 2131165348;
    bbase_ic_shortcut5 = 2131165349;
    bbase_ic_shortcut6 = 2131165350;
    bbase_ic_shortcut7 = 2131165351;
    bbase_ic_shortcut8 = 2131165352;
    bbase_ic_tts_checked = 2131165353;
    bbase_ic_vip_checked_icon = 2131165355;
    bbase_ic_yellow_checked = 2131165356;
    bbase_ic_yellow_dark_checked = 2131165357;
    bbase_load_brand = 2131165358;
    bbase_selector_gear_item_bg = 2131165359;
    bbase_selector_red_check = 2131165360;
    bbase_selector_red_check_light = 2131165361;
    bbase_selector_tts_check = 2131165362;
    bbase_selector_yellow_check = 2131165363;
    // bbase_selector_yellow_check_night is likewise a distinct entry, 2131165364, next to
    // bbase_selector_yellow_check at 2131165363. Picking between them is up to the caller.
    bbase_selector_yellow_check_night = 2131165364;
    bbase_selector_yellow_dark_check = 2131165365;
    bbase_tab_right_bg = 2131165366;
    bbase_vip_rights_gou = 2131165367;
    bbase_webview_progress_bg = 2131165368;
    // The dz_default_ ids sit at entries 405 to 409: 2131165589 - 2131165184 = 405, up to
    // 2131165593 = 409. Where they are assigned in this block has nothing to do with their numeric
    // order.
    dz_default_attribution_book = 2131165589;
    dz_default_book_search = 2131165590;
    dz_default_book_shelf = 2131165591;
    dz_default_operation_dialog = 2131165592;
    dz_default_pendant = 2131165593;
    btn_checkbox_checked_mtrl = 2131165531;
    btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;
    btn_checkbox_unchecked_mtrl = 2131165533;
    btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;
    btn_radio_off_mtrl = 2131165535;
    btn_radio_off_to_on_mtrl_animation = 2131165536;
    btn_radio_on_mtrl = 2131165537;
    btn_radio_on_to_off_mtrl_animation = 2131165538;
    // Entry numbers need not follow the order of the field declarations. common_back_icon is entry
    // 365 (2131165549 - 2131165184), even though it is declared after the dz_ and bbase_ blocks.
    common_back_icon = 2131165549;
    common_delete_trash_icon = 2131165550;
    common_gradient_btn_bkg = 2131165551;
    common_gradient_btn_bkg_disable = 2131165552;
    common_gradient_btn_bkg_enable = 2131165553;
    common_gradient_btn_bkg_press = 2131165554;
    common_ic_default_avatar = 2131165555;
    common_input_delete_icon = 2131165556;
    common_no_more_left_icon = 2131165557;
    common_no_more_right_icon = 2131165558;
    common_pull_down_icon = 2131165559;
    common_rank_icon = 2131165560;
    common_rank_one_icon = 2131165561;
    common_rank_three_icon = 2131165562;
    common_rank_two_icon = 2131165563;
    common_search_empty_icon = 2131165564;
    design_fab_background = 2131165566;
    design_ic_visibility = 2131165567;
    design_ic_visibility_off = 2131165568;
    design_password_eye = 2131165569;
    design_snackbar_background = 2131165570;
    dzui_fastscroll_handle = 2131165597;
    dzui_fastscroll_handle_night = 2131165598;
    dzui_ic_tab_title_def = 2131165599;
    dzui_shape_dot = 2131165600;
    ic_clock_black_24dp = 2131165625;
    ic_keyboard_black_24dp = 2131165632;
    ic_m3_chip_check = 2131165635;
    ic_m3_chip_checked_circle = 2131165636;
    ic_m3_chip_close = 2131165637;
    ic_mtrl_checked_circle = 2131165638;
    ic_mtrl_chip_checked_black = 2131165639;
    ic_mtrl_chip_checked_circle = 2131165640;
    ic_mtrl_chip_close_circle = 2131165641;
    ic_pulltorefresh_arrow = 2131165644;
    main_bg_attr_book_dialog = 2131165959;
    main_bg_attr_book_top = 2131165960;
    // Each tab icon exists as a _normal and a _selected id, for example main_ic_bookshelf_normal
    // 2131165961 and main_ic_bookshelf_selected 2131165962. The ids carry no state. Choosing one
    // for the current selection is the caller's job.
    main_ic_bookshelf_normal = 2131165961;
    main_ic_bookshelf_selected = 2131165962;
    main_ic_bookstore_normal = 2131165963;
    main_ic_bookstore_selected = 2131165964;
    main_ic_close = 2131165965;
    main_ic_dialog_close = 2131165966;
    main_ic_kinds_normal = 2131165967;
    main_ic_kinds_selected = 2131165968;
    main_ic_ocpc_book_ornament_left = 2131165969;
    main_ic_ocpc_book_ornament_right = 2131165970;
    main_ic_personal_normal = 2131165971;
    main_ic_personal_selected = 2131165972;
    // main_ic_personal_selected_vip and main_ic_personal_selected_vip2 are distinct entries, 789
    // and 790, not variants resolved from one name.
    main_ic_personal_selected_vip = 2131165973;
    main_ic_personal_selected_vip2 = 2131165974;
    main_ic_read_close = 2131165975;
    main_ic_read_person_num_left = 2131165976;
    main_ic_read_person_num_right = 2131165977;
    main_ic_right_yellow_arrow = 2131165978;
    main_ic_shelf_icon = 2131165979;
    main_ic_update_apk_top = 2131165980;
    main_ic_vip_normal = 2131165981;
    main_ic_vip_selected = 2131165982;
    main_ic_welfare_normal = 2131165983;
    main_ic_welfare_selected = 2131165984;
    isb_indicator_rounded_corners = 2131165680;
    isb_indicator_square_corners = 2131165681;
    material_cursor_drawable = 2131165985;
    material_ic_calendar_black_24dp = 2131165986;
    material_ic_clear_black_24dp = 2131165987;
    material_ic_edit_black_24dp = 2131165988;
    material_ic_keyboard_arrow_left_black_24dp = 2131165989;
    material_ic_keyboard_arrow_next_black_24dp = 2131165990;
    material_ic_keyboard_arrow_previous_black_24dp = 2131165991;
    material_ic_keyboard_arrow_right_black_24dp = 2131165992;
    material_ic_menu_arrow_down_black_24dp = 2131165993;
    material_ic_menu_arrow_up_black_24dp = 2131165994;
    mtrl_dialog_background = 2131166007;
    mtrl_dropdown_arrow = 2131166008;
    mtrl_ic_arrow_drop_down = 2131166009;
    mtrl_ic_arrow_drop_up = 2131166010;
    mtrl_ic_cancel = 2131166011;
    mtrl_ic_error = 2131166015;
    mtrl_navigation_bar_item_background = 2131166017;
    mtrl_popupmenu_background = 2131166018;
    mtrl_popupmenu_background_overlay = 2131166019;
    mtrl_tabs_default_indicator = 2131166032;
    navigation_empty_icon = 2131166033;
    notification_action_background = 2131166034;
    notification_bg = 2131166035;
    notification_bg_low = 2131166036;
    notification_bg_low_normal = 2131166037;
    notification_bg_low_pressed = 2131166038;
    notification_bg_normal = 2131166039;
    notification_bg_normal_pressed = 2131166040;
    notification_icon_background = 2131166041;
    notification_template_icon_bg = 2131166042;
    notification_template_icon_low_bg = 2131166043;
    notification_tile_bg = 2131166044;
    notify_panel_notification_icon_bg = 2131166045;
    // push is the id 2131166116, entry 932. Despite the short name, it is only a drawable key like
    // the others.
    push = 2131166116;
    // The recharge_vip_agreement_ ids are a run of six consecutive entries, 1212 through 1217
    // (2131166396 - 2131165184 = 1212). Each select/un_select and _ic/_light combination has its
    // own id.
    recharge_vip_agreement_icon_select_bg = 2131166396;
    recharge_vip_agreement_icon_select_light = 2131166397;
    recharge_vip_agreement_select_ic = 2131166398;
    recharge_vip_agreement_select_light = 2131166399;
    recharge_vip_agreement_un_select_ic = 2131166400;
    recharge_vip_agreement_un_select_light = 2131166401;
  }

  /**
   * The constructor is private so the class is never instantiated; it only carries static ids.
   */
  private R$drawable() {}
}
