package com.dz.platform.common;

public final class R {
  private R() {
  }

  public static final class anim {


    /**
     * The private constructor stops the class from being instantiated, since it only holds static
     * fields.
     */
    private anim() {
    }

    /**
     * IDs follow the platform layout 0xPPTTEEEE: package byte, type byte, then entry index. For
     * example, 2130771968 is 0x7F010000, which is package 0x7F, type 0x01, entry 0. The fields are
     * not final, so they are not compile-time constants and cannot be used as switch case labels.
     */
    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;

    /**
     * Values jump here from 2130771979 to 2130771984. IDs are not contiguous, so never derive one
     * ID by adding an offset to another.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

    public static int btn_checkbox_to_checked_icon_null_animation = 2130771986;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

    public static int common_ac_fade_in = 2130772009;

    public static int common_ac_fade_in_short = 2130772010;

    public static int common_ac_fade_out = 2130772011;

    public static int common_ac_in_from_bottom = 2130772012;

    public static int common_ac_in_from_left = 2130772013;

    public static int common_ac_in_from_right = 2130772014;

    public static int common_ac_none = 2130772015;

    public static int common_ac_out_from_left = 2130772016;

    public static int common_ac_out_from_right = 2130772017;

    public static int common_ac_out_from_top = 2130772018;

    public static int common_ac_out_keep = 2130772019;

    public static int common_alpha_in = 2130772020;

    public static int common_alpha_out = 2130772021;

    public static int common_bottom_in = 2130772022;

    public static int common_bottom_out = 2130772023;

    public static int common_dialog_in = 2130772024;

    public static int common_dialog_out = 2130772025;

    public static int common_toast_in = 2130772026;

    public static int common_toast_out = 2130772027;

    public static int design_bottom_sheet_slide_in = 2130772028;

    public static int design_bottom_sheet_slide_out = 2130772029;

    public static int design_snackbar_in = 2130772030;

    public static int design_snackbar_out = 2130772031;

    public static int fragment_fast_out_extra_slow_in = 2130772049;

    public static int mtrl_bottom_sheet_slide_in = 2130772064;

    public static int mtrl_bottom_sheet_slide_out = 2130772065;

    public static int mtrl_card_lowers_interpolator = 2130772066;
  }

  public static final class color {
    private color() {
    }

    public static int common_75_000000_60_000000 = 0x7f05014b;
    public static int common_99FFFFFF = 0x7f05015d;
    public static int common_FFFFFF_FFFFFF = 0x7f0502e3;
    public static int common_bg_FFFFFFFF = 0x7f0502e6;
    public static int common_card_FFFFFFFF = 0x7f0502fc;
    public static int common_transparent = 0x7f05030a;
  }

  public static final class id {
    private id() {
    }

    public static int common_container_props = 0x7f080153;
    public static int common_container_tag = 0x7f080154;
    public static int common_container_title = 0x7f080155;
    public static int common_dialog_manager_tag = 0x7f080156;
    public static int common_fragment_id = 0x7f080157;
    public static int common_fragment_instance = 0x7f080158;
    public static int common_fragment_instance_cache = 0x7f080159;
    public static int common_fragment_is_none = 0x7f08015a;
    public static int iv_left = 0x7f080378;
    public static int iv_top = 0x7f0803b5;
    public static int root = 0x7f080814;
    public static int text = 0x7f08090d;
  }

  public static final class layout {
    private layout() {
    }

    public static int common_toast_dialog = 0x7f0b007a;
  }

  public static final class style {
    private style() {
    }

    public static int common_dialog_toast = 0x7f110800;
  }
}
