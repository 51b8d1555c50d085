package com.dz.business.main;

public final class R {
  private R() {
  }

  public static final class anim {

  public static int abc_fade_in;

  public static int abc_fade_out;

  public static int abc_grow_fade_in_from_bottom;

  public static int abc_popup_enter;

  public static int abc_popup_exit;

  public static int abc_shrink_fade_out_from_bottom;

  public static int abc_slide_in_bottom;

  public static int abc_slide_in_top;

  public static int abc_slide_out_bottom;

  public static int abc_slide_out_top;

  public static int abc_tooltip_enter;

  public static int abc_tooltip_exit;

  public static int btn_checkbox_to_checked_box_inner_merged_animation;

  public static int btn_checkbox_to_checked_box_outer_merged_animation;

  public static int btn_checkbox_to_checked_icon_null_animation;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation;

  public static int btn_checkbox_to_unchecked_icon_null_animation;

  public static int btn_radio_to_off_mtrl_dot_group_animation;

  public static int btn_radio_to_off_mtrl_ring_outer_animation;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation;

  public static int btn_radio_to_on_mtrl_dot_group_animation;

  public static int btn_radio_to_on_mtrl_ring_outer_animation;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation;

  public static int common_ac_fade_in;

  public static int common_ac_fade_in_short;

  public static int common_ac_fade_out;

  public static int common_ac_in_from_bottom;

  public static int common_ac_in_from_left;

  public static int common_ac_in_from_right;

  public static int common_ac_none;

  public static int common_ac_out_from_left;

  public static int common_ac_out_from_right;

  public static int common_ac_out_from_top;

  public static int common_ac_out_keep;

  public static int common_alpha_in;

  public static int common_alpha_out;

  public static int common_bottom_in;

  public static int common_bottom_out;

  public static int common_dialog_in;

  public static int common_dialog_out;

  public static int common_toast_in;

  public static int common_toast_out;

  public static int design_bottom_sheet_slide_in;

  public static int design_bottom_sheet_slide_out;

  public static int design_snackbar_in;

  public static int design_snackbar_out;

  public static int fragment_fast_out_extra_slow_in;

  public static int mtrl_bottom_sheet_slide_in;

  public static int mtrl_bottom_sheet_slide_out;

  public static int mtrl_card_lowers_interpolator;

  static {
    // These fields are not final, so javac does not inline them into callers. Every read goes
    // through this class, and the ids cannot be used as switch case labels. The order of
    // assignments has no effect, because no assignment reads another field. Each field is 0 until
    // this block runs, and 0 is never a valid resource id. Class initialization finishes this
    // block before any outside read sees a field.
    common_alpha_in = 2130772020;
    common_alpha_out = 2130772021;
    common_bottom_in = 2130772022;
    common_bottom_out = 2130772023;
    common_dialog_in = 2130772024;
    common_dialog_out = 2130772025;
    common_toast_in = 2130772026;
    // Ids follow the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
    // index. For example, abc_fade_in is 2130771968, which is 0x7F010000, entry 0. abc_fade_out is
    // one higher, at entry 1.
    abc_fade_in = 2130771968;
    abc_fade_out = 2130771969;
    common_toast_out = 2130772027;
    common_ac_fade_in = 2130772009;
    common_ac_fade_out = 2130772011;
    common_ac_fade_in_short = 2130772010;
    common_ac_in_from_right = 2130772014;
    common_ac_out_from_right = 2130772017;
    common_ac_in_from_left = 2130772013;
    common_ac_out_from_left = 2130772016;
    common_ac_in_from_bottom = 2130772012;
    common_ac_out_from_top = 2130772018;
    common_ac_out_keep = 2130772019;
    common_ac_none = 2130772015;
    design_bottom_sheet_slide_in = 2130772028;
    design_bottom_sheet_slide_out = 2130772029;
    design_snackbar_in = 2130772030;
    design_snackbar_out = 2130772031;
    fragment_fast_out_extra_slow_in = 2130772049;
    mtrl_bottom_sheet_slide_in = 2130772064;
    mtrl_bottom_sheet_slide_out = 2130772065;
    mtrl_card_lowers_interpolator = 2130772066;
    abc_grow_fade_in_from_bottom = 2130771970;
    abc_popup_enter = 2130771971;
    abc_popup_exit = 2130771972;
    abc_shrink_fade_out_from_bottom = 2130771973;
    abc_slide_in_bottom = 2130771974;
    abc_slide_in_top = 2130771975;
    abc_slide_out_bottom = 2130771976;
    abc_slide_out_top = 2130771977;
    abc_tooltip_enter = 2130771978;
    abc_tooltip_exit = 2130771979;
    btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    btn_checkbox_to_checked_icon_null_animation = 2130771986;
    btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
  }

  /**
   * The constructor is private so the class is never instantiated; it only carries static ids.
   */
  private anim() {}
  }

  public static final class color {

    /**
     * Worked split of this value: 0x7f050000 gives package 0x7f, type 0x05, entry 0x0000. The last
     * field, 0x7f05075c, gives entry 0x075c, which is 1884, so entry numbers here run from 0 to
     * 1884.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f050000;
    public static int abc_background_cache_hint_selector_material_light = 0x7f050001;
    public static int abc_btn_colored_borderless_text_material = 0x7f050002;
    public static int abc_btn_colored_text_material = 0x7f050003;
    public static int abc_color_highlight_material = 0x7f050004;
    public static int abc_decor_view_status_guard = 0x7f050005;
    public static int abc_decor_view_status_guard_light = 0x7f050006;
    public static int abc_hint_foreground_material_dark = 0x7f050007;
    public static int abc_hint_foreground_material_light = 0x7f050008;
    public static int abc_primary_text_disable_only_material_dark = 0x7f050009;
    public static int abc_primary_text_disable_only_material_light = 0x7f05000a;
    public static int abc_primary_text_material_dark = 0x7f05000b;
    public static int abc_primary_text_material_light = 0x7f05000c;
    public static int abc_search_url_text = 0x7f05000d;
    public static int abc_search_url_text_normal = 0x7f05000e;
    public static int abc_search_url_text_pressed = 0x7f05000f;
    public static int abc_search_url_text_selected = 0x7f050010;
    public static int abc_secondary_text_material_dark = 0x7f050011;
    public static int abc_secondary_text_material_light = 0x7f050012;
    public static int abc_tint_btn_checkable = 0x7f050013;
    public static int abc_tint_default = 0x7f050014;
    public static int abc_tint_edittext = 0x7f050015;
    public static int abc_tint_seek_thumb = 0x7f050016;
    public static int abc_tint_spinner = 0x7f050017;
    public static int abc_tint_switch_track = 0x7f050018;
    /**
     * The IDs rise in the same order as the names sorted by ASCII code. Digits come before
     * uppercase letters, and uppercase letters come before lowercase ones. A new name therefore
     * takes an ID by its sorted position, not by when it was added.
     */
    public static int accent_material_dark = 0x7f050019;
    public static int accent_material_light = 0x7f05001a;
    /**
     * The numbering skips here, from 0x7f05001a to 0x7f05001c. The values are not consecutive, so
     * never get one ID from another by adding or subtracting; always use the named field.
     */
    public static int androidx_core_ripple_material_light = 0x7f05001c;
    public static int androidx_core_secondary_text_default_material_light = 0x7f05001d;
    public static int background_floating_material_dark = 0x7f05001e;
    public static int background_floating_material_light = 0x7f05001f;
    public static int background_material_dark = 0x7f050020;
    public static int background_material_light = 0x7f050021;
    /**
     * For names made of a prefix and hex-like groups, go by the exact spelling when referring to
     * them. Names that differ only in one group, such as the FF5500 and FF50CF97 ones, are
     * separate entries with separate IDs.
     */
    public static int bbase_FF0C1917 = 0x7f050022;
    public static int bbase_FF2C3535 = 0x7f050023;
    public static int bbase_FF39BBC0 = 0x7f050024;
    public static int bbase_FF50CF97 = 0x7f050025;
    public static int bbase_FF5500 = 0x7f050026;
    public static int bbase_FF8596AD_FF8596AD = 0x7f050027;
    public static int bbase_FF9EFFCF = 0x7f050028;
    public static int bbase_FFD67D5A_FFD67D5A = 0x7f050029;
    public static int bbase_FFE12842 = 0x7f05002a;
    public static int bbase_FFE55749_FFE55749 = 0x7f05002b;
    public static int bbase_FFE5A91F_FFDEAC36 = 0x7f05002c;
    public static int bbase_FFECF4FD_FF343D46 = 0x7f05002d;
    public static int bbase_FFF6FAFE_662A3441 = 0x7f05002e;
    public static int bbase_FFFFEFE6_FF40312B = 0x7f05002f;
    public static int bbase_FFFFF0EF_FF413534 = 0x7f050030;
    public static int bbase_FFFFF3D2_FF483F2A = 0x7f050031;
    public static int bbase_FFFFF5F4_663A2A28 = 0x7f050032;
    public static int bbase_FFFFF8F4_6634231C = 0x7f050033;
    public static int bbase_FFFFFCED_66493E24 = 0x7f050034;
    /**
     * Another jump, from 0x7f050034 to 0x7f05004a. Only the field value ties a name to an entry.
     */
    public static int bright_foreground_disabled_material_dark = 0x7f05004a;
    public static int bright_foreground_disabled_material_light = 0x7f05004b;
    public static int bright_foreground_inverse_material_dark = 0x7f05004c;
    public static int bright_foreground_inverse_material_light = 0x7f05004d;
    public static int bright_foreground_material_dark = 0x7f05004e;
    public static int bright_foreground_material_light = 0x7f05004f;
    public static int button_material_dark = 0x7f050050;
    public static int button_material_light = 0x7f050051;
    public static int cardview_dark_background = 0x7f050055;
    public static int cardview_light_background = 0x7f050056;
    public static int cardview_shadow_end_color = 0x7f050057;
    public static int cardview_shadow_start_color = 0x7f050058;
    /**
     * The IDs jump from 0x7f050058 to 0x7f050106 here. Entry 0x0106 is 262, far above the 0x0058
     * (88) just before it.
     */
    public static int common_00555555 = 0x7f050106;
    public static int common_00B2B2B2 = 0x7f050107;
    public static int common_00C8C8C8 = 0x7f050108;
    public static int common_00EAEAEA = 0x7f050109;
    public static int common_00F4F7FA_00000000 = 0x7f05010a;
    public static int common_00F6E6C3 = 0x7f05010b;
    public static int common_00F8F8F8_00000000 = 0x7f05010c;
    public static int common_00FBEEE8_00362A24 = 0x7f05010d;
    public static int common_00FDE7DC_00362A24 = 0x7f05010e;
    public static int common_00FFFCFA_001D1612 = 0x7f05010f;
    public static int common_00FFFFFF = 0x7f050110;
    public static int common_00FFFFFF_00242424 = 0x7f050111;
    public static int common_00FFFFFF_242424 = 0x7f050112;
    public static int common_02FFFFFF = 0x7f050113;
    public static int common_08000000_26FFFFFF = 0x7f050114;
    public static int common_0D000000_0DFFFFFF = 0x7f050115;
    public static int common_0F000000 = 0x7f050116;
    public static int common_0F000000_14FFFFFF = 0x7f050117;
    public static int common_0FE55749 = 0x7f050118;
    public static int common_0FE55749_0FB45244 = 0x7f050119;
    public static int common_0FFFFFFF = 0x7f05011a;
    public static int common_0FFFFFFF_0F242424 = 0x7f05011b;
    /**
     * Here an underscore follows the first digits, so this name sorts after the 0F names because
     * '1' comes after '0'. Underscores and digit groups in these names only affect their order,
     * not how they are looked up.
     */
    public static int common_10_FFFFFF = 0x7f05011c;
    public static int common_12E55749_2BE55749 = 0x7f05011d;
    public static int common_12E65749 = 0x7f05011e;
    public static int common_14000000 = 0x7f05011f;
    public static int common_17000000 = 0x7f050120;
    public static int common_1A000000 = 0x7f050121;
    public static int common_1A000000_00000000 = 0x7f050122;
    public static int common_1A000000_FF666666 = 0x7f050123;
    public static int common_1AE95F4E_FF2E2E2E = 0x7f050124;
    public static int common_1AFFFFFF = 0x7f050125;
    public static int common_1F000000 = 0x7f050126;
    public static int common_1FFE9107_FFDBCFC1 = 0x7f050127;
    public static int common_24050505 = 0x7f050128;
    public static int common_26FFFFFF = 0x7f050129;
    public static int common_29000000_29FFFFFF = 0x7f05012a;
    public static int common_29FFFFFF = 0x7f05012b;
    public static int common_33FDE7DC_80362A24 = 0x7f05012c;
    public static int common_33FFFFFF = 0x7f05012d;
    /**
     * These underscore-split forms, such as common_35_000000, are their own entries and have no
     * link to similar names like common_3D000000. Each keeps its own ID.
     */
    public static int common_35_000000 = 0x7f05012e;
    public static int common_35_FFFFFF = 0x7f05012f;
    public static int common_3D000000 = 0x7f050130;
    public static int common_3DFFFFFF = 0x7f050131;
    public static int common_4C8FE4_4E77BA = 0x7f050132;
    public static int common_4D000000 = 0x7f050133;
    public static int common_4D000000_4DFFFFFF = 0x7f050134;
    public static int common_4D000000_FF8A8A8A = 0x7f050135;
    public static int common_4D000005 = 0x7f050136;
    public static int common_4DC0F3DE = 0x7f050137;
    public static int common_4DE55749_4DB45244 = 0x7f050138;
    public static int common_4DF06E3C_4DBE643E = 0x7f050139;
    public static int common_50000000_80FFFFFF = 0x7f05013a;
    public static int common_50_000000_60_000000 = 0x7f05013b;
    public static int common_50_FF8A8A8A_FF8A8A8A = 0x7f05013c;
    public static int common_50_FFFFFF = 0x7f05013d;
    public static int common_50_FFFFFF_FF242424 = 0x7f05013e;
    public static int common_50_FFFFFF_FFFFFF = 0x7f05013f;
    public static int common_5C000000_CCFFFFFF = 0x7f050140;
    public static int common_5C000000_FF8A8A8A = 0x7f050141;
    public static int common_60_D0D0D0_2E2E2E = 0x7f050142;
    public static int common_66000000 = 0x7f050143;
    public static int common_66555555 = 0x7f050144;
    public static int common_66FFFFFF = 0x7f050145;
    public static int common_6_E55749_6_B45244 = 0x7f050146;
    public static int common_70_FF2E2E2E = 0x7f050147;
    public static int common_73000000 = 0x7f050148;
    public static int common_75_000000 = 0x7f050149;
    public static int common_75_000000_404040 = 0x7f05014a;
    public static int common_75_000000_60_000000 = 0x7f05014b;
    public static int common_76788E_B2B3BA = 0x7f05014c;
    public static int common_794A0A_543307 = 0x7f05014d;
    public static int common_794A0A_9C5F0D = 0x7f05014e;
    public static int common_7A7B7F_666666 = 0x7f05014f;
    public static int common_7A7B7F_8A8A8A = 0x7f050150;
    public static int common_80000000_FF8A8A8A = 0x7f050151;
    public static int common_80A9C0C0 = 0x7f050152;
    public static int common_80AEC1D2 = 0x7f050153;
    public static int common_80CFB1D1 = 0x7f050154;
    public static int common_80D7B7B4 = 0x7f050155;
    public static int common_80DFBC94 = 0x7f050156;
    public static int common_80F8F8F8 = 0x7f050157;
    public static int common_94F0F0F0_0FFFFFFF = 0x7f050158;
    public static int common_99000000 = 0x7f050159;
    public static int common_99222222_99D0D0D0 = 0x7f05015a;
    public static int common_997F3708_99F6C59A = 0x7f05015b;
    public static int common_99F6E6C3 = 0x7f05015c;
    public static int common_99FFFFFF = 0x7f05015d;
    public static int common_99FFFFFF_99AEAEAE = 0x7f05015e;
    public static int common_9A5630_C7B48F = 0x7f05015f;
    public static int common_B3000000 = 0x7f050160;
    public static int common_B3FFDB98 = 0x7f050161;
    public static int common_B3FFE7BE = 0x7f050162;
    public static int common_B3FFFFFF = 0x7f050163;
    public static int common_B3FFFFFF_33E55749 = 0x7f050164;
    public static int common_B3FFFFFF_FF242424 = 0x7f050165;
    public static int common_B3FFFFFF_FF2E2E2E = 0x7f050166;
    public static int common_B5FFF9F8_05FFF9F8 = 0x7f050167;
    public static int common_BF000000 = 0x7f050168;
    public static int common_BF000000_FF404040 = 0x7f050169;
    public static int common_C17039_C7B48F = 0x7f05016a;
    public static int common_CC000000_CCD0D0D0 = 0x7f05016b;
    public static int common_CCFFFFFF = 0x7f05016c;
    public static int common_CCFFFFFF_CCD0D0D0 = 0x7f05016d;
    public static int common_D0D0D0_25_FFFFFF = 0x7f05016e;
    public static int common_D0D0D0_2E2E2E = 0x7f05016f;
    public static int common_D9F8F8F8_D92E2E2E = 0x7f050170;
    public static int common_DFC288_BAA272 = 0x7f050171;
    public static int common_E55749_B45244 = 0x7f050172;
    public static int common_E55749_C24A3E = 0x7f050173;
    public static int common_E6555555_99000000 = 0x7f050174;
    public static int common_E6FFFFFF = 0x7f050175;
    public static int common_EDFFFFFF_ED242424 = 0x7f050176;
    public static int common_F06E3C_CC5E33 = 0x7f050177;
    public static int common_F68713 = 0x7f050178;
    public static int common_F8493F_B45244 = 0x7f050179;
    public static int common_F8F8F8_2E2E2E = 0x7f05017a;
    public static int common_FAEED7_BAA272 = 0x7f05017b;
    public static int common_FEF9EF_242424 = 0x7f05017c;
    public static int common_FF000000 = 0x7f05017d;
    public static int common_FF000000_FF959595 = 0x7f05017e;
    public static int common_FF000000_FFD0D0D0 = 0x7f05017f;
    public static int common_FF000000_FFFFBE62 = 0x7f050180;
    public static int common_FF000000_FFFFFFFF = 0x7f050181;
    public static int common_FF007AFF = 0x7f050182;
    public static int common_FF04C662_FF03A351 = 0x7f050183;
    public static int common_FF062E7B_FF7CA3ED = 0x7f050184;
    public static int common_FF1076FE = 0x7f050185;
    public static int common_FF121212 = 0x7f050186;
    public static int common_FF121212_FFD0D0D0 = 0x7f050187;
    public static int common_FF121212_FFFFFFFF = 0x7f050188;
    public static int common_FF1397F4 = 0x7f050189;
    public static int common_FF171717 = 0x7f05018a;
    public static int common_FF191919_FFD0D0D0 = 0x7f05018b;
    public static int common_FF1C1C1C_FF171717 = 0x7f05018c;
    public static int common_FF1D242E = 0x7f05018d;
    public static int common_FF1D242E_FF8A8A8A = 0x7f05018e;
    public static int common_FF1DCD84 = 0x7f05018f;
    public static int common_FF201E21 = 0x7f050190;
    public static int common_FF202020 = 0x7f050191;
    public static int common_FF222222 = 0x7f050192;
    public static int common_FF222222_CCD0D0D0 = 0x7f050193;
    /**
     * Some names repeat the same group twice, such as common_FF222222_FF222222, yet they sit next
     * to the single-group name with a different ID. Keep both names; merging them would leave one
     * of them pointing at an ID that no resource uses.
     */
    public static int common_FF222222_FF222222 = 0x7f050194;
    public static int common_FF222222_FF666666 = 0x7f050195;
    public static int common_FF222222_FF8A8A8A = 0x7f050196;
    public static int common_FF222222_FFD0D0D0 = 0x7f050197;
    public static int common_FF222222_FFFFFFFF = 0x7f050198;
    public static int common_FF242424 = 0x7f050199;
    public static int common_FF2D2D2D = 0x7f05019a;
    public static int common_FF2D2D2D_FFAEAEAE = 0x7f05019b;
    public static int common_FF2D2D2D_FFD0D0D0 = 0x7f05019c;
    public static int common_FF2E1307 = 0x7f05019d;
    public static int common_FF2E2E2E = 0x7f05019e;
    public static int common_FF2F5FE2 = 0x7f05019f;
    public static int common_FF313131_FFFFFFFF = 0x7f0501a0;
    public static int common_FF323232_FF959595 = 0x7f0501a1;
    public static int common_FF333330 = 0x7f0501a2;
    public static int common_FF333333 = 0x7f0501a3;
    public static int common_FF333333_FF333333 = 0x7f0501a4;
    public static int common_FF333333_FF8A8A8A = 0x7f0501a5;
    public static int common_FF3478F6 = 0x7f0501a6;
    public static int common_FF3E3E3E = 0x7f0501a7;
    public static int common_FF404040 = 0x7f0501a8;
    public static int common_FF404657_FFA3793C = 0x7f0501a9;
    public static int common_FF404657_FFD0D0D0 = 0x7f0501aa;
    public static int common_FF432C11 = 0x7f0501ab;
    public static int common_FF43B3F7 = 0x7f0501ac;
    public static int common_FF4C8FE4 = 0x7f0501ad;
    public static int common_FF5019 = 0x7f0501ae;
    public static int common_FF54A0FF = 0x7f0501af;
    public static int common_FF555555 = 0x7f0501b0;
    public static int common_FF555555_AEAEAE = 0x7f0501b1;
    public static int common_FF555555_FF404040 = 0x7f0501b2;
    public static int common_FF555555_FF666666 = 0x7f0501b3;
    public static int common_FF555555_FF8A8A8A = 0x7f0501b4;
    public static int common_FF570101_FFF3C9CA = 0x7f0501b5;
    public static int common_FF59B745 = 0x7f0501b6;
    public static int common_FF5C8CCA = 0x7f0501b7;
    public static int common_FF5F2E19 = 0x7f0501b8;
    public static int common_FF5F2E19_FFFFBE62 = 0x7f0501b9;
    public static int common_FF609CE8_FF4C8FE4 = 0x7f0501ba;
    public static int common_FF623C3B_FFD0D0D0 = 0x7f0501bb;
    public static int common_FF62626F = 0x7f0501bc;
    public static int common_FF62626F_FF6E626A = 0x7f0501bd;
    public static int common_FF666666 = 0x7f0501be;
    public static int common_FF683A3A = 0x7f0501bf;
    public static int common_FF6A7D7C = 0x7f0501c0;
    public static int common_FF6CB276 = 0x7f0501c1;
    public static int common_FF6F0404 = 0x7f0501c2;
    public static int common_FF6F0404_FF6488CE = 0x7f0501c3;
    public static int common_FF6F0404_FFC74B3E = 0x7f0501c4;
    public static int common_FF6F0404_FFF25C46 = 0x7f0501c5;
    public static int common_FF6F3204_FFD25E05 = 0x7f0501c6;
    public static int common_FF6F3204_FFE5C543 = 0x7f0501c7;
    public static int common_FF6F6F6F = 0x7f0501c8;
    public static int common_FF6F6F7B_FF8A8A8A = 0x7f0501c9;
    public static int common_FF738492 = 0x7f0501ca;
    public static int common_FF766969 = 0x7f0501cb;
    public static int common_FF76788E_FF595A6B = 0x7f0501cc;
    public static int common_FF770E10 = 0x7f0501cd;
    public static int common_FF796B6A = 0x7f0501ce;
    public static int common_FF7A4800 = 0x7f0501cf;
    public static int common_FF7A7B7F = 0x7f0501d0;
    public static int common_FF7A7B7F_8A8A8A = 0x7f0501d1;
    public static int common_FF7A7B7F_D0D0D0 = 0x7f0501d2;
    public static int common_FF7A7B7F_FF404040 = 0x7f0501d3;
    public static int common_FF7A7B7F_FF8A8A8A = 0x7f0501d4;
    public static int common_FF7A7B7F_FFA18375 = 0x7f0501d5;
    public static int common_FF7A7B7F_FFAEAEAE = 0x7f0501d6;
    public static int common_FF7C3925_FF8A8A8A = 0x7f0501d7;
    public static int common_FF7C3925_FFC08D43 = 0x7f0501d8;
    public static int common_FF7F3708_FFF6C59A = 0x7f0501d9;
    public static int common_FF7F7F7F_FF8A8A8A = 0x7f0501da;
    public static int common_FF816969_FF8A8A8A = 0x7f0501db;
    public static int common_FF82838F_FF8A8A8A = 0x7f0501dc;
    public static int common_FF834C27 = 0x7f0501dd;
    public static int common_FF866868 = 0x7f0501de;
    public static int common_FF886319 = 0x7f0501df;
    public static int common_FF888888_FF8A8A8A = 0x7f0501e0;
    public static int common_FF898A9B = 0x7f0501e1;
    public static int common_FF898A9F = 0x7f0501e2;
    public static int common_FF898A9F_FF696A7A = 0x7f0501e3;
    public static int common_FF898AA5_FF6C6D82 = 0x7f0501e4;
    public static int common_FF8A11 = 0x7f0501e5;
    public static int common_FF8A8A8A = 0x7f0501e6;
    public static int common_FF8A8A8A_FF8A8A8A = 0x7f0501e7;
    public static int common_FF8E6790 = 0x7f0501e8;
    public static int common_FF8F939F_99A3793C = 0x7f0501e9;
    public static int common_FF8F939F_FF8A8A8A = 0x7f0501ea;
    public static int common_FF9595B2 = 0x7f0501eb;
    public static int common_FF979797 = 0x7f0501ec;
    public static int common_FF982024 = 0x7f0501ed;
    public static int common_FF995C00 = 0x7f0501ee;
    public static int common_FF999999 = 0x7f0501ef;
    public static int common_FF9A5630 = 0x7f0501f0;
    public static int common_FF9C9C9C = 0x7f0501f1;
    public static int common_FF9C9C9C_FF8A8A8A = 0x7f0501f2;
    public static int common_FF9D9D9D = 0x7f0501f3;
    public static int common_FF9D9D9D_FF9A9A9A = 0x7f0501f4;
    public static int common_FF9E9E9E = 0x7f0501f5;
    public static int common_FF9F8F8F = 0x7f0501f6;
    public static int common_FFA2A2A2 = 0x7f0501f7;
    public static int common_FFA56E6B = 0x7f0501f8;
    public static int common_FFA6A6A6_FF959595 = 0x7f0501f9;
    public static int common_FFA85D10 = 0x7f0501fa;
    public static int common_FFAAAAAA = 0x7f0501fb;
    public static int common_FFAB754E = 0x7f0501fc;
    public static int common_FFACAEAD_FF8A8A8A = 0x7f0501fd;
    public static int common_FFAEAEAE = 0x7f0501fe;
    public static int common_FFB25D24 = 0x7f0501ff;
    public static int common_FFB2B2B2 = 0x7f050200;
    public static int common_FFB2B2B2_FF666666 = 0x7f050201;
    public static int common_FFB2B2B2_FF8A8A8A = 0x7f050202;
    public static int common_FFB2B2B2_FFA18375 = 0x7f050203;
    public static int common_FFB2B2B2_FFAEAEAE = 0x7f050204;
    public static int common_FFB36636 = 0x7f050205;
    public static int common_FFB45244 = 0x7f050206;
    public static int common_FFB5B3CD = 0x7f050207;
    public static int common_FFB7B7B7 = 0x7f050208;
    public static int common_FFB7B7B7_FF000000 = 0x7f050209;
    public static int common_FFB87108_FFEEA911 = 0x7f05020a;
    public static int common_FFBC6311 = 0x7f05020b;
    public static int common_FFBC7941 = 0x7f05020c;
    public static int common_FFBCBCC8 = 0x7f05020d;
    public static int common_FFBE4B_E5A340 = 0x7f05020e;
    public static int common_FFBE643E = 0x7f05020f;
    public static int common_FFBF904F = 0x7f050210;
    public static int common_FFC4C4C4 = 0x7f050211;
    public static int common_FFC5C5C5 = 0x7f050212;
    public static int common_FFC7C7C7_FF666666 = 0x7f050213;
    public static int common_FFCAA457 = 0x7f050214;
    public static int common_FFCB7810 = 0x7f050215;
    public static int common_FFCBCBCB = 0x7f050216;
    public static int common_FFCE8B34 = 0x7f050217;
    public static int common_FFCF933D_FFBD9024 = 0x7f050218;
    public static int common_FFD0D0D0 = 0x7f050219;
    public static int common_FFD0D0D0_FF555555 = 0x7f05021a;
    public static int common_FFD0D0D0_FFD0D0D0 = 0x7f05021b;
    public static int common_FFD19846 = 0x7f05021c;
    public static int common_FFD19846_FF906C37 = 0x7f05021d;
    public static int common_FFD38204 = 0x7f05021e;
    public static int common_FFD3D3D3_0FEFF2F4 = 0x7f05021f;
    public static int common_FFD4D4D4 = 0x7f050220;
    public static int common_FFD53003 = 0x7f050221;
    public static int common_FFD69E35 = 0x7f050222;
    public static int common_FFD6D6D6 = 0x7f050223;
    public static int common_FFD8D8D8 = 0x7f050224;
    public static int common_FFD8D8D8_33D8D8D8 = 0x7f050225;
    public static int common_FFD8D8D8_FF2D2D2D = 0x7f050226;
    public static int common_FFD9D9D9_FF666666 = 0x7f050227;
    public static int common_FFDB7D06 = 0x7f050228;
    public static int common_FFDBE0E7 = 0x7f050229;
    public static int common_FFDC6043 = 0x7f05022a;
    public static int common_FFDCF7F3_FF607874 = 0x7f05022b;
    public static int common_FFDDDDDD = 0x7f05022c;
    public static int common_FFDDDDDD_FF666666 = 0x7f05022d;
    public static int common_FFDE8E26 = 0x7f05022e;
    public static int common_FFDEDEDE = 0x7f05022f;
    public static int common_FFDF6144 = 0x7f050230;
    public static int common_FFDF6144_FFB45244 = 0x7f050231;
    public static int common_FFE1AC2A = 0x7f050232;
    public static int common_FFE3E3E3 = 0x7f050233;
    public static int common_FFE3E3E3_0FEFF2F4 = 0x7f050234;
    public static int common_FFE3E3E3_FF666666 = 0x7f050235;
    public static int common_FFE55749 = 0x7f050236;
    public static int common_FFE55749_FF8A8A8A = 0x7f050237;
    public static int common_FFE55749_FFAEAEAE = 0x7f050238;
    public static int common_FFE55749_FFB45244 = 0x7f050239;
    public static int common_FFE55749_FFE55749 = 0x7f05023a;
    public static int common_FFE55749_FFF47663 = 0x7f05023b;
    public static int common_FFE5E2E5 = 0x7f05023c;
    public static int common_FFE5E2E5_FF000000 = 0x7f05023d;
    public static int common_FFE5E5E5 = 0x7f05023e;
    public static int common_FFE5E9ED_FF242424 = 0x7f05023f;
    public static int common_FFE6E7EF = 0x7f050240;
    public static int common_FFE78777_FFC47365 = 0x7f050241;
    public static int common_FFE7F0E0 = 0x7f050242;
    public static int common_FFE7F9F2_4DE7F9F2 = 0x7f050243;
    public static int common_FFE8E8E8 = 0x7f050244;
    public static int common_FFE8E8E8_FF666666 = 0x7f050245;
    public static int common_FFE95F4E = 0x7f050246;
    public static int common_FFE95F4E_FFC45042 = 0x7f050247;
    public static int common_FFE9E6E6_000000 = 0x7f050248;
    public static int common_FFE9E9E9 = 0x7f050249;
    public static int common_FFEBEBEB_1AEBEBEB = 0x7f05024a;
    public static int common_FFEC8935 = 0x7f05024b;
    public static int common_FFECECED = 0x7f05024c;
    public static int common_FFECECED_FF555555 = 0x7f05024d;
    public static int common_FFEDB95F = 0x7f05024e;
    public static int common_FFEE8D17 = 0x7f05024f;
    public static int common_FFEEA31B = 0x7f050250;
    public static int common_FFEEEEEE = 0x7f050251;
    public static int common_FFEEEEEE_1AFFFFFF = 0x7f050252;
    public static int common_FFEEEEEE_4D000000 = 0x7f050253;
    public static int common_FFEEEEEE_FF171717 = 0x7f050254;
    public static int common_FFEEF4FF = 0x7f050255;
    public static int common_FFEF2525 = 0x7f050256;
    public static int common_FFEFD8D0 = 0x7f050257;
    public static int common_FFEFEFEF_FF404040 = 0x7f050258;
    public static int common_FFEFEFF0_FF8A8A8A = 0x7f050259;
    public static int common_FFF06230 = 0x7f05025a;
    public static int common_FFF06E3C = 0x7f05025b;
    public static int common_FFF06E3C_FFBE643E = 0x7f05025c;
    public static int common_FFF0D58C_FFFFD25E = 0x7f05025d;
    public static int common_FFF1F3F6_FF181718 = 0x7f05025e;
    public static int common_FFF2F2F2 = 0x7f05025f;
    public static int common_FFF2F2F2_1AFFFFFF = 0x7f050260;
    public static int common_FFF2F2F2_FF2E2E2E = 0x7f050261;
    public static int common_FFF4A52D = 0x7f050262;
    public static int common_FFF4F4F4 = 0x7f050263;
    public static int common_FFF4F4F4_1AFFFFFF = 0x7f050264;
    public static int common_FFF4F7FA_FF000000 = 0x7f050265;
    public static int common_FFF5B349 = 0x7f050266;
    public static int common_FFF5E1 = 0x7f050267;
    public static int common_FFF5F5F5_FF404040 = 0x7f050268;
    public static int common_FFF6D08F = 0x7f050269;
    public static int common_FFF6E6C3 = 0x7f05026a;
    public static int common_FFF6F3F6_FF000000 = 0x7f05026b;
    public static int common_FFF6F6F6 = 0x7f05026c;
    public static int common_FFF6F6F6_FF2E2E2E = 0x7f05026d;
    public static int common_FFF6F6F6_FF666666 = 0x7f05026e;
    public static int common_FFF6F7F9 = 0x7f05026f;
    public static int common_FFF7CA71 = 0x7f050270;
    public static int common_FFF85E0A = 0x7f050271;
    public static int common_FFF8EEEA_1AE55749 = 0x7f050272;
    public static int common_FFF8F8F8 = 0x7f050273;
    public static int common_FFF8F8F8_FF000000 = 0x7f050274;
    public static int common_FFF8F8F8_FF242424 = 0x7f050275;
    public static int common_FFF8F8F8_FF2E2E2E = 0x7f050276;
    public static int common_FFF8F8F8_FF313131 = 0x7f050277;
    public static int common_FFF8F8F8_FF353535 = 0x7f050278;
    public static int common_FFF8F8F8_FF404040 = 0x7f050279;
    public static int common_FFF8F8F8_FF454545 = 0x7f05027a;
    public static int common_FFF8F9FA_FF353535 = 0x7f05027b;
    public static int common_FFF8FAFF = 0x7f05027c;
    public static int common_FFF93122 = 0x7f05027d;
    public static int common_FFF9870C = 0x7f05027e;
    public static int common_FFF9F4F3 = 0x7f05027f;
    public static int common_FFFA3123 = 0x7f050280;
    public static int common_FFFA3123_FFE55749 = 0x7f050281;
    public static int common_FFFA3123_FFFA3123 = 0x7f050282;
    public static int common_FFFA5805 = 0x7f050283;
    public static int common_FFFAE7E2 = 0x7f050284;
    public static int common_FFFAECCE = 0x7f050285;
    public static int common_FFFBD78B = 0x7f050286;
    public static int common_FFFBECC2_FFEADFA2 = 0x7f050287;
    public static int common_FFFBEEE8 = 0x7f050288;
    public static int common_FFFBEEE8_FF362A24 = 0x7f050289;
    public static int common_FFFBEFEC_FF404040 = 0x7f05028a;
    public static int common_FFFCF6E6_FF2E2E2E = 0x7f05028b;
    public static int common_FFFCF8F5 = 0x7f05028c;
    public static int common_FFFCF8F5_FF242424 = 0x7f05028d;
    public static int common_FFFD3F0D = 0x7f05028e;
    public static int common_FFFDEACF = 0x7f05028f;
    public static int common_FFFDFDFD_FF343434 = 0x7f050290;
    public static int common_FFFE9107 = 0x7f050291;
    public static int common_FFFE9107_FFCC8030 = 0x7f050292;
    public static int common_FFFEF2C9 = 0x7f050293;
    public static int common_FFFEF2C9_FF696054 = 0x7f050294;
    public static int common_FFFEF4D1 = 0x7f050295;
    public static int common_FFFEF4D1_FF696054 = 0x7f050296;
    public static int common_FFFF0334 = 0x7f050297;
    public static int common_FFFF3F00 = 0x7f050298;
    public static int common_FFFF4144_FFBE1C1E = 0x7f050299;
    public static int common_FFFF4B00 = 0x7f05029a;
    public static int common_FFFF5100 = 0x7f05029b;
    public static int common_FFFF5400 = 0x7f05029c;
    public static int common_FFFF6200 = 0x7f05029d;
    public static int common_FFFF6202 = 0x7f05029e;
    public static int common_FFFF6500 = 0x7f05029f;
    public static int common_FFFF6600 = 0x7f0502a0;
    public static int common_FFFF690C = 0x7f0502a1;
    public static int common_FFFF762B = 0x7f0502a2;
    public static int common_FFFF8848 = 0x7f0502a3;
    public static int common_FFFF8B00 = 0x7f0502a4;
    public static int common_FFFF8E3E = 0x7f0502a5;
    public static int common_FFFF9009 = 0x7f0502a6;
    public static int common_FFFF901A = 0x7f0502a7;
    public static int common_FFFF998E = 0x7f0502a8;
    public static int common_FFFFA322 = 0x7f0502a9;
    public static int common_FFFFB281 = 0x7f0502aa;
    public static int common_FFFFB976 = 0x7f0502ab;
    public static int common_FFFFCD61 = 0x7f0502ac;
    public static int common_FFFFD75B = 0x7f0502ad;
    public static int common_FFFFDB98 = 0x7f0502ae;
    public static int common_FFFFE1B7 = 0x7f0502af;
    public static int common_FFFFE5C0 = 0x7f0502b0;
    public static int common_FFFFE5C2 = 0x7f0502b1;
    public static int common_FFFFE6B7 = 0x7f0502b2;
    public static int common_FFFFE9E6_1AFFFFFF = 0x7f0502b3;
    public static int common_FFFFE9E7_14FFF1EF = 0x7f0502b4;
    public static int common_FFFFEAC4 = 0x7f0502b5;
    public static int common_FFFFEBAA = 0x7f0502b6;
    public static int common_FFFFECCC = 0x7f0502b7;
    public static int common_FFFFECDB_FFFFECDB = 0x7f0502b8;
    public static int common_FFFFECEB = 0x7f0502b9;
    public static int common_FFFFECEB_33E55749 = 0x7f0502ba;
    public static int common_FFFFEDD3 = 0x7f0502bb;
    public static int common_FFFFEFCA = 0x7f0502bc;
    public static int common_FFFFF0D9_FF463B29 = 0x7f0502bd;
    public static int common_FFFFF1E0 = 0x7f0502be;
    public static int common_FFFFF1E0_FF000000 = 0x7f0502bf;
    public static int common_FFFFF1E8_33FFF1E8 = 0x7f0502c0;
    public static int common_FFFFF2E0 = 0x7f0502c1;
    public static int common_FFFFF3DA = 0x7f0502c2;
    public static int common_FFFFF3E5 = 0x7f0502c3;
    public static int common_FFFFF3EA = 0x7f0502c4;
    public static int common_FFFFF5E5_FF413D37 = 0x7f0502c5;
    public static int common_FFFFF6E7 = 0x7f0502c6;
    public static int common_FFFFF7EF_FF423D35 = 0x7f0502c7;
    public static int common_FFFFF8D7 = 0x7f0502c8;
    public static int common_FFFFF8E6 = 0x7f0502c9;
    public static int common_FFFFF8ED = 0x7f0502ca;
    public static int common_FFFFF9F0 = 0x7f0502cb;
    public static int common_FFFFFAE7_F2FFF7D2 = 0x7f0502cc;
    public static int common_FFFFFAF8 = 0x7f0502cd;
    public static int common_FFFFFBF7 = 0x7f0502ce;
    public static int common_FFFFFCF4 = 0x7f0502cf;
    public static int common_FFFFFCFA_2E1D1612 = 0x7f0502d0;
    public static int common_FFFFFCFC_FF242424 = 0x7f0502d1;
    public static int common_FFFFFFFF = 0x7f0502d2;
    public static int common_FFFFFFFF_2EFFFFFF = 0x7f0502d3;
    public static int common_FFFFFFFF_99242424 = 0x7f0502d4;
    public static int common_FFFFFFFF_FF000000 = 0x7f0502d5;
    public static int common_FFFFFFFF_FF242424 = 0x7f0502d6;
    public static int common_FFFFFFFF_FF2E2E2E = 0x7f0502d7;
    public static int common_FFFFFFFF_FF404040 = 0x7f0502d8;
    public static int common_FFFFFFFF_FF454545 = 0x7f0502d9;
    public static int common_FFFFFFFF_FF8A8A8A = 0x7f0502da;
    public static int common_FFFFFFFF_FFD0D0D0 = 0x7f0502db;
    public static int common_FFFFFFFF_FFFFFFFF = 0x7f0502dc;
    public static int common_FFFFFF_25_FFFFFF = 0x7f0502dd;
    public static int common_FFFFFF_30_FFFFFF = 0x7f0502de;
    public static int common_FFFFFF_3C3C3C = 0x7f0502df;
    public static int common_FFFFFF_6C6D82 = 0x7f0502e0;
    public static int common_FFFFFF_90_FFFFFF = 0x7f0502e1;
    public static int common_FFFFFF_C7B48F = 0x7f0502e2;
    public static int common_FFFFFF_FFFFFF = 0x7f0502e3;
    /**
     * This is the only common_FFFFFF_* name with a lowercase group. It sorts after every uppercase
     * one, which is why it comes last among them and just before common_bg_ (0x7f0502e5).
     */
    public static int common_FFFFFF_d0d0d0 = 0x7f0502e4;
    /**
     * Lowercase-word names start here, with common_bg_, common_btn_, common_card_ and the rest.
     * They follow all the hex-like common_ names because lowercase letters sort after digits and
     * uppercase in ASCII.
     */
    public static int common_bg_FFE5E2E5 = 0x7f0502e5;
    public static int common_bg_FFFFFFFF = 0x7f0502e6;
    public static int common_btn_30_E55749 = 0x7f0502e7;
    public static int common_btn_30_F06E3C = 0x7f0502e8;
    public static int common_btn_50_E55749 = 0x7f0502e9;
    public static int common_btn_50_F06E3C = 0x7f0502ea;
    public static int common_btn_50_FFE55749 = 0x7f0502eb;
    public static int common_btn_50_FFF06E3C = 0x7f0502ec;
    public static int common_btn_FF3E3E3E = 0x7f0502ed;
    public static int common_btn_FF5296E6 = 0x7f0502ee;
    public static int common_btn_FF54A0FF = 0x7f0502ef;
    public static int common_btn_FF7873FF = 0x7f0502f0;
    public static int common_btn_FF794A0A = 0x7f0502f1;
    public static int common_btn_FFCE8B34 = 0x7f0502f2;
    public static int common_btn_FFE4A211 = 0x7f0502f3;
    public static int common_btn_FFE55749 = 0x7f0502f4;
    public static int common_btn_FFE95F4E = 0x7f0502f5;
    public static int common_btn_FFF06230 = 0x7f0502f6;
    public static int common_btn_FFF06E3C = 0x7f0502f7;
    public static int common_btn_FFFFBD58 = 0x7f0502f8;
    public static int common_btn_FFFFCD61 = 0x7f0502f9;
    public static int common_btn_FFFFE2B7 = 0x7f0502fa;
    public static int common_card_FFF8F8F8 = 0x7f0502fb;
    public static int common_card_FFFFFFFF = 0x7f0502fc;
    public static int common_dialog_FFF8F8F8 = 0x7f0502fd;
    public static int common_dialog_FFFFFFFF = 0x7f0502fe;
    public static int common_dialog_card_FFFFFFFF = 0x7f0502ff;
    public static int common_gradient_btn_text_color = 0x7f050300;
    public static int common_only_FF333333 = 0x7f050301;
    public static int common_only_FF555555 = 0x7f050302;
    public static int common_only_FF9C9C9C = 0x7f050303;
    public static int common_only_FFE55749 = 0x7f050304;
    public static int common_only_FFFE9107 = 0x7f050305;
    public static int common_rank_text_top3 = 0x7f050306;
    public static int common_store_rank_text = 0x7f050307;
    /**
     * This field is an ordinary entry with its own ID, like the others. Its name has no special
     * meaning in this class.
     */
    public static int common_test = 0x7f050308;
    public static int common_toast_FF555555 = 0x7f050309;
    public static int common_transparent = 0x7f05030a;
    public static int design_bottom_navigation_shadow_color = 0x7f05030d;
    public static int design_box_stroke_color = 0x7f05030e;
    public static int design_dark_default_color_background = 0x7f05030f;
    public static int design_dark_default_color_error = 0x7f050310;
    public static int design_dark_default_color_on_background = 0x7f050311;
    public static int design_dark_default_color_on_error = 0x7f050312;
    public static int design_dark_default_color_on_primary = 0x7f050313;
    public static int design_dark_default_color_on_secondary = 0x7f050314;
    public static int design_dark_default_color_on_surface = 0x7f050315;
    public static int design_dark_default_color_primary = 0x7f050316;
    public static int design_dark_default_color_primary_dark = 0x7f050317;
    public static int design_dark_default_color_primary_variant = 0x7f050318;
    public static int design_dark_default_color_secondary = 0x7f050319;
    public static int design_dark_default_color_secondary_variant = 0x7f05031a;
    public static int design_dark_default_color_surface = 0x7f05031b;
    public static int design_default_color_background = 0x7f05031c;
    public static int design_default_color_error = 0x7f05031d;
    public static int design_default_color_on_background = 0x7f05031e;
    public static int design_default_color_on_error = 0x7f05031f;
    public static int design_default_color_on_primary = 0x7f050320;
    public static int design_default_color_on_secondary = 0x7f050321;
    public static int design_default_color_on_surface = 0x7f050322;
    public static int design_default_color_primary = 0x7f050323;
    public static int design_default_color_primary_dark = 0x7f050324;
    public static int design_default_color_primary_variant = 0x7f050325;
    public static int design_default_color_secondary = 0x7f050326;
    public static int design_default_color_secondary_variant = 0x7f050327;
    public static int design_default_color_surface = 0x7f050328;
    public static int design_error = 0x7f050329;
    public static int design_fab_shadow_end_color = 0x7f05032a;
    public static int design_fab_shadow_mid_color = 0x7f05032b;
    public static int design_fab_shadow_start_color = 0x7f05032c;
    public static int design_fab_stroke_end_inner_color = 0x7f05032d;
    public static int design_fab_stroke_end_outer_color = 0x7f05032e;
    public static int design_fab_stroke_top_inner_color = 0x7f05032f;
    public static int design_fab_stroke_top_outer_color = 0x7f050330;
    public static int design_icon_tint = 0x7f050331;
    public static int design_snackbar_background_color = 0x7f050332;
    /**
     * IDs jump from 0x7f050332 to 0x7f050349 between these groups. Field order shows name order,
     * not a count of entries.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f050349;
    public static int dim_foreground_disabled_material_light = 0x7f05034a;
    public static int dim_foreground_material_dark = 0x7f05034b;
    public static int dim_foreground_material_light = 0x7f05034c;
    public static int emui_color_gray_1 = 0x7f05034f;
    public static int emui_color_gray_10 = 0x7f050350;
    public static int emui_color_gray_7 = 0x7f050351;
    public static int error_color_material_dark = 0x7f050352;
    public static int error_color_material_light = 0x7f050353;
    public static int foreground_material_dark = 0x7f050354;
    public static int foreground_material_light = 0x7f050355;
    public static int highlighted_text_material_dark = 0x7f050358;
    public static int highlighted_text_material_light = 0x7f050359;
    public static int isb_selector_tick_marks_color = 0x7f05035a;
    public static int isb_selector_tick_texts_color = 0x7f05035b;
    /**
     * The m3_ entries start at 0x7f050383 and run through 0x7f05051e, with gaps inside. An example
     * is 0x7f0503c2 followed by 0x7f0503c5. The palette tone numbers in these names (0, 10, 100,
     * 20 and so on) are sorted as text, not as numbers, so 100 comes before 20.
     */
    public static int m3_appbar_overlay_color = 0x7f050383;
    public static int m3_assist_chip_icon_tint_color = 0x7f050384;
    public static int m3_assist_chip_stroke_color = 0x7f050385;
    public static int m3_button_background_color_selector = 0x7f050386;
    public static int m3_button_foreground_color_selector = 0x7f050387;
    public static int m3_button_outline_color_selector = 0x7f050388;
    public static int m3_button_ripple_color = 0x7f050389;
    public static int m3_button_ripple_color_selector = 0x7f05038a;
    public static int m3_calendar_item_disabled_text = 0x7f05038b;
    public static int m3_calendar_item_stroke_color = 0x7f05038c;
    public static int m3_card_foreground_color = 0x7f05038d;
    public static int m3_card_ripple_color = 0x7f05038e;
    public static int m3_card_stroke_color = 0x7f05038f;
    public static int m3_chip_assist_text_color = 0x7f050392;
    public static int m3_chip_background_color = 0x7f050393;
    public static int m3_chip_ripple_color = 0x7f050394;
    public static int m3_chip_stroke_color = 0x7f050395;
    public static int m3_chip_text_color = 0x7f050396;
    public static int m3_dark_default_color_primary_text = 0x7f050397;
    public static int m3_dark_default_color_secondary_text = 0x7f050398;
    public static int m3_dark_highlighted_text = 0x7f050399;
    public static int m3_dark_hint_foreground = 0x7f05039a;
    public static int m3_dark_primary_text_disable_only = 0x7f05039b;
    public static int m3_default_color_primary_text = 0x7f05039c;
    public static int m3_default_color_secondary_text = 0x7f05039d;
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f05039e;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f05039f;
    public static int m3_dynamic_dark_highlighted_text = 0x7f0503a0;
    public static int m3_dynamic_dark_hint_foreground = 0x7f0503a1;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0503a2;
    public static int m3_dynamic_default_color_primary_text = 0x7f0503a3;
    public static int m3_dynamic_default_color_secondary_text = 0x7f0503a4;
    public static int m3_dynamic_highlighted_text = 0x7f0503a5;
    public static int m3_dynamic_hint_foreground = 0x7f0503a6;
    public static int m3_dynamic_primary_text_disable_only = 0x7f0503a7;
    public static int m3_elevated_chip_background_color = 0x7f0503a9;
    public static int m3_highlighted_text = 0x7f0503ae;
    public static int m3_hint_foreground = 0x7f0503af;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0503b1;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0503b2;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f0503b3;
    public static int m3_navigation_item_background_color = 0x7f0503b4;
    public static int m3_navigation_item_icon_tint = 0x7f0503b5;
    public static int m3_navigation_item_ripple_color = 0x7f0503b6;
    public static int m3_navigation_item_text_color = 0x7f0503b7;
    public static int m3_popupmenu_overlay_color = 0x7f0503bb;
    public static int m3_primary_text_disable_only = 0x7f0503bc;
    public static int m3_radiobutton_ripple_tint = 0x7f0503be;
    public static int m3_ref_palette_black = 0x7f0503bf;
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f0503c0;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f0503c1;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f0503c2;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f0503c5;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f0503c8;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f0503ca;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f0503cb;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0503cd;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0503ce;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0503cf;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0503d1;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0503d4;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0503d7;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0503d8;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0503d9;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0503da;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0503db;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0503dc;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0503dd;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0503de;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0503df;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0503e0;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0503e1;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0503e2;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0503e3;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0503e4;
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0503e5;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0503e6;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0503e7;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0503e8;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0503e9;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0503ea;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0503eb;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0503ec;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0503ed;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0503ee;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0503ef;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0503f0;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0503f1;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0503f2;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0503f3;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0503f4;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0503f5;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0503f6;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0503f7;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0503f8;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0503f9;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0503fa;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0503fb;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0503fc;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0503fd;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0503fe;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0503ff;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f050400;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f050401;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f050402;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f050403;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f050404;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f050405;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f050406;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f050407;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f050408;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f050409;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f05040a;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f05040b;
    public static int m3_ref_palette_error0 = 0x7f05040c;
    public static int m3_ref_palette_error10 = 0x7f05040d;
    public static int m3_ref_palette_error100 = 0x7f05040e;
    public static int m3_ref_palette_error20 = 0x7f05040f;
    public static int m3_ref_palette_error30 = 0x7f050410;
    public static int m3_ref_palette_error40 = 0x7f050411;
    public static int m3_ref_palette_error50 = 0x7f050412;
    public static int m3_ref_palette_error60 = 0x7f050413;
    public static int m3_ref_palette_error70 = 0x7f050414;
    public static int m3_ref_palette_error80 = 0x7f050415;
    public static int m3_ref_palette_error90 = 0x7f050416;
    public static int m3_ref_palette_error95 = 0x7f050417;
    public static int m3_ref_palette_error99 = 0x7f050418;
    /**
     * The text ordering shows again here: neutral100 (0x7f05041b) sits before neutral20
     * (0x7f05041e). Don't reorder by tone value; the IDs follow this text order.
     */
    public static int m3_ref_palette_neutral0 = 0x7f050419;
    public static int m3_ref_palette_neutral10 = 0x7f05041a;
    public static int m3_ref_palette_neutral100 = 0x7f05041b;
    public static int m3_ref_palette_neutral20 = 0x7f05041e;
    public static int m3_ref_palette_neutral30 = 0x7f050421;
    public static int m3_ref_palette_neutral40 = 0x7f050423;
    public static int m3_ref_palette_neutral50 = 0x7f050424;
    public static int m3_ref_palette_neutral60 = 0x7f050426;
    public static int m3_ref_palette_neutral70 = 0x7f050427;
    public static int m3_ref_palette_neutral80 = 0x7f050428;
    public static int m3_ref_palette_neutral90 = 0x7f05042a;
    public static int m3_ref_palette_neutral95 = 0x7f05042d;
    public static int m3_ref_palette_neutral99 = 0x7f050430;
    public static int m3_ref_palette_neutral_variant0 = 0x7f050431;
    public static int m3_ref_palette_neutral_variant10 = 0x7f050432;
    public static int m3_ref_palette_neutral_variant100 = 0x7f050433;
    public static int m3_ref_palette_neutral_variant20 = 0x7f050434;
    public static int m3_ref_palette_neutral_variant30 = 0x7f050435;
    public static int m3_ref_palette_neutral_variant40 = 0x7f050436;
    public static int m3_ref_palette_neutral_variant50 = 0x7f050437;
    public static int m3_ref_palette_neutral_variant60 = 0x7f050438;
    public static int m3_ref_palette_neutral_variant70 = 0x7f050439;
    public static int m3_ref_palette_neutral_variant80 = 0x7f05043a;
    public static int m3_ref_palette_neutral_variant90 = 0x7f05043b;
    public static int m3_ref_palette_neutral_variant95 = 0x7f05043c;
    public static int m3_ref_palette_neutral_variant99 = 0x7f05043d;
    public static int m3_ref_palette_primary0 = 0x7f05043e;
    public static int m3_ref_palette_primary10 = 0x7f05043f;
    public static int m3_ref_palette_primary100 = 0x7f050440;
    public static int m3_ref_palette_primary20 = 0x7f050441;
    public static int m3_ref_palette_primary30 = 0x7f050442;
    public static int m3_ref_palette_primary40 = 0x7f050443;
    public static int m3_ref_palette_primary50 = 0x7f050444;
    public static int m3_ref_palette_primary60 = 0x7f050445;
    public static int m3_ref_palette_primary70 = 0x7f050446;
    public static int m3_ref_palette_primary80 = 0x7f050447;
    public static int m3_ref_palette_primary90 = 0x7f050448;
    public static int m3_ref_palette_primary95 = 0x7f050449;
    public static int m3_ref_palette_primary99 = 0x7f05044a;
    public static int m3_ref_palette_secondary0 = 0x7f05044b;
    public static int m3_ref_palette_secondary10 = 0x7f05044c;
    public static int m3_ref_palette_secondary100 = 0x7f05044d;
    public static int m3_ref_palette_secondary20 = 0x7f05044e;
    public static int m3_ref_palette_secondary30 = 0x7f05044f;
    public static int m3_ref_palette_secondary40 = 0x7f050450;
    public static int m3_ref_palette_secondary50 = 0x7f050451;
    public static int m3_ref_palette_secondary60 = 0x7f050452;
    public static int m3_ref_palette_secondary70 = 0x7f050453;
    public static int m3_ref_palette_secondary80 = 0x7f050454;
    public static int m3_ref_palette_secondary90 = 0x7f050455;
    public static int m3_ref_palette_secondary95 = 0x7f050456;
    public static int m3_ref_palette_secondary99 = 0x7f050457;
    public static int m3_ref_palette_tertiary0 = 0x7f050458;
    public static int m3_ref_palette_tertiary10 = 0x7f050459;
    public static int m3_ref_palette_tertiary100 = 0x7f05045a;
    public static int m3_ref_palette_tertiary20 = 0x7f05045b;
    public static int m3_ref_palette_tertiary30 = 0x7f05045c;
    public static int m3_ref_palette_tertiary40 = 0x7f05045d;
    public static int m3_ref_palette_tertiary50 = 0x7f05045e;
    public static int m3_ref_palette_tertiary60 = 0x7f05045f;
    public static int m3_ref_palette_tertiary70 = 0x7f050460;
    public static int m3_ref_palette_tertiary80 = 0x7f050461;
    public static int m3_ref_palette_tertiary90 = 0x7f050462;
    public static int m3_ref_palette_tertiary95 = 0x7f050463;
    public static int m3_ref_palette_tertiary99 = 0x7f050464;
    public static int m3_ref_palette_white = 0x7f050465;
    public static int m3_selection_control_ripple_color_selector = 0x7f050466;
    public static int m3_slider_active_track_color = 0x7f050468;
    public static int m3_slider_halo_color = 0x7f050469;
    public static int m3_slider_inactive_track_color = 0x7f05046a;
    public static int m3_slider_thumb_color = 0x7f05046b;
    public static int m3_switch_thumb_tint = 0x7f05046c;
    public static int m3_switch_track_tint = 0x7f05046d;
    public static int m3_sys_color_dark_background = 0x7f05046e;
    public static int m3_sys_color_dark_error = 0x7f05046f;
    public static int m3_sys_color_dark_error_container = 0x7f050470;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f050471;
    public static int m3_sys_color_dark_inverse_primary = 0x7f050472;
    public static int m3_sys_color_dark_inverse_surface = 0x7f050473;
    public static int m3_sys_color_dark_on_background = 0x7f050474;
    public static int m3_sys_color_dark_on_error = 0x7f050475;
    public static int m3_sys_color_dark_on_error_container = 0x7f050476;
    public static int m3_sys_color_dark_on_primary = 0x7f050477;
    public static int m3_sys_color_dark_on_primary_container = 0x7f050478;
    public static int m3_sys_color_dark_on_secondary = 0x7f050479;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f05047a;
    public static int m3_sys_color_dark_on_surface = 0x7f05047b;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f05047c;
    public static int m3_sys_color_dark_on_tertiary = 0x7f05047d;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f05047e;
    public static int m3_sys_color_dark_outline = 0x7f05047f;
    public static int m3_sys_color_dark_primary = 0x7f050481;
    public static int m3_sys_color_dark_primary_container = 0x7f050482;
    public static int m3_sys_color_dark_secondary = 0x7f050483;
    public static int m3_sys_color_dark_secondary_container = 0x7f050484;
    public static int m3_sys_color_dark_surface = 0x7f050485;
    public static int m3_sys_color_dark_surface_variant = 0x7f05048d;
    public static int m3_sys_color_dark_tertiary = 0x7f05048e;
    public static int m3_sys_color_dark_tertiary_container = 0x7f05048f;
    public static int m3_sys_color_dynamic_dark_background = 0x7f050490;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f050491;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f050492;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f050493;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f050494;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f050495;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f050496;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f050497;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f050498;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f050499;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f05049a;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f05049b;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f05049c;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f05049d;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f05049f;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0504a0;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f0504a1;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0504a2;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f0504a3;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f0504ab;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f0504ac;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0504ad;
    public static int m3_sys_color_dynamic_light_background = 0x7f0504ae;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0504af;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f0504b0;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f0504b1;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f0504b2;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f0504b3;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f0504b4;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f0504b5;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0504b6;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f0504b7;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0504b8;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f0504b9;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0504ba;
    public static int m3_sys_color_dynamic_light_outline = 0x7f0504bb;
    public static int m3_sys_color_dynamic_light_primary = 0x7f0504bd;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f0504be;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f0504bf;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0504c0;
    public static int m3_sys_color_dynamic_light_surface = 0x7f0504c1;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0504c9;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f0504ca;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0504cb;
    public static int m3_sys_color_light_background = 0x7f0504d8;
    public static int m3_sys_color_light_error = 0x7f0504d9;
    public static int m3_sys_color_light_error_container = 0x7f0504da;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f0504db;
    public static int m3_sys_color_light_inverse_primary = 0x7f0504dc;
    public static int m3_sys_color_light_inverse_surface = 0x7f0504dd;
    public static int m3_sys_color_light_on_background = 0x7f0504de;
    public static int m3_sys_color_light_on_error = 0x7f0504df;
    public static int m3_sys_color_light_on_error_container = 0x7f0504e0;
    public static int m3_sys_color_light_on_primary = 0x7f0504e1;
    public static int m3_sys_color_light_on_primary_container = 0x7f0504e2;
    public static int m3_sys_color_light_on_secondary = 0x7f0504e3;
    public static int m3_sys_color_light_on_secondary_container = 0x7f0504e4;
    public static int m3_sys_color_light_on_surface = 0x7f0504e5;
    public static int m3_sys_color_light_on_surface_variant = 0x7f0504e6;
    public static int m3_sys_color_light_on_tertiary = 0x7f0504e7;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f0504e8;
    public static int m3_sys_color_light_outline = 0x7f0504e9;
    public static int m3_sys_color_light_primary = 0x7f0504eb;
    public static int m3_sys_color_light_primary_container = 0x7f0504ec;
    public static int m3_sys_color_light_secondary = 0x7f0504ed;
    public static int m3_sys_color_light_secondary_container = 0x7f0504ee;
    public static int m3_sys_color_light_surface = 0x7f0504ef;
    public static int m3_sys_color_light_surface_variant = 0x7f0504f7;
    public static int m3_sys_color_light_tertiary = 0x7f0504f8;
    public static int m3_sys_color_light_tertiary_container = 0x7f0504f9;
    public static int m3_tabs_icon_color = 0x7f050506;
    public static int m3_tabs_ripple_color = 0x7f050508;
    public static int m3_text_button_background_color_selector = 0x7f05050c;
    public static int m3_text_button_foreground_color_selector = 0x7f05050d;
    public static int m3_text_button_ripple_color_selector = 0x7f05050e;
    public static int m3_textfield_filled_background_color = 0x7f05050f;
    public static int m3_textfield_indicator_text_color = 0x7f050510;
    public static int m3_textfield_input_text_color = 0x7f050511;
    public static int m3_textfield_label_color = 0x7f050512;
    public static int m3_textfield_stroke_color = 0x7f050513;
    public static int m3_timepicker_button_background_color = 0x7f050514;
    public static int m3_timepicker_button_ripple_color = 0x7f050515;
    public static int m3_timepicker_button_text_color = 0x7f050516;
    public static int m3_timepicker_clock_text_color = 0x7f050517;
    public static int m3_timepicker_display_background_color = 0x7f050518;
    public static int m3_timepicker_display_ripple_color = 0x7f050519;
    public static int m3_timepicker_display_text_color = 0x7f05051a;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f05051b;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f05051c;
    public static int m3_tonal_button_ripple_color_selector = 0x7f05051e;
    /**
     * The main_ names lie between m3_ and material_ because "mai" sorts between "m3_" and "mat".
     * Their IDs 0x7f05051f to 0x7f050526 follow straight after the last m3_ entry, 0x7f05051e.
     */
    public static int main_FF242424 = 0x7f05051f;
    public static int main_FFFFFFFF = 0x7f050520;
    public static int main_bottom_bar_bg_dark = 0x7f050521;
    public static int main_bottom_bar_bg_light = 0x7f050522;
    public static int main_bottom_bar_text_selected_dark = 0x7f050523;
    public static int main_bottom_bar_text_selected_light = 0x7f050524;
    public static int main_bottom_bar_text_unselected_dark = 0x7f050525;
    public static int main_bottom_bar_text_unselected_light = 0x7f050526;
    public static int material_blue_grey_800 = 0x7f050527;
    public static int material_blue_grey_900 = 0x7f050528;
    public static int material_blue_grey_950 = 0x7f050529;
    public static int material_cursor_color = 0x7f05052a;
    public static int material_deep_teal_200 = 0x7f05052b;
    public static int material_deep_teal_500 = 0x7f05052c;
    public static int material_divider_color = 0x7f05052d;
    public static int material_dynamic_neutral0 = 0x7f05052e;
    public static int material_dynamic_neutral10 = 0x7f05052f;
    public static int material_dynamic_neutral100 = 0x7f050530;
    public static int material_dynamic_neutral20 = 0x7f050531;
    public static int material_dynamic_neutral30 = 0x7f050532;
    public static int material_dynamic_neutral40 = 0x7f050533;
    public static int material_dynamic_neutral50 = 0x7f050534;
    public static int material_dynamic_neutral60 = 0x7f050535;
    public static int material_dynamic_neutral70 = 0x7f050536;
    public static int material_dynamic_neutral80 = 0x7f050537;
    public static int material_dynamic_neutral90 = 0x7f050538;
    public static int material_dynamic_neutral95 = 0x7f050539;
    public static int material_dynamic_neutral99 = 0x7f05053a;
    public static int material_dynamic_neutral_variant0 = 0x7f05053b;
    public static int material_dynamic_neutral_variant10 = 0x7f05053c;
    public static int material_dynamic_neutral_variant100 = 0x7f05053d;
    public static int material_dynamic_neutral_variant20 = 0x7f05053e;
    public static int material_dynamic_neutral_variant30 = 0x7f05053f;
    public static int material_dynamic_neutral_variant40 = 0x7f050540;
    public static int material_dynamic_neutral_variant50 = 0x7f050541;
    public static int material_dynamic_neutral_variant60 = 0x7f050542;
    public static int material_dynamic_neutral_variant70 = 0x7f050543;
    public static int material_dynamic_neutral_variant80 = 0x7f050544;
    public static int material_dynamic_neutral_variant90 = 0x7f050545;
    public static int material_dynamic_neutral_variant95 = 0x7f050546;
    public static int material_dynamic_neutral_variant99 = 0x7f050547;
    public static int material_dynamic_primary0 = 0x7f050548;
    public static int material_dynamic_primary10 = 0x7f050549;
    public static int material_dynamic_primary100 = 0x7f05054a;
    public static int material_dynamic_primary20 = 0x7f05054b;
    public static int material_dynamic_primary30 = 0x7f05054c;
    public static int material_dynamic_primary40 = 0x7f05054d;
    public static int material_dynamic_primary50 = 0x7f05054e;
    public static int material_dynamic_primary60 = 0x7f05054f;
    public static int material_dynamic_primary70 = 0x7f050550;
    public static int material_dynamic_primary80 = 0x7f050551;
    public static int material_dynamic_primary90 = 0x7f050552;
    public static int material_dynamic_primary95 = 0x7f050553;
    public static int material_dynamic_primary99 = 0x7f050554;
    public static int material_dynamic_secondary0 = 0x7f050555;
    public static int material_dynamic_secondary10 = 0x7f050556;
    public static int material_dynamic_secondary100 = 0x7f050557;
    public static int material_dynamic_secondary20 = 0x7f050558;
    public static int material_dynamic_secondary30 = 0x7f050559;
    public static int material_dynamic_secondary40 = 0x7f05055a;
    public static int material_dynamic_secondary50 = 0x7f05055b;
    public static int material_dynamic_secondary60 = 0x7f05055c;
    public static int material_dynamic_secondary70 = 0x7f05055d;
    public static int material_dynamic_secondary80 = 0x7f05055e;
    public static int material_dynamic_secondary90 = 0x7f05055f;
    public static int material_dynamic_secondary95 = 0x7f050560;
    public static int material_dynamic_secondary99 = 0x7f050561;
    public static int material_dynamic_tertiary0 = 0x7f050562;
    public static int material_dynamic_tertiary10 = 0x7f050563;
    public static int material_dynamic_tertiary100 = 0x7f050564;
    public static int material_dynamic_tertiary20 = 0x7f050565;
    public static int material_dynamic_tertiary30 = 0x7f050566;
    public static int material_dynamic_tertiary40 = 0x7f050567;
    public static int material_dynamic_tertiary50 = 0x7f050568;
    public static int material_dynamic_tertiary60 = 0x7f050569;
    public static int material_dynamic_tertiary70 = 0x7f05056a;
    public static int material_dynamic_tertiary80 = 0x7f05056b;
    public static int material_dynamic_tertiary90 = 0x7f05056c;
    public static int material_dynamic_tertiary95 = 0x7f05056d;
    public static int material_dynamic_tertiary99 = 0x7f05056e;
    public static int material_grey_100 = 0x7f05056f;
    public static int material_grey_300 = 0x7f050570;
    public static int material_grey_50 = 0x7f050571;
    public static int material_grey_600 = 0x7f050572;
    public static int material_grey_800 = 0x7f050573;
    public static int material_grey_850 = 0x7f050574;
    public static int material_grey_900 = 0x7f050575;
    public static int material_harmonized_color_error = 0x7f050576;
    public static int material_harmonized_color_error_container = 0x7f050577;
    public static int material_harmonized_color_on_error = 0x7f050578;
    public static int material_harmonized_color_on_error_container = 0x7f050579;
    public static int material_on_background_disabled = 0x7f05057a;
    public static int material_on_background_emphasis_high_type = 0x7f05057b;
    public static int material_on_background_emphasis_medium = 0x7f05057c;
    public static int material_on_primary_disabled = 0x7f05057d;
    public static int material_on_primary_emphasis_high_type = 0x7f05057e;
    public static int material_on_primary_emphasis_medium = 0x7f05057f;
    public static int material_on_surface_disabled = 0x7f050580;
    public static int material_on_surface_emphasis_high_type = 0x7f050581;
    public static int material_on_surface_emphasis_medium = 0x7f050582;
    public static int material_on_surface_stroke = 0x7f050583;
    public static int material_slider_active_tick_marks_color = 0x7f0505b8;
    public static int material_slider_active_track_color = 0x7f0505b9;
    public static int material_slider_halo_color = 0x7f0505ba;
    public static int material_slider_inactive_tick_marks_color = 0x7f0505bb;
    public static int material_slider_inactive_track_color = 0x7f0505bc;
    public static int material_slider_thumb_color = 0x7f0505bd;
    public static int material_timepicker_button_background = 0x7f0505be;
    public static int material_timepicker_button_stroke = 0x7f0505bf;
    public static int material_timepicker_clock_text_color = 0x7f0505c0;
    public static int material_timepicker_clockface = 0x7f0505c1;
    public static int material_timepicker_modebutton_tint = 0x7f0505c2;
    public static int mtrl_btn_bg_color_selector = 0x7f0505c3;
    public static int mtrl_btn_ripple_color = 0x7f0505c4;
    public static int mtrl_btn_stroke_color_selector = 0x7f0505c5;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0505c6;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f0505c7;
    public static int mtrl_btn_text_color_disabled = 0x7f0505c8;
    public static int mtrl_btn_text_color_selector = 0x7f0505c9;
    public static int mtrl_btn_transparent_bg_color = 0x7f0505ca;
    public static int mtrl_calendar_item_stroke_color = 0x7f0505cb;
    public static int mtrl_calendar_selected_range = 0x7f0505cc;
    public static int mtrl_card_view_foreground = 0x7f0505cd;
    public static int mtrl_card_view_ripple = 0x7f0505ce;
    public static int mtrl_chip_background_color = 0x7f0505cf;
    public static int mtrl_chip_close_icon_tint = 0x7f0505d0;
    public static int mtrl_chip_surface_color = 0x7f0505d1;
    public static int mtrl_chip_text_color = 0x7f0505d2;
    public static int mtrl_choice_chip_background_color = 0x7f0505d3;
    public static int mtrl_choice_chip_ripple_color = 0x7f0505d4;
    public static int mtrl_choice_chip_text_color = 0x7f0505d5;
    public static int mtrl_error = 0x7f0505d6;
    public static int mtrl_fab_bg_color_selector = 0x7f0505d7;
    public static int mtrl_fab_icon_text_color_selector = 0x7f0505d8;
    public static int mtrl_fab_ripple_color = 0x7f0505d9;
    public static int mtrl_filled_background_color = 0x7f0505da;
    public static int mtrl_filled_icon_tint = 0x7f0505db;
    public static int mtrl_filled_stroke_color = 0x7f0505dc;
    public static int mtrl_indicator_text_color = 0x7f0505dd;
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f0505de;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0505df;
    public static int mtrl_navigation_bar_item_tint = 0x7f0505e0;
    public static int mtrl_navigation_bar_ripple_color = 0x7f0505e1;
    public static int mtrl_navigation_item_background_color = 0x7f0505e2;
    public static int mtrl_navigation_item_icon_tint = 0x7f0505e3;
    public static int mtrl_navigation_item_text_color = 0x7f0505e4;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0505e5;
    public static int mtrl_on_surface_ripple_color = 0x7f0505e6;
    public static int mtrl_outlined_icon_tint = 0x7f0505e7;
    public static int mtrl_outlined_stroke_color = 0x7f0505e8;
    public static int mtrl_popupmenu_overlay_color = 0x7f0505e9;
    public static int mtrl_scrim_color = 0x7f0505ea;
    public static int mtrl_tabs_colored_ripple_color = 0x7f0505ef;
    public static int mtrl_tabs_icon_color_selector = 0x7f0505f0;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f0505f1;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f0505f2;
    public static int mtrl_tabs_ripple_color = 0x7f0505f3;
    public static int mtrl_text_btn_text_color_selector = 0x7f0505f4;
    public static int mtrl_textinput_default_box_stroke_color = 0x7f0505f5;
    public static int mtrl_textinput_disabled_color = 0x7f0505f6;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0505f7;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0505f8;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0505f9;
    public static int notification_action_color_filter = 0x7f050600;
    public static int notification_icon_bg_color = 0x7f050601;
    public static int notification_material_background_media_default_color = 0x7f050602;
    public static int primary_dark_material_dark = 0x7f050606;
    public static int primary_dark_material_light = 0x7f050607;
    public static int primary_material_dark = 0x7f050608;
    public static int primary_material_light = 0x7f050609;
    public static int primary_text_default_material_dark = 0x7f05060a;
    public static int primary_text_default_material_light = 0x7f05060b;
    public static int primary_text_disabled_material_dark = 0x7f05060c;
    public static int primary_text_disabled_material_light = 0x7f05060d;
    /**
     * A large jump, from 0x7f05060d to 0x7f0506ff, is another reason never to use arithmetic on
     * IDs.
     */
    public static int ripple_material_dark = 0x7f0506ff;
    public static int ripple_material_light = 0x7f050700;
    public static int secondary_text_default_material_dark = 0x7f05070e;
    public static int secondary_text_default_material_light = 0x7f05070f;
    public static int secondary_text_disabled_material_dark = 0x7f050710;
    public static int secondary_text_disabled_material_light = 0x7f050711;
    public static int switch_thumb_disabled_material_dark = 0x7f05074c;
    public static int switch_thumb_disabled_material_light = 0x7f05074d;
    public static int switch_thumb_material_dark = 0x7f05074e;
    public static int switch_thumb_material_light = 0x7f05074f;
    public static int switch_thumb_normal_material_dark = 0x7f050750;
    public static int switch_thumb_normal_material_light = 0x7f050751;
    /**
     * This entry has an ID like any other, 0x7f05075a, placed by its name's sort position between
     * switch_ and tooltip_.
     */
    public static int tm = 0x7f05075a;
    public static int tooltip_background_dark = 0x7f05075b;
    public static int tooltip_background_light = 0x7f05075c;

    /**
     * A private constructor with no body, so the class exists only as a holder of its static
     * fields.
     */
    private color() {
    }
  }

  public static final class drawable {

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
  private drawable() {}
  }

  public static final class string {

    /**
     * These fields are static but not final, so javac does not inline them as compile-time
     * constants, and every use reads the field at run time. Because of that they cannot be used as
     * case labels in a switch, so comparisons against them need if/else. Assigning to one at run
     * time would redirect every later lookup that reads it. A value of 0 means "no resource", and
     * Resources lookups throw on it.
     */
    public static int abc_action_bar_home_description = 0x7f100000;
    public static int abc_action_bar_up_description = 0x7f100001;
    public static int abc_action_menu_overflow_description = 0x7f100002;
    public static int abc_action_mode_done = 0x7f100003;
    public static int abc_activity_chooser_view_see_all = 0x7f100004;
    public static int abc_activitychooserview_choose_application = 0x7f100005;
    public static int abc_capital_off = 0x7f100006;
    public static int abc_capital_on = 0x7f100007;
    public static int abc_menu_alt_shortcut_label = 0x7f100008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f100009;
    public static int abc_menu_delete_shortcut_label = 0x7f10000a;
    public static int abc_menu_enter_shortcut_label = 0x7f10000b;
    public static int abc_menu_function_shortcut_label = 0x7f10000c;
    public static int abc_menu_meta_shortcut_label = 0x7f10000d;
    public static int abc_menu_shift_shortcut_label = 0x7f10000e;
    public static int abc_menu_space_shortcut_label = 0x7f10000f;
    public static int abc_menu_sym_shortcut_label = 0x7f100010;
    public static int abc_prepend_shortcut_label = 0x7f100011;
    public static int abc_search_hint = 0x7f100012;
    public static int abc_searchview_description_clear = 0x7f100013;
    public static int abc_searchview_description_query = 0x7f100014;
    public static int abc_searchview_description_search = 0x7f100015;
    public static int abc_searchview_description_submit = 0x7f100016;
    public static int abc_searchview_description_voice = 0x7f100017;
    public static int abc_shareactionprovider_share_with = 0x7f100018;
    public static int abc_shareactionprovider_share_with_application = 0x7f100019;
    public static int abc_toolbar_collapse_description = 0x7f10001a;
    /**
     * The entry index jumps from 0x001a to 0x001f here, and similar jumps recur further down. The
     * IDs are not contiguous, so never derive one ID from another by adding an offset, and never
     * loop over a numeric range of them.
     */
    public static int androidx_startup = 0x7f10001f;
    /**
     * Worked example of the layout: 0x7f100020 splits into package 0x7f, type 0x10 and entry
     * 0x0020, which is entry 32 of this type.
     */
    public static int app_name = 0x7f100020;
    public static int appbar_scrolling_view_behavior = 0x7f100021;
    /**
     * Several fields ending in app_name hold distinct IDs (0x7f100020, 0x7f100023, 0x7f100026,
     * 0x7f10004a and more). Each is a separate entry, so choose one by its field name, not by
     * assuming the names share a value.
     */
    public static int base_app_name = 0x7f100023;
    public static int bbase_app_name = 0x7f100026;
    public static int bbase_net_error = 0x7f100027;
    public static int bbase_refresh = 0x7f100028;
    public static int bbase_search_hint = 0x7f100029;
    public static int bottom_sheet_behavior = 0x7f100044;
    public static int bottomsheet_action_expand_halfway = 0x7f100047;
    public static int bridge_app_name = 0x7f10004a;
    public static int character_counter_content_description = 0x7f100054;
    public static int character_counter_overflowed_content_description = 0x7f100055;
    public static int character_counter_pattern = 0x7f100056;
    public static int clear_text_end_icon_content_description = 0x7f100058;
    public static int common_app_name = 0x7f100059;
    public static int common_jump = 0x7f10005a;
    public static int common_sure = 0x7f10005b;
    public static int dzui_listview_header_hint_normal = 0x7f100062;
    public static int dzui_listview_header_hint_release = 0x7f100063;
    public static int dzui_listview_header_last_time = 0x7f100064;
    public static int dzui_listview_loading = 0x7f100065;
    public static int dzui_loading_done = 0x7f100066;
    public static int dzui_nomore_loading = 0x7f100067;
    public static int dzui_refresh_done = 0x7f100068;
    public static int dzui_refreshing = 0x7f100069;
    public static int error_icon_content_description = 0x7f10006b;
    public static int exposed_dropdown_menu_content_description = 0x7f100075;
    public static int fab_transformation_scrim_behavior = 0x7f100076;
    public static int fab_transformation_sheet_behavior = 0x7f100077;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f100078;
    public static int hms_apk_not_installed_hints = 0x7f100079;
    public static int hms_bindfaildlg_message = 0x7f10007a;
    public static int hms_bindfaildlg_title = 0x7f10007b;
    public static int hms_confirm = 0x7f10007c;
    public static int hms_is_spoof = 0x7f10007d;
    public static int hms_spoof_hints = 0x7f10007f;
    public static int icon_content_description = 0x7f100080;
    public static int identifier_hiad_str_2 = 0x7f100081;
    public static int identifier_hiad_str_3 = 0x7f100082;
    public static int item_view_role_description = 0x7f100084;
    public static int m3_ref_typeface_brand_medium = 0x7f1000af;
    public static int m3_ref_typeface_brand_regular = 0x7f1000b0;
    public static int m3_ref_typeface_plain_medium = 0x7f1000b1;
    public static int m3_ref_typeface_plain_regular = 0x7f1000b2;
    public static int m3_sys_motion_easing_emphasized = 0x7f1000b3;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1000b4;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1000b5;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1000b6;
    public static int m3_sys_motion_easing_legacy = 0x7f1000b7;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1000b8;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1000b9;
    public static int m3_sys_motion_easing_linear = 0x7f1000ba;
    public static int m3_sys_motion_easing_standard = 0x7f1000bb;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f1000bc;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f1000bd;
    public static int main_app_name = 0x7f1000be;
    public static int main_continue_downloading = 0x7f1000bf;
    public static int main_install_now = 0x7f1000c0;
    public static int main_keep_read = 0x7f1000c1;
    public static int main_new_version = 0x7f1000c2;
    public static int main_no_wi_fi_connection = 0x7f1000c3;
    public static int main_no_wi_fi_connection_content = 0x7f1000c4;
    /**
     * content1, content2 and content3 happen to sit on consecutive values. Given the gaps
     * elsewhere, fetch each through its own field rather than by incrementing the previous ID.
     */
    public static int main_privacy_policy_update_content1 = 0x7f1000c5;
    public static int main_privacy_policy_update_content2 = 0x7f1000c6;
    public static int main_privacy_policy_update_content3 = 0x7f1000c7;
    public static int main_privacy_policy_update_title = 0x7f1000c8;
    public static int main_talk_later = 0x7f1000c9;
    public static int main_update_now = 0x7f1000ca;
    public static int material_clock_display_divider = 0x7f1000cb;
    public static int material_clock_toggle_content_description = 0x7f1000cc;
    public static int material_hour_selection = 0x7f1000ce;
    public static int material_hour_suffix = 0x7f1000cf;
    public static int material_minute_selection = 0x7f1000d0;
    public static int material_minute_suffix = 0x7f1000d1;
    public static int material_motion_easing_accelerated = 0x7f1000d2;
    public static int material_motion_easing_decelerated = 0x7f1000d3;
    public static int material_motion_easing_emphasized = 0x7f1000d4;
    public static int material_motion_easing_linear = 0x7f1000d5;
    public static int material_motion_easing_standard = 0x7f1000d6;
    public static int material_slider_range_end = 0x7f1000d7;
    public static int material_slider_range_start = 0x7f1000d8;
    public static int material_timepicker_am = 0x7f1000da;
    public static int material_timepicker_clock_mode_description = 0x7f1000db;
    public static int material_timepicker_hour = 0x7f1000dc;
    public static int material_timepicker_minute = 0x7f1000dd;
    public static int material_timepicker_pm = 0x7f1000de;
    public static int material_timepicker_select_time = 0x7f1000df;
    public static int material_timepicker_text_input_mode_description = 0x7f1000e0;
    public static int mtrl_badge_numberless_content_description = 0x7f1000e1;
    public static int mtrl_chip_close_icon_content_description = 0x7f1000ed;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1000ee;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1000ef;
    public static int mtrl_picker_a11y_next_month = 0x7f1000f0;
    public static int mtrl_picker_a11y_prev_month = 0x7f1000f1;
    public static int mtrl_picker_announce_current_selection = 0x7f1000f3;
    public static int mtrl_picker_cancel = 0x7f1000f5;
    public static int mtrl_picker_confirm = 0x7f1000f6;
    public static int mtrl_picker_date_header_selected = 0x7f1000f7;
    public static int mtrl_picker_date_header_title = 0x7f1000f8;
    public static int mtrl_picker_date_header_unselected = 0x7f1000f9;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1000fa;
    public static int mtrl_picker_invalid_format = 0x7f1000fc;
    public static int mtrl_picker_invalid_format_example = 0x7f1000fd;
    public static int mtrl_picker_invalid_format_use = 0x7f1000fe;
    public static int mtrl_picker_invalid_range = 0x7f1000ff;
    public static int mtrl_picker_navigate_to_year_description = 0x7f100101;
    public static int mtrl_picker_out_of_range = 0x7f100102;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f100103;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f100104;
    public static int mtrl_picker_range_header_selected = 0x7f100105;
    public static int mtrl_picker_range_header_title = 0x7f100106;
    public static int mtrl_picker_range_header_unselected = 0x7f100107;
    public static int mtrl_picker_save = 0x7f100108;
    public static int mtrl_picker_text_input_date_hint = 0x7f10010a;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f10010b;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f10010c;
    public static int mtrl_picker_text_input_day_abbr = 0x7f10010d;
    public static int mtrl_picker_text_input_month_abbr = 0x7f10010e;
    public static int mtrl_picker_text_input_year_abbr = 0x7f10010f;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100111;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f100112;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f100113;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f100114;
    public static int mtrl_timepicker_confirm = 0x7f10011e;
    public static int password_toggle_content_description = 0x7f100120;
    public static int path_password_eye = 0x7f100121;
    public static int path_password_eye_mask_strike_through = 0x7f100122;
    public static int path_password_eye_mask_visible = 0x7f100123;
    public static int path_password_strike_through = 0x7f100124;
    public static int push_cat_body = 0x7f1001ad;
    public static int push_cat_head = 0x7f1001ae;
    public static int search_menu_title = 0x7f1001fd;
    /**
     * The sensors_analytics_ prefix groups these entries only by name. At run time a lookup uses
     * nothing but the int value, so renaming or reordering the fields here does not change which
     * text a stored ID resolves to.
     */
    public static int sensors_analytics_ad_channel = 0x7f100204;
    public static int sensors_analytics_ad_create_link_callback_missing = 0x7f100205;
    public static int sensors_analytics_ad_create_link_channel_name_missing = 0x7f100206;
    public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f100207;
    public static int sensors_analytics_ad_create_link_custom_url_error = 0x7f100208;
    public static int sensors_analytics_ad_create_link_no_network = 0x7f100209;
    public static int sensors_analytics_ad_create_link_response_data_error = 0x7f10020a;
    public static int sensors_analytics_ad_create_link_success = 0x7f10020b;
    public static int sensors_analytics_ad_create_link_template_id_missing = 0x7f10020c;
    public static int sensors_analytics_ad_create_link_token_missing = 0x7f10020d;
    public static int sensors_analytics_ad_dialog_activate = 0x7f10020e;
    public static int sensors_analytics_ad_dialog_cancel = 0x7f10020f;
    public static int sensors_analytics_ad_dialog_content = 0x7f100210;
    public static int sensors_analytics_ad_dialog_ok = 0x7f100211;
    public static int sensors_analytics_ad_dialog_starting = 0x7f100212;
    public static int sensors_analytics_ad_dialog_title = 0x7f100213;
    public static int sensors_analytics_ad_error_debug_fail_content = 0x7f100214;
    public static int sensors_analytics_ad_error_debug_fail_title = 0x7f100215;
    public static int sensors_analytics_ad_error_network = 0x7f100216;
    public static int sensors_analytics_ad_error_project = 0x7f100217;
    public static int sensors_analytics_ad_error_request = 0x7f100218;
    public static int sensors_analytics_ad_error_retry = 0x7f100219;
    public static int sensors_analytics_ad_error_url = 0x7f10021a;
    public static int sensors_analytics_ad_error_whitelist = 0x7f10021b;
    public static int sensors_analytics_ad_listener = 0x7f10021c;
    public static int sensors_analytics_ad_whitelist_platform_error = 0x7f10021d;
    public static int sensors_analytics_ad_whitelist_project_error = 0x7f10021e;
    public static int sensors_analytics_ad_whitelist_request_falied = 0x7f10021f;
    public static int sensors_analytics_ad_whitelist_request_success = 0x7f100220;
    public static int sensors_analytics_common_cancel = 0x7f100221;
    public static int sensors_analytics_common_continue = 0x7f100222;
    public static int sensors_analytics_common_no = 0x7f100223;
    public static int sensors_analytics_common_ok = 0x7f100224;
    public static int sensors_analytics_common_title = 0x7f100225;
    public static int sensors_analytics_debug_and_track = 0x7f100226;
    public static int sensors_analytics_debug_name_default = 0x7f100227;
    public static int sensors_analytics_debug_name_only = 0x7f100228;
    public static int sensors_analytics_debug_name_track = 0x7f100229;
    public static int sensors_analytics_debug_only = 0x7f10022a;
    public static int sensors_analytics_debug_tip_off = 0x7f10022b;
    public static int sensors_analytics_debug_tip_only = 0x7f10022c;
    public static int sensors_analytics_debug_tip_track = 0x7f10022d;
    public static int sensors_analytics_debug_view_title = 0x7f10022e;
    public static int sensors_analytics_encrypt_disable = 0x7f10022f;
    public static int sensors_analytics_encrypt_fail = 0x7f100230;
    public static int sensors_analytics_encrypt_key_null = 0x7f100231;
    public static int sensors_analytics_encrypt_pass = 0x7f100232;
    public static int sensors_analytics_encrypt_sdk_fail = 0x7f100233;
    public static int sensors_analytics_encrypt_verify_fail_type = 0x7f100234;
    public static int sensors_analytics_encrypt_verify_fail_version = 0x7f100235;
    public static int sensors_analytics_heatmap = 0x7f100236;
    public static int sensors_analytics_heatmap_dialog_error = 0x7f100237;
    public static int sensors_analytics_heatmap_mobile_name = 0x7f100238;
    public static int sensors_analytics_heatmap_network_fail = 0x7f100239;
    public static int sensors_analytics_heatmap_sdk_fail = 0x7f10023a;
    public static int sensors_analytics_heatmap_wifi_name = 0x7f10023b;
    public static int sensors_analytics_popwindow_fail = 0x7f10023c;
    public static int sensors_analytics_remote_config = 0x7f10023d;
    public static int sensors_analytics_remote_fail = 0x7f10023e;
    public static int sensors_analytics_remote_other_error = 0x7f10023f;
    public static int sensors_analytics_remote_succeed = 0x7f100240;
    public static int sensors_analytics_remote_tip_error_appid = 0x7f100241;
    public static int sensors_analytics_remote_tip_error_disable_network = 0x7f100242;
    public static int sensors_analytics_remote_tip_error_disable_remote = 0x7f100243;
    public static int sensors_analytics_remote_tip_error_network = 0x7f100244;
    public static int sensors_analytics_remote_tip_error_os = 0x7f100245;
    public static int sensors_analytics_remote_tip_error_project = 0x7f100246;
    public static int sensors_analytics_remote_tip_error_qrcode = 0x7f100247;
    public static int sensors_analytics_remote_version_error = 0x7f100248;
    public static int sensors_analytics_remote_version_tip = 0x7f100249;
    public static int sensors_analytics_visual = 0x7f10024a;
    public static int sensors_analytics_visual_appid_error = 0x7f10024b;
    public static int sensors_analytics_visual_cache_error = 0x7f10024c;
    public static int sensors_analytics_visual_cache_no_property_error = 0x7f10024d;
    public static int sensors_analytics_visual_code_loading = 0x7f10024e;
    public static int sensors_analytics_visual_code_title = 0x7f10024f;
    public static int sensors_analytics_visual_config_error = 0x7f100250;
    public static int sensors_analytics_visual_dialog_error = 0x7f100251;
    public static int sensors_analytics_visual_event_error = 0x7f100252;
    public static int sensors_analytics_visual_getProperty_error = 0x7f100253;
    public static int sensors_analytics_visual_heatmap_sdk_fail = 0x7f100254;
    public static int sensors_analytics_visual_mobile_name = 0x7f100255;
    public static int sensors_analytics_visual_network_fail = 0x7f100256;
    public static int sensors_analytics_visual_other_error = 0x7f100257;
    public static int sensors_analytics_visual_parseProperty_error = 0x7f100258;
    public static int sensors_analytics_visual_property_error = 0x7f100259;
    public static int sensors_analytics_visual_property_switch_error = 0x7f10025a;
    public static int sensors_analytics_visual_regex_error = 0x7f10025b;
    public static int sensors_analytics_visual_sa_flutter_error = 0x7f10025c;
    public static int sensors_analytics_visual_sa_h5 = 0x7f10025d;
    public static int sensors_analytics_visual_sa_h5_error = 0x7f10025e;
    public static int sensors_analytics_visual_sa_h5_error_link = 0x7f10025f;
    public static int sensors_analytics_visual_sdk_fail = 0x7f100260;
    public static int sensors_analytics_visual_switch_error = 0x7f100261;
    public static int sensors_analytics_visual_wifi_name = 0x7f100262;
    public static int srl_component_falsify = 0x7f10028c;
    public static int srl_content_empty = 0x7f10028d;
    public static int status_bar_notification_info_overflow = 0x7f10028e;
    public static int track_app_name = 0x7f1002b2;

    /**
     * The private constructor blocks instantiation, and final blocks subclassing, so the class
     * serves only as a holder for its static fields.
     */
    private string() {
    }
  }

  public static final class id {
    private id() {
    }

    public static int bottomBar = 0x7f080c1f;
    public static int compKeepRead = 0x7f080c20;
    public static int flPendant = 0x7f080246;
    public static int ivClose = 0x7f0802f7;
    public static int ivCover = 0x7f0802fa;
    public static int ivPlay = 0x7f080318;
    public static int llSpeedTip = 0x7f0806cd;
    public static int tvDesc = 0x7f08099e;
    public static int tvTitle = 0x7f080a0a;
    public static int viewPager = 0x7f080c21;
  }

  public static final class layout {
    private layout() {
    }

    public static int main_activity = 0x7f0b01c1;
    public static int main_dialog_privacy_policy_update = 0x7f0b01c2;
    public static int main_keep_read = 0x7f0b01c3;
    public static int main_ocpc_book_dialog = 0x7f0b01c4;
    public static int main_update_app_dialog = 0x7f0b01c5;
    public static int main_update_app_no_wifi_dialog = 0x7f0b01c6;
  }
}
