package com.dz.business.base;

public final class R {
  private R() {
  }

  public static final class color {

  /**
   * None of these fields is final, so none is a compile-time constant. They cannot be used as case
   * labels in a switch, and each reference reads the field at run time instead of having the
   * number inlined into the caller. Values rise strictly in file order, from 0x7f050000 here to
   * 0x7f05075c on the last field, and no two fields share a value, so a map keyed by these IDs
   * gets one entry per field.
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

  public static int accent_material_dark = 0x7f050019;

  public static int accent_material_light = 0x7f05001a;

  /**
   * Entry numbers are not dense: 0x7f05001a above is followed by 0x7f05001c here. Never derive one
   * ID by adding an offset to a neighbouring field.
   */
  public static int androidx_core_ripple_material_light = 0x7f05001c;

  public static int androidx_core_secondary_text_default_material_light = 0x7f05001d;

  public static int background_floating_material_dark = 0x7f05001e;

  public static int background_floating_material_light = 0x7f05001f;

  public static int background_material_dark = 0x7f050020;

  public static int background_material_light = 0x7f050021;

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
   * Jumps from 0x7f050034 to 0x7f05004a. The 0x4a - 0x34 = 22 entry numbers in between belong to
   * no field in this class.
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
   * Jumps from 0x7f050058 to 0x7f050106, so 0x106 - 0x58 = 262 - 88 = 174 entry numbers in between
   * belong to no field here. Range checks such as "between cardview_shadow_start_color and this
   * field" take in values that name nothing in this class.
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

  public static int common_FFFFFF_d0d0d0 = 0x7f0502e4;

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

  public static int common_test = 0x7f050308;

  public static int common_toast_FF555555 = 0x7f050309;

  public static int common_transparent = 0x7f05030a;

  /**
   * Skips from 0x7f05030a to 0x7f05030d, so 0x7f05030b and 0x7f05030c are not values of any field
   * here.
   */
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
   * Jumps from 0x7f050332 to 0x7f050349, leaving 22 entry numbers unassigned in this class.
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
   * Jumps from 0x7f05035b to 0x7f050383, a step of 0x28 = 40.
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

  /**
   * Names ending in a number are ordered as text, not by value. Here 100 comes before 20, so
   * walking these fields in ID order does not visit the steps in numeric order.
   */
  public static int m3_ref_palette_dynamic_neutral100 = 0x7f0503c2;

  /**
   * Rises by 3 from the previous field (0x7f0503c2 to 0x7f0503c5), so adjacent palette steps are
   * not one entry apart and cannot be reached by incrementing.
   */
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

  public static int m3_ref_palette_neutral0 = 0x7f050419;

  public static int m3_ref_palette_neutral10 = 0x7f05041a;

  public static int m3_ref_palette_neutral100 = 0x7f05041b;

  /**
   * Repeats the same uneven spacing as the dynamic neutral run: 0x7f05041b to 0x7f05041e, then
   * 0x7f050421, then 0x7f050423.
   */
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

  /**
   * Rises by 8 from the surface field above (0x7f050485 to 0x7f05048d). Code that pairs a color
   * with its variant must use the named field, not an offset.
   */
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

  /**
   * Rises by 8 from dynamic_dark_surface, the same step seen in the static dark set.
   */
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

  public static int material_blue_grey_800 = 0x7f050527;

  public static int material_blue_grey_900 = 0x7f050528;

  public static int material_blue_grey_950 = 0x7f050529;

  public static int material_cursor_color = 0x7f05052a;

  public static int material_deep_teal_200 = 0x7f05052b;

  public static int material_deep_teal_500 = 0x7f05052c;

  public static int material_divider_color = 0x7f05052d;

  /**
   * From here to material_dynamic_tertiary99 the IDs are consecutive: 0x7f05052e through
   * 0x7f05056e is 0x40 + 1 = 65 fields, five groups of 13. This contiguity holds only for this
   * run, not for the class as a whole.
   */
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

  /**
   * Jumps from 0x7f050583 to 0x7f0505b8, a step of 0x35 = 53.
   */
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
   * Jumps from 0x7f05060d to 0x7f0506ff, a step of 0xf2 = 242, the widest in the class.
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

  public static int tm = 0x7f05075a;

  public static int tooltip_background_dark = 0x7f05075b;

  public static int tooltip_background_light = 0x7f05075c;

  /**
   * Never instantiated; every member is static and is read through the class name.
   */
  private color() {}
  }

  public static final class drawable {

  /**
   * The first index here is 0x29, not 0. Entries are listed by name, and the numbering has holes.
   * No arithmetic on these values is meaningful, and code should never iterate a range of IDs.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

  public static int abc_action_bar_item_background_material = 0x7f07002a;

  public static int abc_btn_borderless_material = 0x7f07002b;

  public static int abc_btn_check_material = 0x7f07002c;

  public static int abc_btn_check_material_anim = 0x7f07002d;

  /**
   * The _000 and _015 suffixes are part of the resource names. They are separate IDs, not an index
   * that can be computed: 0x7f07002e and 0x7f07002f are adjacent only by chance of assignment.
   */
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
   * A gap follows abc_vector_test (0x77), and avd_hide_password starts at 0x7a. Code that assumes
   * neighbouring fields hold neighbouring IDs breaks here.
   */
  public static int avd_hide_password = 0x7f07007a;

  public static int avd_show_password = 0x7f07007b;

  /**
   * The bbase_ entries run from 0x7d to 0xb8 with holes, for example 0x88 to 0x8b and 0xa9 to
   * 0xab. Refer to each one by field name.
   */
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

  /**
   * The _night, _light and _dark variants each have their own ID. Code that references one of them
   * always gets that exact drawable, so switching variants means choosing a different field.
   */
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

  /**
   * The selector_ entries are distinct IDs from the plain checked and unchecked icons above.
   * Swapping one for the other changes which drawable is loaded, not just its state.
   */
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
   * The index jumps from 0xb8 to 0x15b. The value alone says nothing about how many drawables
   * exist.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f07015b;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015c;

  public static int btn_checkbox_unchecked_mtrl = 0x7f07015d;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015e;

  public static int btn_radio_off_mtrl = 0x7f07015f;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070160;

  public static int btn_radio_on_mtrl = 0x7f070161;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f070162;

  /**
   * The common_ entries span 0x16d to 0x17c in this listing. Adding or removing a drawable in a
   * later build can renumber these fields, so never persist the raw value across builds.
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
   * The dz_default_ IDs are plain ints. Code that needs a fallback image passes the field itself.
   * A value of 0 is never one of these IDs, since every entry carries package byte 0x7f.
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

  public static int ic_clock_black_24dp = 0x7f0701b9;

  public static int ic_keyboard_black_24dp = 0x7f0701c0;

  public static int ic_m3_chip_check = 0x7f0701c3;

  public static int ic_m3_chip_checked_circle = 0x7f0701c4;

  public static int ic_m3_chip_close = 0x7f0701c5;

  public static int ic_mtrl_checked_circle = 0x7f0701c6;

  public static int ic_mtrl_chip_checked_black = 0x7f0701c7;

  public static int ic_mtrl_chip_checked_circle = 0x7f0701c8;

  public static int ic_mtrl_chip_close_circle = 0x7f0701c9;

  /**
   * From here the indexes climb past 0x1cc, 0x2fc and 0x321. The large gaps are normal in the
   * built table and carry no meaning to rely on.
   */
  public static int ic_pulltorefresh_arrow = 0x7f0701cc;

  public static int isb_indicator_rounded_corners = 0x7f0701f0;

  public static int isb_indicator_square_corners = 0x7f0701f1;

  public static int m3_appbar_background = 0x7f0702fc;

  public static int m3_popupmenu_background_overlay = 0x7f070300;

  public static int m3_radiobutton_ripple = 0x7f070301;

  public static int m3_selection_control_ripple = 0x7f070302;

  public static int m3_tabs_background = 0x7f070303;

  public static int m3_tabs_line_indicator = 0x7f070304;

  public static int m3_tabs_rounded_line_indicator = 0x7f070305;

  public static int m3_tabs_transparent_background = 0x7f070306;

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
   * This name has no prefix, but the value follows the same 0x7f07EEEE form as every other field
   * here.
   */
  public static int push = 0x7f0703a4;

  /**
   * test_level_drawable (0x7f0705ce) is an ordinary entry. Nothing in this class treats it
   * differently from the others.
   */
  public static int test_level_drawable = 0x7f0705ce;

  public static int tooltip_frame_dark = 0x7f0705cf;

  public static int tooltip_frame_light = 0x7f0705d0;

  /**
   * The private constructor prevents instances. All access goes through the static fields.
   */
  private drawable() {
  }
  }

  public static final class id {
    private id() {
    }

    public static int common_container_tag = 0x7f080154;
    public static int common_fragment_id = 0x7f080157;
    public static int common_fragment_instance = 0x7f080158;
    public static int dzui_rv_item_width_wrap = 0x7f08020a;
    public static int iv_brand = 0x7f080350;
    public static int llLoading = 0x7f0806bc;
    public static int llNoMore = 0x7f0806c0;
    public static int lottieView = 0x7f080719;
    public static int tvLoading = 0x7f0809be;

    public static int ivBookCover = 0x7f0802f0;
    public static int lottieBg = 0x7f080718;
    public static int lvCommon = 0x7f080720;
    public static int lvReader = 0x7f080722;
    public static int lvReaderToast = 0x7f080723;
    public static int tvCorner = 0x7f08098b;
    public static int tv_msg = 0x7f080ac8;
    public static int btn_action = 0x7f0800b9;
    public static int btn_cancel = 0x7f0800bd;
    public static int btn_sure = 0x7f0800d7;
    public static int content_root = 0x7f0801a7;
    public static int ivIcon = 0x7f08030c;
    public static int loadingBar = 0x7f080711;
    public static int statusCom = 0x7f0808dc;
    public static int tvTitle = 0x7f080a0a;
    public static int tv_content = 0x7f080a67;
    public static int tv_switch = 0x7f080b2c;
    public static int tv_title = 0x7f080b3b;
  }

  public static final class layout {
    private layout() {
    }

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
  }

  public static final class raw {
    private raw() {
    }

    public static int refresh_header = 0x7f0f0002;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 0x7f100020;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] CoverComp = { 0x7f030800, 0x7f030801, 0x7f030802, 0x7f030803, 0x7f030804 };
    public static int CoverComp_cover_radius = 0;
    public static int CoverComp_cover_top_left_radius = 1;
    public static int CoverComp_cover_top_right_radius = 2;
    public static int CoverComp_cover_bottom_left_radius = 3;
    public static int CoverComp_cover_bottom_right_radius = 4;

    public static int[] DzTitleBar = { 0x7f030805, 0x7f030806, 0x7f030807, 0x7f030808, 0x7f030809 };
    public static int DzTitleBar_title = 0;
    public static int DzTitleBar_titleColor = 1;
    public static int DzTitleBar_bgColor = 2;
    public static int DzTitleBar_hasBack = 3;
    public static int DzTitleBar_backIcon = 4;

    public static int[] ExpandableTextComp = { 0x7f03080a, 0x7f03080b, 0x7f03080c, 0x7f03080d, 0x7f03080e, 0x7f03080f, 0x7f030810, 0x7f030811 };
    public static int ExpandableTextComp_et_collapsedLines = 0;
    public static int ExpandableTextComp_et_expandedLines = 1;
    public static int ExpandableTextComp_et_expandedTextColor = 2;
    public static int ExpandableTextComp_et_expandedTextSize = 3;
    public static int ExpandableTextComp_et_isShowCollapsed = 4;
    public static int ExpandableTextComp_et_lineSpacingExtra = 5;
    public static int ExpandableTextComp_et_textColor = 6;
    public static int ExpandableTextComp_et_textSize = 7;
  }
}
