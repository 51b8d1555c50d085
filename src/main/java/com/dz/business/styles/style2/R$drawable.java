package com.dz.business.styles.style2;

/**
 * Maps each drawable name to the integer resource ID the build assigns it. An ID packs a package
 * byte, a type byte and a 16-bit entry index. For example, the first field, 2131165225, is
 * 0x7F070029: package 0x7F, type 0x07, entry 0x29 (41). Every value here lies between 0x7F070029
 * and 0x7F07067A (2131166842), so all share the upper half 0x7F07 and all are positive ints. The
 * fields are static but not final, so Java does not treat them as constant expressions. They
 * cannot be case labels in a switch, and callers read them at run time rather than copying a
 * literal. Branch on a drawable ID with if/else or a map instead.
 */
public final class R$drawable {
	/**
	 * Private so that the class is never instantiated; it only holds static IDs.
	 */
	private R$drawable () {
	}
	/**
	 * These numbers change whenever drawables are added, removed or renamed. Do not store them in
	 * preferences, databases or payloads that must survive an app update. Store the resource name
	 * instead and resolve it with Resources.getIdentifier, which returns 0 when the name is not
	 * found. No field here holds 0, because 0 is never a valid resource ID, so callers may use 0
	 * to mean "no drawable" without colliding with any entry. Passing an ID that the running APK
	 * does not contain to Resources.getDrawable or ContextCompat.getDrawable throws
	 * Resources.NotFoundException.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131165225;
	public static int abc_action_bar_item_background_material = 2131165226;
	public static int abc_btn_borderless_material = 2131165227;
	public static int abc_btn_check_material = 2131165228;
	public static int abc_btn_check_material_anim = 2131165229;
	public static int abc_btn_check_to_on_mtrl_000 = 2131165230;
	public static int abc_btn_check_to_on_mtrl_015 = 2131165231;
	public static int abc_btn_colored_material = 2131165232;
	public static int abc_btn_default_mtrl_shape = 2131165233;
	public static int abc_btn_radio_material = 2131165234;
	public static int abc_btn_radio_material_anim = 2131165235;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131165236;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131165237;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
	public static int abc_cab_background_internal_bg = 2131165240;
	public static int abc_cab_background_top_material = 2131165241;
	public static int abc_cab_background_top_mtrl_alpha = 2131165242;
	public static int abc_control_background_material = 2131165243;
	public static int abc_dialog_material_background = 2131165244;
	public static int abc_edit_text_material = 2131165245;
	public static int abc_ic_ab_back_material = 2131165246;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131165247;
	public static int abc_ic_clear_material = 2131165248;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
	public static int abc_ic_go_search_api_material = 2131165250;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131165252;
	public static int abc_ic_menu_overflow_material = 2131165253;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
	public static int abc_ic_menu_share_mtrl_alpha = 2131165256;
	public static int abc_ic_search_api_material = 2131165257;
	public static int abc_ic_voice_search_api_material = 2131165258;
	public static int abc_item_background_holo_dark = 2131165259;
	public static int abc_item_background_holo_light = 2131165260;
	public static int abc_list_divider_material = 2131165261;
	public static int abc_list_divider_mtrl_alpha = 2131165262;
	public static int abc_list_focused_holo = 2131165263;
	public static int abc_list_longpressed_holo = 2131165264;
	public static int abc_list_pressed_holo_dark = 2131165265;
	public static int abc_list_pressed_holo_light = 2131165266;
	public static int abc_list_selector_background_transition_holo_dark = 2131165267;
	public static int abc_list_selector_background_transition_holo_light = 2131165268;
	public static int abc_list_selector_disabled_holo_dark = 2131165269;
	public static int abc_list_selector_disabled_holo_light = 2131165270;
	public static int abc_list_selector_holo_dark = 2131165271;
	public static int abc_list_selector_holo_light = 2131165272;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
	public static int abc_popup_background_mtrl_mult = 2131165274;
	public static int abc_ratingbar_indicator_material = 2131165275;
	public static int abc_ratingbar_material = 2131165276;
	public static int abc_ratingbar_small_material = 2131165277;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131165278;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
	public static int abc_scrubber_primary_mtrl_alpha = 2131165281;
	public static int abc_scrubber_track_mtrl_alpha = 2131165282;
	public static int abc_seekbar_thumb_material = 2131165283;
	public static int abc_seekbar_tick_mark_material = 2131165284;
	public static int abc_seekbar_track_material = 2131165285;
	public static int abc_spinner_mtrl_am_alpha = 2131165286;
	public static int abc_spinner_textfield_background_material = 2131165287;
	public static int abc_star_black_48dp = 2131165288;
	public static int abc_star_half_black_48dp = 2131165289;
	public static int abc_switch_thumb_material = 2131165290;
	public static int abc_switch_track_mtrl_alpha = 2131165291;
	public static int abc_tab_indicator_material = 2131165292;
	public static int abc_tab_indicator_mtrl_alpha = 2131165293;
	public static int abc_text_cursor_material = 2131165294;
	public static int abc_text_select_handle_left_mtrl = 2131165295;
	public static int abc_text_select_handle_middle_mtrl = 2131165296;
	public static int abc_text_select_handle_right_mtrl = 2131165297;
	public static int abc_textfield_activated_mtrl_alpha = 2131165298;
	public static int abc_textfield_default_mtrl_alpha = 2131165299;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131165300;
	public static int abc_textfield_search_default_mtrl_alpha = 2131165301;
	public static int abc_textfield_search_material = 2131165302;
	public static int abc_vector_test = 2131165303;
	/**
	 * The values are not contiguous. abc_vector_test is 2131165303 and this field is 2131165306,
	 * so the two entry indexes between them belong to no field in this class. Never derive one
	 * drawable ID from another by adding an offset; always read the field itself.
	 */
	public static int avd_hide_password = 2131165306;
	public static int avd_show_password = 2131165307;
	public static int bbase_actor_ic_default_photo = 2131165309;
	public static int bbase_app_default_pendant = 2131165310;
	public static int bbase_arrow_back = 2131165311;
	public static int bbase_book_cover_default = 2131165312;
	public static int bbase_corner_svip_icon = 2131165313;
	public static int bbase_crown = 2131165314;
	public static int bbase_default_ic_video = 2131165315;
	public static int bbase_grey_arrow_right = 2131165316;
	public static int bbase_hot_ic_bao = 2131165317;
	public static int bbase_hot_ic_hot = 2131165318;
	public static int bbase_hot_ic_new = 2131165319;
	public static int bbase_hot_ic_rec = 2131165320;
	public static int bbase_ic_close_cicle1 = 2131165323;
	public static int bbase_ic_close_cicle3 = 2131165324;
	public static int bbase_ic_close_gray = 2131165326;
	public static int bbase_ic_close_gray2 = 2131165327;
	public static int bbase_ic_coupon = 2131165328;
	public static int bbase_ic_dialog_close = 2131165329;
	public static int bbase_ic_empty = 2131165330;
	public static int bbase_ic_empty_small = 2131165331;
	public static int bbase_ic_empty_stand = 2131165332;
	public static int bbase_ic_gray_dark_unchecked = 2131165334;
	public static int bbase_ic_gray_unchecked = 2131165335;
	public static int bbase_ic_gray_unchecked_night = 2131165336;
	public static int bbase_ic_net_error = 2131165337;
	public static int bbase_ic_net_error_small = 2131165338;
	public static int bbase_ic_red_circle_checked_icon = 2131165339;
	public static int bbase_ic_red_circle_unchecked_icon = 2131165340;
	public static int bbase_ic_red_circle_unchecked_icon_light = 2131165341;
	public static int bbase_ic_search = 2131165342;
	public static int bbase_ic_search_in_edit = 2131165343;
	public static int bbase_ic_share_logo2 = 2131165344;
	/**
	 * The eight shortcut fields run from 2131165345 to 2131165352 in steps of one. That adjacency
	 * exists only because the values here ascend with the names. Picking the n-th icon as
	 * bbase_ic_shortcut1 + (n - 1) works with these numbers, but it returns the wrong drawable
	 * once any resource whose name sorts between them is added. An explicit array of the eight
	 * fields keeps the mapping stable. The suffixes start at 1, so position 0 of such an array
	 * holds bbase_ic_shortcut1.
	 */
	public static int bbase_ic_shortcut1 = 2131165345;
	public static int bbase_ic_shortcut2 = 2131165346;
	public static int bbase_ic_shortcut3 = 2131165347;
	public static int bbase_ic_shortcut4 = 2131165348;
	public static int bbase_ic_shortcut5 = 2131165349;
	public static int bbase_ic_shortcut6 = 2131165350;
	public static int bbase_ic_shortcut7 = 2131165351;
	public static int bbase_ic_shortcut8 = 2131165352;
	public static int bbase_ic_tts_checked = 2131165353;
	public static int bbase_ic_vip_checked_icon = 2131165355;
	public static int bbase_ic_yellow_checked = 2131165356;
	public static int bbase_ic_yellow_dark_checked = 2131165357;
	public static int bbase_load_brand = 2131165358;
	public static int bbase_selector_gear_item_bg = 2131165359;
	public static int bbase_selector_red_check = 2131165360;
	public static int bbase_selector_red_check_light = 2131165361;
	public static int bbase_selector_tts_check = 2131165362;
	public static int bbase_selector_yellow_check = 2131165363;
	public static int bbase_selector_yellow_check_night = 2131165364;
	public static int bbase_selector_yellow_dark_check = 2131165365;
	public static int bbase_tab_right_bg = 2131165366;
	public static int bbase_vip_rights_gou = 2131165367;
	public static int bbase_webview_progress_bg = 2131165368;
	/**
	 * Another jump in the numbering, from 2131165368 on the previous line to 2131165499 here, a
	 * gap of 131 entries. Within this class the IDs ascend with the names, but the distance
	 * between two neighbouring IDs carries no meaning.
	 */
	public static int bg_code_edit_line = 2131165499;
	public static int bookdetail_add_shelf_ic = 2131165510;
	public static int bookdetail_added_shelf_ic = 2131165511;
	public static int bookdetail_arrow = 2131165512;
	public static int bookdetail_book_remove = 2131165513;
	public static int bookdetail_catalogue_arrow = 2131165514;
	public static int bookdetail_close_black = 2131165515;
	public static int bookdetail_close_only_black = 2131165516;
	public static int bookdetail_close_white = 2131165517;
	public static int bookdetail_default_book_cover = 2131165518;
	public static int bookdetail_grade_dialog_arrow = 2131165519;
	public static int bookdetail_grade_people_pb_bg = 2131165520;
	public static int bookdetail_ic_more = 2131165521;
	public static int bookdetail_ic_share_logo_white = 2131165522;
	public static int bookdetail_ic_sort = 2131165523;
	public static int bookdetail_ic_sort2 = 2131165524;
	public static int bookdetail_prompting_ic = 2131165525;
	public static int bookdetail_read_next_chapter_arrow = 2131165526;
	public static int bookdetail_star_all = 2131165527;
	public static int bookdetail_star_empty = 2131165528;
	public static int bookdetail_star_half = 2131165529;
	public static int btn_checkbox_checked_mtrl = 2131165531;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;
	public static int btn_checkbox_unchecked_mtrl = 2131165533;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;
	public static int btn_radio_off_mtrl = 2131165535;
	public static int btn_radio_off_to_on_mtrl_animation = 2131165536;
	public static int btn_radio_on_mtrl = 2131165537;
	public static int btn_radio_on_to_off_mtrl_animation = 2131165538;
	public static int category_filter_text_checked_bg = 2131165542;
	public static int category_filter_text_norma_bg = 2131165543;
	public static int category_filter_textview_bg = 2131165544;
	public static int category_ic_back = 2131165545;
	public static int category_search = 2131165546;
	public static int common_back_icon = 2131165549;
	public static int common_delete_trash_icon = 2131165550;
	public static int common_gradient_btn_bkg = 2131165551;
	public static int common_gradient_btn_bkg_disable = 2131165552;
	public static int common_gradient_btn_bkg_enable = 2131165553;
	public static int common_gradient_btn_bkg_press = 2131165554;
	public static int common_ic_default_avatar = 2131165555;
	public static int common_input_delete_icon = 2131165556;
	public static int common_no_more_left_icon = 2131165557;
	public static int common_no_more_right_icon = 2131165558;
	public static int common_pull_down_icon = 2131165559;
	public static int common_rank_icon = 2131165560;
	public static int common_rank_one_icon = 2131165561;
	public static int common_rank_three_icon = 2131165562;
	public static int common_rank_two_icon = 2131165563;
	public static int common_search_empty_icon = 2131165564;
	public static int design_fab_background = 2131165566;
	public static int design_ic_visibility = 2131165567;
	public static int design_ic_visibility_off = 2131165568;
	public static int design_password_eye = 2131165569;
	public static int design_snackbar_background = 2131165570;
	public static int dz_default_attribution_book = 2131165589;
	public static int dz_default_book_search = 2131165590;
	public static int dz_default_book_shelf = 2131165591;
	public static int dz_default_operation_dialog = 2131165592;
	public static int dz_default_pendant = 2131165593;
	public static int dzui_fastscroll_handle = 2131165597;
	public static int dzui_fastscroll_handle_night = 2131165598;
	public static int dzui_ic_tab_title_def = 2131165599;
	public static int dzui_shape_dot = 2131165600;
	public static int ic_arrow_back_black_24 = 2131165616;
	public static int ic_call_answer = 2131165618;
	public static int ic_call_answer_low = 2131165619;
	public static int ic_call_answer_video = 2131165620;
	public static int ic_call_answer_video_low = 2131165621;
	public static int ic_call_decline = 2131165622;
	public static int ic_call_decline_low = 2131165623;
	public static int ic_clear_black_24 = 2131165624;
	public static int ic_clock_black_24dp = 2131165625;
	public static int ic_keyboard_black_24dp = 2131165632;
	public static int ic_launcher_background = 2131165633;
	public static int ic_m3_chip_check = 2131165635;
	public static int ic_m3_chip_checked_circle = 2131165636;
	public static int ic_m3_chip_close = 2131165637;
	public static int ic_mtrl_checked_circle = 2131165638;
	public static int ic_mtrl_chip_checked_black = 2131165639;
	public static int ic_mtrl_chip_checked_circle = 2131165640;
	public static int ic_mtrl_chip_close_circle = 2131165641;
	public static int ic_pulltorefresh_arrow = 2131165644;
	public static int ic_search_black_24 = 2131165646;
	public static int isb_indicator_rounded_corners = 2131165680;
	public static int isb_indicator_square_corners = 2131165681;
	public static int m3_appbar_background = 2131165948;
	public static int m3_avd_hide_password = 2131165949;
	public static int m3_avd_show_password = 2131165950;
	public static int m3_password_eye = 2131165951;
	public static int m3_popupmenu_background_overlay = 2131165952;
	public static int m3_radiobutton_ripple = 2131165953;
	public static int m3_selection_control_ripple = 2131165954;
	public static int m3_tabs_background = 2131165955;
	public static int m3_tabs_line_indicator = 2131165956;
	public static int m3_tabs_rounded_line_indicator = 2131165957;
	public static int m3_tabs_transparent_background = 2131165958;
	public static int main_bg_attr_book_dialog = 2131165959;
	public static int main_bg_attr_book_top = 2131165960;
	public static int main_ic_bookshelf_normal = 2131165961;
	public static int main_ic_bookshelf_selected = 2131165962;
	public static int main_ic_bookstore_normal = 2131165963;
	public static int main_ic_bookstore_selected = 2131165964;
	public static int main_ic_close = 2131165965;
	public static int main_ic_dialog_close = 2131165966;
	public static int main_ic_kinds_normal = 2131165967;
	public static int main_ic_kinds_selected = 2131165968;
	public static int main_ic_ocpc_book_ornament_left = 2131165969;
	public static int main_ic_ocpc_book_ornament_right = 2131165970;
	public static int main_ic_personal_normal = 2131165971;
	public static int main_ic_personal_selected = 2131165972;
	public static int main_ic_personal_selected_vip = 2131165973;
	public static int main_ic_personal_selected_vip2 = 2131165974;
	public static int main_ic_read_close = 2131165975;
	public static int main_ic_read_person_num_left = 2131165976;
	public static int main_ic_read_person_num_right = 2131165977;
	public static int main_ic_right_yellow_arrow = 2131165978;
	public static int main_ic_shelf_icon = 2131165979;
	public static int main_ic_update_apk_top = 2131165980;
	public static int main_ic_vip_normal = 2131165981;
	public static int main_ic_vip_selected = 2131165982;
	public static int main_ic_welfare_normal = 2131165983;
	public static int main_ic_welfare_selected = 2131165984;
	public static int material_cursor_drawable = 2131165985;
	public static int material_ic_calendar_black_24dp = 2131165986;
	public static int material_ic_clear_black_24dp = 2131165987;
	public static int material_ic_edit_black_24dp = 2131165988;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131165989;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131165990;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165991;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131165992;
	public static int material_ic_menu_arrow_down_black_24dp = 2131165993;
	public static int material_ic_menu_arrow_up_black_24dp = 2131165994;
	public static int mtrl_bottomsheet_drag_handle = 2131165996;
	public static int mtrl_checkbox_button = 2131165997;
	public static int mtrl_checkbox_button_checked_unchecked = 2131165998;
	public static int mtrl_checkbox_button_icon = 2131165999;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131166000;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131166001;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131166002;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131166003;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131166004;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131166005;
	public static int mtrl_checkbox_button_unchecked_checked = 2131166006;
	public static int mtrl_dialog_background = 2131166007;
	public static int mtrl_dropdown_arrow = 2131166008;
	public static int mtrl_ic_arrow_drop_down = 2131166009;
	public static int mtrl_ic_arrow_drop_up = 2131166010;
	public static int mtrl_ic_cancel = 2131166011;
	public static int mtrl_ic_check_mark = 2131166012;
	public static int mtrl_ic_checkbox_checked = 2131166013;
	public static int mtrl_ic_checkbox_unchecked = 2131166014;
	public static int mtrl_ic_error = 2131166015;
	public static int mtrl_ic_indeterminate = 2131166016;
	public static int mtrl_navigation_bar_item_background = 2131166017;
	public static int mtrl_popupmenu_background = 2131166018;
	public static int mtrl_popupmenu_background_overlay = 2131166019;
	public static int mtrl_switch_thumb = 2131166020;
	public static int mtrl_switch_thumb_checked = 2131166021;
	public static int mtrl_switch_thumb_checked_pressed = 2131166022;
	public static int mtrl_switch_thumb_checked_unchecked = 2131166023;
	public static int mtrl_switch_thumb_pressed = 2131166024;
	public static int mtrl_switch_thumb_pressed_checked = 2131166025;
	public static int mtrl_switch_thumb_pressed_unchecked = 2131166026;
	public static int mtrl_switch_thumb_unchecked = 2131166027;
	public static int mtrl_switch_thumb_unchecked_checked = 2131166028;
	public static int mtrl_switch_thumb_unchecked_pressed = 2131166029;
	public static int mtrl_switch_track = 2131166030;
	public static int mtrl_switch_track_decoration = 2131166031;
	public static int mtrl_tabs_default_indicator = 2131166032;
	public static int navigation_empty_icon = 2131166033;
	public static int notification_action_background = 2131166034;
	public static int notification_bg = 2131166035;
	public static int notification_bg_low = 2131166036;
	public static int notification_bg_low_normal = 2131166037;
	public static int notification_bg_low_pressed = 2131166038;
	public static int notification_bg_normal = 2131166039;
	public static int notification_bg_normal_pressed = 2131166040;
	public static int notification_icon_background = 2131166041;
	public static int notification_template_icon_bg = 2131166042;
	public static int notification_template_icon_low_bg = 2131166043;
	public static int notification_tile_bg = 2131166044;
	public static int notify_panel_notification_icon_bg = 2131166045;
	public static int personal_arrow_red = 2131166048;
	public static int personal_contact_information_edt_bg = 2131166049;
	public static int personal_coupon_ic_stamp_expired = 2131166050;
	public static int personal_coupon_ic_stamp_lottery_expired = 2131166051;
	public static int personal_coupon_ic_stamp_used = 2131166052;
	public static int personal_coupon_item_bkg = 2131166053;
	public static int personal_edt_cursor_bg = 2131166054;
	public static int personal_flash = 2131166055;
	public static int personal_flash_bg = 2131166056;
	public static int personal_free_timer_header_bg = 2131166057;
	public static int personal_free_timer_header_ic_back = 2131166058;
	public static int personal_free_timer_header_ic_free = 2131166059;
	public static int personal_ic_about_us = 2131166060;
	public static int personal_ic_account_security = 2131166061;
	public static int personal_ic_activity_ad_free = 2131166062;
	public static int personal_ic_activity_center = 2131166063;
	public static int personal_ic_activity_placeholder = 2131166064;
	public static int personal_ic_arrow_right_grey = 2131166065;
	public static int personal_ic_close_grey = 2131166066;
	public static int personal_ic_coupon_records = 2131166067;
	public static int personal_ic_customer_service = 2131166068;
	public static int personal_ic_default_avatar = 2131166069;
	public static int personal_ic_delete = 2131166070;
	public static int personal_ic_free_time = 2131166071;
	public static int personal_ic_guide_boy_bg = 2131166072;
	public static int personal_ic_guide_girl_bg = 2131166073;
	public static int personal_ic_kd_consume_records = 2131166074;
	public static int personal_ic_kd_get_records = 2131166075;
	public static int personal_ic_line_left = 2131166076;
	public static int personal_ic_line_right = 2131166077;
	public static int personal_ic_login_arrow = 2131166078;
	public static int personal_ic_main_vip_bkg = 2131166079;
	public static int personal_ic_operate = 2131166080;
	public static int personal_ic_reading_records = 2131166081;
	public static int personal_ic_recharge_records = 2131166082;
	public static int personal_ic_signin_welfare = 2131166083;
	public static int personal_ic_switch_dot = 2131166084;
	public static int personal_ic_system_setting = 2131166085;
	public static int personal_ic_vip_badge_glod_small = 2131166086;
	public static int personal_ic_vip_badge_grey_small = 2131166087;
	public static int personal_ic_vip_banner_bkg = 2131166088;
	public static int personal_ic_vip_flag_glod = 2131166089;
	public static int personal_ic_vip_flag_grey = 2131166090;
	public static int personal_ic_vip_not_banner_bkg = 2131166091;
	public static int personal_ic_welfare = 2131166092;
	public static int personal_login_arrow_back = 2131166093;
	public static int personal_login_arrow_close = 2131166094;
	public static int personal_login_editor_cursor = 2131166095;
	public static int personal_login_ic_cb_checked = 2131166096;
	public static int personal_login_ic_cb_uncheck = 2131166097;
	public static int personal_login_ic_checked_orange = 2131166098;
	public static int personal_login_ic_tip_tail_up = 2131166099;
	public static int personal_login_ic_uncheck_orange = 2131166100;
	public static int personal_login_onekey_auth_bg = 2131166101;
	public static int personal_login_onekey_login_btn_bkg = 2131166102;
	public static int personal_login_onkey_thumb = 2131166103;
	public static int personal_login_phone = 2131166104;
	public static int personal_login_top_bg = 2131166105;
	public static int personal_login_wx = 2131166106;
	public static int personal_logout_ic_warning = 2131166107;
	public static int personal_logout_logo = 2131166108;
	public static int personal_my_account_ic_tip_tail = 2131166109;
	public static int personal_scrollbar_vertical_thumb = 2131166110;
	public static int personal_selector_auto_renewal_bg = 2131166111;
	public static int personal_selector_prefer_btn_bg = 2131166112;
	public static int personal_selector_prefer_selected_bg = 2131166113;
	public static int personal_shape_prefer_unselected_bg = 2131166114;
	public static int personal_upload_pictures_add_ic = 2131166115;
	public static int push = 2131166116;
	public static int reader_arrow_back_day_mode = 2131166119;
	public static int reader_arrow_back_night_mode = 2131166120;
	public static int reader_bg_auto_pay_des = 2131166121;
	public static int reader_book_end_ic_cg_black = 2131166122;
	public static int reader_book_end_ic_cg_def = 2131166123;
	public static int reader_book_end_ic_cg_sel_blue = 2131166124;
	public static int reader_book_end_ic_cg_sel_green = 2131166125;
	public static int reader_book_end_ic_cg_sel_pink = 2131166126;
	public static int reader_book_end_ic_cg_sel_yellow = 2131166127;
	public static int reader_book_end_ic_go_store = 2131166128;
	public static int reader_book_end_ic_go_store_night = 2131166129;
	/**
	 * The colour sets here, and those at reader_end_recommend_* and
	 * reader_ic_end_text_link_next_*, list black, blue, green, pink and yellow in alphabetical
	 * order. Any table that maps a colour setting to one of these fields should name each field
	 * explicitly instead of relying on that order.
	 */
	public static int reader_book_end_ic_wj_black = 2131166130;
	public static int reader_book_end_ic_wj_blue = 2131166131;
	public static int reader_book_end_ic_wj_green = 2131166132;
	public static int reader_book_end_ic_wj_pink = 2131166133;
	public static int reader_book_end_ic_wj_yellow = 2131166134;
	public static int reader_chapter_end_text_link_icon = 2131166135;
	public static int reader_cover_arrows_left = 2131166136;
	public static int reader_cover_arrows_left_night = 2131166137;
	public static int reader_cover_arrows_up = 2131166138;
	public static int reader_cover_arrows_up_night = 2131166139;
	/**
	 * A day field and its night field, such as reader_cover_bg (2131166140) and
	 * reader_cover_bg_night (2131166141), differ by one only because "_night" sorts directly after
	 * the base name. A new drawable named, say, reader_cover_bg_alt would sort between them and
	 * break any "+1 means night" shortcut. Choose between the day and night fields explicitly.
	 */
	public static int reader_cover_bg = 2131166140;
	public static int reader_cover_bg_night = 2131166141;
	public static int reader_cover_des_close = 2131166142;
	public static int reader_cover_des_close_night = 2131166143;
	public static int reader_cover_shade = 2131166144;
	public static int reader_draw_ad_bottom_arrow_light = 2131166145;
	public static int reader_draw_ad_bottom_arrow_night = 2131166146;
	public static int reader_draw_ad_bottom_icon = 2131166147;
	public static int reader_end_recommend_black = 2131166148;
	public static int reader_end_recommend_blue = 2131166149;
	public static int reader_end_recommend_green = 2131166150;
	public static int reader_end_recommend_pink = 2131166151;
	public static int reader_end_recommend_yellow = 2131166152;
	public static int reader_iaa_dialog_top_bg = 2131166153;
	public static int reader_iaa_task_cur = 2131166154;
	public static int reader_iaa_task_finish = 2131166155;
	public static int reader_iaa_task_latter = 2131166156;
	public static int reader_ic_ad_bottom_bg = 2131166157;
	public static int reader_ic_arrow_audio_next = 2131166158;
	public static int reader_ic_arrow_audio_next_disable = 2131166159;
	public static int reader_ic_arrow_audio_pre = 2131166160;
	public static int reader_ic_arrow_audio_pre_disable = 2131166161;
	public static int reader_ic_arrow_btm_red = 2131166162;
	public static int reader_ic_arrow_down = 2131166163;
	public static int reader_ic_arrow_left = 2131166164;
	public static int reader_ic_arrow_left_night = 2131166165;
	public static int reader_ic_arrow_right = 2131166166;
	public static int reader_ic_arrow_right2 = 2131166167;
	public static int reader_ic_arrow_right2_night = 2131166168;
	public static int reader_ic_arrow_right3 = 2131166169;
	public static int reader_ic_arrow_right_gray = 2131166170;
	public static int reader_ic_arrow_right_night = 2131166171;
	public static int reader_ic_arrow_right_white = 2131166172;
	public static int reader_ic_arrow_top_red = 2131166173;
	public static int reader_ic_arrows_down = 2131166174;
	public static int reader_ic_arrows_down_night = 2131166175;
	public static int reader_ic_arrows_next = 2131166176;
	public static int reader_ic_arrows_next_night = 2131166177;
	public static int reader_ic_audio_catalog = 2131166178;
	public static int reader_ic_audio_guide_arrow_down_day = 2131166179;
	public static int reader_ic_audio_guide_arrow_down_night = 2131166180;
	public static int reader_ic_audio_share = 2131166181;
	public static int reader_ic_audio_window_close = 2131166182;
	public static int reader_ic_audio_window_pause = 2131166183;
	public static int reader_ic_audio_window_resume = 2131166184;
	public static int reader_ic_backward = 2131166185;
	public static int reader_ic_backward_disable = 2131166186;
	public static int reader_ic_batch_order = 2131166187;
	public static int reader_ic_batch_order_night = 2131166188;
	public static int reader_ic_book_cover_time = 2131166189;
	/**
	 * These suffixes are zero-based, unlike the shortcut and store header sets. Index 0 maps to
	 * 2131166190 and index 3 to 2131166193. The _night field follows the four numbered ones, so an
	 * array of the numbered fields must not include it. reader_ic_book_end_pen0 to pen3 and
	 * reader_ic_book_end_serial_txt0 to serial_txt3 follow the same layout.
	 */
	public static int reader_ic_book_end_finish_txt0 = 2131166190;
	public static int reader_ic_book_end_finish_txt1 = 2131166191;
	public static int reader_ic_book_end_finish_txt2 = 2131166192;
	public static int reader_ic_book_end_finish_txt3 = 2131166193;
	public static int reader_ic_book_end_finish_txt_night = 2131166194;
	public static int reader_ic_book_end_pen0 = 2131166195;
	public static int reader_ic_book_end_pen1 = 2131166196;
	public static int reader_ic_book_end_pen2 = 2131166197;
	public static int reader_ic_book_end_pen3 = 2131166198;
	public static int reader_ic_book_end_pen_night = 2131166199;
	public static int reader_ic_book_end_serial_txt0 = 2131166200;
	public static int reader_ic_book_end_serial_txt1 = 2131166201;
	public static int reader_ic_book_end_serial_txt2 = 2131166202;
	public static int reader_ic_book_end_serial_txt3 = 2131166203;
	public static int reader_ic_book_end_serial_txt_night = 2131166204;
	public static int reader_ic_catalog = 2131166205;
	public static int reader_ic_catalog_night = 2131166206;
	public static int reader_ic_chapter_end_star_empty = 2131166207;
	public static int reader_ic_chapter_end_star_empty_night = 2131166208;
	public static int reader_ic_chapter_end_star_full = 2131166209;
	public static int reader_ic_chapter_end_star_full_night = 2131166210;
	public static int reader_ic_check = 2131166211;
	public static int reader_ic_close_iaa = 2131166212;
	public static int reader_ic_close_vip = 2131166213;
	public static int reader_ic_def_timbre_head = 2131166214;
	public static int reader_ic_default_small_circle = 2131166215;
	public static int reader_ic_download = 2131166216;
	public static int reader_ic_download_night = 2131166217;
	public static int reader_ic_end_change = 2131166218;
	public static int reader_ic_end_change_night = 2131166219;
	public static int reader_ic_end_text_link = 2131166220;
	public static int reader_ic_end_text_link_next_black = 2131166221;
	public static int reader_ic_end_text_link_next_blue = 2131166222;
	public static int reader_ic_end_text_link_next_green = 2131166223;
	public static int reader_ic_end_text_link_next_pink = 2131166224;
	public static int reader_ic_end_text_link_next_yellow = 2131166225;
	public static int reader_ic_exit = 2131166226;
	public static int reader_ic_forward = 2131166227;
	public static int reader_ic_forward_disable = 2131166228;
	public static int reader_ic_lock = 2131166229;
	public static int reader_ic_lock_night = 2131166230;
	public static int reader_ic_lock_tts = 2131166231;
	public static int reader_ic_lock_tts_night = 2131166232;
	public static int reader_ic_menu_day = 2131166233;
	public static int reader_ic_menu_night = 2131166234;
	public static int reader_ic_mode_day = 2131166235;
	public static int reader_ic_mode_night = 2131166236;
	public static int reader_ic_more = 2131166237;
	public static int reader_ic_night_arrow_back = 2131166238;
	public static int reader_ic_night_arrow_left4 = 2131166239;
	public static int reader_ic_night_arrow_right3 = 2131166240;
	public static int reader_ic_night_arrow_right4 = 2131166241;
	public static int reader_ic_night_check = 2131166242;
	public static int reader_ic_night_exit = 2131166243;
	public static int reader_ic_night_pause = 2131166244;
	public static int reader_ic_night_play = 2131166245;
	public static int reader_ic_night_timbre = 2131166246;
	public static int reader_ic_pause = 2131166247;
	public static int reader_ic_play = 2131166248;
	public static int reader_ic_selected = 2131166249;
	public static int reader_ic_share = 2131166250;
	public static int reader_ic_share_night = 2131166251;
	public static int reader_ic_shelf = 2131166252;
	public static int reader_ic_shelf_added = 2131166253;
	public static int reader_ic_shelf_audio = 2131166254;
	public static int reader_ic_shelf_audio_added = 2131166255;
	public static int reader_ic_shelf_night = 2131166256;
	public static int reader_ic_shelf_night_added = 2131166257;
	public static int reader_ic_sort_d = 2131166258;
	public static int reader_ic_sort_d_night = 2131166259;
	public static int reader_ic_sort_z = 2131166260;
	public static int reader_ic_sort_z_night = 2131166261;
	public static int reader_ic_speed = 2131166262;
	public static int reader_ic_story_catalog_close = 2131166263;
	public static int reader_ic_story_doc_end_left = 2131166264;
	public static int reader_ic_story_doc_end_right = 2131166265;
	public static int reader_ic_story_refresh_rec = 2131166266;
	public static int reader_ic_timbre = 2131166267;
	public static int reader_ic_timing = 2131166268;
	public static int reader_ic_tts = 2131166269;
	public static int reader_ic_tts_next_disable = 2131166270;
	public static int reader_ic_tts_next_enable = 2131166271;
	public static int reader_ic_tts_night = 2131166272;
	public static int reader_ic_tts_pause = 2131166273;
	public static int reader_ic_tts_playing = 2131166274;
	public static int reader_ic_tts_pre_disable = 2131166275;
	public static int reader_ic_tts_pre_enable = 2131166276;
	public static int reader_icon_setting = 2131166277;
	public static int reader_icon_setting_night = 2131166278;
	public static int reader_icon_setting_night_selected = 2131166279;
	public static int reader_icon_setting_selected = 2131166280;
	public static int reader_icon_theme_switch_day = 2131166281;
	public static int reader_icon_theme_switch_night = 2131166282;
	public static int reader_layer_circular_progress_bar = 2131166283;
	public static int reader_night_seekbar_style = 2131166284;
	public static int reader_night_shape_dot = 2131166285;
	public static int reader_night_shape_timbre = 2131166286;
	public static int reader_preview_free_bg_btm = 2131166287;
	public static int reader_preview_free_bg_btm_night = 2131166288;
	public static int reader_preview_free_tips = 2131166289;
	public static int reader_preview_free_tips_night = 2131166290;
	public static int reader_preview_order_ad_btn_bg = 2131166291;
	public static int reader_preview_order_btn_bg = 2131166292;
	public static int reader_seekbar_style = 2131166293;
	public static int reader_seekbar_switch_progress = 2131166294;
	public static int reader_seekbar_switch_progress_night = 2131166295;
	public static int reader_seekbar_switch_thumb = 2131166296;
	public static int reader_shape_dot = 2131166297;
	public static int reader_shape_timbre = 2131166298;
	public static int reader_short_ic_arrow = 2131166299;
	public static int reader_short_ic_arrow_night = 2131166300;
	public static int reader_short_ic_back_progress = 2131166301;
	public static int reader_short_ic_catalog = 2131166302;
	public static int reader_short_ic_catalog_arrow = 2131166303;
	public static int reader_short_ic_catalog_night = 2131166304;
	public static int reader_short_ic_catalog_rec_corner_bg = 2131166305;
	public static int reader_short_ic_catalog_sort_asc = 2131166306;
	public static int reader_short_ic_catalog_sort_asc_night = 2131166307;
	public static int reader_short_ic_catalog_sort_desc = 2131166308;
	public static int reader_short_ic_catalog_sort_desc_night = 2131166309;
	public static int reader_short_ic_menu_setting = 2131166310;
	public static int reader_short_ic_menu_setting_night = 2131166311;
	public static int reader_short_ic_menu_setting_select = 2131166312;
	public static int reader_short_ic_menu_setting_select_night = 2131166313;
	public static int reader_short_ic_mode = 2131166314;
	public static int reader_short_ic_mode_night = 2131166315;
	public static int reader_short_ic_moon = 2131166316;
	public static int reader_short_ic_moon_night = 2131166317;
	public static int reader_short_ic_progress = 2131166318;
	public static int reader_short_ic_progress_night = 2131166319;
	public static int reader_short_ic_progress_select = 2131166320;
	public static int reader_short_ic_progress_select_night = 2131166321;
	public static int reader_short_ic_share = 2131166322;
	public static int reader_short_ic_share_night = 2131166323;
	public static int reader_short_ic_tts = 2131166324;
	public static int reader_short_seekbar_switch_thumb = 2131166325;
	public static int reader_short_seekbar_switch_thumb_night = 2131166326;
	public static int reader_tts_auto_play_ic = 2131166327;
	public static int reader_tts_auto_play_ic_night = 2131166328;
	public static int reader_tts_back_to_current_arrow = 2131166329;
	public static int reader_tts_back_to_current_arrow_night = 2131166330;
	public static int reader_tts_back_to_current_bkg = 2131166331;
	public static int reader_tts_back_to_current_bkg_night = 2131166332;
	public static int reader_tts_dialog_close = 2131166333;
	public static int reader_tts_dialog_close_night = 2131166334;
	public static int reader_tts_item_bkg = 2131166335;
	public static int reader_tts_item_bkg_night = 2131166336;
	public static int reader_tts_loading_bkg = 2131166337;
	public static int reader_tts_loading_bkg_night = 2131166338;
	public static int reader_tts_more_dialog_close = 2131166339;
	public static int reader_tts_more_dialog_close_night = 2131166340;
	public static int reader_tts_next_chapter = 2131166341;
	public static int reader_tts_pre_chapter = 2131166342;
	public static int reader_tts_speed_btn_bkg_normal = 2131166343;
	public static int reader_tts_speed_btn_bkg_normal_night = 2131166344;
	public static int reader_tts_speed_btn_bkg_pressed = 2131166345;
	public static int reader_tts_speed_btn_bkg_pressed_night = 2131166346;
	public static int reader_tts_speed_btn_bkg_selector = 2131166347;
	public static int reader_tts_speed_btn_bkg_selector_night = 2131166348;
	public static int reader_vip_btn_hand = 2131166349;
	public static int reader_vip_dialog_top_bg = 2131166350;
	public static int reader_vip_dialog_top_bg2 = 2131166351;
	public static int recharge_vip_agreement_icon_select_bg = 2131166396;
	public static int recharge_vip_agreement_icon_select_light = 2131166397;
	public static int recharge_vip_agreement_select_ic = 2131166398;
	public static int recharge_vip_agreement_select_light = 2131166399;
	public static int recharge_vip_agreement_un_select_ic = 2131166400;
	public static int recharge_vip_agreement_un_select_light = 2131166401;
	public static int shelf_banner_default = 2131166498;
	public static int shelf_dz_text_icon = 2131166499;
	public static int shelf_fragment_top_shadow_color = 2131166500;
	public static int shelf_ic_add_book = 2131166501;
	public static int shelf_ic_banner_book_left_bg = 2131166502;
	public static int shelf_ic_book_selected = 2131166503;
	public static int shelf_ic_book_unselected = 2131166504;
	public static int shelf_ic_pendant_close = 2131166505;
	public static int shelf_ic_read_record = 2131166506;
	public static int shelf_ic_read_record_selected = 2131166507;
	public static int shelf_ic_read_record_unselected = 2131166508;
	public static int shelf_ic_right_arrow = 2131166509;
	public static int shelf_ic_search = 2131166510;
	public static int shelf_ic_welfare = 2131166511;
	public static int shelf_icon_open_book_bg = 2131166512;
	public static int shelf_selector_cancel_btn_bg = 2131166513;
	public static int shelf_selector_read_record_check = 2131166514;
	public static int shelf_selector_record_video_bg = 2131166515;
	public static int shelf_selector_record_video_text_color = 2131166516;
	public static int shelf_video_item_play_icon = 2131166517;
	public static int store_arrow_down = 2131166523;
	public static int store_arrow_up = 2131166524;
	public static int store_back_top = 2131166525;
	public static int store_back_top_bg = 2131166526;
	public static int store_banner_default = 2131166527;
	/**
	 * The header suffixes are one-based and run from 1 to 5, with header1 at 2131166529. A
	 * zero-based position p corresponds to header(p + 1), and a position of 5 or more has no
	 * header field.
	 */
	public static int store_book_list_group_header1 = 2131166529;
	public static int store_book_list_group_header2 = 2131166530;
	public static int store_book_list_group_header3 = 2131166531;
	public static int store_book_list_group_header4 = 2131166532;
	public static int store_book_list_group_header5 = 2131166533;
	public static int store_change = 2131166534;
	public static int store_channel_red_dot = 2131166535;
	public static int store_clock = 2131166536;
	public static int store_column_free_header = 2131166537;
	public static int store_compilation_bg = 2131166538;
	public static int store_convert = 2131166539;
	public static int store_count_down_bg = 2131166540;
	public static int store_filter_text_checked_bg = 2131166541;
	public static int store_filter_text_norma_bg = 2131166542;
	public static int store_filter_textview_bg = 2131166543;
	public static int store_ic_book_group_white_back = 2131166544;
	public static int store_ic_book_list_detail_shelf = 2131166545;
	public static int store_ic_book_list_detail_shelf_default = 2131166546;
	/**
	 * There are five numbered arrows (2131166547 to 2131166551) and five numbered backgrounds
	 * (2131166553 to 2131166557), with the same suffixes, so a table pairing them has five rows.
	 * store_ic_overlap_arrow_dark has no numbered partner and sits between the two runs, which is
	 * another reason not to reach a background by adding a fixed offset to an arrow ID.
	 */
	public static int store_ic_overlap_arrow1 = 2131166547;
	public static int store_ic_overlap_arrow2 = 2131166548;
	public static int store_ic_overlap_arrow3 = 2131166549;
	public static int store_ic_overlap_arrow4 = 2131166550;
	public static int store_ic_overlap_arrow5 = 2131166551;
	public static int store_ic_overlap_arrow_dark = 2131166552;
	public static int store_ic_overlap_bg1 = 2131166553;
	public static int store_ic_overlap_bg2 = 2131166554;
	public static int store_ic_overlap_bg3 = 2131166555;
	public static int store_ic_overlap_bg4 = 2131166556;
	public static int store_ic_overlap_bg5 = 2131166557;
	public static int store_ic_overlap_header_bg = 2131166558;
	public static int store_ic_search = 2131166559;
	public static int store_icon_text_bg = 2131166560;
	public static int store_pendant_close = 2131166561;
	public static int store_play_icon = 2131166562;
	/**
	 * store_rank1 to store_rank4 are consecutive, from 2131166563 to 2131166566. As with the
	 * shortcut icons, select them through an explicit array rather than by offset from
	 * store_rank1. There are four, so a rank above 4 has no field here.
	 */
	public static int store_rank1 = 2131166563;
	public static int store_rank2 = 2131166564;
	public static int store_rank3 = 2131166565;
	public static int store_rank4 = 2131166566;
	public static int store_rank_back = 2131166567;
	public static int store_rank_bg_hot_read = 2131166568;
	public static int store_rank_bg_hot_score = 2131166569;
	public static int store_rank_bg_hot_search = 2131166570;
	public static int store_rank_left_shadow = 2131166571;
	public static int store_rank_right_shadow = 2131166572;
	public static int store_rank_top = 2131166573;
	public static int store_reading_arrow = 2131166574;
	public static int store_reading_bg = 2131166575;
	public static int store_reading_books_placeholder = 2131166576;
	public static int store_reading_left_shadow2 = 2131166577;
	public static int store_reading_right_shadow2 = 2131166578;
	public static int store_recommend_fire = 2131166579;
	public static int store_search_top_ic_classify = 2131166580;
	public static int store_top_bg = 2131166581;
	public static int store_transform_default = 2131166582;
	public static int store_vip_group_bg = 2131166583;
	public static int store_vip_group_tag = 2131166584;
	/**
	 * Fields with a style3_ prefix are separate resources from their similarly named counterparts.
	 * For example, style3_ic_bookshelf_normal is 2131166588 while main_ic_bookshelf_normal is
	 * 2131165961. Swapping one field for the other changes which image is loaded even though the
	 * names look parallel.
	 */
	public static int style3_book_detail_add_shelf = 2131166585;
	public static int style3_book_detail_not_add_shelf = 2131166586;
	public static int style3_continue_arraw = 2131166587;
	public static int style3_ic_bookshelf_normal = 2131166588;
	public static int style3_ic_bookshelf_selected = 2131166589;
	public static int style3_ic_bookstore_normal = 2131166590;
	public static int style3_ic_bookstore_selected = 2131166591;
	public static int style3_ic_crown = 2131166592;
	public static int style3_ic_item_normal = 2131166593;
	public static int style3_ic_item_select = 2131166594;
	public static int style3_ic_kinds_normal = 2131166595;
	public static int style3_ic_kinds_selected = 2131166596;
	public static int style3_ic_personal_normal = 2131166597;
	public static int style3_ic_personal_selected = 2131166598;
	public static int style3_ic_read_person_num_left = 2131166599;
	public static int style3_ic_read_person_num_right = 2131166600;
	public static int style3_ic_store_back_top = 2131166601;
	public static int style3_ic_vip_normal = 2131166602;
	public static int style3_ic_vip_rule_selected = 2131166603;
	public static int style3_ic_vip_selected = 2131166604;
	public static int style3_login_onekey_login_btn_bkg = 2131166605;
	public static int style3_main_fragment_top_bg = 2131166606;
	public static int style3_ocpc_dialog_bg = 2131166607;
	public static int style3_personal_ic_about_us = 2131166608;
	public static int style3_personal_ic_account_security = 2131166609;
	public static int style3_personal_ic_activity_center = 2131166610;
	public static int style3_personal_ic_coupon_records = 2131166611;
	public static int style3_personal_ic_default_avatar = 2131166612;
	public static int style3_personal_ic_read_records = 2131166613;
	public static int style3_personal_ic_system_setting = 2131166614;
	public static int style3_personal_ic_vip_badge_glod_small = 2131166615;
	public static int style3_personal_ic_vip_badge_grey_small = 2131166616;
	public static int style3_personal_ic_vip_banner_bkg = 2131166617;
	public static int style3_personal_ic_vip_flag = 2131166618;
	public static int style3_personal_ic_vip_not_banner_bkg = 2131166619;
	public static int style3_personal_ic_welfare = 2131166620;
	public static int style3_personal_setting_customer_service = 2131166621;
	public static int style3_read_prefer_boy_normal = 2131166622;
	public static int style3_read_prefer_girl_normal = 2131166623;
	public static int style3_selector_read_record_check = 2131166624;
	public static int style3_shape_widget_button_bg = 2131166625;
	public static int style3_shelf_ic_add_book = 2131166626;
	public static int style3_shelf_ic_read_record = 2131166627;
	public static int style3_shelf_ic_search = 2131166628;
	public static int style3_shelf_selector_record_video_bg = 2131166629;
	public static int style3_store_column_reading_bg = 2131166630;
	public static int style3_tab_store_right_shadow = 2131166631;
	public static int style3_teenager_selector_tv_bg = 2131166632;
	public static int style3_teenager_shape_tv_selected = 2131166633;
	/**
	 * Likewise, stylebase_ic_empty (2131166635) and bbase_ic_empty (2131165330) are different IDs,
	 * and the same holds for the net_error and update_apk_top pairs. Each name resolves only to
	 * its own drawable.
	 */
	public static int stylebase_ic_coupon_empty = 2131166634;
	public static int stylebase_ic_empty = 2131166635;
	public static int stylebase_ic_empty_small = 2131166636;
	public static int stylebase_ic_logout_logo = 2131166637;
	public static int stylebase_ic_net_error = 2131166638;
	public static int stylebase_ic_net_error_small = 2131166639;
	public static int stylebase_ic_record_empty = 2131166640;
	public static int stylebase_ic_search_empty = 2131166641;
	public static int stylebase_ic_share_fail = 2131166642;
	public static int stylebase_ic_update_apk_top = 2131166643;
	public static int teenager_ic_arrow_right_gray = 2131166657;
	public static int teenager_ic_arrow_right_red = 2131166658;
	public static int teenager_ic_bookshelf_normal = 2131166659;
	public static int teenager_ic_bookshelf_selected = 2131166660;
	public static int teenager_ic_close = 2131166661;
	public static int teenager_ic_personal_normal = 2131166662;
	public static int teenager_ic_personal_selected = 2131166663;
	public static int teenager_ic_teenager_mode_dialog = 2131166664;
	public static int teenager_ic_teenager_mode_head = 2131166665;
	public static int teenager_selector_tv_bg = 2131166666;
	public static int teenager_shape_in_edt_bg = 2131166667;
	public static int teenager_shape_tv_selected = 2131166668;
	public static int teenager_shape_tv_unselected = 2131166669;
	public static int test_level_drawable = 2131166670;
	public static int tooltip_frame_dark = 2131166671;
	public static int tooltip_frame_light = 2131166672;
	public static int umcsdk_check_image = 2131166831;
	public static int umcsdk_load_dot_white = 2131166832;
	public static int umcsdk_login_btn_bg = 2131166833;
	public static int umcsdk_mobile_logo = 2131166834;
	public static int umcsdk_return_bg = 2131166835;
	public static int umcsdk_shanyan_authbackground = 2131166836;
	public static int umcsdk_shanyan_btn_normal = 2131166837;
	public static int umcsdk_shanyan_btn_press = 2131166838;
	public static int umcsdk_shanyan_loading_bg = 2131166839;
	public static int umcsdk_shanyan_progress_anim = 2131166840;
	public static int umcsdk_shanyan_progress_bar_states = 2131166841;
	public static int umcsdk_uncheck_image = 2131166842;
}
