/*
 * Holds a fixed table of 950 public static int fields, each binding one resource name to a 32-bit
 * id in the packed form Android uses for resources: a package byte, a type byte and a 16-bit entry
 * index. Every field shares the prefix 0x7F10, and the entry index runs from 0x0000 to 0x03B5 with
 * no gaps, one step per field in the order listed. No methods exist. Callers read a field by name
 * and pass the int to the platform's resource lookups, so the only shared state is these static
 * values, set once when the class is initialized.
 */
package com.dz.reader;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every use goes through the static fields by class name. The dollar sign is an
 * ordinary identifier character in Java, so the class is referenced exactly as written, e.g.
 * R$string.app_name. Renaming the class breaks every such reference at compile time.
 */
public final class R$string
{
	/**
	 * First entry, with entry index 0. Reading 0x7F100000 as bytes gives 0x7F, 0x10, then 0x0000.
	 * Each later field keeps the top two bytes and adds one to the low half, so a field's position
	 * in the list is its id minus 0x7F100000, and this one is position 0. In decimal the value is
	 * 127 × 16777216 + 16 × 65536 = 2130706432 + 1048576 = 2131755008.
	 */
	public static int abc_action_bar_home_description	= 0x7F100000;
	/**
	 * The fields are public static int but not final, so they are not compile-time constants. Code
	 * that names one reads it at run time instead of copying the number, and the names cannot be
	 * used as case labels in a switch. Any assignment made elsewhere changes the value that every
	 * later reader sees. This field holds entry index 1, one above its predecessor.
	 */
	public static int abc_action_bar_up_description	= 0x7F100001;
	/**
	 * Reading any one field, such as this one, first triggers class initialization, which runs all
	 * 950 initializers in the order listed. A bare reference to R$string.class does not trigger
	 * it. No static block exists, so initialization does nothing beyond these assignments and
	 * cannot fail partway.
	 */
	public static int abc_action_menu_overflow_description	= 0x7F100002;
	/**
	 * Because the fields are public and static, Class.getField with this exact name returns the
	 * field, and Field.getInt(null) yields 0x7F100003, the same value a direct read gives. Lookup
	 * by name through reflection therefore sees the same table, including any values reassigned at
	 * run time.
	 */
	public static int abc_action_mode_done	= 0x7F100003;
	/**
	 * Entries are listed in ascending character-code order of their names, and the ids rise in the
	 * same order. An underscore (0x5F) sorts before a lowercase letter, so
	 * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application,
	 * which takes the next index, 0x0005.
	 */
	public static int abc_activity_chooser_view_see_all	= 0x7F100004;
	public static int abc_activitychooserview_choose_application	= 0x7F100005;
	/**
	 * Off sorts before on because f precedes n, so abc_capital_off holds index 0x0006 and
	 * abc_capital_on holds 0x0007. Code must pick each one by name rather than rely on an on/off
	 * pattern in the numbers.
	 */
	public static int abc_capital_off	= 0x7F100006;
	public static int abc_capital_on	= 0x7F100007;
	public static int abc_menu_alt_shortcut_label	= 0x7F100008;
	public static int abc_menu_ctrl_shortcut_label	= 0x7F100009;
	/**
	 * Hex digits run past 9 here. 0x7F10000A is index 10, right after 0x7F100009 at index 9.
	 * Further on, 0x7F10000F at index 15 is followed by 0x7F100010 at index 16, the first step
	 * where the second-lowest hex digit rises.
	 */
	public static int abc_menu_delete_shortcut_label	= 0x7F10000A;
	public static int abc_menu_enter_shortcut_label	= 0x7F10000B;
	public static int abc_menu_function_shortcut_label	= 0x7F10000C;
	public static int abc_menu_meta_shortcut_label	= 0x7F10000D;
	public static int abc_menu_shift_shortcut_label	= 0x7F10000E;
	public static int abc_menu_space_shortcut_label	= 0x7F10000F;
	public static int abc_menu_sym_shortcut_label	= 0x7F100010;
	public static int abc_prepend_shortcut_label	= 0x7F100011;
	public static int abc_search_hint	= 0x7F100012;
	public static int abc_searchview_description_clear	= 0x7F100013;
	public static int abc_searchview_description_query	= 0x7F100014;
	public static int abc_searchview_description_search	= 0x7F100015;
	public static int abc_searchview_description_submit	= 0x7F100016;
	public static int abc_searchview_description_voice	= 0x7F100017;
	public static int abc_shareactionprovider_share_with	= 0x7F100018;
	public static int abc_shareactionprovider_share_with_application	= 0x7F100019;
	public static int abc_toolbar_collapse_description	= 0x7F10001A;
	/**
	 * Four names share the action_tip_show_ stem and sit at consecutive indices 0x001B through
	 * 0x001E, in the order of their suffixes: default, select_content, select_position,
	 * select_total. Adding 1 to the id of action_tip_show_default yields
	 * action_tip_show_select_content only while no other name sorts between the two.
	 */
	public static int action_tip_show_default	= 0x7F10001B;
	public static int action_tip_show_select_content	= 0x7F10001C;
	public static int action_tip_show_select_position	= 0x7F10001D;
	public static int action_tip_show_select_total	= 0x7F10001E;
	public static int androidx_startup	= 0x7F10001F;
	/**
	 * app_name is index 0x20, decimal 32. Many other fields end in _app_name, such as
	 * base_app_name at 0x23 and reader_app_name at 0x1B3. Each is a separate id, so swapping one
	 * for another makes a lookup return that other entry.
	 */
	public static int app_name	= 0x7F100020;
	public static int appbar_scrolling_view_behavior	= 0x7F100021;
	public static int application_name	= 0x7F100022;
	public static int base_app_name	= 0x7F100023;
	/**
	 * Names with the bbase_ prefix occupy indices 0x24 through 0x2B as one run only because
	 * nothing else sorts between them. The prefix creates no grouping inside the id, which carries
	 * just the position in this list.
	 */
	public static int bbase_ad_feedback_thanks	= 0x7F100024;
	public static int bbase_ad_other_suggestion	= 0x7F100025;
	public static int bbase_app_name	= 0x7F100026;
	public static int bbase_net_error	= 0x7F100027;
	public static int bbase_refresh	= 0x7F100028;
	public static int bbase_search_hint	= 0x7F100029;
	public static int bbase_submit	= 0x7F10002A;
	public static int bbase_suggestion_hint	= 0x7F10002B;
	/**
	 * bcommon_ precedes bd_oauth_sdk_ and bookdetail_ because the second letters c, d and o rise
	 * in that order. The ids 0x2C through 0x31 follow that same sequence.
	 */
	public static int bcommon_str_cancel_share	= 0x7F10002C;
	public static int bcommon_str_share_title	= 0x7F10002D;
	public static int bd_oauth_sdk_common_loading_timeout	= 0x7F10002E;
	public static int bd_oauth_sdk_common_network_unavailable	= 0x7F10002F;
	public static int bd_oauth_sdk_common_retry_btn_text	= 0x7F100030;
	public static int bd_oauth_sdk_common_setting_btn_text	= 0x7F100031;
	/**
	 * A name that extends another sorts right after it. So bookdetail_add_shelf (0x32) is followed
	 * by bookdetail_add_shelf_failed (0x33) and bookdetail_add_shelf_success (0x34), and only then
	 * by bookdetail_added_shelf (0x35), because '_' (0x5F) ranks below 'e' (0x65).
	 */
	public static int bookdetail_add_shelf	= 0x7F100032;
	public static int bookdetail_add_shelf_failed	= 0x7F100033;
	public static int bookdetail_add_shelf_success	= 0x7F100034;
	public static int bookdetail_added_shelf	= 0x7F100035;
	public static int bookdetail_app_name	= 0x7F100036;
	public static int bookdetail_appraise_this_book	= 0x7F100037;
	public static int bookdetail_author	= 0x7F100038;
	public static int bookdetail_book_remove	= 0x7F100039;
	public static int bookdetail_brief_introduction	= 0x7F10003A;
	public static int bookdetail_catalogue	= 0x7F10003B;
	public static int bookdetail_click_star_appraise	= 0x7F10003C;
	public static int bookdetail_free_read	= 0x7F10003D;
	public static int bookdetail_grade	= 0x7F10003E;
	public static int bookdetail_limited_free	= 0x7F10003F;
	public static int bookdetail_read_more	= 0x7F100040;
	public static int bookdetail_read_prople_number	= 0x7F100041;
	public static int bookdetail_str_share	= 0x7F100042;
	public static int bookdetail_up_to_date	= 0x7F100043;
	/**
	 * bottom_sheet_behavior (0x44) comes before bottomsheet_action_collapse (0x45) because the
	 * comparison is decided at '_' versus 's'. Names that look alike once underscores are ignored
	 * still get separate, position-based ids.
	 */
	public static int bottom_sheet_behavior	= 0x7F100044;
	public static int bottomsheet_action_collapse	= 0x7F100045;
	public static int bottomsheet_action_expand	= 0x7F100046;
	public static int bottomsheet_action_expand_halfway	= 0x7F100047;
	public static int bottomsheet_drag_handle_clicked	= 0x7F100048;
	public static int bottomsheet_drag_handle_content_description	= 0x7F100049;
	public static int bridge_app_name	= 0x7F10004A;
	public static int call_notification_answer_action	= 0x7F10004B;
	public static int call_notification_answer_video_action	= 0x7F10004C;
	public static int call_notification_decline_action	= 0x7F10004D;
	public static int call_notification_hang_up_action	= 0x7F10004E;
	public static int call_notification_incoming_text	= 0x7F10004F;
	public static int call_notification_ongoing_text	= 0x7F100050;
	public static int call_notification_screening_text	= 0x7F100051;
	public static int category_app_name	= 0x7F100052;
	public static int category_book_empty	= 0x7F100053;
	public static int character_counter_content_description	= 0x7F100054;
	public static int character_counter_overflowed_content_description	= 0x7F100055;
	public static int character_counter_pattern	= 0x7F100056;
	public static int checkbox_content_str	= 0x7F100057;
	public static int clear_text_end_icon_content_description	= 0x7F100058;
	public static int common_app_name	= 0x7F100059;
	public static int common_jump	= 0x7F10005A;
	/**
	 * Passing one of these ids to Resources.getString returns the text stored under that entry for
	 * the current configuration. An int that matches no entry in the app's resource table makes
	 * that call throw Resources.NotFoundException, so ids should come from these fields rather
	 * than be typed as literals.
	 */
	public static int common_sure	= 0x7F10005B;
	public static int current_page_tag	= 0x7F10005C;
	public static int detail_name_catalog	= 0x7F10005D;
	public static int detail_name_intro	= 0x7F10005E;
	public static int dummy_button	= 0x7F10005F;
	public static int dummy_content	= 0x7F100060;
	public static int dz_click_enter_live_broadcast_room	= 0x7F100061;
	public static int dzui_listview_header_hint_normal	= 0x7F100062;
	public static int dzui_listview_header_hint_release	= 0x7F100063;
	public static int dzui_listview_header_last_time	= 0x7F100064;
	public static int dzui_listview_loading	= 0x7F100065;
	public static int dzui_loading_done	= 0x7F100066;
	public static int dzui_nomore_loading	= 0x7F100067;
	public static int dzui_refresh_done	= 0x7F100068;
	public static int dzui_refreshing	= 0x7F100069;
	public static int error_a11y_label	= 0x7F10006A;
	public static int error_icon_content_description	= 0x7F10006B;
	/**
	 * The exo_download_ names run from 0x6C to 0x74. exo_download_paused at 0x71 is followed by
	 * exo_download_paused_for_network at 0x72 and exo_download_paused_for_wifi at 0x73, again a
	 * prefix sorting ahead of its extensions.
	 */
	public static int exo_download_completed	= 0x7F10006C;
	public static int exo_download_description	= 0x7F10006D;
	public static int exo_download_downloading	= 0x7F10006E;
	public static int exo_download_failed	= 0x7F10006F;
	public static int exo_download_notification_channel_name	= 0x7F100070;
	public static int exo_download_paused	= 0x7F100071;
	public static int exo_download_paused_for_network	= 0x7F100072;
	public static int exo_download_paused_for_wifi	= 0x7F100073;
	public static int exo_download_removing	= 0x7F100074;
	public static int exposed_dropdown_menu_content_description	= 0x7F100075;
	public static int fab_transformation_scrim_behavior	= 0x7F100076;
	public static int fab_transformation_sheet_behavior	= 0x7F100077;
	public static int hide_bottom_view_on_scroll_behavior	= 0x7F100078;
	public static int hms_apk_not_installed_hints	= 0x7F100079;
	public static int hms_bindfaildlg_message	= 0x7F10007A;
	public static int hms_bindfaildlg_title	= 0x7F10007B;
	public static int hms_confirm	= 0x7F10007C;
	public static int hms_is_spoof	= 0x7F10007D;
	public static int hms_push_channel	= 0x7F10007E;
	/**
	 * hms_spoof_hints has entry index 0x7F, which equals the package byte only by coincidence. The
	 * two values sit in different parts of the id, the low 16 bits versus the top 8, and do not
	 * interact.
	 */
	public static int hms_spoof_hints	= 0x7F10007F;
	public static int icon_content_description	= 0x7F100080;
	public static int identifier_hiad_str_2	= 0x7F100081;
	public static int identifier_hiad_str_3	= 0x7F100082;
	public static int ishugui_tips	= 0x7F100083;
	public static int item_view_role_description	= 0x7F100084;
	/**
	 * The ksad_ prefix spans 40 consecutive entries, from 0x85 to 0xAC. Subtracting 0x7F100085
	 * from any of these ids gives its offset within that run, from 0 for
	 * ksad_ad_default_username_normal to 39 for ksad_watch_continue.
	 */
	public static int ksad_ad_default_username_normal	= 0x7F100085;
	public static int ksad_card_tips_interested	= 0x7F100086;
	public static int ksad_card_tips_pre	= 0x7F100087;
	public static int ksad_click_immediate	= 0x7F100088;
	public static int ksad_data_error_toast	= 0x7F100089;
	public static int ksad_deep_link_dialog_content	= 0x7F10008A;
	public static int ksad_default_no_more_tip_or_toast_txt	= 0x7F10008B;
	public static int ksad_download_kwai_waiting	= 0x7F10008C;
	public static int ksad_half_page_loading_error_tip	= 0x7F10008D;
	public static int ksad_install_tips	= 0x7F10008E;
	public static int ksad_launch_tips	= 0x7F10008F;
	public static int ksad_leave_persist	= 0x7F100090;
	public static int ksad_left_slide_to_next	= 0x7F100091;
	public static int ksad_live_end	= 0x7F100092;
	public static int ksad_network_error_toast	= 0x7F100093;
	public static int ksad_no_title_common_dialog_negativebtn_title	= 0x7F100094;
	public static int ksad_no_title_common_dialog_positivebtn_title	= 0x7F100095;
	public static int ksad_page_load_no_more_tip	= 0x7F100096;
	public static int ksad_page_loading_data_error_sub_title	= 0x7F100097;
	public static int ksad_page_loading_data_error_title	= 0x7F100098;
	public static int ksad_page_loading_error_retry	= 0x7F100099;
	public static int ksad_page_loading_network_error_sub_title	= 0x7F10009A;
	public static int ksad_page_loading_network_error_title	= 0x7F10009B;
	public static int ksad_request_install_content	= 0x7F10009C;
	/**
	 * References must use the spelling declared here, such as ksad_request_install_nagative at
	 * 0x9D. A name with any other spelling is not a field of this class and fails to compile.
	 */
	public static int ksad_request_install_nagative	= 0x7F10009D;
	public static int ksad_request_install_positive	= 0x7F10009E;
	public static int ksad_request_install_title	= 0x7F10009F;
	public static int ksad_reward_playable_load_error_toast	= 0x7F1000A0;
	public static int ksad_reward_success_tip	= 0x7F1000A1;
	public static int ksad_right_slide_to_return	= 0x7F1000A2;
	public static int ksad_see_detail	= 0x7F1000A3;
	public static int ksad_skip_text	= 0x7F1000A4;
	public static int ksad_splash_preload_tips_text	= 0x7F1000A5;
	public static int ksad_splash_rotate_combo_rotate_text	= 0x7F1000A6;
	public static int ksad_splash_shake_combo_action_text	= 0x7F1000A7;
	public static int ksad_splash_shake_combo_sub_text	= 0x7F1000A8;
	public static int ksad_splash_slide_combo_guide_text	= 0x7F1000A9;
	public static int ksad_splash_slide_combo_sub_text	= 0x7F1000AA;
	public static int ksad_splash_slide_guide_text	= 0x7F1000AB;
	public static int ksad_watch_continue	= 0x7F1000AC;
	public static int live_in_loading	= 0x7F1000AD;
	public static int live_in_loading_failed	= 0x7F1000AE;
	/**
	 * The m3_ names sort between live_ and main_ because the digit 3 (0x33) ranks below the letter
	 * a (0x61). The m3_ run spans 0xAF to 0xBD, fifteen entries.
	 */
	public static int m3_ref_typeface_brand_medium	= 0x7F1000AF;
	public static int m3_ref_typeface_brand_regular	= 0x7F1000B0;
	public static int m3_ref_typeface_plain_medium	= 0x7F1000B1;
	public static int m3_ref_typeface_plain_regular	= 0x7F1000B2;
	public static int m3_sys_motion_easing_emphasized	= 0x7F1000B3;
	public static int m3_sys_motion_easing_emphasized_accelerate	= 0x7F1000B4;
	public static int m3_sys_motion_easing_emphasized_decelerate	= 0x7F1000B5;
	public static int m3_sys_motion_easing_emphasized_path_data	= 0x7F1000B6;
	public static int m3_sys_motion_easing_legacy	= 0x7F1000B7;
	public static int m3_sys_motion_easing_legacy_accelerate	= 0x7F1000B8;
	public static int m3_sys_motion_easing_legacy_decelerate	= 0x7F1000B9;
	public static int m3_sys_motion_easing_linear	= 0x7F1000BA;
	public static int m3_sys_motion_easing_standard	= 0x7F1000BB;
	public static int m3_sys_motion_easing_standard_accelerate	= 0x7F1000BC;
	public static int m3_sys_motion_easing_standard_decelerate	= 0x7F1000BD;
	public static int main_app_name	= 0x7F1000BE;
	public static int main_continue_downloading	= 0x7F1000BF;
	public static int main_install_now	= 0x7F1000C0;
	public static int main_keep_read	= 0x7F1000C1;
	public static int main_new_version	= 0x7F1000C2;
	public static int main_no_wi_fi_connection	= 0x7F1000C3;
	public static int main_no_wi_fi_connection_content	= 0x7F1000C4;
	/**
	 * The numeric suffix gives content1, content2 and content3 the ids 0xC5, 0xC6 and 0xC7, and
	 * the title follows at 0xC8 because 't' comes after 'c'. A loop computing base + i for i =
	 * 0..2 lands on the three content entries, while i = 3 would already reach the title.
	 */
	public static int main_privacy_policy_update_content1	= 0x7F1000C5;
	public static int main_privacy_policy_update_content2	= 0x7F1000C6;
	public static int main_privacy_policy_update_content3	= 0x7F1000C7;
	public static int main_privacy_policy_update_title	= 0x7F1000C8;
	public static int main_talk_later	= 0x7F1000C9;
	public static int main_update_now	= 0x7F1000CA;
	/**
	 * material_ precedes mtrl_ because 'a' ranks below 't', so this run (0xCB through 0xE0) ends
	 * just before mtrl_badge_numberless_content_description at 0xE1.
	 */
	public static int material_clock_display_divider	= 0x7F1000CB;
	public static int material_clock_toggle_content_description	= 0x7F1000CC;
	public static int material_hour_24h_suffix	= 0x7F1000CD;
	public static int material_hour_selection	= 0x7F1000CE;
	public static int material_hour_suffix	= 0x7F1000CF;
	public static int material_minute_selection	= 0x7F1000D0;
	public static int material_minute_suffix	= 0x7F1000D1;
	public static int material_motion_easing_accelerated	= 0x7F1000D2;
	public static int material_motion_easing_decelerated	= 0x7F1000D3;
	public static int material_motion_easing_emphasized	= 0x7F1000D4;
	public static int material_motion_easing_linear	= 0x7F1000D5;
	public static int material_motion_easing_standard	= 0x7F1000D6;
	public static int material_slider_range_end	= 0x7F1000D7;
	public static int material_slider_range_start	= 0x7F1000D8;
	public static int material_slider_value	= 0x7F1000D9;
	public static int material_timepicker_am	= 0x7F1000DA;
	public static int material_timepicker_clock_mode_description	= 0x7F1000DB;
	public static int material_timepicker_hour	= 0x7F1000DC;
	public static int material_timepicker_minute	= 0x7F1000DD;
	public static int material_timepicker_pm	= 0x7F1000DE;
	public static int material_timepicker_select_time	= 0x7F1000DF;
	public static int material_timepicker_text_input_mode_description	= 0x7F1000E0;
	public static int mtrl_badge_numberless_content_description	= 0x7F1000E1;
	public static int mtrl_checkbox_button_icon_path_checked	= 0x7F1000E2;
	public static int mtrl_checkbox_button_icon_path_group_name	= 0x7F1000E3;
	public static int mtrl_checkbox_button_icon_path_indeterminate	= 0x7F1000E4;
	public static int mtrl_checkbox_button_icon_path_name	= 0x7F1000E5;
	public static int mtrl_checkbox_button_path_checked	= 0x7F1000E6;
	public static int mtrl_checkbox_button_path_group_name	= 0x7F1000E7;
	public static int mtrl_checkbox_button_path_name	= 0x7F1000E8;
	public static int mtrl_checkbox_button_path_unchecked	= 0x7F1000E9;
	public static int mtrl_checkbox_state_description_checked	= 0x7F1000EA;
	public static int mtrl_checkbox_state_description_indeterminate	= 0x7F1000EB;
	public static int mtrl_checkbox_state_description_unchecked	= 0x7F1000EC;
	public static int mtrl_chip_close_icon_content_description	= 0x7F1000ED;
	public static int mtrl_exceed_max_badge_number_content_description	= 0x7F1000EE;
	public static int mtrl_exceed_max_badge_number_suffix	= 0x7F1000EF;
	public static int mtrl_picker_a11y_next_month	= 0x7F1000F0;
	public static int mtrl_picker_a11y_prev_month	= 0x7F1000F1;
	public static int mtrl_picker_announce_current_range_selection	= 0x7F1000F2;
	public static int mtrl_picker_announce_current_selection	= 0x7F1000F3;
	public static int mtrl_picker_announce_current_selection_none	= 0x7F1000F4;
	public static int mtrl_picker_cancel	= 0x7F1000F5;
	public static int mtrl_picker_confirm	= 0x7F1000F6;
	public static int mtrl_picker_date_header_selected	= 0x7F1000F7;
	public static int mtrl_picker_date_header_title	= 0x7F1000F8;
	public static int mtrl_picker_date_header_unselected	= 0x7F1000F9;
	public static int mtrl_picker_day_of_week_column_header	= 0x7F1000FA;
	public static int mtrl_picker_end_date_description	= 0x7F1000FB;
	public static int mtrl_picker_invalid_format	= 0x7F1000FC;
	public static int mtrl_picker_invalid_format_example	= 0x7F1000FD;
	public static int mtrl_picker_invalid_format_use	= 0x7F1000FE;
	public static int mtrl_picker_invalid_range	= 0x7F1000FF;
	/**
	 * Crossing a byte: mtrl_picker_invalid_range is 0x7F1000FF (index 255) and this field is
	 * 0x7F100100 (index 256). The carry stays inside the 16-bit entry index, which could spill
	 * into the type byte only after 65535, and the highest index here is 949.
	 */
	public static int mtrl_picker_navigate_to_current_year_description	= 0x7F100100;
	public static int mtrl_picker_navigate_to_year_description	= 0x7F100101;
	public static int mtrl_picker_out_of_range	= 0x7F100102;
	public static int mtrl_picker_range_header_only_end_selected	= 0x7F100103;
	public static int mtrl_picker_range_header_only_start_selected	= 0x7F100104;
	public static int mtrl_picker_range_header_selected	= 0x7F100105;
	public static int mtrl_picker_range_header_title	= 0x7F100106;
	public static int mtrl_picker_range_header_unselected	= 0x7F100107;
	public static int mtrl_picker_save	= 0x7F100108;
	public static int mtrl_picker_start_date_description	= 0x7F100109;
	public static int mtrl_picker_text_input_date_hint	= 0x7F10010A;
	public static int mtrl_picker_text_input_date_range_end_hint	= 0x7F10010B;
	public static int mtrl_picker_text_input_date_range_start_hint	= 0x7F10010C;
	public static int mtrl_picker_text_input_day_abbr	= 0x7F10010D;
	public static int mtrl_picker_text_input_month_abbr	= 0x7F10010E;
	public static int mtrl_picker_text_input_year_abbr	= 0x7F10010F;
	public static int mtrl_picker_today_description	= 0x7F100110;
	public static int mtrl_picker_toggle_to_calendar_input_mode	= 0x7F100111;
	public static int mtrl_picker_toggle_to_day_selection	= 0x7F100112;
	public static int mtrl_picker_toggle_to_text_input_mode	= 0x7F100113;
	public static int mtrl_picker_toggle_to_year_selection	= 0x7F100114;
	public static int mtrl_switch_thumb_group_name	= 0x7F100115;
	public static int mtrl_switch_thumb_path_checked	= 0x7F100116;
	public static int mtrl_switch_thumb_path_morphing	= 0x7F100117;
	public static int mtrl_switch_thumb_path_name	= 0x7F100118;
	public static int mtrl_switch_thumb_path_pressed	= 0x7F100119;
	public static int mtrl_switch_thumb_path_unchecked	= 0x7F10011A;
	public static int mtrl_switch_track_decoration_path	= 0x7F10011B;
	public static int mtrl_switch_track_path	= 0x7F10011C;
	public static int mtrl_timepicker_cancel	= 0x7F10011D;
	public static int mtrl_timepicker_confirm	= 0x7F10011E;
	public static int onekey_login_remind_two	= 0x7F10011F;
	public static int password_toggle_content_description	= 0x7F100120;
	public static int path_password_eye	= 0x7F100121;
	public static int path_password_eye_mask_strike_through	= 0x7F100122;
	public static int path_password_eye_mask_visible	= 0x7F100123;
	public static int path_password_strike_through	= 0x7F100124;
	/**
	 * The personal_ prefix covers the longest run in the table, from 0x125 to 0x1AA, which is 134
	 * consecutive entries (0x1AA − 0x125 + 1).
	 */
	public static int personal_aboutus	= 0x7F100125;
	public static int personal_account_security	= 0x7F100126;
	public static int personal_activity_center	= 0x7F100127;
	public static int personal_activity_time	= 0x7F100128;
	public static int personal_agree	= 0x7F100129;
	public static int personal_allow_camera_permissions	= 0x7F10012A;
	public static int personal_allow_camera_permissions_dec	= 0x7F10012B;
	public static int personal_app_name	= 0x7F10012C;
	public static int personal_auto_renew_setting	= 0x7F10012D;
	public static int personal_automatic_purchase	= 0x7F10012E;
	public static int personal_award_kd_tip	= 0x7F10012F;
	public static int personal_bold_authority	= 0x7F100130;
	public static int personal_bold_to_open	= 0x7F100131;
	public static int personal_briefly_explain_your_problem	= 0x7F100132;
	public static int personal_camera_permissions	= 0x7F100133;
	public static int personal_camera_permissions_subtitle	= 0x7F100134;
	public static int personal_cancel_auto_purchase_chapter	= 0x7F100135;
	public static int personal_cancel_continuous_payment	= 0x7F100136;
	public static int personal_check_update	= 0x7F100137;
	public static int personal_child_protection	= 0x7F100138;
	public static int personal_choose_high_quality_novels	= 0x7F100139;
	public static int personal_choose_sex	= 0x7F10013A;
	public static int personal_close	= 0x7F10013B;
	public static int personal_close_continuous_monthly_subscription	= 0x7F10013C;
	public static int personal_close_monthly_subscription	= 0x7F10013D;
	public static int personal_close_permission	= 0x7F10013E;
	public static int personal_close_push	= 0x7F10013F;
	public static int personal_close_push_dec	= 0x7F100140;
	public static int personal_closed	= 0x7F100141;
	public static int personal_complaint	= 0x7F100142;
	public static int personal_complaint_type_error	= 0x7F100143;
	public static int personal_contact_customer_service	= 0x7F100144;
	public static int personal_contact_information	= 0x7F100145;
	public static int personal_convention_on_civilizatio	= 0x7F100146;
	public static int personal_coupon_records	= 0x7F100147;
	public static int personal_current_version	= 0x7F100148;
	public static int personal_customer_service_telephone_numbers	= 0x7F100149;
	public static int personal_disagree	= 0x7F10014A;
	public static int personal_expired	= 0x7F10014B;
	public static int personal_failed_to_jump_to_permission_page	= 0x7F10014C;
	public static int personal_feedback	= 0x7F10014D;
	public static int personal_feedback_permission_application_description	= 0x7F10014E;
	public static int personal_feedback_phone_number_error	= 0x7F10014F;
	public static int personal_feedback_picture_overrun_tips	= 0x7F100150;
	public static int personal_feedback_submit	= 0x7F100151;
	public static int personal_feedback_submit_failed	= 0x7F100152;
	public static int personal_feedback_submit_success	= 0x7F100153;
	public static int personal_feedback_type_error	= 0x7F100154;
	/**
	 * personal_femal_frequency_novels (0x155) comes before personal_female (0x156) because, after
	 * the shared letters, '_' ranks below 'e'.
	 */
	public static int personal_femal_frequency_novels	= 0x7F100155;
	public static int personal_female	= 0x7F100156;
	public static int personal_gender_change_failed	= 0x7F100157;
	public static int personal_got_it	= 0x7F100158;
	public static int personal_have_in_hand	= 0x7F100159;
	public static int personal_information_list	= 0x7F10015A;
	public static int personal_its_all	= 0x7F10015B;
	public static int personal_kandian_amount	= 0x7F10015C;
	public static int personal_kandian_award	= 0x7F10015D;
	public static int personal_kandian_consume_records	= 0x7F10015E;
	public static int personal_kandian_get_records	= 0x7F10015F;
	public static int personal_kd_consume_records	= 0x7F100160;
	public static int personal_kd_obtain_records	= 0x7F100161;
	public static int personal_kf_online_des	= 0x7F100162;
	public static int personal_kf_online_title	= 0x7F100163;
	public static int personal_login	= 0x7F100164;
	public static int personal_login_by_phone_code	= 0x7F100165;
	public static int personal_login_by_wx	= 0x7F100166;
	public static int personal_login_cancel	= 0x7F100167;
	public static int personal_login_failed	= 0x7F100168;
	public static int personal_login_get_code_retry	= 0x7F100169;
	public static int personal_login_hint_get_code	= 0x7F10016A;
	public static int personal_login_hint_phone_code	= 0x7F10016B;
	public static int personal_login_hint_phone_number	= 0x7F10016C;
	public static int personal_login_onekey_onekey_tip	= 0x7F10016D;
	public static int personal_login_other_phone_login	= 0x7F10016E;
	public static int personal_login_params_error	= 0x7F10016F;
	public static int personal_login_protocol_hint	= 0x7F100170;
	public static int personal_login_protocol_warning	= 0x7F100171;
	public static int personal_login_wx_prompt	= 0x7F100172;
	public static int personal_logoff_protocol_hint	= 0x7F100173;
	public static int personal_logout_account	= 0x7F100174;
	public static int personal_logout_success_tip	= 0x7F100175;
	public static int personal_logout_warning_content	= 0x7F100176;
	public static int personal_logout_warning_title	= 0x7F100177;
	public static int personal_look_around	= 0x7F100178;
	public static int personal_male	= 0x7F100179;
	public static int personal_male_frequency_novel	= 0x7F10017A;
	public static int personal_message_notification	= 0x7F10017B;
	public static int personal_modification_failed	= 0x7F10017C;
	public static int personal_more_highlights	= 0x7F10017D;
	public static int personal_my_account	= 0x7F10017E;
	public static int personal_my_read_prefer	= 0x7F10017F;
	public static int personal_need_open_storage_permission	= 0x7F100180;
	public static int personal_network_error	= 0x7F100181;
	public static int personal_no_automatic_purchase_is_enabled	= 0x7F100182;
	public static int personal_no_more_events	= 0x7F100183;
	public static int personal_none_consume_records	= 0x7F100184;
	public static int personal_none_kd_obtain_records	= 0x7F100185;
	public static int personal_none_recharge_records	= 0x7F100186;
	public static int personal_not_find_gallery	= 0x7F100187;
	public static int personal_not_open	= 0x7F100188;
	public static int personal_not_open_temporarily	= 0x7F100189;
	public static int personal_open	= 0x7F10018A;
	public static int personal_open_process	= 0x7F10018B;
	public static int personal_opened	= 0x7F10018C;
	public static int personal_order_setting	= 0x7F10018D;
	public static int personal_permission_application_description	= 0x7F10018E;
	public static int personal_personalization_closing_failed	= 0x7F10018F;
	public static int personal_personalization_opening_failed	= 0x7F100190;
	public static int personal_personalized_ad	= 0x7F100191;
	public static int personal_personalized_design	= 0x7F100192;
	public static int personal_please_enter_your_mobile_number	= 0x7F100193;
	public static int personal_privacy_agreement	= 0x7F100194;
	/**
	 * personal_privacy_setting (0x195) and personal_privacy_settings (0x196) differ only by a
	 * trailing s and are separate entries. The shorter name sorts first because a name always
	 * precedes any longer name that extends it.
	 */
	public static int personal_privacy_setting	= 0x7F100195;
	public static int personal_privacy_settings	= 0x7F100196;
	public static int personal_problem_complaint_type	= 0x7F100197;
	public static int personal_problem_type	= 0x7F100198;
	public static int personal_push_notification	= 0x7F100199;
	public static int personal_quantity	= 0x7F10019A;
	public static int personal_recharge	= 0x7F10019B;
	public static int personal_recharge_records	= 0x7F10019C;
	public static int personal_recommendation_ad_title	= 0x7F10019D;
	public static int personal_recommendation_sub_title	= 0x7F10019E;
	public static int personal_request_store_permission	= 0x7F10019F;
	public static int personal_request_store_permission_dec	= 0x7F1001A0;
	public static int personal_setting	= 0x7F1001A1;
	public static int personal_share_list	= 0x7F1001A2;
	public static int personal_storage_permissions	= 0x7F1001A3;
	public static int personal_storage_permissions_subtitle	= 0x7F1001A4;
	public static int personal_super_vip_service_agreement	= 0x7F1001A5;
	public static int personal_super_vip_service_integrated	= 0x7F1001A6;
	public static int personal_teenager_mode	= 0x7F1001A7;
	public static int personal_to_open	= 0x7F1001A8;
	public static int personal_upload_pictures	= 0x7F1001A9;
	public static int personal_user_agreement	= 0x7F1001AA;
	/**
	 * position_pref and position_suff are adjacent at 0x1AB and 0x1AC. Because 'p' ranks below
	 * 's', position_pref takes the lower id of the pair.
	 */
	public static int position_pref	= 0x7F1001AB;
	public static int position_suff	= 0x7F1001AC;
	public static int push_cat_body	= 0x7F1001AD;
	public static int push_cat_head	= 0x7F1001AE;
	/**
	 * The reader_ run holds 59 entries, from 0x1AF to 0x1E9. Inserting any name that sorts inside
	 * it would shift every later id in the table by one, so code that stores these ints outside
	 * the process would then refer to different entries.
	 */
	public static int reader_accelerate	= 0x7F1001AF;
	public static int reader_add_shelf	= 0x7F1001B0;
	public static int reader_after	= 0x7F1001B1;
	public static int reader_amount_not_enough	= 0x7F1001B2;
	public static int reader_app_name	= 0x7F1001B3;
	public static int reader_auto_pay_next_all_free	= 0x7F1001B4;
	public static int reader_auto_pay_next_chapter	= 0x7F1001B5;
	public static int reader_auto_pay_next_chapter_des	= 0x7F1001B6;
	public static int reader_back	= 0x7F1001B7;
	public static int reader_batch_buy	= 0x7F1001B8;
	public static int reader_batch_remark	= 0x7F1001B9;
	public static int reader_bg	= 0x7F1001BA;
	public static int reader_catalog	= 0x7F1001BB;
	public static int reader_chapter_unit_text	= 0x7F1001BC;
	public static int reader_close	= 0x7F1001BD;
	public static int reader_continue_read	= 0x7F1001BE;
	public static int reader_exit	= 0x7F1001BF;
	public static int reader_font_size	= 0x7F1001C0;
	public static int reader_has_add_shelf	= 0x7F1001C1;
	public static int reader_has_add_shelf_alert	= 0x7F1001C2;
	public static int reader_increase	= 0x7F1001C3;
	public static int reader_lr	= 0x7F1001C4;
	public static int reader_magnification	= 0x7F1001C5;
	public static int reader_menu	= 0x7F1001C6;
	public static int reader_more	= 0x7F1001C7;
	public static int reader_next_chapter	= 0x7F1001C8;
	public static int reader_no_batch_order	= 0x7F1001C9;
	public static int reader_no_order_chapter	= 0x7F1001CA;
	public static int reader_pause	= 0x7F1001CB;
	public static int reader_pay_to_reader	= 0x7F1001CC;
	public static int reader_pay_way_title	= 0x7F1001CD;
	public static int reader_play	= 0x7F1001CE;
	public static int reader_pre_chapter	= 0x7F1001CF;
	public static int reader_real	= 0x7F1001D0;
	public static int reader_recharge_way	= 0x7F1001D1;
	public static int reader_reduce	= 0x7F1001D2;
	public static int reader_refresh_header_more	= 0x7F1001D3;
	public static int reader_refresh_header_none	= 0x7F1001D4;
	public static int reader_setting	= 0x7F1001D5;
	public static int reader_slow_down	= 0x7F1001D6;
	public static int reader_speech_rate	= 0x7F1001D7;
	public static int reader_story_refresh_down_look	= 0x7F1001D8;
	public static int reader_story_refresh_reader_end	= 0x7F1001D9;
	public static int reader_story_refresh_up_look	= 0x7F1001DA;
	public static int reader_str_share	= 0x7F1001DB;
	public static int reader_tb	= 0x7F1001DC;
	public static int reader_timbre	= 0x7F1001DD;
	public static int reader_timing_setting	= 0x7F1001DE;
	public static int reader_toggle_sound	= 0x7F1001DF;
	/**
	 * reader_tts_already_fastest (0x1E0) and reader_tts_already_slowest (0x1E1) are adjacent
	 * because 'f' comes before 's'. Nothing in the ids marks them as opposites.
	 */
	public static int reader_tts_already_fastest	= 0x7F1001E0;
	public static int reader_tts_already_slowest	= 0x7F1001E1;
	public static int reader_tts_back_to_current	= 0x7F1001E2;
	public static int reader_tts_config_error	= 0x7F1001E3;
	public static int reader_tts_error	= 0x7F1001E4;
	public static int reader_tts_exit	= 0x7F1001E5;
	public static int reader_tts_need_to_pay	= 0x7F1001E6;
	public static int reader_tts_voice_null	= 0x7F1001E7;
	public static int reader_turn_page	= 0x7F1001E8;
	public static int reader_unlock_after	= 0x7F1001E9;
	public static int recharge_center_title	= 0x7F1001EA;
	public static int recharge_convert	= 0x7F1001EB;
	public static int recharge_coupon	= 0x7F1001EC;
	public static int recharge_money	= 0x7F1001ED;
	/**
	 * Every value here is positive, because the top byte 0x7F leaves the sign bit clear. Comparing
	 * ids as signed ints therefore gives the same order as comparing their hex forms: for example,
	 * 0x7F1001EE is 2131755008 + 494 = 2131755502, one below the next field.
	 */
	public static int recharge_outside_more_tip	= 0x7F1001EE;
	public static int recharge_outside_title	= 0x7F1001EF;
	public static int recharge_tip_title	= 0x7F1001F0;
	public static int recharge_to_pay	= 0x7F1001F1;
	public static int recharge_vip_pay_way_title	= 0x7F1001F2;
	public static int recharge_vip_title	= 0x7F1001F3;
	public static int recharge_way	= 0x7F1001F4;
	public static int recharge_way_more	= 0x7F1001F5;
	public static int search_app_name	= 0x7F1001F6;
	public static int search_author_tips	= 0x7F1001F7;
	public static int search_delete	= 0x7F1001F8;
	public static int search_history	= 0x7F1001F9;
	public static int search_hot_change	= 0x7F1001FA;
	public static int search_hot_search	= 0x7F1001FB;
	public static int search_look_all	= 0x7F1001FC;
	public static int search_menu_title	= 0x7F1001FD;
	public static int search_no_more_tips	= 0x7F1001FE;
	public static int search_no_result_tips	= 0x7F1001FF;
	public static int search_str_search	= 0x7F100200;
	public static int searchbar_scrolling_view_behavior	= 0x7F100201;
	public static int searchview_clear_text_content_description	= 0x7F100202;
	public static int searchview_navigation_content_description	= 0x7F100203;
	/**
	 * The sensors_analytics_ prefix spans 95 entries, from 0x204 to 0x262. It is the
	 * second-longest run after personal_, and every one of those names shares the same
	 * 18-character stem.
	 */
	public static int sensors_analytics_ad_channel	= 0x7F100204;
	public static int sensors_analytics_ad_create_link_callback_missing	= 0x7F100205;
	public static int sensors_analytics_ad_create_link_channel_name_missing	= 0x7F100206;
	public static int sensors_analytics_ad_create_link_common_redirect_url_missing	= 0x7F100207;
	public static int sensors_analytics_ad_create_link_custom_url_error	= 0x7F100208;
	public static int sensors_analytics_ad_create_link_no_network	= 0x7F100209;
	public static int sensors_analytics_ad_create_link_response_data_error	= 0x7F10020A;
	public static int sensors_analytics_ad_create_link_success	= 0x7F10020B;
	public static int sensors_analytics_ad_create_link_template_id_missing	= 0x7F10020C;
	public static int sensors_analytics_ad_create_link_token_missing	= 0x7F10020D;
	public static int sensors_analytics_ad_dialog_activate	= 0x7F10020E;
	public static int sensors_analytics_ad_dialog_cancel	= 0x7F10020F;
	public static int sensors_analytics_ad_dialog_content	= 0x7F100210;
	public static int sensors_analytics_ad_dialog_ok	= 0x7F100211;
	public static int sensors_analytics_ad_dialog_starting	= 0x7F100212;
	public static int sensors_analytics_ad_dialog_title	= 0x7F100213;
	public static int sensors_analytics_ad_error_debug_fail_content	= 0x7F100214;
	public static int sensors_analytics_ad_error_debug_fail_title	= 0x7F100215;
	public static int sensors_analytics_ad_error_network	= 0x7F100216;
	public static int sensors_analytics_ad_error_project	= 0x7F100217;
	public static int sensors_analytics_ad_error_request	= 0x7F100218;
	public static int sensors_analytics_ad_error_retry	= 0x7F100219;
	public static int sensors_analytics_ad_error_url	= 0x7F10021A;
	public static int sensors_analytics_ad_error_whitelist	= 0x7F10021B;
	public static int sensors_analytics_ad_listener	= 0x7F10021C;
	public static int sensors_analytics_ad_whitelist_platform_error	= 0x7F10021D;
	public static int sensors_analytics_ad_whitelist_project_error	= 0x7F10021E;
	/**
	 * Within the whitelist group, the ordering is decided by the first differing letters.
	 * sensors_analytics_ad_whitelist_request_falied (0x21F) precedes request_success (0x220)
	 * because 'f' comes before 's', and the field must be referenced with exactly this spelling.
	 */
	public static int sensors_analytics_ad_whitelist_request_falied	= 0x7F10021F;
	public static int sensors_analytics_ad_whitelist_request_success	= 0x7F100220;
	public static int sensors_analytics_common_cancel	= 0x7F100221;
	public static int sensors_analytics_common_continue	= 0x7F100222;
	public static int sensors_analytics_common_no	= 0x7F100223;
	public static int sensors_analytics_common_ok	= 0x7F100224;
	public static int sensors_analytics_common_title	= 0x7F100225;
	public static int sensors_analytics_debug_and_track	= 0x7F100226;
	public static int sensors_analytics_debug_name_default	= 0x7F100227;
	public static int sensors_analytics_debug_name_only	= 0x7F100228;
	public static int sensors_analytics_debug_name_track	= 0x7F100229;
	public static int sensors_analytics_debug_only	= 0x7F10022A;
	public static int sensors_analytics_debug_tip_off	= 0x7F10022B;
	public static int sensors_analytics_debug_tip_only	= 0x7F10022C;
	public static int sensors_analytics_debug_tip_track	= 0x7F10022D;
	public static int sensors_analytics_debug_view_title	= 0x7F10022E;
	public static int sensors_analytics_encrypt_disable	= 0x7F10022F;
	public static int sensors_analytics_encrypt_fail	= 0x7F100230;
	public static int sensors_analytics_encrypt_key_null	= 0x7F100231;
	public static int sensors_analytics_encrypt_pass	= 0x7F100232;
	public static int sensors_analytics_encrypt_sdk_fail	= 0x7F100233;
	public static int sensors_analytics_encrypt_verify_fail_type	= 0x7F100234;
	public static int sensors_analytics_encrypt_verify_fail_version	= 0x7F100235;
	public static int sensors_analytics_heatmap	= 0x7F100236;
	public static int sensors_analytics_heatmap_dialog_error	= 0x7F100237;
	public static int sensors_analytics_heatmap_mobile_name	= 0x7F100238;
	public static int sensors_analytics_heatmap_network_fail	= 0x7F100239;
	public static int sensors_analytics_heatmap_sdk_fail	= 0x7F10023A;
	public static int sensors_analytics_heatmap_wifi_name	= 0x7F10023B;
	public static int sensors_analytics_popwindow_fail	= 0x7F10023C;
	public static int sensors_analytics_remote_config	= 0x7F10023D;
	public static int sensors_analytics_remote_fail	= 0x7F10023E;
	public static int sensors_analytics_remote_other_error	= 0x7F10023F;
	public static int sensors_analytics_remote_succeed	= 0x7F100240;
	public static int sensors_analytics_remote_tip_error_appid	= 0x7F100241;
	public static int sensors_analytics_remote_tip_error_disable_network	= 0x7F100242;
	public static int sensors_analytics_remote_tip_error_disable_remote	= 0x7F100243;
	public static int sensors_analytics_remote_tip_error_network	= 0x7F100244;
	public static int sensors_analytics_remote_tip_error_os	= 0x7F100245;
	public static int sensors_analytics_remote_tip_error_project	= 0x7F100246;
	public static int sensors_analytics_remote_tip_error_qrcode	= 0x7F100247;
	public static int sensors_analytics_remote_version_error	= 0x7F100248;
	public static int sensors_analytics_remote_version_tip	= 0x7F100249;
	public static int sensors_analytics_visual	= 0x7F10024A;
	public static int sensors_analytics_visual_appid_error	= 0x7F10024B;
	public static int sensors_analytics_visual_cache_error	= 0x7F10024C;
	public static int sensors_analytics_visual_cache_no_property_error	= 0x7F10024D;
	public static int sensors_analytics_visual_code_loading	= 0x7F10024E;
	public static int sensors_analytics_visual_code_title	= 0x7F10024F;
	public static int sensors_analytics_visual_config_error	= 0x7F100250;
	public static int sensors_analytics_visual_dialog_error	= 0x7F100251;
	public static int sensors_analytics_visual_event_error	= 0x7F100252;
	public static int sensors_analytics_visual_getProperty_error	= 0x7F100253;
	public static int sensors_analytics_visual_heatmap_sdk_fail	= 0x7F100254;
	public static int sensors_analytics_visual_mobile_name	= 0x7F100255;
	public static int sensors_analytics_visual_network_fail	= 0x7F100256;
	public static int sensors_analytics_visual_other_error	= 0x7F100257;
	public static int sensors_analytics_visual_parseProperty_error	= 0x7F100258;
	public static int sensors_analytics_visual_property_error	= 0x7F100259;
	public static int sensors_analytics_visual_property_switch_error	= 0x7F10025A;
	public static int sensors_analytics_visual_regex_error	= 0x7F10025B;
	public static int sensors_analytics_visual_sa_flutter_error	= 0x7F10025C;
	public static int sensors_analytics_visual_sa_h5	= 0x7F10025D;
	public static int sensors_analytics_visual_sa_h5_error	= 0x7F10025E;
	public static int sensors_analytics_visual_sa_h5_error_link	= 0x7F10025F;
	public static int sensors_analytics_visual_sdk_fail	= 0x7F100260;
	public static int sensors_analytics_visual_switch_error	= 0x7F100261;
	public static int sensors_analytics_visual_wifi_name	= 0x7F100262;
	/**
	 * shelf_ names run from 0x263 to 0x27A. shelf_delete at 0x266 is followed by its four
	 * extensions, shelf_delete_choose through shelf_delete_shelf_video, before shelf_edit at
	 * 0x26C.
	 */
	public static int shelf_app_name	= 0x7F100263;
	public static int shelf_cancel	= 0x7F100264;
	public static int shelf_continue_read	= 0x7F100265;
	public static int shelf_delete	= 0x7F100266;
	public static int shelf_delete_choose	= 0x7F100267;
	public static int shelf_delete_read_record	= 0x7F100268;
	public static int shelf_delete_recommend_book	= 0x7F100269;
	public static int shelf_delete_shelf_book	= 0x7F10026A;
	public static int shelf_delete_shelf_video	= 0x7F10026B;
	public static int shelf_edit	= 0x7F10026C;
	public static int shelf_empty_toast	= 0x7F10026D;
	public static int shelf_exit_edit	= 0x7F10026E;
	public static int shelf_get_to_read	= 0x7F10026F;
	public static int shelf_manager_books	= 0x7F100270;
	public static int shelf_manager_exit	= 0x7F100271;
	public static int shelf_no_read_record	= 0x7F100272;
	public static int shelf_read_record	= 0x7F100273;
	public static int shelf_search	= 0x7F100274;
	public static int shelf_selected	= 0x7F100275;
	public static int shelf_sign_welfare	= 0x7F100276;
	public static int shelf_sure	= 0x7F100277;
	/**
	 * shelf_tab1 and shelf_tab2 take 0x278 and 0x279, and shelf_to_read follows at 0x27A because
	 * 'a' ranks below 'o'. Stepping from shelf_tab1 by one reaches shelf_tab2, but a second step
	 * leaves the tab pair.
	 */
	public static int shelf_tab1	= 0x7F100278;
	public static int shelf_tab2	= 0x7F100279;
	public static int shelf_to_read	= 0x7F10027A;
	public static int side_sheet_accessibility_pane_title	= 0x7F10027B;
	public static int side_sheet_behavior	= 0x7F10027C;
	public static int splash_action_text	= 0x7F10027D;
	public static int splash_app_name	= 0x7F10027E;
	public static int splash_copy_right	= 0x7F10027F;
	public static int splash_privacy_policy_basic_cancel	= 0x7F100280;
	public static int splash_privacy_policy_basic_des	= 0x7F100281;
	public static int splash_privacy_policy_basic_sure	= 0x7F100282;
	public static int splash_privacy_policy_basic_title	= 0x7F100283;
	public static int splash_privacy_policy_content	= 0x7F100284;
	public static int splash_privacy_policy_hold_cancel	= 0x7F100285;
	public static int splash_privacy_policy_hold_des	= 0x7F100286;
	public static int splash_privacy_policy_hold_sure	= 0x7F100287;
	public static int splash_privacy_policy_title	= 0x7F100288;
	public static int splash_switch_service_mode	= 0x7F100289;
	public static int splash_switch_service_mode_cancel	= 0x7F10028A;
	public static int splash_switch_service_mode_sure	= 0x7F10028B;
	public static int srl_component_falsify	= 0x7F10028C;
	public static int srl_content_empty	= 0x7F10028D;
	public static int status_bar_notification_info_overflow	= 0x7F10028E;
	public static int store_app_name	= 0x7F10028F;
	/**
	 * stringValue1 sits at 0x290, decimal index 656, between store_app_name and
	 * stylebase_app_name, because 'o' < 'r' and 'r' < 'y'. Its mixed case does not change its
	 * position, since the comparison is settled before the uppercase V is reached.
	 */
	public static int stringValue1	= 0x7F100290;
	public static int stylebase_app_name	= 0x7F100291;
	public static int system_default_channel	= 0x7F100292;
	/**
	 * The teenager_ prefix spans 30 entries, from 0x293 to 0x2B0. Entries such as teenager_got_it
	 * and teenager_i_got_it are distinct ids even though their names read alike.
	 */
	public static int teenager_close_teenager_mode	= 0x7F100293;
	public static int teenager_confirm_password	= 0x7F100294;
	public static int teenager_continue_read	= 0x7F100295;
	public static int teenager_continue_read_title	= 0x7F100296;
	public static int teenager_determine	= 0x7F100297;
	public static int teenager_enter_teenager_mode	= 0x7F100298;
	public static int teenager_exit_application	= 0x7F100299;
	public static int teenager_forget_password	= 0x7F10029A;
	public static int teenager_got_it	= 0x7F10029B;
	public static int teenager_grievance_reset	= 0x7F10029C;
	public static int teenager_i_got_it	= 0x7F10029D;
	public static int teenager_inconsistent_password_input	= 0x7F10029E;
	public static int teenager_input_password	= 0x7F10029F;
	public static int teenager_input_password_continue_read	= 0x7F1002A0;
	public static int teenager_mode	= 0x7F1002A1;
	/**
	 * teenager_mode_content1 through teenager_mode_content4 take 0x2A2 to 0x2A5, and
	 * teenager_mode_dialog_dec follows at 0x2A6. So base + i for i = 0..3 reaches the four content
	 * entries, and i = 4 does not.
	 */
	public static int teenager_mode_content1	= 0x7F1002A2;
	public static int teenager_mode_content2	= 0x7F1002A3;
	public static int teenager_mode_content3	= 0x7F1002A4;
	public static int teenager_mode_content4	= 0x7F1002A5;
	public static int teenager_mode_dialog_dec	= 0x7F1002A6;
	public static int teenager_name	= 0x7F1002A7;
	public static int teenager_next_step	= 0x7F1002A8;
	public static int teenager_password_error	= 0x7F1002A9;
	public static int teenager_policy_content	= 0x7F1002AA;
	public static int teenager_reminder	= 0x7F1002AB;
	/**
	 * teenager_set_password is 0x2AC, and its tip1, tip2 and tip3 extensions follow at 0x2AD,
	 * 0x2AE and 0x2AF. The id of the bare name plus n gives tip n for n from 1 to 3.
	 */
	public static int teenager_set_password	= 0x7F1002AC;
	public static int teenager_set_password_tip1	= 0x7F1002AD;
	public static int teenager_set_password_tip2	= 0x7F1002AE;
	public static int teenager_set_password_tip3	= 0x7F1002AF;
	public static int teenager_transfinite_title	= 0x7F1002B0;
	public static int title_activity_fullscreen_reward_video	= 0x7F1002B1;
	public static int track_app_name	= 0x7F1002B2;
	/**
	 * tt_00_00 opens the tt_ run because the digit 0 (0x30) ranks below every lowercase letter.
	 * That run spans 171 entries, from 0x2B3 to 0x35D.
	 */
	public static int tt_00_00	= 0x7F1002B3;
	public static int tt_ad	= 0x7F1002B4;
	public static int tt_ad_logo_txt	= 0x7F1002B5;
	public static int tt_agg_page_close	= 0x7F1002B6;
	public static int tt_app_name	= 0x7F1002B7;
	public static int tt_app_privacy_dialog_title	= 0x7F1002B8;
	public static int tt_appdownloader_button_cancel_download	= 0x7F1002B9;
	public static int tt_appdownloader_button_queue_for_wifi	= 0x7F1002BA;
	public static int tt_appdownloader_button_start_now	= 0x7F1002BB;
	public static int tt_appdownloader_download_percent	= 0x7F1002BC;
	public static int tt_appdownloader_download_remaining	= 0x7F1002BD;
	public static int tt_appdownloader_download_unknown_title	= 0x7F1002BE;
	public static int tt_appdownloader_duration_hours	= 0x7F1002BF;
	public static int tt_appdownloader_duration_minutes	= 0x7F1002C0;
	public static int tt_appdownloader_duration_seconds	= 0x7F1002C1;
	public static int tt_appdownloader_jump_unknown_source	= 0x7F1002C2;
	public static int tt_appdownloader_label_cancel	= 0x7F1002C3;
	public static int tt_appdownloader_label_cancel_directly	= 0x7F1002C4;
	public static int tt_appdownloader_label_ok	= 0x7F1002C5;
	public static int tt_appdownloader_label_reserve_wifi	= 0x7F1002C6;
	public static int tt_appdownloader_notification_download	= 0x7F1002C7;
	public static int tt_appdownloader_notification_download_complete_open	= 0x7F1002C8;
	public static int tt_appdownloader_notification_download_complete_with_install	= 0x7F1002C9;
	public static int tt_appdownloader_notification_download_complete_without_install	= 0x7F1002CA;
	public static int tt_appdownloader_notification_download_continue	= 0x7F1002CB;
	public static int tt_appdownloader_notification_download_delete	= 0x7F1002CC;
	public static int tt_appdownloader_notification_download_failed	= 0x7F1002CD;
	public static int tt_appdownloader_notification_download_install	= 0x7F1002CE;
	public static int tt_appdownloader_notification_download_open	= 0x7F1002CF;
	public static int tt_appdownloader_notification_download_pause	= 0x7F1002D0;
	public static int tt_appdownloader_notification_download_restart	= 0x7F1002D1;
	public static int tt_appdownloader_notification_download_resume	= 0x7F1002D2;
	public static int tt_appdownloader_notification_download_space_failed	= 0x7F1002D3;
	public static int tt_appdownloader_notification_download_waiting_net	= 0x7F1002D4;
	public static int tt_appdownloader_notification_download_waiting_wifi	= 0x7F1002D5;
	public static int tt_appdownloader_notification_downloading	= 0x7F1002D6;
	public static int tt_appdownloader_notification_install_finished_open	= 0x7F1002D7;
	public static int tt_appdownloader_notification_insufficient_space_error	= 0x7F1002D8;
	public static int tt_appdownloader_notification_need_wifi_for_size	= 0x7F1002D9;
	public static int tt_appdownloader_notification_no_internet_error	= 0x7F1002DA;
	public static int tt_appdownloader_notification_no_wifi_and_in_net	= 0x7F1002DB;
	public static int tt_appdownloader_notification_paused_in_background	= 0x7F1002DC;
	public static int tt_appdownloader_notification_pausing	= 0x7F1002DD;
	public static int tt_appdownloader_notification_prepare	= 0x7F1002DE;
	public static int tt_appdownloader_notification_request_btn_no	= 0x7F1002DF;
	public static int tt_appdownloader_notification_request_btn_yes	= 0x7F1002E0;
	public static int tt_appdownloader_notification_request_message	= 0x7F1002E1;
	public static int tt_appdownloader_notification_request_title	= 0x7F1002E2;
	/**
	 * Long names cost nothing in the id, since each field still occupies exactly one index. This
	 * one is 0x2E3, between the request_title entry at 0x2E2 and tt_appdownloader_resume_in_wifi
	 * at 0x2E4.
	 */
	public static int tt_appdownloader_notification_waiting_download_complete_handler	= 0x7F1002E3;
	public static int tt_appdownloader_resume_in_wifi	= 0x7F1002E4;
	public static int tt_appdownloader_tip	= 0x7F1002E5;
	public static int tt_appdownloader_wifi_recommended_body	= 0x7F1002E6;
	public static int tt_appdownloader_wifi_recommended_title	= 0x7F1002E7;
	public static int tt_appdownloader_wifi_required_body	= 0x7F1002E8;
	public static int tt_appdownloader_wifi_required_title	= 0x7F1002E9;
	public static int tt_application_detail	= 0x7F1002EA;
	public static int tt_auto_play_cancel_text	= 0x7F1002EB;
	public static int tt_cancel	= 0x7F1002EC;
	public static int tt_change_other	= 0x7F1002ED;
	public static int tt_click_replay	= 0x7F1002EE;
	public static int tt_comment_num	= 0x7F1002EF;
	public static int tt_comment_num_backup	= 0x7F1002F0;
	public static int tt_comment_score	= 0x7F1002F1;
	public static int tt_common_download_app_detail	= 0x7F1002F2;
	public static int tt_common_download_app_privacy	= 0x7F1002F3;
	public static int tt_common_download_cancel	= 0x7F1002F4;
	public static int tt_confirm_download	= 0x7F1002F5;
	public static int tt_confirm_download_have_app_name	= 0x7F1002F6;
	public static int tt_dislike_comment_hint	= 0x7F1002F7;
	public static int tt_dislike_feedback_repeat	= 0x7F1002F8;
	public static int tt_dislike_feedback_success	= 0x7F1002F9;
	public static int tt_dislike_header_tv_back	= 0x7F1002FA;
	public static int tt_dislike_header_tv_title	= 0x7F1002FB;
	public static int tt_dislike_other_suggest	= 0x7F1002FC;
	public static int tt_dislike_other_suggest_out	= 0x7F1002FD;
	public static int tt_dislike_submit	= 0x7F1002FE;
	public static int tt_download	= 0x7F1002FF;
	public static int tt_download_finish	= 0x7F100300;
	public static int tt_ecomm_page_reward_acquire	= 0x7F100301;
	public static int tt_ecomm_page_reward_slide_tip	= 0x7F100302;
	public static int tt_ecomm_page_reward_tip	= 0x7F100303;
	public static int tt_ensure_exit	= 0x7F100304;
	public static int tt_feedback	= 0x7F100305;
	public static int tt_full_screen_skip_tx	= 0x7F100306;
	public static int tt_image_download_apk	= 0x7F100307;
	public static int tt_install	= 0x7F100308;
	public static int tt_label_cancel	= 0x7F100309;
	public static int tt_label_ok	= 0x7F10030A;
	public static int tt_live_back_btn	= 0x7F10030B;
	public static int tt_live_fans_text	= 0x7F10030C;
	public static int tt_live_feed_btn	= 0x7F10030D;
	public static int tt_live_feed_logo	= 0x7F10030E;
	public static int tt_live_finish	= 0x7F10030F;
	public static int tt_live_full_reward_btn	= 0x7F100310;
	public static int tt_live_loading_btn	= 0x7F100311;
	public static int tt_live_loading_text	= 0x7F100312;
	public static int tt_live_watch_text	= 0x7F100313;
	public static int tt_logo_cn	= 0x7F100314;
	public static int tt_logo_en	= 0x7F100315;
	public static int tt_mediation_format_adapter_name	= 0x7F100316;
	public static int tt_mediation_format_error_msg	= 0x7F100317;
	public static int tt_mediation_format_no_ad_error_msg	= 0x7F100318;
	public static int tt_mediation_format_setting_error_msg	= 0x7F100319;
	public static int tt_mediation_format_show_success_msg	= 0x7F10031A;
	public static int tt_mediation_format_success_msg	= 0x7F10031B;
	public static int tt_mediation_label_cancel	= 0x7F10031C;
	public static int tt_mediation_label_ok	= 0x7F10031D;
	public static int tt_mediation_permission_denied	= 0x7F10031E;
	public static int tt_mediation_request_permission_descript_external_storage	= 0x7F10031F;
	public static int tt_mediation_request_permission_descript_location	= 0x7F100320;
	public static int tt_mediation_request_permission_descript_read_phone_state	= 0x7F100321;
	public static int tt_no_network	= 0x7F100322;
	public static int tt_open_app_detail_developer	= 0x7F100323;
	public static int tt_open_app_detail_privacy	= 0x7F100324;
	public static int tt_open_app_detail_privacy_list	= 0x7F100325;
	public static int tt_open_app_name	= 0x7F100326;
	public static int tt_open_app_version	= 0x7F100327;
	public static int tt_open_landing_page_app_name	= 0x7F100328;
	public static int tt_permission_denied	= 0x7F100329;
	public static int tt_permission_list	= 0x7F10032A;
	public static int tt_privacy_back	= 0x7F10032B;
	public static int tt_privacy_policy	= 0x7F10032C;
	public static int tt_privacy_start_download	= 0x7F10032D;
	public static int tt_quit	= 0x7F10032E;
	public static int tt_request_permission_descript_external_storage	= 0x7F10032F;
	public static int tt_request_permission_descript_location	= 0x7F100330;
	public static int tt_request_permission_descript_read_phone_state	= 0x7F100331;
	public static int tt_retain_tips_message	= 0x7F100332;
	public static int tt_reward_auto_jump_live	= 0x7F100333;
	public static int tt_reward_empty	= 0x7F100334;
	public static int tt_reward_feedback	= 0x7F100335;
	public static int tt_reward_full_skip_count_down	= 0x7F100336;
	public static int tt_reward_live_dialog_btn_text	= 0x7F100337;
	public static int tt_reward_live_dialog_cancel_count_down_text	= 0x7F100338;
	public static int tt_reward_live_dialog_cancel_text	= 0x7F100339;
	public static int tt_reward_live_grant	= 0x7F10033A;
	public static int tt_reward_screen_skip_tx	= 0x7F10033B;
	public static int tt_reward_slip_up_lp_tip	= 0x7F10033C;
	public static int tt_reward_slip_up_tip	= 0x7F10033D;
	/**
	 * tt_reward_slip_up_lp_tip (0x33C) comes before tt_reward_slip_up_tip (0x33D) and
	 * tt_reward_slip_up_tip2 (0x33E). 'l' ranks below 't', and the bare tip precedes tip2 as a
	 * prefix.
	 */
	public static int tt_reward_slip_up_tip2	= 0x7F10033E;
	public static int tt_slide_up_3d	= 0x7F10033F;
	public static int tt_splash_backup_ad_btn	= 0x7F100340;
	public static int tt_splash_backup_ad_title	= 0x7F100341;
	public static int tt_splash_brush_mask_hint	= 0x7F100342;
	public static int tt_splash_brush_mask_title	= 0x7F100343;
	public static int tt_splash_click_bar_text	= 0x7F100344;
	public static int tt_splash_default_click_shake	= 0x7F100345;
	public static int tt_splash_rock_desc	= 0x7F100346;
	public static int tt_splash_rock_text	= 0x7F100347;
	public static int tt_splash_rock_top	= 0x7F100348;
	public static int tt_splash_rock_top_text	= 0x7F100349;
	public static int tt_splash_skip_tv_text	= 0x7F10034A;
	public static int tt_splash_wriggle_text	= 0x7F10034B;
	public static int tt_splash_wriggle_top_text	= 0x7F10034C;
	public static int tt_splash_wriggle_top_text_style_17	= 0x7F10034D;
	public static int tt_text_privacy_app_version	= 0x7F10034E;
	public static int tt_text_privacy_development	= 0x7F10034F;
	public static int tt_tip	= 0x7F100350;
	public static int tt_unlike	= 0x7F100351;
	/**
	 * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take 0x352, 0x353 and 0x354,
	 * each name extending the one before it. The uppercase suffixes do not move them, since each
	 * is compared only against a shorter prefix.
	 */
	public static int tt_video_bytesize	= 0x7F100352;
	public static int tt_video_bytesize_M	= 0x7F100353;
	public static int tt_video_bytesize_MB	= 0x7F100354;
	public static int tt_video_continue_play	= 0x7F100355;
	public static int tt_video_dial_phone	= 0x7F100356;
	public static int tt_video_dial_replay	= 0x7F100357;
	public static int tt_video_download_apk	= 0x7F100358;
	public static int tt_video_mobile_go_detail	= 0x7F100359;
	public static int tt_video_retry_des_txt	= 0x7F10035A;
	public static int tt_video_without_wifi_tips	= 0x7F10035B;
	public static int tt_web_title_default	= 0x7F10035C;
	public static int tt_will_play	= 0x7F10035D;
	/**
	 * The vevod_ prefix spans 36 entries, from 0x35E to 0x381. The vevod_more_dialog_ group inside
	 * it holds fifteen consecutive ids, 0x361 to 0x370.
	 */
	public static int vevod_feed_video_vv_layer_watch_count_info	= 0x7F10035E;
	/**
	 * The digit suffixes do not set the order here. vevod_media_seek_bar_text2 takes 0x35F and
	 * vevod_media_seekbar_text1 takes 0x360, because the comparison is decided at '_' versus 'b'
	 * before the digits are reached.
	 */
	public static int vevod_media_seek_bar_text2	= 0x7F10035F;
	public static int vevod_media_seekbar_text1	= 0x7F100360;
	public static int vevod_more_dialog_category_loop_mode	= 0x7F100361;
	public static int vevod_more_dialog_item_assist_func	= 0x7F100362;
	public static int vevod_more_dialog_item_audio_mode	= 0x7F100363;
	public static int vevod_more_dialog_item_collect	= 0x7F100364;
	public static int vevod_more_dialog_item_danmaku	= 0x7F100365;
	public static int vevod_more_dialog_item_download	= 0x7F100366;
	public static int vevod_more_dialog_item_feedback	= 0x7F100367;
	public static int vevod_more_dialog_item_full_width	= 0x7F100368;
	public static int vevod_more_dialog_item_loop	= 0x7F100369;
	public static int vevod_more_dialog_item_noloop	= 0x7F10036A;
	public static int vevod_more_dialog_item_not_interested	= 0x7F10036B;
	public static int vevod_more_dialog_item_play_background	= 0x7F10036C;
	public static int vevod_more_dialog_item_report	= 0x7F10036D;
	public static int vevod_more_dialog_item_share	= 0x7F10036E;
	public static int vevod_more_dialog_item_super_res	= 0x7F10036F;
	public static int vevod_more_dialog_item_timer	= 0x7F100370;
	public static int vevod_play_complete_replay	= 0x7F100371;
	public static int vevod_play_error_text	= 0x7F100372;
	public static int vevod_quality_select_tips_switched	= 0x7F100373;
	public static int vevod_quality_select_tips_will_switch	= 0x7F100374;
	public static int vevod_quality_select_title	= 0x7F100375;
	public static int vevod_speed_select_default	= 0x7F100376;
	public static int vevod_speed_select_dialog_title	= 0x7F100377;
	public static int vevod_subtitle_hide	= 0x7F100378;
	public static int vevod_subtitle_language_cn	= 0x7F100379;
	public static int vevod_subtitle_language_english	= 0x7F10037A;
	public static int vevod_subtitle_select_tips_hide	= 0x7F10037B;
	public static int vevod_subtitle_select_tips_switched	= 0x7F10037C;
	public static int vevod_subtitle_select_tips_will_switch	= 0x7F10037D;
	public static int vevod_time_progress_bar_speed	= 0x7F10037E;
	public static int vevod_time_progress_send_danmaku	= 0x7F10037F;
	public static int vevod_time_progress_subtitle	= 0x7F100380;
	public static int vevod_tips_sync_start_time	= 0x7F100381;
	public static int video_feed_cruelly_leave	= 0x7F100382;
	public static int video_feed_share_toast_fail	= 0x7F100383;
	public static int video_feed_share_toast_suc	= 0x7F100384;
	public static int video_mini_drama_video_layer_bottom_desc	= 0x7F100385;
	public static int video_mini_drama_video_layer_continue_play_more_desc	= 0x7F100386;
	public static int video_text_share	= 0x7F100387;
	/**
	 * viewDetails (0x388) sorts before view_attached_content (0x389) because uppercase 'D' (0x44)
	 * ranks below '_' (0x5F), which in turn ranks below lowercase letters.
	 */
	public static int viewDetails	= 0x7F100388;
	public static int view_attached_content	= 0x7F100389;
	public static int view_attached_id	= 0x7F10038A;
	public static int view_menuitem_attached_id	= 0x7F10038B;
	/**
	 * If an id such as this one is passed as a key to View.setTag(int, Object), the platform
	 * accepts it, because that method requires an application resource id and the top byte here is
	 * 0x7F. A small made-up int such as 1 would be rejected with IllegalArgumentException.
	 */
	public static int view_status_tag	= 0x7F10038C;
	public static int web_app_name	= 0x7F10038D;
	public static int webview_uuid_tag	= 0x7F10038E;
	/**
	 * The welfare_ prefix spans 38 entries, from 0x38F to 0x3B4, and ends one index before the
	 * final field of the table.
	 */
	public static int welfare_achievement_task	= 0x7F10038F;
	public static int welfare_add_desktop_component	= 0x7F100390;
	public static int welfare_add_desktop_component_1_content	= 0x7F100391;
	public static int welfare_add_desktop_component_2_content	= 0x7F100392;
	public static int welfare_add_widget_failed	= 0x7F100393;
	public static int welfare_add_widget_success	= 0x7F100394;
	public static int welfare_app_name	= 0x7F100395;
	public static int welfare_click_notification_open_app	= 0x7F100396;
	public static int welfare_everyday_task	= 0x7F100397;
	public static int welfare_everyday_update_time	= 0x7F100398;
	public static int welfare_i_got_it	= 0x7F100399;
	public static int welfare_network_error	= 0x7F10039A;
	public static int welfare_new_user_welfare	= 0x7F10039B;
	public static int welfare_open_notification_success	= 0x7F10039C;
	public static int welfare_operation_guidance	= 0x7F10039D;
	/**
	 * Interleaving breaks simple stepping here. welfare_plan_1 is 0x39E, welfare_plan_1_content is
	 * 0x39F and welfare_plan_2 is 0x3A0, so adding 1 to the id of welfare_plan_1 reaches its
	 * _content entry, not the next plan.
	 */
	public static int welfare_plan_1	= 0x7F10039E;
	public static int welfare_plan_1_content	= 0x7F10039F;
	public static int welfare_plan_2	= 0x7F1003A0;
	public static int welfare_plan_2_content	= 0x7F1003A1;
	public static int welfare_read_more	= 0x7F1003A2;
	public static int welfare_received	= 0x7F1003A3;
	public static int welfare_rule	= 0x7F1003A4;
	public static int welfare_sign_in_title	= 0x7F1003A5;
	public static int welfare_start_read	= 0x7F1003A6;
	public static int welfare_step_1_completed	= 0x7F1003A7;
	public static int welfare_step_1_content_xiaomi	= 0x7F1003A8;
	public static int welfare_step_1_incomplete	= 0x7F1003A9;
	public static int welfare_step_2	= 0x7F1003AA;
	public static int welfare_task_rate_of_progress	= 0x7F1003AB;
	public static int welfare_title	= 0x7F1003AC;
	public static int welfare_to_complete	= 0x7F1003AD;
	public static int welfare_to_set	= 0x7F1003AE;
	public static int welfare_today	= 0x7F1003AF;
	public static int welfare_tomorrow_receive	= 0x7F1003B0;
	public static int welfare_widget_dialog_permission	= 0x7F1003B1;
	public static int welfare_widget_subtitle	= 0x7F1003B2;
	public static int welfare_widget_subtitle_default	= 0x7F1003B3;
	public static int welfare_widget_title	= 0x7F1003B4;
	/**
	 * Last entry: 0x7F1003B5 is index 949, decimal 2131755957, which makes 950 fields in all. Any
	 * id from this class satisfies (id >>> 16) == 0x7F10 and (id & 0xFFFF) <= 0x3B5, and a value
	 * of 0 never matches any field.
	 */
	public static int xadsdk_ad_default_title	= 0x7F1003B5;
	
	/**
	 * The constructor is private and empty, so no instance can be created from outside. It plays
	 * no part in setting the ids, which the field initializers assign in listed order when the
	 * class is first initialized. The JVM's class-initialization lock makes those values visible
	 * to every thread that reads them afterward.
	 */
	private R$string(){}
	
}
