package com.dz.business.category;

public final class R {
  private R() {
  }

  public static final class drawable {


  /**
   * Private so the class is never instantiated; only the static ids are used.
   */
  private drawable() {
  }

  /**
   * These are non-final, so they are not compile-time constants and cannot be used as switch case
   * labels. Example: 0x7f070029 is package 0x7f, type 0x07, entry 0x0029 (41).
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
   * The entry index skips from 0x0077 to 0x007a, so ids are not consecutive and must not be
   * derived from a neighbour.
   */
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

  /**
   * The index skips from 0x0088 to 0x008b.
   */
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

  /**
   * The index jumps from 0x00b8 to 0x015b, a gap of 163 entries.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f07015b;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015c;

  public static int btn_checkbox_unchecked_mtrl = 0x7f07015d;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015e;

  public static int btn_radio_off_mtrl = 0x7f07015f;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070160;

  public static int btn_radio_on_mtrl = 0x7f070161;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f070162;

  public static int category_filter_text_checked_bg = 0x7f070166;

  public static int category_filter_text_norma_bg = 0x7f070167;

  public static int category_filter_textview_bg = 0x7f070168;

  public static int category_ic_back = 0x7f070169;

  public static int category_search = 0x7f07016a;

  /**
   * The index skips from 0x016a to 0x016d.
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

  /**
   * The index jumps from 0x0182 to 0x0195.
   */
  public static int dz_default_attribution_book = 0x7f070195;

  public static int dz_default_book_search = 0x7f070196;

  public static int dz_default_book_shelf = 0x7f070197;

  public static int dz_default_operation_dialog = 0x7f070198;

  public static int dz_default_pendant = 0x7f070199;

  public static int dzui_fastscroll_handle = 0x7f07019d;

  public static int dzui_fastscroll_handle_night = 0x7f07019e;

  public static int dzui_ic_tab_title_def = 0x7f07019f;

  public static int dzui_shape_dot = 0x7f0701a0;

  /**
   * The index jumps from 0x01a0 to 0x01b9.
   */
  public static int ic_clock_black_24dp = 0x7f0701b9;

  public static int ic_keyboard_black_24dp = 0x7f0701c0;

  public static int ic_launcher_background = 0x7f0701c1;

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

  /**
   * The index jumps from 0x01f1 to 0x02fc.
   */
  public static int m3_appbar_background = 0x7f0702fc;

  public static int m3_popupmenu_background_overlay = 0x7f070300;

  public static int m3_radiobutton_ripple = 0x7f070301;

  public static int m3_selection_control_ripple = 0x7f070302;

  public static int m3_tabs_background = 0x7f070303;

  public static int m3_tabs_line_indicator = 0x7f070304;

  public static int m3_tabs_rounded_line_indicator = 0x7f070305;

  public static int m3_tabs_transparent_background = 0x7f070306;

  /**
   * The index jumps from 0x0306 to 0x0321.
   */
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
   * The index jumps from 0x035d to 0x03a4, then to 0x04bc on the next field.
   */
  public static int push = 0x7f0703a4;

  public static int recharge_vip_agreement_icon_select_bg = 0x7f0704bc;

  public static int recharge_vip_agreement_icon_select_light = 0x7f0704bd;

  public static int recharge_vip_agreement_select_ic = 0x7f0704be;

  public static int recharge_vip_agreement_select_light = 0x7f0704bf;

  public static int recharge_vip_agreement_un_select_ic = 0x7f0704c0;

  public static int recharge_vip_agreement_un_select_light = 0x7f0704c1;

  /**
   * The index jumps from 0x04c1 to 0x05ce. The last field's entry, 0x05d0, is 1488, well inside
   * the 16-bit limit of 65535.
   */
  public static int test_level_drawable = 0x7f0705ce;

  public static int tooltip_frame_dark = 0x7f0705cf;

  public static int tooltip_frame_light = 0x7f0705d0;
  }

  public static final class layout {

  /**
   * These fields are not final, so they are not compile-time constants. They cannot serve as
   * switch case labels, and callers read the current value at runtime instead of inlining it. Each
   * ID has the form 0xPPTTEEEE: package 0x7f, type 0x0b shared by every layout here, then an entry
   * index. So 0x7f0b0000 is entry 0 of the layout type.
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
   * Indexes rise with the names but skip values, here 0x7f0b001c to 0x7f0b002b. An ID can never be
   * worked out from its neighbour by adding one.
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
   * The category_ layouts fall in 0x7f0b006c through 0x7f0b0078, after another gap from
   * 0x7f0b003b. Look IDs up by field name, not by a numeric range.
   */
  public static int category_activity = 0x7f0b006c;

  public static int category_book_empty_comp = 0x7f0b006d;

  public static int category_book_net_error_comp = 0x7f0b006e;

  public static int category_bottom_brand = 0x7f0b006f;

  public static int category_channel_fragment = 0x7f0b0070;

  public static int category_detail_activity = 0x7f0b0071;

  public static int category_detail_book_item = 0x7f0b0072;

  public static int category_filter_comp = 0x7f0b0073;

  public static int category_filter_textview = 0x7f0b0074;

  public static int category_fragment = 0x7f0b0075;

  public static int category_hot_item_comp = 0x7f0b0076;

  public static int category_item_comp = 0x7f0b0077;

  public static int category_title_comp = 0x7f0b0078;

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

  /**
   * The layout type byte stays 0x0b through the whole class, even where indexes jump from
   * 0x7f0b00a6 to 0x7f0b01bb. Only the low 16 bits vary.
   */
  public static int m3_alert_dialog = 0x7f0b01bb;

  public static int m3_alert_dialog_actions = 0x7f0b01bc;

  public static int m3_alert_dialog_title = 0x7f0b01bd;

  public static int m3_auto_complete_simple_item = 0x7f0b01be;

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

  public static int recharge_vip_agreement_comp = 0x7f0b02c3;

  public static int recharge_vip_agreement_light_comp = 0x7f0b02c4;

  public static int select_dialog_item_material = 0x7f0b02f5;

  public static int select_dialog_multichoice_material = 0x7f0b02f6;

  public static int select_dialog_singlechoice_material = 0x7f0b02f7;

  public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b02f8;

  public static int sensors_analytics_dialog_loading = 0x7f0b02f9;

  public static int sensors_analytics_verification_code = 0x7f0b02fa;

  public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

  /**
   * The private constructor stops instances from being created outside this class. It is only a
   * holder of static IDs.
   */
  private layout() {}
  }

  public static final class color {
    private color() {
    }

    public static int common_FF222222 = 0x7f050192;
    public static int common_FF7A7B7F = 0x7f0501d0;
    public static int common_FFF8F8F8 = 0x7f050273;
    public static int common_FFFA3123 = 0x7f050280;
    public static int common_FFFF6600 = 0x7f0502a0;
    public static int common_FFFFFFFF = 0x7f0502d2;
    public static int common_card_FFF8F8F8 = 0x7f0502fb;
    public static int common_transparent = 0x7f05030a;
  }

  public static final class id {
    private id() {
    }

    public static int alphaTopView = 0x7f08006b;
    public static int btn_action = 0x7f0800b9;
    public static int cl_top_layer = 0x7f08013c;
    public static int comp_filter = 0x7f080c12;
    public static int flContainer = 0x7f080c13;
    public static int fl_sort = 0x7f080c14;
    public static int fl_status = 0x7f080c15;
    public static int fl_word_count = 0x7f080c16;
    public static int ivBack = 0x7f0802eb;
    public static int ivGoSearch = 0x7f080c17;
    public static int ivTop = 0x7f080c18;
    public static int iv_book = 0x7f080c19;
    public static int iv_icon = 0x7f08036e;
    public static int llTop = 0x7f0806d2;
    public static int ll_top = 0x7f080705;
    public static int refreshLayout = 0x7f0807e5;
    public static int refresh_layout = 0x7f0807e6;
    public static int rootLayout = 0x7f080815;
    public static int rv = 0x7f08081f;
    public static int rv_category_detail = 0x7f08082a;
    public static int tabBar = 0x7f0808ef;
    public static int tabView = 0x7f080c1a;
    public static int title_bar = 0x7f08092e;
    public static int tv_book_name = 0x7f080a4c;
    public static int tv_dec = 0x7f080a7e;
    public static int tv_read_num = 0x7f080c1b;
    public static int tv_score = 0x7f080b13;
    public static int tv_selected = 0x7f080b18;
    public static int tv_status = 0x7f080c1c;
    public static int tv_tips = 0x7f080b39;
    public static int tv_word_num = 0x7f080c1d;
    public static int view_cover = 0x7f080c1e;
    public static int vp = 0x7f080bf2;
  }
}
