package com.dz.business.teenager;

public final class R {
  private R() {
  }

  public static final class color {

  /**
   * An id packs three parts as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index.
   * Here 0x7f050000 splits into package 0x7f, type 0x05 and entry 0x0000. The last field,
   * 0x7f05075c, has entry 0x075c, which is 1884.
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
   * The numbers are not contiguous: 0x7f05001a above is followed by 0x7f05001c here. Do not
   * compute one field's id from a neighbour's by adding or subtracting. Always read the named
   * field.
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
   * The entry index jumps from 0x0034 to 0x004a at this field. Any loop that walks ids by stepping
   * the entry index would land on numbers with no field here.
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
   * The entry index jumps from 0x0058 to 0x0106 at this field. Where the next id is needed, take
   * it from the next field, not from the previous value plus one.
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

  /**
   * The parts of the name are not interpreted by any code in this class. Whatever a name contains,
   * the only thing bound to it here is the int on the right.
   */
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

  /**
   * The ids keep rising in the same order as the names: common_FFFFFF_d0d0d0 above holds
   * 0x7f0502e4 and this field holds 0x7f0502e5. A field added out of order, or one given a value
   * already used, would break that pattern. Two names sharing one id could no longer be told apart
   * when an id is mapped back to a name.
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

  public static int common_test = 0x7f050308;

  public static int common_toast_FF555555 = 0x7f050309;

  public static int common_transparent = 0x7f05030a;

  /**
   * The entry index jumps from 0x030a to 0x030d here. As elsewhere, adjacent fields are not
   * guaranteed to differ by one.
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
   * After 0x7f050332 the next id is 0x7f050349. Code that stores these ids, for example in saved
   * state, should store the value read from the field, not an offset within this list.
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

  /**
   * Within this palette run the ids skip as well: neutral100 is 0x7f0503c2 and neutral20 is
   * 0x7f0503c5. The numeric suffix in the name therefore does not give the entry index.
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

  /**
   * The entry index jumps from 0x0583 to 0x05b8 at this field.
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
   * The entry index jumps from 0x060d to 0x06ff here, the widest step in this class.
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
   * This field and the one after it hold 0x7f050756 and 0x7f05075a; the values in between belong
   * to no field of this class.
   */
  public static int teenager_selector_tv_color = 0x7f050756;

  public static int tm = 0x7f05075a;

  public static int tooltip_background_dark = 0x7f05075b;

  public static int tooltip_background_light = 0x7f05075c;

  /**
   * The class keeps only static ids, so the constructor is private to stop instances from being
   * made. It also stops subclasses outside this class, since any subclass constructor would need
   * to call it.
   */
  private color() {}
  }

  public static final class string {

    /**
     * An ID packs three parts as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * index. Here 2131755040 is 0x7F100020, so package 0x7F, type 0x10, entry 0x0020 (32). Every
     * value in this class shares the high half 0x7F10, so they all belong to one type and differ
     * only in the low 16 bits. None of them is 0, which Android reserves to mean no resource.
     */
    public static int app_name = 2131755040;

    /**
     * 2131755008 is 0x7F100000, entry index 0, and the lowest value in this class.
     */
    public static int abc_action_bar_home_description = 2131755008;

    public static int abc_action_bar_up_description = 2131755009;

    public static int abc_action_menu_overflow_description = 2131755010;

    public static int abc_action_mode_done = 2131755011;

    public static int abc_activity_chooser_view_see_all = 2131755012;

    public static int abc_activitychooserview_choose_application = 2131755013;

    public static int abc_capital_off = 2131755014;

    public static int abc_capital_on = 2131755015;

    public static int abc_menu_alt_shortcut_label = 2131755016;

    public static int abc_menu_ctrl_shortcut_label = 2131755017;

    public static int abc_menu_delete_shortcut_label = 2131755018;

    public static int abc_menu_enter_shortcut_label = 2131755019;

    public static int abc_menu_function_shortcut_label = 2131755020;

    public static int abc_menu_meta_shortcut_label = 2131755021;

    public static int abc_menu_shift_shortcut_label = 2131755022;

    public static int abc_menu_space_shortcut_label = 2131755023;

    public static int abc_menu_sym_shortcut_label = 2131755024;

    public static int abc_prepend_shortcut_label = 2131755025;

    public static int abc_search_hint = 2131755026;

    public static int abc_searchview_description_clear = 2131755027;

    public static int abc_searchview_description_query = 2131755028;

    public static int abc_searchview_description_search = 2131755029;

    public static int abc_searchview_description_submit = 2131755030;

    public static int abc_searchview_description_voice = 2131755031;

    public static int abc_shareactionprovider_share_with = 2131755032;

    public static int abc_shareactionprovider_share_with_application = 2131755033;

    public static int abc_toolbar_collapse_description = 2131755034;

    public static int androidx_startup = 2131755039;

    public static int appbar_scrolling_view_behavior = 2131755041;

    public static int base_app_name = 2131755043;

    public static int bbase_app_name = 2131755046;

    public static int bbase_net_error = 2131755047;

    public static int bbase_refresh = 2131755048;

    public static int bbase_search_hint = 2131755049;

    public static int bottom_sheet_behavior = 2131755076;

    public static int bottomsheet_action_expand_halfway = 2131755079;

    public static int bridge_app_name = 2131755082;

    public static int character_counter_content_description = 2131755092;

    public static int character_counter_overflowed_content_description = 2131755093;

    public static int character_counter_pattern = 2131755094;

    public static int clear_text_end_icon_content_description = 2131755096;

    public static int common_app_name = 2131755097;

    public static int common_jump = 2131755098;

    public static int common_sure = 2131755099;

    public static int dzui_listview_header_hint_normal = 2131755106;

    public static int dzui_listview_header_hint_release = 2131755107;

    public static int dzui_listview_header_last_time = 2131755108;

    public static int dzui_listview_loading = 2131755109;

    public static int dzui_loading_done = 2131755110;

    public static int dzui_nomore_loading = 2131755111;

    public static int dzui_refresh_done = 2131755112;

    public static int dzui_refreshing = 2131755113;

    public static int error_icon_content_description = 2131755115;

    public static int exposed_dropdown_menu_content_description = 2131755125;

    public static int fab_transformation_scrim_behavior = 2131755126;

    public static int fab_transformation_sheet_behavior = 2131755127;

    public static int hide_bottom_view_on_scroll_behavior = 2131755128;

    public static int hms_apk_not_installed_hints = 2131755129;

    public static int hms_bindfaildlg_message = 2131755130;

    public static int hms_bindfaildlg_title = 2131755131;

    public static int hms_confirm = 2131755132;

    public static int hms_is_spoof = 2131755133;

    public static int hms_spoof_hints = 2131755135;

    public static int icon_content_description = 2131755136;

    public static int identifier_hiad_str_2 = 2131755137;

    public static int identifier_hiad_str_3 = 2131755138;

    public static int item_view_role_description = 2131755140;

    public static int m3_ref_typeface_brand_medium = 2131755183;

    public static int m3_ref_typeface_brand_regular = 2131755184;

    public static int m3_ref_typeface_plain_medium = 2131755185;

    public static int m3_ref_typeface_plain_regular = 2131755186;

    public static int m3_sys_motion_easing_emphasized = 2131755187;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2131755188;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2131755189;

    public static int m3_sys_motion_easing_emphasized_path_data = 2131755190;

    public static int m3_sys_motion_easing_legacy = 2131755191;

    public static int m3_sys_motion_easing_legacy_accelerate = 2131755192;

    public static int m3_sys_motion_easing_legacy_decelerate = 2131755193;

    public static int m3_sys_motion_easing_linear = 2131755194;

    public static int m3_sys_motion_easing_standard = 2131755195;

    public static int m3_sys_motion_easing_standard_accelerate = 2131755196;

    public static int m3_sys_motion_easing_standard_decelerate = 2131755197;

    public static int material_clock_display_divider = 2131755211;

    public static int material_clock_toggle_content_description = 2131755212;

    public static int material_hour_selection = 2131755214;

    public static int material_hour_suffix = 2131755215;

    public static int material_minute_selection = 2131755216;

    public static int material_minute_suffix = 2131755217;

    public static int material_motion_easing_accelerated = 2131755218;

    public static int material_motion_easing_decelerated = 2131755219;

    public static int material_motion_easing_emphasized = 2131755220;

    public static int material_motion_easing_linear = 2131755221;

    public static int material_motion_easing_standard = 2131755222;

    public static int material_slider_range_end = 2131755223;

    public static int material_slider_range_start = 2131755224;

    public static int material_timepicker_am = 2131755226;

    public static int material_timepicker_clock_mode_description = 2131755227;

    public static int material_timepicker_hour = 2131755228;

    public static int material_timepicker_minute = 2131755229;

    public static int material_timepicker_pm = 2131755230;

    public static int material_timepicker_select_time = 2131755231;

    public static int material_timepicker_text_input_mode_description = 2131755232;

    public static int mtrl_badge_numberless_content_description = 2131755233;

    public static int mtrl_chip_close_icon_content_description = 2131755245;

    public static int mtrl_exceed_max_badge_number_content_description = 2131755246;

    public static int mtrl_exceed_max_badge_number_suffix = 2131755247;

    public static int mtrl_picker_a11y_next_month = 2131755248;

    public static int mtrl_picker_a11y_prev_month = 2131755249;

    public static int mtrl_picker_announce_current_selection = 2131755251;

    public static int mtrl_picker_cancel = 2131755253;

    public static int mtrl_picker_confirm = 2131755254;

    public static int mtrl_picker_date_header_selected = 2131755255;

    public static int mtrl_picker_date_header_title = 2131755256;

    public static int mtrl_picker_date_header_unselected = 2131755257;

    public static int mtrl_picker_day_of_week_column_header = 2131755258;

    public static int mtrl_picker_invalid_format = 2131755260;

    public static int mtrl_picker_invalid_format_example = 2131755261;

    public static int mtrl_picker_invalid_format_use = 2131755262;

    public static int mtrl_picker_invalid_range = 2131755263;

    public static int mtrl_picker_navigate_to_year_description = 2131755265;

    public static int mtrl_picker_out_of_range = 2131755266;

    public static int mtrl_picker_range_header_only_end_selected = 2131755267;

    public static int mtrl_picker_range_header_only_start_selected = 2131755268;

    public static int mtrl_picker_range_header_selected = 2131755269;

    public static int mtrl_picker_range_header_title = 2131755270;

    public static int mtrl_picker_range_header_unselected = 2131755271;

    public static int mtrl_picker_save = 2131755272;

    public static int mtrl_picker_text_input_date_hint = 2131755274;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131755275;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131755276;

    public static int mtrl_picker_text_input_day_abbr = 2131755277;

    public static int mtrl_picker_text_input_month_abbr = 2131755278;

    public static int mtrl_picker_text_input_year_abbr = 2131755279;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131755281;

    public static int mtrl_picker_toggle_to_day_selection = 2131755282;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131755283;

    public static int mtrl_picker_toggle_to_year_selection = 2131755284;

    public static int mtrl_timepicker_confirm = 2131755294;

    public static int password_toggle_content_description = 2131755296;

    public static int path_password_eye = 2131755297;

    public static int path_password_eye_mask_strike_through = 2131755298;

    public static int path_password_eye_mask_visible = 2131755299;

    public static int path_password_strike_through = 2131755300;

    public static int search_menu_title = 2131755517;

    public static int sensors_analytics_ad_channel = 2131755524;

    public static int sensors_analytics_ad_create_link_callback_missing = 2131755525;

    public static int sensors_analytics_ad_create_link_channel_name_missing = 2131755526;

    public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131755527;

    public static int sensors_analytics_ad_create_link_custom_url_error = 2131755528;

    public static int sensors_analytics_ad_create_link_no_network = 2131755529;

    public static int sensors_analytics_ad_create_link_response_data_error = 2131755530;

    public static int sensors_analytics_ad_create_link_success = 2131755531;

    public static int sensors_analytics_ad_create_link_template_id_missing = 2131755532;

    public static int sensors_analytics_ad_create_link_token_missing = 2131755533;

    public static int sensors_analytics_ad_dialog_activate = 2131755534;

    public static int sensors_analytics_ad_dialog_cancel = 2131755535;

    public static int sensors_analytics_ad_dialog_content = 2131755536;

    public static int sensors_analytics_ad_dialog_ok = 2131755537;

    public static int sensors_analytics_ad_dialog_starting = 2131755538;

    public static int sensors_analytics_ad_dialog_title = 2131755539;

    public static int sensors_analytics_ad_error_debug_fail_content = 2131755540;

    public static int sensors_analytics_ad_error_debug_fail_title = 2131755541;

    public static int sensors_analytics_ad_error_network = 2131755542;

    public static int sensors_analytics_ad_error_project = 2131755543;

    public static int sensors_analytics_ad_error_request = 2131755544;

    public static int sensors_analytics_ad_error_retry = 2131755545;

    public static int sensors_analytics_ad_error_url = 2131755546;

    public static int sensors_analytics_ad_error_whitelist = 2131755547;

    public static int sensors_analytics_ad_listener = 2131755548;

    public static int sensors_analytics_ad_whitelist_platform_error = 2131755549;

    public static int sensors_analytics_ad_whitelist_project_error = 2131755550;

    public static int sensors_analytics_ad_whitelist_request_falied = 2131755551;

    public static int sensors_analytics_ad_whitelist_request_success = 2131755552;

    public static int sensors_analytics_common_cancel = 2131755553;

    public static int sensors_analytics_common_continue = 2131755554;

    public static int sensors_analytics_common_no = 2131755555;

    public static int sensors_analytics_common_ok = 2131755556;

    public static int sensors_analytics_common_title = 2131755557;

    public static int sensors_analytics_debug_and_track = 2131755558;

    public static int sensors_analytics_debug_name_default = 2131755559;

    public static int sensors_analytics_debug_name_only = 2131755560;

    public static int sensors_analytics_debug_name_track = 2131755561;

    public static int sensors_analytics_debug_only = 2131755562;

    public static int sensors_analytics_debug_tip_off = 2131755563;

    public static int sensors_analytics_debug_tip_only = 2131755564;

    public static int sensors_analytics_debug_tip_track = 2131755565;

    public static int sensors_analytics_debug_view_title = 2131755566;

    public static int sensors_analytics_encrypt_disable = 2131755567;

    public static int sensors_analytics_encrypt_fail = 2131755568;

    public static int sensors_analytics_encrypt_key_null = 2131755569;

    public static int sensors_analytics_encrypt_pass = 2131755570;

    public static int sensors_analytics_encrypt_sdk_fail = 2131755571;

    public static int sensors_analytics_encrypt_verify_fail_type = 2131755572;

    public static int sensors_analytics_encrypt_verify_fail_version = 2131755573;

    public static int sensors_analytics_heatmap = 2131755574;

    public static int sensors_analytics_heatmap_dialog_error = 2131755575;

    public static int sensors_analytics_heatmap_mobile_name = 2131755576;

    public static int sensors_analytics_heatmap_network_fail = 2131755577;

    public static int sensors_analytics_heatmap_sdk_fail = 2131755578;

    public static int sensors_analytics_heatmap_wifi_name = 2131755579;

    public static int sensors_analytics_popwindow_fail = 2131755580;

    public static int sensors_analytics_remote_config = 2131755581;

    public static int sensors_analytics_remote_fail = 2131755582;

    public static int sensors_analytics_remote_other_error = 2131755583;

    public static int sensors_analytics_remote_succeed = 2131755584;

    public static int sensors_analytics_remote_tip_error_appid = 2131755585;

    public static int sensors_analytics_remote_tip_error_disable_network = 2131755586;

    public static int sensors_analytics_remote_tip_error_disable_remote = 2131755587;

    public static int sensors_analytics_remote_tip_error_network = 2131755588;

    public static int sensors_analytics_remote_tip_error_os = 2131755589;

    public static int sensors_analytics_remote_tip_error_project = 2131755590;

    public static int sensors_analytics_remote_tip_error_qrcode = 2131755591;

    public static int sensors_analytics_remote_version_error = 2131755592;

    public static int sensors_analytics_remote_version_tip = 2131755593;

    public static int sensors_analytics_visual = 2131755594;

    public static int sensors_analytics_visual_appid_error = 2131755595;

    public static int sensors_analytics_visual_cache_error = 2131755596;

    public static int sensors_analytics_visual_cache_no_property_error = 2131755597;

    public static int sensors_analytics_visual_code_loading = 2131755598;

    public static int sensors_analytics_visual_code_title = 2131755599;

    public static int sensors_analytics_visual_config_error = 2131755600;

    public static int sensors_analytics_visual_dialog_error = 2131755601;

    public static int sensors_analytics_visual_event_error = 2131755602;

    public static int sensors_analytics_visual_getProperty_error = 2131755603;

    public static int sensors_analytics_visual_heatmap_sdk_fail = 2131755604;

    public static int sensors_analytics_visual_mobile_name = 2131755605;

    public static int sensors_analytics_visual_network_fail = 2131755606;

    public static int sensors_analytics_visual_other_error = 2131755607;

    public static int sensors_analytics_visual_parseProperty_error = 2131755608;

    public static int sensors_analytics_visual_property_error = 2131755609;

    public static int sensors_analytics_visual_property_switch_error = 2131755610;

    public static int sensors_analytics_visual_regex_error = 2131755611;

    public static int sensors_analytics_visual_sa_flutter_error = 2131755612;

    public static int sensors_analytics_visual_sa_h5 = 2131755613;

    public static int sensors_analytics_visual_sa_h5_error = 2131755614;

    public static int sensors_analytics_visual_sa_h5_error_link = 2131755615;

    public static int sensors_analytics_visual_sdk_fail = 2131755616;

    public static int sensors_analytics_visual_switch_error = 2131755617;

    public static int sensors_analytics_visual_wifi_name = 2131755618;

    public static int srl_component_falsify = 2131755660;

    public static int srl_content_empty = 2131755661;

    public static int status_bar_notification_info_overflow = 2131755662;

    /**
     * Every string this package refers to goes through one of these fields. Referencing a name
     * that has no field here fails at compile time rather than at run time. The fields are static
     * but not final, so Java does not treat them as compile-time constants. They cannot serve as
     * switch case labels, and each use reads the current field value at run time instead of a copy
     * folded into the caller. Nothing in this class stops a field from being reassigned, and a
     * reassigned field changes every later lookup made through it.
     */
    public static int teenager_close_teenager_mode = 2131755667;

    public static int teenager_confirm_password = 2131755668;

    public static int teenager_continue_read = 2131755669;

    public static int teenager_continue_read_title = 2131755670;

    public static int teenager_determine = 2131755671;

    public static int teenager_enter_teenager_mode = 2131755672;

    public static int teenager_exit_application = 2131755673;

    public static int teenager_forget_password = 2131755674;

    public static int teenager_i_got_it = 2131755677;

    public static int teenager_inconsistent_password_input = 2131755678;

    public static int teenager_input_password = 2131755679;

    public static int teenager_input_password_continue_read = 2131755680;

    public static int teenager_mode = 2131755681;

    public static int teenager_mode_content1 = 2131755682;

    public static int teenager_mode_content2 = 2131755683;

    public static int teenager_mode_content3 = 2131755684;

    public static int teenager_mode_content4 = 2131755685;

    public static int teenager_mode_dialog_dec = 2131755686;

    public static int teenager_name = 2131755687;

    public static int teenager_password_error = 2131755689;

    public static int teenager_policy_content = 2131755690;

    public static int teenager_reminder = 2131755691;

    public static int teenager_set_password = 2131755692;

    public static int teenager_set_password_tip1 = 2131755693;

    public static int teenager_set_password_tip2 = 2131755694;

    public static int teenager_set_password_tip3 = 2131755695;

    public static int teenager_transfinite_title = 2131755696;

    /**
     * From here on the values no longer rise with the order of declaration. That has no effect,
     * because each field is read on its own and lookup goes by the ID value alone. push_cat_body
     * is 2131755437, entry 0x1AD, well below the 2131755696 declared just above it. Nothing may
     * depend on declaration order or on the values being sorted.
     */
    public static int push_cat_body = 2131755437;

    public static int push_cat_head = 2131755438;

    /**
     * 2131755676 and the 2131755675 below it sit just under teenager_i_got_it at 2131755677, so
     * these entry indices interleave with the teenager_ block above. The two similar names are
     * distinct resources with distinct IDs.
     */
    public static int teenager_grievance_reset = 2131755676;

    public static int teenager_got_it = 2131755675;

    public static int teenager_next_step = 2131755688;

    /**
     * 2131755698 is 0x7F1002B2, entry index 690 (0x2B2), the highest value in this class.
     */
    public static int track_app_name = 2131755698;

    /**
     * The private constructor stops the class from being instantiated; it exists only to carry the
     * static fields.
     */
    private string() {
    }
  }

  public static final class anim {
    private anim() {
    }

    public static int common_ac_out_keep = 0x7f010033;
    public static int common_bottom_in = 0x7f010036;
    public static int common_bottom_out = 0x7f010037;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int teenager_ic_bookshelf_normal = 0x7f0705c3;
    public static int teenager_ic_bookshelf_selected = 0x7f0705c4;
    public static int teenager_ic_personal_normal = 0x7f0705c6;
    public static int teenager_ic_personal_selected = 0x7f0705c7;
  }
}
