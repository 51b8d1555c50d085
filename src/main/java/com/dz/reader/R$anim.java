/*
 * Maps each animation resource name to the int ID that the Android resource system uses to find
 * it, so callers pass a field such as abc_fade_in to AnimationUtils.loadAnimation instead of a raw
 * number. Each value follows the 0xPPTTEEEE layout: 0x7f is the package byte, 0x01 is the type
 * byte shared by every field here, and the low 16 bits are the entry index. Entries start at zero
 * and run in name order, one apart, so the class is a sorted table with no gaps.
 */
package com.dz.reader;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot serve
 * as case labels in a switch, and code that dispatches on these IDs has to compare with if/else
 * instead.
 */
public final class R$anim {
  /**
   * Worked decode: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is the
   * first entry. Each later field adds one, which makes abc_fade_out entry 1 and abc_tooltip_exit,
   * at 0x7f01000b, entry 11.
   */
  public static int abc_fade_in=0x7f010000;
  public static int abc_fade_out=0x7f010001;
  public static int abc_grow_fade_in_from_bottom=0x7f010002;
  public static int abc_popup_enter=0x7f010003;
  public static int abc_popup_exit=0x7f010004;
  public static int abc_shrink_fade_out_from_bottom=0x7f010005;
  public static int abc_slide_in_bottom=0x7f010006;
  public static int abc_slide_in_top=0x7f010007;
  public static int abc_slide_out_bottom=0x7f010008;
  public static int abc_slide_out_top=0x7f010009;
  public static int abc_tooltip_enter=0x7f01000a;
  public static int abc_tooltip_exit=0x7f01000b;
  public static int ad_bounce_in=0x7f01000c;
  public static int ad_heart_beat=0x7f01000d;
  /**
   * Entry 0x0e, or 14, comes right after ad_heart_beat at 13 because the names sort as
   * ad_bounce_in, ad_heart_beat, ad_zoom_in. The number encodes only this position, so compare
   * against the field rather than a copied literal.
   */
  public static int ad_zoom_in=0x7f01000e;
  public static int bcommon_anim_scale_operation_coupon=0x7f01000f;
  public static int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010010;
  public static int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010011;
  public static int btn_checkbox_to_checked_icon_null_animation=0x7f010012;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010013;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010014;
  public static int btn_checkbox_to_unchecked_icon_null_animation=0x7f010015;
  public static int btn_radio_to_off_mtrl_dot_group_animation=0x7f010016;
  public static int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010017;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010018;
  public static int btn_radio_to_on_mtrl_dot_group_animation=0x7f010019;
  public static int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001a;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001b;
  public static int bullet_bottom_dialog_enter=0x7f01001c;
  public static int bullet_bottom_dialog_exit=0x7f01001d;
  public static int cj_pay_activity_add_in_animation=0x7f01001e;
  public static int cj_pay_activity_fade_in_animation=0x7f01001f;
  public static int cj_pay_activity_fade_out_animation=0x7f010020;
  public static int cj_pay_activity_remove_out_animation=0x7f010021;
  /**
   * The name ends in interpolator, but the ID carries type byte 0x01 like its neighbours, so it
   * belongs to the animation table. A name does not move an entry into R$interpolator, whose IDs
   * use type 0x0a.
   */
  public static int cj_pay_expo_easeout_interpolator=0x7f010022;
  public static int cj_pay_fragment_down_out_animation=0x7f010023;
  public static int cj_pay_fragment_up_in_animation=0x7f010024;
  public static int cj_pay_quadratic_easein_interpolator=0x7f010025;
  public static int cj_pay_slide_in_from_bottom_with_bezier=0x7f010026;
  public static int cj_pay_slide_out_to_bottom_with_bezier=0x7f010027;
  public static int cj_pay_slide_right_in=0x7f010028;
  public static int common_ac_fade_in=0x7f010029;
  public static int common_ac_fade_in_short=0x7f01002a;
  public static int common_ac_fade_out=0x7f01002b;
  public static int common_ac_in_from_bottom=0x7f01002c;
  public static int common_ac_in_from_left=0x7f01002d;
  public static int common_ac_in_from_right=0x7f01002e;
  public static int common_ac_none=0x7f01002f;
  public static int common_ac_out_from_left=0x7f010030;
  public static int common_ac_out_from_right=0x7f010031;
  public static int common_ac_out_from_top=0x7f010032;
  public static int common_ac_out_keep=0x7f010033;
  public static int common_alpha_in=0x7f010034;
  public static int common_alpha_out=0x7f010035;
  public static int common_bottom_in=0x7f010036;
  public static int common_bottom_out=0x7f010037;
  public static int common_dialog_in=0x7f010038;
  public static int common_dialog_out=0x7f010039;
  public static int common_toast_in=0x7f01003a;
  public static int common_toast_out=0x7f01003b;
  public static int design_bottom_sheet_slide_in=0x7f01003c;
  public static int design_bottom_sheet_slide_out=0x7f01003d;
  public static int design_snackbar_in=0x7f01003e;
  public static int design_snackbar_out=0x7f01003f;
  public static int ec_alpha_in=0x7f010040;
  public static int ec_alpha_out=0x7f010041;
  public static int ec_base_enter=0x7f010042;
  public static int ec_base_exit=0x7f010043;
  public static int ec_bottom_in=0x7f010044;
  public static int ec_bottom_out=0x7f010045;
  public static int ec_commerce_activity_in=0x7f010046;
  public static int ec_commerce_activity_out=0x7f010047;
  public static int ec_commerce_pre_out=0x7f010048;
  public static int ec_pop_bottom_in=0x7f010049;
  public static int ec_pop_bottom_out=0x7f01004a;
  public static int ec_pop_slide_in=0x7f01004b;
  public static int ec_pop_slide_out=0x7f01004c;
  public static int ec_slide_in=0x7f01004d;
  public static int ec_slide_out=0x7f01004e;
  public static int ec_zoom_in=0x7f01004f;
  public static int ec_zoom_out=0x7f010050;
  public static int fragment_fast_out_extra_slow_in=0x7f010051;
  public static int jf_alert_bottom_enter_anim=0x7f010052;
  public static int jf_alert_bottom_exit_anim=0x7f010053;
  public static int jf_alert_enter_anim=0x7f010054;
  public static int jf_alert_exit_anim=0x7f010055;
  public static int linear_indeterminate_line1_head_interpolator=0x7f010056;
  public static int linear_indeterminate_line1_tail_interpolator=0x7f010057;
  public static int linear_indeterminate_line2_head_interpolator=0x7f010058;
  public static int linear_indeterminate_line2_tail_interpolator=0x7f010059;
  public static int m3_bottom_sheet_slide_in=0x7f01005a;
  public static int m3_bottom_sheet_slide_out=0x7f01005b;
  public static int m3_motion_fade_enter=0x7f01005c;
  public static int m3_motion_fade_exit=0x7f01005d;
  public static int m3_side_sheet_slide_in=0x7f01005e;
  public static int m3_side_sheet_slide_out=0x7f01005f;
  public static int mtrl_bottom_sheet_slide_in=0x7f010060;
  public static int mtrl_bottom_sheet_slide_out=0x7f010061;
  public static int mtrl_card_lowers_interpolator=0x7f010062;
  public static int reader_vip_btn_heart_beat=0x7f010063;
  public static int reader_vip_hand_heart_beat=0x7f010064;
  public static int shopping_popup_fade_in=0x7f010065;
  public static int shopping_popup_fade_out=0x7f010066;
  public static int slide_in_bottom=0x7f010067;
  public static int slide_out_top=0x7f010068;
  public static int slide_right_in=0x7f010069;
  public static int slide_up=0x7f01006a;
  public static int translate_cover_desc_enter=0x7f01006b;
  public static int translate_cover_desc_exit=0x7f01006c;
  public static int translate_read_enter=0x7f01006d;
  public static int translate_read_exit=0x7f01006e;
  public static int tt_text_animation_x_in=0x7f01006f;
  public static int tt_text_animation_y_in=0x7f010070;
  public static int tt_text_animation_y_out=0x7f010071;
  public static int umcsdk_anim_loading=0x7f010072;
  public static int vevod_anim_pip_dismiss=0x7f010073;
  public static int vevod_anim_pip_show=0x7f010074;
  public static int video_feed_bounce_in=0x7f010075;
  public static int video_feed_heart_beat=0x7f010076;
  public static int video_feed_vip_btn_heart_beat=0x7f010077;
  public static int video_feed_vip_hand_heart_beat=0x7f010078;
  public static int video_feed_zoom_in=0x7f010079;
  /**
   * Entry 0x7a, or 122, is the highest here, so counting from entry 0 the table holds 123 IDs. All
   * of them share the 0x7f01 prefix, so none can equal an ID from R$animator, R$integer,
   * R$interpolator, R$mipmap, R$plurals, R$raw or R$xml, whose type bytes differ.
   */
  public static int xadsdk_anim_splash_desc_container_dismiss=0x7f01007a;
  /**
   * The private constructor blocks instantiation, so callers read the fields statically, for
   * example R$anim.common_toast_in.
   */
  private R$anim() {}
}
