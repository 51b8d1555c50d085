/*
 * Maps each drawable resource name to a fixed int identifier through public static fields on a
 * class that code outside it cannot instantiate. Callers read a field by name and hand the int to
 * whatever loads the drawable. The values rise with declaration order but leave gaps, so no
 * identifier should be derived from another by arithmetic.
 */
package com.dz.platform.common;

public final class R$drawable {

    /**
     * The private constructor blocks instantiation from other classes, so the class only carries
     * its static fields.
     */
    private R$drawable() {
    }

    /**
     * Every value here, from 2131165225 up to 2131166672, is below Integer.MAX_VALUE (2147483647),
     * so each one fits in the int type as a positive number. Because the fields are not final,
     * each use reads the field when it runs rather than a copy inlined at compile time.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165225;

    public static int abc_action_bar_item_background_material = 2131165226;

    public static int abc_btn_borderless_material = 2131165227;

    public static int abc_btn_check_material = 2131165228;

    public static int abc_btn_check_material_anim = 2131165229;

    /**
     * The numeric suffixes 000 and 015 are part of the field names, not offsets. These two fields
     * hold consecutive values, 2131165230 and 2131165231, only because of declaration order.
     */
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

    /**
     * The dark and light variants are separate fields that differ by one. Nothing in this class
     * picks between them, so the caller must choose the right field.
     */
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
     * The sequence jumps here, from 2131165303 to 2131165306. Code that loops over a range of
     * identifiers would hit values that no field here holds.
     */
    public static int avd_hide_password = 2131165306;

    public static int avd_show_password = 2131165307;

    /**
     * This is the widest jump in the early part of the class: 2131165531 − 2131165307 = 224.
     */
    public static int btn_checkbox_checked_mtrl = 2131165531;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165532;

    public static int btn_checkbox_unchecked_mtrl = 2131165533;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165534;

    public static int btn_radio_off_mtrl = 2131165535;

    public static int btn_radio_off_to_on_mtrl_animation = 2131165536;

    public static int btn_radio_on_mtrl = 2131165537;

    public static int btn_radio_on_to_off_mtrl_animation = 2131165538;

    /**
     * The values jump from 2131165538 to 2131165551. These four related names take four
     * consecutive values, 2131165551 to 2131165554.
     */
    public static int common_gradient_btn_bkg = 2131165551;

    public static int common_gradient_btn_bkg_disable = 2131165552;

    public static int common_gradient_btn_bkg_enable = 2131165553;

    public static int common_gradient_btn_bkg_press = 2131165554;

    public static int design_fab_background = 2131165566;

    public static int design_ic_visibility = 2131165567;

    public static int design_ic_visibility_off = 2131165568;

    public static int design_password_eye = 2131165569;

    public static int design_snackbar_background = 2131165570;

    public static int dzui_fastscroll_handle = 2131165597;

    /**
     * The night variant is its own field with the next value, 2131165598. Selecting it over the
     * plain handle is left to the caller.
     */
    public static int dzui_fastscroll_handle_night = 2131165598;

    public static int dzui_ic_tab_title_def = 2131165599;

    public static int dzui_shape_dot = 2131165600;

    public static int ic_clock_black_24dp = 2131165625;

    public static int ic_keyboard_black_24dp = 2131165632;

    public static int ic_m3_chip_check = 2131165635;

    public static int ic_m3_chip_checked_circle = 2131165636;

    public static int ic_m3_chip_close = 2131165637;

    public static int ic_mtrl_checked_circle = 2131165638;

    public static int ic_mtrl_chip_checked_black = 2131165639;

    public static int ic_mtrl_chip_checked_circle = 2131165640;

    public static int ic_mtrl_chip_close_circle = 2131165641;

    public static int ic_pulltorefresh_arrow = 2131165644;

    public static int isb_indicator_rounded_corners = 2131165680;

    public static int isb_indicator_square_corners = 2131165681;

    /**
     * The values jump from 2131165681 to 2131165948, a gap of 267.
     */
    public static int m3_appbar_background = 2131165948;

    public static int m3_popupmenu_background_overlay = 2131165952;

    public static int m3_radiobutton_ripple = 2131165953;

    public static int m3_selection_control_ripple = 2131165954;

    public static int m3_tabs_background = 2131165955;

    public static int m3_tabs_line_indicator = 2131165956;

    public static int m3_tabs_rounded_line_indicator = 2131165957;

    public static int m3_tabs_transparent_background = 2131165958;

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

    public static int mtrl_dialog_background = 2131166007;

    public static int mtrl_dropdown_arrow = 2131166008;

    public static int mtrl_ic_arrow_drop_down = 2131166009;

    public static int mtrl_ic_arrow_drop_up = 2131166010;

    public static int mtrl_ic_cancel = 2131166011;

    /**
     * The step from 2131166011 to 2131166015 skips three values, so the neighbouring fields here
     * are not consecutive.
     */
    public static int mtrl_ic_error = 2131166015;

    public static int mtrl_navigation_bar_item_background = 2131166017;

    public static int mtrl_popupmenu_background = 2131166018;

    public static int mtrl_popupmenu_background_overlay = 2131166019;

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

    /**
     * The largest gap in the class comes before this field: 2131166670 − 2131166045 = 625.
     */
    public static int test_level_drawable = 2131166670;

    public static int tooltip_frame_dark = 2131166671;

    /**
     * This is the last and highest value in the class, 2131166672.
     */
    public static int tooltip_frame_light = 2131166672;

}
