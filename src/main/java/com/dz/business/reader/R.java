package com.dz.business.reader;

public final class R {
  private R() {
  }

  public static final class color {

  /**
   * Every value follows the platform resource ID layout 0xPPTTEEEE. Here 0x7f050000 splits into
   * package byte 0x7f, type byte 0x05 and entry index 0x0000. All fields in this class share the
   * 0x7f05 prefix, so only the low 16 bits tell them apart. The fields are static but not final,
   * so they are not compile-time constants. They therefore cannot be used as switch case labels or
   * annotation arguments, and each use reads the field at run time instead of having the number
   * copied into the caller.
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
   * IDs rise in field order but are not consecutive: 0x7f05001a is followed by 0x7f05001c. Never
   * derive one color's ID by adding or subtracting from a neighbour's. Always name the field.
   */
  public static int androidx_core_ripple_material_light = 0x7f05001c;

  public static int androidx_core_secondary_text_default_material_light = 0x7f05001d;

  public static int background_floating_material_dark = 0x7f05001e;

  public static int background_floating_material_light = 0x7f05001f;

  public static int background_material_dark = 0x7f050020;

  public static int background_material_light = 0x7f050021;

  /**
   * From here the prefix changes but the rule holds. Entries are ordered by comparing names
   * character by character, and IDs increase along that order: bbase_FF0C1917 is 0x7f050022 and
   * the next name, bbase_FF2C3535, is 0x7f050023.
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

  public static int bright_foreground_disabled_material_dark = 0x7f05004a;

  public static int bright_foreground_disabled_material_light = 0x7f05004b;

  public static int bright_foreground_inverse_material_dark = 0x7f05004c;

  public static int bright_foreground_inverse_material_light = 0x7f05004d;

  public static int bright_foreground_material_dark = 0x7f05004e;

  public static int bright_foreground_material_light = 0x7f05004f;

  public static int button_material_dark = 0x7f050050;

  public static int button_material_light = 0x7f050051;

  public static int call_notification_answer_color = 0x7f050053;

  public static int call_notification_decline_color = 0x7f050054;

  public static int cardview_dark_background = 0x7f050055;

  public static int cardview_light_background = 0x7f050056;

  public static int cardview_shadow_end_color = 0x7f050057;

  public static int cardview_shadow_start_color = 0x7f050058;

  /**
   * The entry index jumps from 0x0058 to 0x0106 between the previous field and this one. Any code
   * that stores or compares these IDs must treat them as opaque keys, not as a dense range
   * starting at 0x7f050000.
   */
  public static int common_00555555 = 0x7f050106;

  public static int common_00B2B2B2 = 0x7f050107;

  public static int common_00C8C8C8 = 0x7f050108;

  public static int common_00EAEAEA = 0x7f050109;

  /**
   * Fields whose names look related are still independent resources. This one and
   * common_00F8F8F8_00000000 have separate IDs, 0x7f05010a and 0x7f05010c, and swapping one for
   * the other changes which resource is looked up.
   */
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

  /**
   * This name sorts after common_50000000_80FFFFFF because the sixth compared character is '0'
   * (0x30) in that name and '_' (0x5F) in this one. That is why this entry gets 0x7f05013b, right
   * after 0x7f05013a.
   */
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

  /**
   * Ordering compares characters, not the length or value of the hex-like part. "common_FF5019"
   * lands between "common_FF4C8FE4" (0x7f0501ad) and "common_FF54A0FF" (0x7f0501af) because '5' >
   * '4' at the ninth character, and then '0' < '4' at the tenth.
   */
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

  /**
   * The fields from here through common_FFFFFFFF_FFFFFFFF (0x7f0502d2 to 0x7f0502dc) are eleven
   * distinct IDs. A longer name with the same leading characters never shares an ID with the
   * shorter one.
   */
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

  /**
   * This comes after every common_FFFFFFFF entry because at the fifteenth character '_' (0x5F)
   * sorts above 'F' (0x46).
   */
  public static int common_FFFFFF_25_FFFFFF = 0x7f0502dd;

  public static int common_FFFFFF_30_FFFFFF = 0x7f0502de;

  public static int common_FFFFFF_3C3C3C = 0x7f0502df;

  public static int common_FFFFFF_6C6D82 = 0x7f0502e0;

  public static int common_FFFFFF_90_FFFFFF = 0x7f0502e1;

  public static int common_FFFFFF_C7B48F = 0x7f0502e2;

  public static int common_FFFFFF_FFFFFF = 0x7f0502e3;

  /**
   * Lowercase letters sort above uppercase ones and above '_', so this name follows
   * common_FFFFFF_FFFFFF (0x7f0502e3) and takes 0x7f0502e4.
   */
  public static int common_FFFFFF_d0d0d0 = 0x7f0502e4;

  /**
   * The "common_bg_" group starts only after all "common_F..." names for the same reason: 'b'
   * (0x62) is greater than both 'F' (0x46) and '_' (0x5F).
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

  public static int m3_checkbox_button_icon_tint = 0x7f050390;

  public static int m3_checkbox_button_tint = 0x7f050391;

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

  public static int m3_efab_ripple_color_selector = 0x7f0503a8;

  public static int m3_elevated_chip_background_color = 0x7f0503a9;

  public static int m3_fab_efab_background_color_selector = 0x7f0503aa;

  public static int m3_fab_efab_foreground_color_selector = 0x7f0503ab;

  public static int m3_fab_ripple_color_selector = 0x7f0503ac;

  public static int m3_filled_icon_button_container_color_selector = 0x7f0503ad;

  public static int m3_highlighted_text = 0x7f0503ae;

  public static int m3_hint_foreground = 0x7f0503af;

  public static int m3_icon_button_icon_color_selector = 0x7f0503b0;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0503b1;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0503b2;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f0503b3;

  public static int m3_navigation_item_background_color = 0x7f0503b4;

  public static int m3_navigation_item_icon_tint = 0x7f0503b5;

  public static int m3_navigation_item_ripple_color = 0x7f0503b6;

  public static int m3_navigation_item_text_color = 0x7f0503b7;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0503b8;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0503b9;

  public static int m3_navigation_rail_ripple_color_selector = 0x7f0503ba;

  public static int m3_popupmenu_overlay_color = 0x7f0503bb;

  public static int m3_primary_text_disable_only = 0x7f0503bc;

  public static int m3_radiobutton_button_tint = 0x7f0503bd;

  public static int m3_radiobutton_ripple_tint = 0x7f0503be;

  public static int m3_ref_palette_black = 0x7f0503bf;

  public static int m3_ref_palette_dynamic_neutral0 = 0x7f0503c0;

  /**
   * Digits in names are compared as characters, not as numbers. neutral10 is 0x7f0503c1,
   * neutral100 is 0x7f0503c2 and neutral12 is 0x7f0503c3. A loop that builds IDs from tone numbers
   * in numeric order would therefore visit them out of ID order.
   */
  public static int m3_ref_palette_dynamic_neutral10 = 0x7f0503c1;

  public static int m3_ref_palette_dynamic_neutral100 = 0x7f0503c2;

  public static int m3_ref_palette_dynamic_neutral12 = 0x7f0503c3;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f0503c4;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f0503c5;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f0503c6;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f0503c7;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f0503c8;

  /**
   * neutral4 comes after neutral30 (0x7f0503c8) and before neutral40 (0x7f0503ca), taking
   * 0x7f0503c9, because '4' > '3' decides the comparison before the shorter length is considered.
   */
  public static int m3_ref_palette_dynamic_neutral4 = 0x7f0503c9;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f0503ca;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f0503cb;

  public static int m3_ref_palette_dynamic_neutral6 = 0x7f0503cc;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f0503cd;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f0503ce;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f0503cf;

  public static int m3_ref_palette_dynamic_neutral87 = 0x7f0503d0;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f0503d1;

  public static int m3_ref_palette_dynamic_neutral92 = 0x7f0503d2;

  public static int m3_ref_palette_dynamic_neutral94 = 0x7f0503d3;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f0503d4;

  public static int m3_ref_palette_dynamic_neutral96 = 0x7f0503d5;

  public static int m3_ref_palette_dynamic_neutral98 = 0x7f0503d6;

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

  public static int m3_ref_palette_neutral12 = 0x7f05041c;

  public static int m3_ref_palette_neutral17 = 0x7f05041d;

  public static int m3_ref_palette_neutral20 = 0x7f05041e;

  public static int m3_ref_palette_neutral22 = 0x7f05041f;

  public static int m3_ref_palette_neutral24 = 0x7f050420;

  public static int m3_ref_palette_neutral30 = 0x7f050421;

  public static int m3_ref_palette_neutral4 = 0x7f050422;

  public static int m3_ref_palette_neutral40 = 0x7f050423;

  public static int m3_ref_palette_neutral50 = 0x7f050424;

  public static int m3_ref_palette_neutral6 = 0x7f050425;

  public static int m3_ref_palette_neutral60 = 0x7f050426;

  public static int m3_ref_palette_neutral70 = 0x7f050427;

  public static int m3_ref_palette_neutral80 = 0x7f050428;

  public static int m3_ref_palette_neutral87 = 0x7f050429;

  public static int m3_ref_palette_neutral90 = 0x7f05042a;

  public static int m3_ref_palette_neutral92 = 0x7f05042b;

  public static int m3_ref_palette_neutral94 = 0x7f05042c;

  public static int m3_ref_palette_neutral95 = 0x7f05042d;

  public static int m3_ref_palette_neutral96 = 0x7f05042e;

  public static int m3_ref_palette_neutral98 = 0x7f05042f;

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

  public static int m3_simple_item_ripple_color = 0x7f050467;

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

  public static int m3_sys_color_dark_outline_variant = 0x7f050480;

  public static int m3_sys_color_dark_primary = 0x7f050481;

  public static int m3_sys_color_dark_primary_container = 0x7f050482;

  public static int m3_sys_color_dark_secondary = 0x7f050483;

  public static int m3_sys_color_dark_secondary_container = 0x7f050484;

  public static int m3_sys_color_dark_surface = 0x7f050485;

  public static int m3_sys_color_dark_surface_bright = 0x7f050486;

  public static int m3_sys_color_dark_surface_container = 0x7f050487;

  public static int m3_sys_color_dark_surface_container_high = 0x7f050488;

  public static int m3_sys_color_dark_surface_container_highest = 0x7f050489;

  public static int m3_sys_color_dark_surface_container_low = 0x7f05048a;

  public static int m3_sys_color_dark_surface_container_lowest = 0x7f05048b;

  public static int m3_sys_color_dark_surface_dim = 0x7f05048c;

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

  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f05049e;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f05049f;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0504a0;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f0504a1;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0504a2;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f0504a3;

  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f0504a4;

  public static int m3_sys_color_dynamic_dark_surface_container = 0x7f0504a5;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0504a6;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0504a7;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0504a8;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0504a9;

  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f0504aa;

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

  public static int m3_sys_color_dynamic_light_outline_variant = 0x7f0504bc;

  public static int m3_sys_color_dynamic_light_primary = 0x7f0504bd;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f0504be;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f0504bf;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0504c0;

  public static int m3_sys_color_dynamic_light_surface = 0x7f0504c1;

  public static int m3_sys_color_dynamic_light_surface_bright = 0x7f0504c2;

  public static int m3_sys_color_dynamic_light_surface_container = 0x7f0504c3;

  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f0504c4;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0504c5;

  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f0504c6;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0504c7;

  public static int m3_sys_color_dynamic_light_surface_dim = 0x7f0504c8;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0504c9;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f0504ca;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0504cb;

  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f0504cc;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0504cd;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0504ce;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0504cf;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0504d0;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0504d1;

  public static int m3_sys_color_dynamic_primary_fixed = 0x7f0504d2;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0504d3;

  public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0504d4;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0504d5;

  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0504d6;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0504d7;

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

  public static int m3_sys_color_light_outline_variant = 0x7f0504ea;

  public static int m3_sys_color_light_primary = 0x7f0504eb;

  public static int m3_sys_color_light_primary_container = 0x7f0504ec;

  public static int m3_sys_color_light_secondary = 0x7f0504ed;

  public static int m3_sys_color_light_secondary_container = 0x7f0504ee;

  public static int m3_sys_color_light_surface = 0x7f0504ef;

  public static int m3_sys_color_light_surface_bright = 0x7f0504f0;

  public static int m3_sys_color_light_surface_container = 0x7f0504f1;

  public static int m3_sys_color_light_surface_container_high = 0x7f0504f2;

  public static int m3_sys_color_light_surface_container_highest = 0x7f0504f3;

  public static int m3_sys_color_light_surface_container_low = 0x7f0504f4;

  public static int m3_sys_color_light_surface_container_lowest = 0x7f0504f5;

  public static int m3_sys_color_light_surface_dim = 0x7f0504f6;

  public static int m3_sys_color_light_surface_variant = 0x7f0504f7;

  public static int m3_sys_color_light_tertiary = 0x7f0504f8;

  public static int m3_sys_color_light_tertiary_container = 0x7f0504f9;

  public static int m3_sys_color_on_primary_fixed = 0x7f0504fa;

  public static int m3_sys_color_on_primary_fixed_variant = 0x7f0504fb;

  public static int m3_sys_color_on_secondary_fixed = 0x7f0504fc;

  public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0504fd;

  public static int m3_sys_color_on_tertiary_fixed = 0x7f0504fe;

  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0504ff;

  public static int m3_sys_color_primary_fixed = 0x7f050500;

  public static int m3_sys_color_primary_fixed_dim = 0x7f050501;

  public static int m3_sys_color_secondary_fixed = 0x7f050502;

  public static int m3_sys_color_secondary_fixed_dim = 0x7f050503;

  public static int m3_sys_color_tertiary_fixed = 0x7f050504;

  public static int m3_sys_color_tertiary_fixed_dim = 0x7f050505;

  public static int m3_tabs_icon_color = 0x7f050506;

  public static int m3_tabs_icon_color_secondary = 0x7f050507;

  public static int m3_tabs_ripple_color = 0x7f050508;

  public static int m3_tabs_ripple_color_secondary = 0x7f050509;

  public static int m3_tabs_text_color = 0x7f05050a;

  public static int m3_tabs_text_color_secondary = 0x7f05050b;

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

  public static int m3_timepicker_time_input_stroke_color = 0x7f05051d;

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

  public static int material_personalized__highlighted_text = 0x7f050584;

  public static int material_personalized__highlighted_text_inverse = 0x7f050585;

  public static int material_personalized_color_background = 0x7f050586;

  public static int material_personalized_color_control_activated = 0x7f050587;

  public static int material_personalized_color_control_highlight = 0x7f050588;

  public static int material_personalized_color_control_normal = 0x7f050589;

  public static int material_personalized_color_error = 0x7f05058a;

  public static int material_personalized_color_error_container = 0x7f05058b;

  public static int material_personalized_color_on_background = 0x7f05058c;

  public static int material_personalized_color_on_error = 0x7f05058d;

  public static int material_personalized_color_on_error_container = 0x7f05058e;

  public static int material_personalized_color_on_primary = 0x7f05058f;

  public static int material_personalized_color_on_primary_container = 0x7f050590;

  public static int material_personalized_color_on_secondary = 0x7f050591;

  public static int material_personalized_color_on_secondary_container = 0x7f050592;

  public static int material_personalized_color_on_surface = 0x7f050593;

  public static int material_personalized_color_on_surface_inverse = 0x7f050594;

  public static int material_personalized_color_on_surface_variant = 0x7f050595;

  public static int material_personalized_color_on_tertiary = 0x7f050596;

  public static int material_personalized_color_on_tertiary_container = 0x7f050597;

  public static int material_personalized_color_outline = 0x7f050598;

  public static int material_personalized_color_outline_variant = 0x7f050599;

  public static int material_personalized_color_primary = 0x7f05059a;

  public static int material_personalized_color_primary_container = 0x7f05059b;

  public static int material_personalized_color_primary_inverse = 0x7f05059c;

  public static int material_personalized_color_primary_text = 0x7f05059d;

  public static int material_personalized_color_primary_text_inverse = 0x7f05059e;

  public static int material_personalized_color_secondary = 0x7f05059f;

  public static int material_personalized_color_secondary_container = 0x7f0505a0;

  public static int material_personalized_color_secondary_text = 0x7f0505a1;

  public static int material_personalized_color_secondary_text_inverse = 0x7f0505a2;

  public static int material_personalized_color_surface = 0x7f0505a3;

  public static int material_personalized_color_surface_bright = 0x7f0505a4;

  public static int material_personalized_color_surface_container = 0x7f0505a5;

  public static int material_personalized_color_surface_container_high = 0x7f0505a6;

  public static int material_personalized_color_surface_container_highest = 0x7f0505a7;

  public static int material_personalized_color_surface_container_low = 0x7f0505a8;

  public static int material_personalized_color_surface_container_lowest = 0x7f0505a9;

  public static int material_personalized_color_surface_dim = 0x7f0505aa;

  public static int material_personalized_color_surface_inverse = 0x7f0505ab;

  public static int material_personalized_color_surface_variant = 0x7f0505ac;

  public static int material_personalized_color_tertiary = 0x7f0505ad;

  public static int material_personalized_color_tertiary_container = 0x7f0505ae;

  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f0505af;

  public static int material_personalized_color_text_primary_inverse = 0x7f0505b0;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f0505b1;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0505b2;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0505b3;

  public static int material_personalized_hint_foreground = 0x7f0505b4;

  public static int material_personalized_hint_foreground_inverse = 0x7f0505b5;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7f0505b6;

  public static int material_personalized_primary_text_disable_only = 0x7f0505b7;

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

  public static int mtrl_switch_thumb_icon_tint = 0x7f0505eb;

  public static int mtrl_switch_thumb_tint = 0x7f0505ec;

  public static int mtrl_switch_track_decoration_tint = 0x7f0505ed;

  public static int mtrl_switch_track_tint = 0x7f0505ee;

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
   * The reader_ entries are separate resources from same-looking common_ names. For example,
   * reader_FF333333 is 0x7f050622 while common_FF333333 is 0x7f0501a3.
   */
  public static int reader_0D000000 = 0x7f050611;

  public static int reader_0DFFFFFF = 0x7f050612;

  public static int reader_1A000000 = 0x7f050613;

  public static int reader_1AFFFFFF = 0x7f050614;

  public static int reader_4D000000 = 0x7f050615;

  public static int reader_4DFFFFFF = 0x7f050616;

  public static int reader_5EFFFFFF = 0x7f050617;

  public static int reader_80000000 = 0x7f050618;

  public static int reader_80FFFFFF = 0x7f050619;

  public static int reader_B3E55749 = 0x7f05061a;

  public static int reader_CCE55749 = 0x7f05061b;

  public static int reader_FF007AFF = 0x7f05061c;

  public static int reader_FF1D242E = 0x7f05061d;

  public static int reader_FF242424 = 0x7f05061e;

  public static int reader_FF2D2D2D = 0x7f05061f;

  public static int reader_FF2E2E2E = 0x7f050620;

  public static int reader_FF332828 = 0x7f050621;

  public static int reader_FF333333 = 0x7f050622;

  public static int reader_FF555555 = 0x7f050623;

  public static int reader_FF5D646E = 0x7f050624;

  public static int reader_FF697A92 = 0x7f050625;

  public static int reader_FF76955D = 0x7f050626;

  public static int reader_FF7A7B7F = 0x7f050627;

  public static int reader_FF8A8A8A = 0x7f050628;

  public static int reader_FF979797 = 0x7f050629;

  public static int reader_FF979FAC = 0x7f05062a;

  public static int reader_FF9C9C9C = 0x7f05062b;

  public static int reader_FF9CAB90 = 0x7f05062c;

  public static int reader_FFA7853D = 0x7f05062d;

  public static int reader_FFB86678 = 0x7f05062e;

  public static int reader_FFBA9B57 = 0x7f05062f;

  public static int reader_FFBF949E = 0x7f050630;

  public static int reader_FFC0CEE1 = 0x7f050631;

  public static int reader_FFD0D0D0 = 0x7f050632;

  public static int reader_FFD6E2CC = 0x7f050633;

  public static int reader_FFDCB8C0 = 0x7f050634;

  public static int reader_FFE4D0A5 = 0x7f050635;

  public static int reader_FFEEEEEE = 0x7f050636;

  public static int reader_FFF8F8F8 = 0x7f050637;

  public static int reader_FFFA3123 = 0x7f050638;

  public static int reader_FFFF6200 = 0x7f050639;

  public static int reader_FFFF6E00 = 0x7f05063a;

  public static int reader_FFFFF5F5 = 0x7f05063b;

  public static int reader_FFFFFFFF = 0x7f05063c;

  public static int reader_catalog_author_text = 0x7f05063d;

  public static int reader_catalog_bg_common_text = 0x7f05063e;

  public static int reader_catalog_bg_list_0 = 0x7f05063f;

  public static int reader_catalog_bg_list_1 = 0x7f050640;

  public static int reader_catalog_bg_list_2 = 0x7f050641;

  public static int reader_catalog_bg_list_3 = 0x7f050642;

  public static int reader_catalog_bg_list_detail = 0x7f050643;

  public static int reader_catalog_bg_root_0 = 0x7f050644;

  public static int reader_catalog_bg_root_1 = 0x7f050645;

  public static int reader_catalog_bg_root_2 = 0x7f050646;

  public static int reader_catalog_bg_root_3 = 0x7f050647;

  public static int reader_catalog_bg_root_detail = 0x7f050648;

  public static int reader_catalog_book_name_text = 0x7f050649;

  public static int reader_catalog_chapter_loaded_text = 0x7f05064a;

  public static int reader_catalog_chapter_reading_text = 0x7f05064b;

  public static int reader_catalog_chapter_unload_text = 0x7f05064c;

  public static int reader_catalog_divider_color = 0x7f05064d;

  public static int reader_catalog_night_bg_common_text = 0x7f05064e;

  public static int reader_catalog_night_bg_list = 0x7f05064f;

  public static int reader_catalog_night_bg_root = 0x7f050650;

  public static int reader_catalog_night_chapter_loaded_text = 0x7f050651;

  public static int reader_catalog_night_chapter_reading_text = 0x7f050652;

  public static int reader_catalog_night_chapter_unload_text = 0x7f050653;

  public static int reader_catalog_night_divider_color = 0x7f050654;

  public static int reader_catalog_night_sort_text = 0x7f050655;

  public static int reader_catalog_sort_text = 0x7f050656;

  public static int reader_color_00000000 = 0x7f050657;

  public static int reader_color_00F6E6C3 = 0x7f050658;

  public static int reader_color_00FFFFFF = 0x7f050659;

  public static int reader_color_02000000 = 0x7f05065a;

  public static int reader_color_0D000000 = 0x7f05065b;

  public static int reader_color_0FFFFFFF = 0x7f05065c;

  public static int reader_color_14000000 = 0x7f05065d;

  public static int reader_color_14FFFFFF = 0x7f05065e;

  public static int reader_color_242424 = 0x7f05065f;

  public static int reader_color_29FFFFFF = 0x7f050660;

  public static int reader_color_2E2E2E = 0x7f050661;

  public static int reader_color_30_ffffff = 0x7f050662;

  public static int reader_color_33FFFFFF = 0x7f050663;

  public static int reader_color_3D000000 = 0x7f050664;

  public static int reader_color_3DFFFFFF = 0x7f050665;

  public static int reader_color_404040 = 0x7f050666;

  public static int reader_color_40_000000 = 0x7f050667;

  public static int reader_color_4DFFFFFF = 0x7f050668;

  public static int reader_color_50_000000 = 0x7f050669;

  public static int reader_color_60_000000 = 0x7f05066a;

  public static int reader_color_60_ffffff = 0x7f05066b;

  public static int reader_color_62666E = 0x7f05066c;

  public static int reader_color_66000000 = 0x7f05066d;

  public static int reader_color_666666 = 0x7f05066e;

  public static int reader_color_666D61 = 0x7f05066f;

  public static int reader_color_66FFFFFF = 0x7f050670;

  public static int reader_color_80_222222 = 0x7f050671;

  public static int reader_color_846623 = 0x7f050672;

  public static int reader_color_8A8A8A = 0x7f050673;

  public static int reader_color_8B5863 = 0x7f050674;

  public static int reader_color_8_ffffff = 0x7f050675;

  public static int reader_color_99FFFFFF = 0x7f050676;

  public static int reader_color_9CAB90 = 0x7f050677;

  public static int reader_color_9FA7B4 = 0x7f050678;

  public static int reader_color_AC8E4C = 0x7f050679;

  public static int reader_color_B3BAC6 = 0x7f05067a;

  public static int reader_color_B45244 = 0x7f05067b;

  public static int reader_color_BF949E = 0x7f05067c;

  public static int reader_color_C0CDB6 = 0x7f05067d;

  public static int reader_color_C6A7AE = 0x7f05067e;

  public static int reader_color_CC000000 = 0x7f05067f;

  public static int reader_color_CC8A8A8A = 0x7f050680;

  public static int reader_color_CCFF6200 = 0x7f050681;

  public static int reader_color_CCFFFFFF = 0x7f050682;

  public static int reader_color_CFD4DC = 0x7f050683;

  public static int reader_color_CFDCC4 = 0x7f050684;

  public static int reader_color_D0ACB4 = 0x7f050685;

  public static int reader_color_D4BA82 = 0x7f050686;

  public static int reader_color_E55749 = 0x7f050687;

  public static int reader_color_E5D1A3 = 0x7f050688;

  public static int reader_color_E6CBD1 = 0x7f050689;

  public static int reader_color_E95F4E = 0x7f05068a;

  public static int reader_color_F06E3C = 0x7f05068b;

  public static int reader_color_F2555555 = 0x7f05068c;

  public static int reader_color_FF000000 = 0x7f05068d;

  public static int reader_color_FF171717 = 0x7f05068e;

  public static int reader_color_FF1D242E = 0x7f05068f;

  public static int reader_color_FF222222 = 0x7f050690;

  public static int reader_color_FF414141 = 0x7f050691;

  public static int reader_color_FF555555 = 0x7f050692;

  public static int reader_color_FF5F2E19 = 0x7f050693;

  public static int reader_color_FF7A7B7F = 0x7f050694;

  public static int reader_color_FF894100 = 0x7f050695;

  public static int reader_color_FF8A8A8A = 0x7f050696;

  public static int reader_color_FFAE7534 = 0x7f050697;

  public static int reader_color_FFAEAEAE = 0x7f050698;

  public static int reader_color_FFB45244 = 0x7f050699;

  public static int reader_color_FFBE643E = 0x7f05069a;

  public static int reader_color_FFD0D0D0 = 0x7f05069b;

  public static int reader_color_FFDB7D06 = 0x7f05069c;

  public static int reader_color_FFE55749 = 0x7f05069d;

  public static int reader_color_FFE95E44 = 0x7f05069e;

  public static int reader_color_FFF06E3C = 0x7f05069f;

  public static int reader_color_FFF6E6C3 = 0x7f0506a0;

  public static int reader_color_FFFE9107 = 0x7f0506a1;

  public static int reader_color_FFFFFFFF = 0x7f0506a2;

  /**
   * The numbered style entries _0 to _3 and _night are independent fields. Code that picks one by
   * index must map each index to a named field, because bg_0 to bg_3 (0x7f0506a3 to 0x7f0506a6)
   * are consecutive only by this ordering, and nothing here guarantees that pattern holds in other
   * groups.
   */
  public static int reader_config_color_style_bg_0 = 0x7f0506a3;

  public static int reader_config_color_style_bg_1 = 0x7f0506a4;

  public static int reader_config_color_style_bg_2 = 0x7f0506a5;

  public static int reader_config_color_style_bg_3 = 0x7f0506a6;

  public static int reader_config_color_style_bg_night = 0x7f0506a7;

  public static int reader_config_color_style_gradient_end_0 = 0x7f0506a8;

  public static int reader_config_color_style_gradient_end_1 = 0x7f0506a9;

  public static int reader_config_color_style_gradient_end_2 = 0x7f0506aa;

  public static int reader_config_color_style_gradient_end_3 = 0x7f0506ab;

  public static int reader_config_color_style_gradient_end_night = 0x7f0506ac;

  public static int reader_config_color_style_gradient_start_0 = 0x7f0506ad;

  public static int reader_config_color_style_gradient_start_1 = 0x7f0506ae;

  public static int reader_config_color_style_gradient_start_2 = 0x7f0506af;

  public static int reader_config_color_style_gradient_start_3 = 0x7f0506b0;

  public static int reader_config_color_style_gradient_start_night = 0x7f0506b1;

  public static int reader_config_color_style_status_0 = 0x7f0506b2;

  public static int reader_config_color_style_status_1 = 0x7f0506b3;

  public static int reader_config_color_style_status_2 = 0x7f0506b4;

  public static int reader_config_color_style_status_3 = 0x7f0506b5;

  public static int reader_config_color_style_status_night = 0x7f0506b6;

  public static int reader_config_color_style_text_0 = 0x7f0506b7;

  public static int reader_config_color_style_text_1 = 0x7f0506b8;

  public static int reader_config_color_style_text_2 = 0x7f0506b9;

  public static int reader_config_color_style_text_3 = 0x7f0506ba;

  public static int reader_config_color_style_text_night = 0x7f0506bb;

  public static int reader_download_bg = 0x7f0506bc;

  public static int reader_download_bg_night = 0x7f0506bd;

  public static int reader_download_text = 0x7f0506be;

  public static int reader_download_text_night = 0x7f0506bf;

  /**
   * This group has suffixes _0 to _5 plus _night, two more numbered entries than the
   * reader_config_ group above. A shared index must stay within 0 to 3 when it is used for both
   * groups.
   */
  public static int reader_short_config_color_style_bg_0 = 0x7f0506c0;

  public static int reader_short_config_color_style_bg_1 = 0x7f0506c1;

  public static int reader_short_config_color_style_bg_2 = 0x7f0506c2;

  public static int reader_short_config_color_style_bg_3 = 0x7f0506c3;

  public static int reader_short_config_color_style_bg_4 = 0x7f0506c4;

  public static int reader_short_config_color_style_bg_5 = 0x7f0506c5;

  public static int reader_short_config_color_style_bg_night = 0x7f0506c6;

  public static int reader_short_config_color_style_gradient_end_0 = 0x7f0506c7;

  public static int reader_short_config_color_style_gradient_end_1 = 0x7f0506c8;

  public static int reader_short_config_color_style_gradient_end_2 = 0x7f0506c9;

  public static int reader_short_config_color_style_gradient_end_3 = 0x7f0506ca;

  public static int reader_short_config_color_style_gradient_end_4 = 0x7f0506cb;

  public static int reader_short_config_color_style_gradient_end_5 = 0x7f0506cc;

  public static int reader_short_config_color_style_gradient_start_0 = 0x7f0506cd;

  public static int reader_short_config_color_style_gradient_start_1 = 0x7f0506ce;

  public static int reader_short_config_color_style_gradient_start_2 = 0x7f0506cf;

  public static int reader_short_config_color_style_gradient_start_3 = 0x7f0506d0;

  public static int reader_short_config_color_style_gradient_start_4 = 0x7f0506d1;

  public static int reader_short_config_color_style_gradient_start_5 = 0x7f0506d2;

  public static int reader_short_config_color_style_status_0 = 0x7f0506d3;

  public static int reader_short_config_color_style_status_1 = 0x7f0506d4;

  public static int reader_short_config_color_style_status_2 = 0x7f0506d5;

  public static int reader_short_config_color_style_status_3 = 0x7f0506d6;

  public static int reader_short_config_color_style_status_4 = 0x7f0506d7;

  public static int reader_short_config_color_style_status_5 = 0x7f0506d8;

  public static int reader_short_config_color_style_status_night = 0x7f0506d9;

  public static int reader_short_config_color_style_text_0 = 0x7f0506da;

  public static int reader_short_config_color_style_text_1 = 0x7f0506db;

  public static int reader_short_config_color_style_text_2 = 0x7f0506dc;

  public static int reader_short_config_color_style_text_3 = 0x7f0506dd;

  public static int reader_short_config_color_style_text_4 = 0x7f0506de;

  public static int reader_short_config_color_style_text_5 = 0x7f0506df;

  public static int reader_short_config_color_style_text_night = 0x7f0506e0;

  public static int reader_tts_speed_btn_text_color = 0x7f0506e1;

  public static int reader_tts_speed_btn_text_color_night = 0x7f0506e2;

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

  /**
   * This is the highest entry index in the class: 0x075c, which is 1884 in decimal. Every value
   * lies between 0x7f050000 and 0x7f05075c, so none is 0 or negative. Callers can keep 0 to mean
   * "no color" without colliding with any field here.
   */
  public static int tooltip_background_light = 0x7f05075c;

  /**
   * Prevents creating instances. Only the static fields above are meant to be used.
   */
  private color() {}
  }

  public static final class id {

    /**
     * The fields are static but not final. That means none of them is a constant expression in
     * Java. They cannot be used as switch case labels or annotation values, and each use reads the
     * field at run time instead of having the number inlined. Compare with if/else chains or maps
     * keyed by the value, not with case labels. If final is added, other code that relies on a
     * field staying assignable will stop compiling.
     */
    public static int BOTTOM_END = 0x7f080001;
    public static int BOTTOM_START = 0x7f080002;
    /**
     * The entry numbers are not contiguous. BOTTOM_START is 0x7f080002, but the next field,
     * FixedBehind, is 0x7f080005. Adding 1 to an id does not give the id of the next name, so
     * never derive one id from another by arithmetic. Always name the field.
     */
    public static int FixedBehind = 0x7f080005;
    public static int FixedFront = 0x7f080006;
    public static int MatchLayout = 0x7f080008;
    public static int NO_DEBUG = 0x7f080009;
    public static int SHOW_ALL = 0x7f08000b;
    public static int SHOW_PATH = 0x7f08000c;
    public static int SHOW_PROGRESS = 0x7f08000d;
    /**
     * Names are case-sensitive, and names that differ only in case are separate ids. Scale is
     * 0x7f08000f while scale is 0x7f08083f. Likewise TOP_START (0x7f080011) and start (0x7f0808d6)
     * are unrelated values. A lookup that folds case would merge ids that are distinct here.
     */
    public static int Scale = 0x7f08000f;
    public static int TOP_END = 0x7f080010;
    public static int TOP_START = 0x7f080011;
    public static int Translate = 0x7f080012;
    /**
     * The fields are listed in ASCII order of their names, so every upper-case name sorts ahead of
     * every lower-case one. The values rise strictly in that same order, from 0x7f080001 at the
     * top to 0x7f080c01 at the bottom. A value is therefore tied to where its name falls among all
     * the names, not to the name alone. Keep the ids for lookups inside the running app only. Do
     * not write them to storage, send them over a network, or compare them against numbers saved
     * earlier.
     */
    public static int accelerate = 0x7f080013;
    public static int accessibility_action_clickable_span = 0x7f080014;
    /**
     * The numbered accessibility action ids follow the text order of their names, not their
     * numeric suffix. For example, accessibility_custom_action_10 (0x7f080017) comes before
     * accessibility_custom_action_2 (0x7f080021). So the id for suffix N is not
     * accessibility_custom_action_0 + N. With _0 at 0x7f080015, that sum would give 0x7f080017 for
     * N = 2, which is the id of _10. Map each suffix to its field explicitly, e.g. with an array
     * built from the named fields, when all 32 (0 to 31) are needed.
     */
    public static int accessibility_custom_action_0 = 0x7f080015;
    public static int accessibility_custom_action_1 = 0x7f080016;
    public static int accessibility_custom_action_10 = 0x7f080017;
    public static int accessibility_custom_action_11 = 0x7f080018;
    public static int accessibility_custom_action_12 = 0x7f080019;
    public static int accessibility_custom_action_13 = 0x7f08001a;
    public static int accessibility_custom_action_14 = 0x7f08001b;
    public static int accessibility_custom_action_15 = 0x7f08001c;
    public static int accessibility_custom_action_16 = 0x7f08001d;
    public static int accessibility_custom_action_17 = 0x7f08001e;
    public static int accessibility_custom_action_18 = 0x7f08001f;
    public static int accessibility_custom_action_19 = 0x7f080020;
    /**
     * Here the suffix order jumps from _19 to _2. This shows again that the ids in this series are
     * not in numeric order. A loop over 0..31 has to look each field up by name rather than step
     * through the values.
     */
    public static int accessibility_custom_action_2 = 0x7f080021;
    public static int accessibility_custom_action_20 = 0x7f080022;
    public static int accessibility_custom_action_21 = 0x7f080023;
    public static int accessibility_custom_action_22 = 0x7f080024;
    public static int accessibility_custom_action_23 = 0x7f080025;
    public static int accessibility_custom_action_24 = 0x7f080026;
    public static int accessibility_custom_action_25 = 0x7f080027;
    public static int accessibility_custom_action_26 = 0x7f080028;
    public static int accessibility_custom_action_27 = 0x7f080029;
    public static int accessibility_custom_action_28 = 0x7f08002a;
    public static int accessibility_custom_action_29 = 0x7f08002b;
    public static int accessibility_custom_action_3 = 0x7f08002c;
    public static int accessibility_custom_action_30 = 0x7f08002d;
    public static int accessibility_custom_action_31 = 0x7f08002e;
    public static int accessibility_custom_action_4 = 0x7f08002f;
    public static int accessibility_custom_action_5 = 0x7f080030;
    public static int accessibility_custom_action_6 = 0x7f080031;
    public static int accessibility_custom_action_7 = 0x7f080032;
    public static int accessibility_custom_action_8 = 0x7f080033;
    public static int accessibility_custom_action_9 = 0x7f080034;
    /**
     * Names that look alike still carry distinct ids. Examples are action0 next to action_bar, and
     * actionDown, actionDownUp and actionUp. A view found under one of them is never returned for
     * another.
     */
    public static int action0 = 0x7f080036;
    public static int actionDown = 0x7f080037;
    public static int actionDownUp = 0x7f080038;
    public static int actionUp = 0x7f080039;
    public static int action_bar = 0x7f08003a;
    public static int action_bar_activity_content = 0x7f08003b;
    public static int action_bar_container = 0x7f08003c;
    public static int action_bar_root = 0x7f08003d;
    public static int action_bar_spinner = 0x7f08003e;
    public static int action_bar_subtitle = 0x7f08003f;
    public static int action_bar_title = 0x7f080040;
    public static int action_container = 0x7f080041;
    public static int action_context_bar = 0x7f080042;
    public static int action_divider = 0x7f080043;
    public static int action_image = 0x7f080044;
    public static int action_menu_divider = 0x7f080045;
    public static int action_menu_presenter = 0x7f080046;
    public static int action_mode_bar = 0x7f080047;
    public static int action_mode_bar_stub = 0x7f080048;
    public static int action_mode_close_button = 0x7f080049;
    public static int action_text = 0x7f08004a;
    public static int actions = 0x7f08004b;
    public static int activity_chooser_view_content = 0x7f08004c;
    public static int add = 0x7f080050;
    public static int alertTitle = 0x7f080051;
    public static int align = 0x7f080066;
    public static int aligned = 0x7f080067;
    public static int allStates = 0x7f080069;
    public static int androidx_window_activity_scope = 0x7f08006e;
    public static int animateToEnd = 0x7f08006f;
    public static int animateToStart = 0x7f080070;
    public static int antiClockwise = 0x7f080071;
    public static int anticipate = 0x7f080072;
    public static int arc = 0x7f080078;
    public static int asConfigured = 0x7f08007a;
    public static int async = 0x7f08007b;
    public static int auto = 0x7f08007c;
    public static int autoComplete = 0x7f08007d;
    public static int autoCompleteToEnd = 0x7f08007e;
    public static int autoCompleteToStart = 0x7f08007f;
    public static int automatic = 0x7f080080;
    public static int barrier = 0x7f080085;
    public static int baseline = 0x7f080086;
    public static int bestChoice = 0x7f08008a;
    public static int blocking = 0x7f080093;
    public static int both = 0x7f08009f;
    public static int bottom = 0x7f0800a0;
    public static int bottomPaddingView = 0x7f0800a3;
    public static int bounce = 0x7f0800ad;
    public static int btnClose = 0x7f0800b5;
    public static int btnPlay = 0x7f0800b6;
    public static int btn_action = 0x7f0800b9;
    public static int btn_action_small = 0x7f0800ba;
    public static int btn_auto_watch = 0x7f0800bc;
    public static int btn_cancel = 0x7f0800bd;
    public static int btn_sure = 0x7f0800d7;
    public static int btn_vip = 0x7f0800da;
    public static int buttonPanel = 0x7f0800e0;
    public static int bvBattery = 0x7f0800e2;
    public static int callMeasure = 0x7f0800e4;
    public static int cancel_action = 0x7f0800e6;
    public static int cancel_button = 0x7f0800e7;
    public static int cardView = 0x7f0800e9;
    public static int carryVelocity = 0x7f0800eb;
    public static int cb_auto_pay = 0x7f0800ed;
    public static int center = 0x7f0800f1;
    public static int centerCrop = 0x7f0800f2;
    public static int centerInside = 0x7f0800f3;
    public static int chain = 0x7f0800f6;
    public static int chain2 = 0x7f0800f7;
    public static int checkbox = 0x7f0800fa;
    public static int checked = 0x7f0800fb;
    public static int chronometer = 0x7f0800fc;
    public static int circle = 0x7f0800fd;
    public static int circle_center = 0x7f0800fe;
    public static int clCard = 0x7f080100;
    public static int clContent = 0x7f080101;
    public static int clGoStore = 0x7f080102;
    public static int clMenu = 0x7f080106;
    public static int clRoot = 0x7f080108;
    public static int cl_bottom = 0x7f080116;
    public static int cl_content = 0x7f08011d;
    public static int cl_order = 0x7f080127;
    public static int cl_progress = 0x7f080129;
    public static int cl_root = 0x7f08012d;
    public static int cl_status_serial = 0x7f080137;
    public static int cl_timbre = 0x7f080138;
    public static int cl_top = 0x7f08013b;
    public static int clear_text = 0x7f080140;
    public static int clockwise = 0x7f080146;
    public static int closest = 0x7f08014a;
    /**
     * This block of common_ ids can also serve as keys for View.setTag(int, Object). The platform
     * rejects keys whose top byte is below 0x02 with an IllegalArgumentException. Each id here has
     * top byte 0x7f, so that check passes. Because every id in the class is distinct, two tags
     * stored on the same view under different fields never overwrite each other.
     */
    public static int common_back_pressed_id = 0x7f080152;
    public static int common_container_props = 0x7f080153;
    public static int common_container_tag = 0x7f080154;
    public static int common_container_title = 0x7f080155;
    public static int common_dialog_manager_tag = 0x7f080156;
    public static int common_fragment_id = 0x7f080157;
    public static int common_fragment_instance = 0x7f080158;
    public static int common_fragment_instance_cache = 0x7f080159;
    public static int common_fragment_is_none = 0x7f08015a;
    public static int compAudioGuide = 0x7f08015c;
    public static int compBookDetailInfo = 0x7f08015e;
    public static int compBottomTab = 0x7f08015f;
    public static int compCover = 0x7f080160;
    public static int compSwitchChapter = 0x7f080171;
    public static int compTop = 0x7f080175;
    public static int comp_agreement_root = 0x7f080176;
    public static int comp_auto_pay_check = 0x7f080178;
    public static int comp_book = 0x7f080179;
    public static int comp_font_size = 0x7f080180;
    public static int comp_loading = 0x7f080182;
    public static int comp_menu_bg = 0x7f080184;
    public static int comp_menu_title = 0x7f080185;
    public static int comp_pay_way = 0x7f080186;
    public static int comp_reader_bottom_ad = 0x7f080188;
    public static int comp_reader_status = 0x7f080189;
    public static int comp_recharge = 0x7f08018a;
    public static int comp_recommend_root = 0x7f08018b;
    public static int comp_score = 0x7f08018e;
    public static int comp_section_progress = 0x7f08018f;
    public static int comp_status = 0x7f080192;
    public static int comp_status_root = 0x7f080193;
    public static int comp_text_link = 0x7f080194;
    public static int comp_timbre = 0x7f080196;
    public static int comp_turn_page = 0x7f080199;
    public static int compress = 0x7f08019d;
    public static int confirm_button = 0x7f08019f;
    public static int constraint = 0x7f0801a1;
    public static int container = 0x7f0801a3;
    public static int content = 0x7f0801a4;
    public static int contentPanel = 0x7f0801a5;
    public static int content_root = 0x7f0801a7;
    public static int contiguous = 0x7f0801ab;
    public static int continuousVelocity = 0x7f0801ae;
    public static int coordinator = 0x7f0801b0;
    public static int cos = 0x7f0801b4;
    public static int counterclockwise = 0x7f0801b8;
    public static int cradle = 0x7f0801c3;
    public static int currentState = 0x7f0801c6;
    public static int custom = 0x7f0801c7;
    public static int customPanel = 0x7f0801c8;
    public static int cut = 0x7f0801c9;
    public static int dataBinding = 0x7f0801ce;
    public static int date_picker_actions = 0x7f0801cf;
    public static int decelerate = 0x7f0801d1;
    public static int decelerateAndComplete = 0x7f0801d2;
    public static int decor_content_parent = 0x7f0801d3;
    public static int default_activity_button = 0x7f0801d4;
    public static int deltaRelative = 0x7f0801d6;
    public static int design_bottom_sheet = 0x7f0801da;
    public static int design_menu_item_action_area = 0x7f0801db;
    public static int design_menu_item_action_area_stub = 0x7f0801dc;
    public static int design_menu_item_text = 0x7f0801dd;
    public static int design_navigation_view = 0x7f0801de;
    public static int dialog_button = 0x7f0801e0;
    public static int disjoint = 0x7f0801e8;
    public static int divider = 0x7f0801ec;
    public static int divider1 = 0x7f0801ed;
    public static int divider2 = 0x7f0801ee;
    public static int dl_bottom_btn = 0x7f0801ef;
    public static int dragAnticlockwise = 0x7f0801f2;
    public static int dragClockwise = 0x7f0801f3;
    public static int dragDown = 0x7f0801f4;
    public static int dragEnd = 0x7f0801f5;
    public static int dragLeft = 0x7f0801f6;
    public static int dragRight = 0x7f0801f7;
    public static int dragStart = 0x7f0801f8;
    public static int dragUp = 0x7f0801f9;
    public static int dropdown_menu = 0x7f0801fb;
    public static int drv = 0x7f0801fc;
    public static int dzBottomLine = 0x7f0801ff;
    public static int dzRv = 0x7f080202;
    public static int dzui_banner_data_key = 0x7f080205;
    public static int dzui_banner_pos_key = 0x7f080206;
    public static int dzui_rv_item_container_recyclerview = 0x7f080207;
    public static int dzui_rv_item_first_expose = 0x7f080208;
    public static int dzui_rv_item_position = 0x7f080209;
    public static int dzui_rv_item_width_wrap = 0x7f08020a;
    /**
     * The same rule applies to these view tag ids. Each is unique within this class, so tags
     * stored under two of these fields on one view never collide. Read a tag back with the same
     * field that stored it. A different field, even one with a similar name, returns whatever was
     * stored under its own id, or null if nothing was.
     */
    public static int dzui_view_click_block_tag = 0x7f08020b;
    public static int dzui_view_click_interval_tag = 0x7f08020c;
    public static int dzui_view_extend_params_tag = 0x7f08020d;
    public static int easeIn = 0x7f08020e;
    public static int easeInOut = 0x7f08020f;
    public static int easeOut = 0x7f080210;
    public static int east = 0x7f080211;
    public static int edge = 0x7f080213;
    public static int edit_query = 0x7f080215;
    public static int elastic = 0x7f080217;
    public static int embed = 0x7f080219;
    public static int enable_service_text = 0x7f08021b;
    public static int end = 0x7f08021c;
    public static int endToStart = 0x7f08021d;
    public static int end_padder = 0x7f08021e;
    public static int expand_activities_button = 0x7f08022b;
    public static int expanded_menu = 0x7f08022c;
    public static int fade = 0x7f08022d;
    public static int fill = 0x7f080230;
    public static int filled = 0x7f080233;
    public static int fitCenter = 0x7f080235;
    public static int fitEnd = 0x7f080236;
    public static int fitStart = 0x7f080237;
    public static int fitXY = 0x7f080239;
    public static int fixed = 0x7f08023a;
    public static int flAdContent = 0x7f08023c;
    public static int flContent = 0x7f080242;
    public static int flPendant = 0x7f080246;
    public static int flPlay = 0x7f080248;
    public static int flTag = 0x7f08024d;
    public static int fl_ad_container = 0x7f08024f;
    public static int fl_bottom_bg = 0x7f080256;
    public static int fl_content = 0x7f08025d;
    public static int fl_top_cover = 0x7f080272;
    public static int flip = 0x7f08027d;
    public static int floating = 0x7f08027e;
    public static int flow_layout = 0x7f08027f;
    public static int footerRoot = 0x7f080281;
    public static int forever = 0x7f080283;
    public static int fragment_container_view_tag = 0x7f080284;
    public static int frost = 0x7f080285;
    public static int fullscreen_header = 0x7f080287;
    public static int ghost_view = 0x7f080288;
    public static int ghost_view_holder = 0x7f080289;
    public static int glide_custom_view_target_tag = 0x7f08028a;
    public static int gone = 0x7f08028c;
    public static int grid = 0x7f08028f;
    public static int gridHorizontal = 0x7f080290;
    public static int groupCatalog = 0x7f080292;
    public static int groupHaveBook = 0x7f080293;
    public static int groupTextView = 0x7f080294;
    public static int groupView = 0x7f080295;
    public static int group_divider = 0x7f080297;
    public static int group_switch = 0x7f08029d;
    public static int guideline = 0x7f0802a0;
    public static int hardware = 0x7f0802a3;
    public static int header_title = 0x7f0802a7;
    public static int home = 0x7f0802aa;
    public static int honorRequest = 0x7f0802ac;
    public static int horizontal = 0x7f0802ae;
    public static int horizontal_only = 0x7f0802af;
    public static int hsv_tasks = 0x7f0802b0;
    public static int icon = 0x7f0802b3;
    public static int icon_group = 0x7f0802b4;
    public static int ignore = 0x7f0802b6;
    public static int ignoreRequest = 0x7f0802b7;
    public static int image = 0x7f0802b8;
    public static int img_icon = 0x7f0802c2;
    public static int img_pay_select_tag = 0x7f0802c5;
    public static int immediateStop = 0x7f0802c9;
    public static int immersion_fits_layout_overlap = 0x7f0802ca;
    public static int immersion_navigation_bar_view = 0x7f0802cb;
    public static int immersion_status_bar_view = 0x7f0802cc;
    public static int includeIntroduce = 0x7f0802cd;
    public static int included = 0x7f0802ce;
    public static int indeterminate = 0x7f0802cf;
    public static int indicator_container = 0x7f0802d0;
    public static int info = 0x7f0802d1;
    public static int invisible = 0x7f0802d5;
    public static int inward = 0x7f0802d6;
    public static int italic = 0x7f0802d7;
    public static int item_touch_helper_previous_elevation = 0x7f0802e7;
    public static int ivArrow = 0x7f0802ea;
    public static int ivBg = 0x7f0802ed;
    public static int ivBgBtm = 0x7f0802ee;
    public static int ivBook = 0x7f0802ef;
    public static int ivBookCover = 0x7f0802f0;
    public static int ivBottomTipsEnd = 0x7f0802f1;
    public static int ivBottomTipsStart = 0x7f0802f2;
    public static int ivCatalog = 0x7f0802f6;
    public static int ivClose = 0x7f0802f7;
    public static int ivCover = 0x7f0802fa;
    public static int ivCoverBg = 0x7f0802fb;
    public static int ivCoverShadow = 0x7f0802fc;
    public static int ivEndPushMore = 0x7f0802ff;
    public static int ivFooterState = 0x7f080303;
    public static int ivGoStore = 0x7f080305;
    public static int ivGuide = 0x7f080306;
    public static int ivHand = 0x7f080307;
    public static int ivIcon = 0x7f08030c;
    public static int ivLock = 0x7f080312;
    /**
     * Pairs that differ only in naming style are different views. ivMenuSetting (0x7f080313) and
     * iv_more (0x7f080382) share a prefix but not a value. Likewise clRoot (0x7f080108) and
     * cl_root (0x7f08012d) are separate ids. A findViewById call must use the exact field that the
     * layout used.
     */
    public static int ivMenuSetting = 0x7f080313;
    public static int ivNext = 0x7f080315;
    public static int ivNight = 0x7f080316;
    public static int ivPlay = 0x7f080318;
    public static int ivProgress = 0x7f080319;
    public static int ivProgressBack = 0x7f08031a;
    public static int ivSetting = 0x7f08031e;
    public static int ivTheme = 0x7f080323;
    public static int ivTips = 0x7f080324;
    public static int ivTtsIcon = 0x7f080328;
    public static int ivUncompleted = 0x7f080329;
    public static int iv_add_shelf = 0x7f080339;
    public static int iv_arrow = 0x7f08033c;
    public static int iv_back = 0x7f080340;
    public static int iv_backward = 0x7f080341;
    public static int iv_batch_order = 0x7f080342;
    public static int iv_book_cover = 0x7f08034a;
    public static int iv_brand = 0x7f080350;
    public static int iv_catalog = 0x7f080352;
    public static int iv_check = 0x7f080353;
    public static int iv_check_mark = 0x7f080354;
    public static int iv_close = 0x7f080355;
    public static int iv_cover = 0x7f08035e;
    public static int iv_forward = 0x7f080367;
    public static int iv_left = 0x7f080378;
    public static int iv_more = 0x7f080382;
    public static int iv_next_chapter = 0x7f080383;
    public static int iv_pre_chapter = 0x7f08038d;
    public static int iv_right_arrow = 0x7f080394;
    public static int iv_share = 0x7f08039c;
    public static int iv_sort = 0x7f0803a4;
    public static int iv_speed = 0x7f0803a5;
    public static int iv_status_icon = 0x7f0803ad;
    public static int iv_switch = 0x7f0803ae;
    public static int iv_timbre = 0x7f0803af;
    public static int iv_time = 0x7f0803b0;
    public static int iv_top = 0x7f0803b5;
    public static int iv_tts = 0x7f0803b8;
    public static int jumpToEnd = 0x7f0803d1;
    public static int jumpToStart = 0x7f0803d2;
    public static int labeled = 0x7f080667;
    public static int last_refresh_time = 0x7f080668;
    public static int layout = 0x7f080669;
    public static int layoutContainer = 0x7f08066a;
    public static int layout_back_to_current = 0x7f080672;
    public static int layout_tts_back_to_current = 0x7f08068b;
    public static int left = 0x7f08068d;
    public static int leftPaddingView = 0x7f08068e;
    public static int leftToRight = 0x7f08068f;
    public static int left_right = 0x7f080692;
    public static int legacy = 0x7f080694;
    public static int line1 = 0x7f080699;
    public static int line3 = 0x7f08069a;
    public static int linear = 0x7f08069b;
    public static int linearHorizontal = 0x7f08069c;
    public static int linearVertical = 0x7f08069e;
    public static int listMode = 0x7f08069f;
    public static int list_item = 0x7f0806a1;
    public static int listview_header_arrow = 0x7f0806a2;
    public static int listview_header_content = 0x7f0806a3;
    public static int listview_header_text = 0x7f0806a4;
    public static int llBack = 0x7f0806a9;
    public static int llBatchLoad = 0x7f0806ab;
    public static int llBg = 0x7f0806ac;
    public static int llBottomTips = 0x7f0806af;
    public static int llCatalog = 0x7f0806b0;
    public static int llEndPushMore = 0x7f0806b6;
    public static int llLoading = 0x7f0806bc;
    public static int llMenuSetting = 0x7f0806bd;
    public static int llNight = 0x7f0806bf;
    public static int llNoMore = 0x7f0806c0;
    public static int llProgress = 0x7f0806c5;
    public static int llProgressTips = 0x7f0806c6;
    public static int llReadCount = 0x7f0806c7;
    public static int llRoot = 0x7f0806c9;
    public static int llScore = 0x7f0806ca;
    public static int llSetting = 0x7f0806cc;
    public static int llStatus = 0x7f0806ce;
    public static int llTheme = 0x7f0806d0;
    public static int llTopBg = 0x7f0806d3;
    public static int llTopButtons = 0x7f0806d4;
    public static int llTotalChapter = 0x7f0806d5;
    public static int llWords = 0x7f0806d7;
    public static int ll_check = 0x7f0806de;
    public static int ll_increase = 0x7f0806eb;
    public static int ll_reduce = 0x7f0806f6;
    public static int ll_tasks = 0x7f080700;
    public static int loadProgress = 0x7f08070e;
    public static int load_progress_bar = 0x7f08070f;
    public static int loading = 0x7f080710;
    public static int loadingBar = 0x7f080711;
    public static int loadingCommon = 0x7f080712;
    public static int loadingReader = 0x7f080713;
    public static int loadingReaderToast = 0x7f080714;
    public static int locale = 0x7f080715;
    public static int lottieBg = 0x7f080718;
    public static int lottieView = 0x7f080719;
    public static int lottie_layer_name = 0x7f08071a;
    public static int ltr = 0x7f08071f;
    public static int lvCommon = 0x7f080720;
    public static int lvReader = 0x7f080722;
    public static int lvReaderToast = 0x7f080723;
    public static int m3_side_sheet = 0x7f080725;
    public static int marquee = 0x7f080727;
    public static int masked = 0x7f080728;
    public static int match_constraint = 0x7f080729;
    public static int match_parent = 0x7f08072a;
    public static int material_clock_display = 0x7f08072b;
    public static int material_clock_display_and_toggle = 0x7f08072c;
    public static int material_clock_face = 0x7f08072d;
    public static int material_clock_hand = 0x7f08072e;
    public static int material_clock_level = 0x7f08072f;
    public static int material_clock_period_am_button = 0x7f080730;
    public static int material_clock_period_pm_button = 0x7f080731;
    public static int material_clock_period_toggle = 0x7f080732;
    public static int material_hour_text_input = 0x7f080733;
    public static int material_hour_tv = 0x7f080734;
    public static int material_label = 0x7f080735;
    public static int material_minute_text_input = 0x7f080736;
    public static int material_minute_tv = 0x7f080737;
    public static int material_textinput_timepicker = 0x7f080738;
    public static int material_timepicker_cancel_button = 0x7f080739;
    public static int material_timepicker_container = 0x7f08073a;
    public static int material_timepicker_mode_button = 0x7f08073b;
    public static int material_timepicker_ok_button = 0x7f08073c;
    public static int material_timepicker_view = 0x7f08073d;
    public static int material_value_index = 0x7f08073e;
    public static int matrix = 0x7f08073f;
    public static int media_actions = 0x7f080741;
    public static int media_controller_compat_view_tag = 0x7f080742;
    public static int menuBottom = 0x7f080744;
    public static int menu_bkg = 0x7f080745;
    public static int menu_bottom = 0x7f080746;
    public static int menu_comp = 0x7f080747;
    public static int menu_content = 0x7f080748;
    public static int menu_short_comp = 0x7f080749;
    public static int menu_tts_comp = 0x7f08074a;
    public static int message = 0x7f08074b;
    public static int middle = 0x7f08074d;
    public static int mini = 0x7f08074e;
    public static int month_grid = 0x7f080754;
    public static int month_navigation_bar = 0x7f080755;
    public static int month_navigation_fragment_toggle = 0x7f080756;
    public static int month_navigation_next = 0x7f080757;
    public static int month_navigation_previous = 0x7f080758;
    public static int month_title = 0x7f080759;
    public static int motion_base = 0x7f08075b;
    public static int mtrl_anchor_parent = 0x7f08075c;
    public static int mtrl_calendar_day_selector_frame = 0x7f08075d;
    public static int mtrl_calendar_days_of_week = 0x7f08075e;
    public static int mtrl_calendar_frame = 0x7f08075f;
    public static int mtrl_calendar_main_pane = 0x7f080760;
    public static int mtrl_calendar_months = 0x7f080761;
    public static int mtrl_calendar_selection_frame = 0x7f080762;
    public static int mtrl_calendar_text_input_frame = 0x7f080763;
    public static int mtrl_calendar_year_selector_frame = 0x7f080764;
    public static int mtrl_card_checked_layer_id = 0x7f080765;
    public static int mtrl_child_content_container = 0x7f080766;
    public static int mtrl_internal_children_alpha_tag = 0x7f080767;
    public static int mtrl_motion_snapshot_view = 0x7f080768;
    public static int mtrl_picker_fullscreen = 0x7f080769;
    public static int mtrl_picker_header = 0x7f08076a;
    public static int mtrl_picker_header_selection_text = 0x7f08076b;
    public static int mtrl_picker_header_title_and_selection = 0x7f08076c;
    public static int mtrl_picker_header_toggle = 0x7f08076d;
    public static int mtrl_picker_text_input_date = 0x7f08076e;
    public static int mtrl_picker_text_input_range_end = 0x7f08076f;
    public static int mtrl_picker_text_input_range_start = 0x7f080770;
    public static int mtrl_picker_title_text = 0x7f080771;
    public static int mtrl_view_tag_bottom_padding = 0x7f080772;
    public static int multiply = 0x7f080773;
    public static int navigation_bar_item_active_indicator_view = 0x7f080775;
    public static int navigation_bar_item_icon_container = 0x7f080776;
    public static int navigation_bar_item_icon_view = 0x7f080777;
    public static int navigation_bar_item_labels_group = 0x7f080778;
    public static int navigation_bar_item_large_label_view = 0x7f080779;
    public static int navigation_bar_item_small_label_view = 0x7f08077a;
    public static int navigation_header_container = 0x7f08077b;
    public static int neverCompleteToEnd = 0x7f08077d;
    public static int neverCompleteToStart = 0x7f08077e;
    public static int noState = 0x7f080782;
    public static int none = 0x7f080786;
    public static int normal = 0x7f080787;
    public static int north = 0x7f080788;
    public static int notification_background = 0x7f080789;
    public static int notification_main_column = 0x7f08078b;
    public static int notification_main_column_container = 0x7f08078c;
    public static int ns_recharge = 0x7f08078e;
    public static int off = 0x7f080795;
    public static int on = 0x7f080796;
    public static int onAttachStateChangeListener = 0x7f080797;
    public static int onDateChanged = 0x7f080798;
    public static int outline = 0x7f08079d;
    public static int outward = 0x7f08079e;
    public static int oval = 0x7f08079f;
    public static int overshoot = 0x7f0807a0;
    public static int packed = 0x7f0807a1;
    public static int parallax = 0x7f0807a2;
    public static int parent = 0x7f0807a3;
    public static int parentPanel = 0x7f0807a5;
    public static int parentRelative = 0x7f0807a6;
    public static int parent_matrix = 0x7f0807a7;
    public static int password_toggle = 0x7f0807a8;
    public static int path = 0x7f0807a9;
    public static int pathRelative = 0x7f0807aa;
    public static int pb = 0x7f0807ab;
    public static int percent = 0x7f0807b3;
    public static int pin = 0x7f0807b5;
    public static int position = 0x7f0807b7;
    public static int postLayout = 0x7f0807b8;
    public static int pressed = 0x7f0807b9;
    public static int progress_bar = 0x7f0807be;
    public static int progress_circular = 0x7f0807bf;
    public static int progress_horizontal = 0x7f0807c0;
    public static int radio = 0x7f0807ca;
    public static int ratingbar = 0x7f0807cd;
    public static int readerBottomStatusView = 0x7f0807d2;
    public static int readerMainContentView = 0x7f0807d3;
    /**
     * readerPageView01, 02 and 03 happen to hold consecutive values, 0x7f0807d4 to 0x7f0807d6.
     * That only holds while no new name sorts between them. Refer to each one by name rather than
     * as readerPageView01 + i.
     */
    public static int readerPageView01 = 0x7f0807d4;
    public static int readerPageView02 = 0x7f0807d5;
    public static int readerPageView03 = 0x7f0807d6;
    public static int readerPanelVertical = 0x7f0807d7;
    public static int readerScrollView = 0x7f0807d8;
    public static int readerSecondContentView = 0x7f0807d9;
    public static int readerTopStatusView = 0x7f0807da;
    public static int reader_layout = 0x7f0807db;
    public static int rectangle = 0x7f0807dd;
    public static int rectangles = 0x7f0807de;
    public static int refresh_status_textview = 0x7f0807e7;
    public static int restart = 0x7f0807e9;
    public static int reverse = 0x7f0807ea;
    public static int reverseSawtooth = 0x7f0807eb;
    public static int right = 0x7f0807f0;
    public static int rightPaddingView = 0x7f0807f2;
    public static int rightToLeft = 0x7f0807f3;
    public static int right_icon = 0x7f0807f4;
    public static int right_side = 0x7f0807f5;
    public static int rl_root = 0x7f080807;
    public static int rl_submit_root = 0x7f08080d;
    public static int root = 0x7f080814;
    public static int rootLayout = 0x7f080815;
    public static int rounded = 0x7f08081c;
    public static int row_index_key = 0x7f08081d;
    public static int rtl = 0x7f08081e;
    public static int rv = 0x7f08081f;
    public static int rvBooks = 0x7f080820;
    public static int rv_money = 0x7f08082f;
    public static int rv_pay_way = 0x7f080831;
    public static int rv_tts = 0x7f080838;
    public static int save_non_transition_alpha = 0x7f08083a;
    public static int save_overlay_view = 0x7f08083b;
    public static int sawtooth = 0x7f08083c;
    /**
     * sbSwitchChapter (0x7f08083d) and sb_switch_chapter (0x7f08083e) sit next to each other only
     * because of sort order. They are two separate ids, and a view set up with one is not found
     * through the other.
     */
    public static int sbSwitchChapter = 0x7f08083d;
    public static int sb_switch_chapter = 0x7f08083e;
    /**
     * This is the lower-case scale, 0x7f08083f. It is distinct from Scale, 0x7f08000f, near the
     * top of the class.
     */
    public static int scale = 0x7f08083f;
    public static int screen = 0x7f080841;
    public static int scrollBar = 0x7f080843;
    public static int scrollIndicatorDown = 0x7f080844;
    public static int scrollIndicatorUp = 0x7f080845;
    public static int scrollView = 0x7f080846;
    public static int scroll_view = 0x7f080847;
    public static int scrollable = 0x7f080848;
    public static int search_badge = 0x7f08084a;
    public static int search_bar = 0x7f08084b;
    public static int search_bar_text_view = 0x7f08084c;
    public static int search_button = 0x7f08084d;
    public static int search_close_btn = 0x7f08084e;
    public static int search_edit_frame = 0x7f08084f;
    public static int search_go_btn = 0x7f080850;
    public static int search_mag_icon = 0x7f080851;
    public static int search_plate = 0x7f080852;
    public static int search_src_text = 0x7f080853;
    public static int search_view_background = 0x7f080854;
    public static int search_view_clear_button = 0x7f080855;
    public static int search_view_content_container = 0x7f080856;
    public static int search_view_divider = 0x7f080857;
    public static int search_view_dummy_toolbar = 0x7f080858;
    public static int search_view_edit_text = 0x7f080859;
    public static int search_view_header_container = 0x7f08085a;
    public static int search_view_root = 0x7f08085b;
    public static int search_view_scrim = 0x7f08085c;
    public static int search_view_search_prefix = 0x7f08085d;
    public static int search_view_status_bar_spacer = 0x7f08085e;
    public static int search_view_toolbar = 0x7f08085f;
    public static int search_view_toolbar_container = 0x7f080860;
    public static int search_voice_btn = 0x7f080861;
    public static int seekbar_section_progress = 0x7f080865;
    public static int select_dialog_listview = 0x7f080866;
    public static int selected = 0x7f080867;
    public static int selection_type = 0x7f080868;
    public static int sensors_analytics_debug_mode_cancel = 0x7f080869;
    public static int sensors_analytics_debug_mode_message = 0x7f08086a;
    public static int sensors_analytics_debug_mode_only = 0x7f08086b;
    public static int sensors_analytics_debug_mode_title = 0x7f08086c;
    public static int sensors_analytics_debug_mode_track = 0x7f08086d;
    public static int sensors_analytics_loading = 0x7f08086e;
    public static int sensors_analytics_pairing_code = 0x7f08086f;
    public static int sensors_analytics_rotate_layout = 0x7f080870;
    public static int sensors_analytics_tag_view_activity = 0x7f080871;
    public static int sensors_analytics_tag_view_exposure_key = 0x7f080872;
    public static int sensors_analytics_tag_view_fragment_name = 0x7f080873;
    public static int sensors_analytics_tag_view_fragment_name2 = 0x7f080874;
    public static int sensors_analytics_tag_view_id = 0x7f080875;
    public static int sensors_analytics_tag_view_ignored = 0x7f080876;
    public static int sensors_analytics_tag_view_keyboard = 0x7f080877;
    public static int sensors_analytics_tag_view_onclick_timestamp = 0x7f080878;
    public static int sensors_analytics_tag_view_properties = 0x7f080879;
    public static int sensors_analytics_tag_view_rn_key = 0x7f08087a;
    public static int sensors_analytics_tag_view_value = 0x7f08087b;
    public static int sensors_analytics_tag_view_webview = 0x7f08087c;
    public static int sensors_analytics_tag_view_webview_visual = 0x7f08087d;
    public static int sensors_analytics_verification_code_title = 0x7f08087e;
    public static int sensorsdata_analytics_loading_image1 = 0x7f08087f;
    public static int sensorsdata_analytics_loading_image2 = 0x7f080880;
    public static int sensorsdata_analytics_loading_image3 = 0x7f080881;
    public static int sensorsdata_analytics_loading_image4 = 0x7f080882;
    public static int sharedValueSet = 0x7f08089b;
    public static int sharedValueUnset = 0x7f08089c;
    public static int shortCompFontSize = 0x7f08089e;
    public static int shortCompMenuBg = 0x7f08089f;
    public static int shortCompProgress = 0x7f0808a0;
    public static int shortMenuControlComp = 0x7f0808a1;
    public static int shortcut = 0x7f0808a2;
    public static int sin = 0x7f0808a7;
    public static int skipped = 0x7f0808a9;
    public static int slide = 0x7f0808aa;
    public static int snackbar_action = 0x7f0808ab;
    public static int snackbar_text = 0x7f0808ac;
    public static int software = 0x7f0808af;
    public static int south = 0x7f0808b0;
    public static int spacer = 0x7f0808b1;
    public static int special_effects_controller_view_tag = 0x7f0808b2;
    public static int speedGearView = 0x7f0808b5;
    public static int spline = 0x7f0808c7;
    public static int split_action_bar = 0x7f0808c8;
    public static int spread = 0x7f0808cb;
    public static int spread_inside = 0x7f0808cc;
    public static int spring = 0x7f0808cd;
    public static int square = 0x7f0808ce;
    public static int src_atop = 0x7f0808cf;
    public static int src_in = 0x7f0808d0;
    public static int src_over = 0x7f0808d1;
    public static int srl_tag = 0x7f0808d2;
    public static int staggeredHorizontal = 0x7f0808d3;
    public static int staggeredVertical = 0x7f0808d4;
    public static int standard = 0x7f0808d5;
    public static int start = 0x7f0808d6;
    public static int startHorizontal = 0x7f0808d7;
    public static int startToEnd = 0x7f0808d8;
    public static int startVertical = 0x7f0808d9;
    public static int staticLayout = 0x7f0808da;
    public static int staticPostLayout = 0x7f0808db;
    public static int statusCom = 0x7f0808dc;
    public static int status_bar_latest_event_content = 0x7f0808de;
    public static int status_title = 0x7f0808e0;
    public static int stop = 0x7f0808e1;
    public static int storyFooterView = 0x7f0808e4;
    public static int storyHeaderView = 0x7f0808e5;
    public static int stretch = 0x7f0808e6;
    public static int submenuarrow = 0x7f0808e7;
    public static int submit_area = 0x7f0808e9;
    public static int switchView = 0x7f0808ed;
    public static int tabMode = 0x7f0808f1;
    public static int tag_accessibility_actions = 0x7f0808f8;
    public static int tag_accessibility_clickable_spans = 0x7f0808f9;
    public static int tag_accessibility_heading = 0x7f0808fa;
    public static int tag_accessibility_pane_title = 0x7f0808fb;
    public static int tag_on_apply_window_listener = 0x7f0808fc;
    public static int tag_on_receive_content_listener = 0x7f0808fd;
    public static int tag_on_receive_content_mime_types = 0x7f0808fe;
    public static int tag_screen_reader_focusable = 0x7f0808ff;
    public static int tag_state_description = 0x7f080900;
    public static int tag_transition_group = 0x7f080901;
    public static int tag_unhandled_key_event_manager = 0x7f080902;
    public static int tag_unhandled_key_listeners = 0x7f080903;
    public static int tag_window_insets_animation_callback = 0x7f080904;
    public static int text = 0x7f08090d;
    public static int text2 = 0x7f08090f;
    public static int textSpacerNoButtons = 0x7f080912;
    public static int textSpacerNoTitle = 0x7f080913;
    public static int textView = 0x7f080916;
    public static int textView_dot = 0x7f080917;
    public static int textWatcher = 0x7f080918;
    public static int text_input_end_icon = 0x7f080919;
    public static int text_input_error_icon = 0x7f08091a;
    public static int text_input_start_icon = 0x7f08091b;
    public static int textinput_counter = 0x7f08091d;
    public static int textinput_error = 0x7f08091e;
    public static int textinput_helper_text = 0x7f08091f;
    public static int textinput_placeholder = 0x7f080920;
    public static int textinput_prefix_text = 0x7f080921;
    public static int textinput_suffix_text = 0x7f080922;
    public static int tf_tag = 0x7f080925;
    public static int time = 0x7f080926;
    public static int title = 0x7f08092a;
    public static int titleDividerNoCustom = 0x7f08092d;
    public static int title_container = 0x7f08092f;
    public static int title_template = 0x7f080930;
    public static int top = 0x7f080933;
    public static int topPanel = 0x7f080936;
    public static int top_bottom = 0x7f08093a;
    public static int touch_outside = 0x7f08093e;
    public static int tracker_view_element_properties_tag = 0x7f080940;
    public static int transition_current_scene = 0x7f080943;
    public static int transition_layout_save = 0x7f080944;
    public static int transition_position = 0x7f080945;
    public static int transition_scene_layoutid_cache = 0x7f080946;
    public static int transition_transform = 0x7f080947;
    public static int triangle = 0x7f080948;
    public static int tvAuthor = 0x7f08096d;
    public static int tvAutoPlayNext = 0x7f08096e;
    public static int tvBatchLoad = 0x7f08096f;
    public static int tvBookName = 0x7f080976;
    public static int tvBookScore = 0x7f080977;
    public static int tvBookStudy = 0x7f080978;
    public static int tvBookType = 0x7f080979;
    public static int tvBottomTips = 0x7f08097a;
    public static int tvBubble = 0x7f08097d;
    public static int tvCatalog = 0x7f080980;
    public static int tvChapterDesc = 0x7f080981;
    public static int tvChapterName = 0x7f080982;
    public static int tvContent = 0x7f080987;
    public static int tvCorner = 0x7f08098b;
    public static int tvCoverTag = 0x7f080997;
    public static int tvCurrentProgress = 0x7f080998;
    public static int tvDesc = 0x7f08099e;
    public static int tvDescMore = 0x7f08099f;
    public static int tvDescTitle = 0x7f0809a0;
    public static int tvDocEndLabel = 0x7f0809a2;
    public static int tvEndPushMore = 0x7f0809a4;
    public static int tvFooterState = 0x7f0809a7;
    public static int tvGoStore = 0x7f0809ad;
    public static int tvGong = 0x7f0809af;
    public static int tvGuide = 0x7f0809b0;
    public static int tvGuideWords = 0x7f0809b1;
    public static int tvHot = 0x7f0809b4;
    public static int tvLoading = 0x7f0809be;
    public static int tvMark = 0x7f0809bf;
    public static int tvMark2 = 0x7f0809c0;
    public static int tvMenuSetting = 0x7f0809c1;
    public static int tvMsg = 0x7f0809ca;
    public static int tvName = 0x7f0809cb;
    public static int tvNextChapter = 0x7f0809cd;
    public static int tvNight = 0x7f0809ce;
    public static int tvPreChapter = 0x7f0809db;
    public static int tvProgress = 0x7f0809dc;
    public static int tvRank = 0x7f0809dd;
    public static int tvRate = 0x7f0809de;
    public static int tvReadCount = 0x7f0809e1;
    public static int tvReadCountLabel = 0x7f0809e2;
    public static int tvReadCountUnit = 0x7f0809e3;
    public static int tvReadInfo = 0x7f0809e4;
    public static int tvReset = 0x7f0809e9;
    public static int tvScore = 0x7f0809ee;
    public static int tvScoreLabel = 0x7f0809ef;
    public static int tvScoreUnit = 0x7f0809f0;
    public static int tvScrollGuide = 0x7f0809f1;
    public static int tvSetting = 0x7f0809f6;
    public static int tvShelf = 0x7f0809f7;
    public static int tvSort = 0x7f0809f9;
    public static int tvStatus = 0x7f0809fa;
    public static int tvStatusDesc = 0x7f0809fb;
    public static int tvSubTitle = 0x7f0809fe;
    public static int tvSwitch = 0x7f0809ff;
    public static int tvSwitchDesc = 0x7f080a00;
    public static int tvTextPreview = 0x7f080a05;
    public static int tvTheme = 0x7f080a06;
    public static int tvTime = 0x7f080a07;
    public static int tvTitle = 0x7f080a0a;
    public static int tvTotalChapter = 0x7f080a0f;
    public static int tvUncompleted = 0x7f080a11;
    public static int tvWords = 0x7f080a1e;
    public static int tvWordsLabel = 0x7f080a1f;
    public static int tvWordsUnit = 0x7f080a20;
    public static int tvZhang = 0x7f080a21;
    public static int tv_action_detail = 0x7f080a24;
    public static int tv_ad_action = 0x7f080a2d;
    public static int tv_add_shelf = 0x7f080a2f;
    public static int tv_after = 0x7f080a30;
    public static int tv_agreement_icon = 0x7f080a32;
    public static int tv_alert = 0x7f080a33;
    public static int tv_alert_title = 0x7f080a34;
    public static int tv_amount = 0x7f080a37;
    public static int tv_amount_title = 0x7f080a38;
    public static int tv_amount_unit = 0x7f080a39;
    public static int tv_amount_value = 0x7f080a3a;
    public static int tv_back_title = 0x7f080a47;
    public static int tv_batch_order = 0x7f080a48;
    public static int tv_bg_title = 0x7f080a49;
    public static int tv_book_name = 0x7f080a4c;
    public static int tv_catalog = 0x7f080a5c;
    public static int tv_catalog_tips = 0x7f080a5d;
    public static int tv_chapter_name = 0x7f080a5e;
    public static int tv_chapter_num = 0x7f080a5f;
    public static int tv_chapter_unit = 0x7f080a61;
    public static int tv_close = 0x7f080a63;
    public static int tv_content = 0x7f080a67;
    public static int tv_corner = 0x7f080a6f;
    public static int tv_des = 0x7f080a80;
    public static int tv_des1 = 0x7f080a81;
    public static int tv_desc = 0x7f080a82;
    public static int tv_font_size = 0x7f080a9a;
    public static int tv_font_size_title = 0x7f080a9b;
    public static int tv_increase = 0x7f080aaa;
    public static int tv_main = 0x7f080ac0;
    public static int tv_money = 0x7f080ac1;
    public static int tv_more = 0x7f080ac7;
    public static int tv_msg = 0x7f080ac8;
    public static int tv_name = 0x7f080ad1;
    public static int tv_next = 0x7f080ad2;
    public static int tv_no_batch_order = 0x7f080ad3;
    public static int tv_not_enough_alert = 0x7f080ad4;
    public static int tv_origin_price_title = 0x7f080adb;
    public static int tv_origin_price_value = 0x7f080adc;
    public static int tv_pay_way_name = 0x7f080adf;
    public static int tv_pre = 0x7f080af0;
    public static int tv_price_title = 0x7f080af2;
    public static int tv_price_unit = 0x7f080af3;
    public static int tv_price_value = 0x7f080af4;
    public static int tv_read_text = 0x7f080afe;
    public static int tv_reduce = 0x7f080b04;
    public static int tv_score = 0x7f080b13;
    public static int tv_share = 0x7f080b1d;
    public static int tv_sort = 0x7f080b21;
    public static int tv_speed = 0x7f080b22;
    public static int tv_start_chapter = 0x7f080b24;
    public static int tv_start_chapter_remark = 0x7f080b25;
    public static int tv_sub = 0x7f080b27;
    public static int tv_submit = 0x7f080b29;
    public static int tv_subtitle = 0x7f080b2a;
    public static int tv_switch = 0x7f080b2c;
    public static int tv_tag = 0x7f080b2d;
    public static int tv_text = 0x7f080b30;
    public static int tv_text_link = 0x7f080b31;
    public static int tv_timbre = 0x7f080b32;
    public static int tv_time = 0x7f080b33;
    public static int tv_tip = 0x7f080b35;
    public static int tv_tips = 0x7f080b39;
    public static int tv_title = 0x7f080b3b;
    public static int tv_turn_page_title = 0x7f080b46;
    public static int unchecked = 0x7f080b5a;
    public static int uniform = 0x7f080b5b;
    public static int unlabeled = 0x7f080b5c;
    public static int up = 0x7f080b5e;
    public static int vAddShelf = 0x7f080b68;
    public static int vBg = 0x7f080b6b;
    public static int vCatalog = 0x7f080b6e;
    public static int vClose = 0x7f080b6f;
    public static int vDescMore = 0x7f080b74;
    public static int vLine = 0x7f080b78;
    public static int vLine1 = 0x7f080b79;
    public static int vLine2 = 0x7f080b7a;
    public static int vMore = 0x7f080b7c;
    public static int vOutline = 0x7f080b7e;
    public static int vOverlay = 0x7f080b7f;
    public static int vReadCount = 0x7f080b80;
    public static int vScore = 0x7f080b82;
    public static int vSpeed = 0x7f080b89;
    public static int vTime = 0x7f080b8a;
    public static int vTtsBg = 0x7f080b8e;
    public static int vWords = 0x7f080b91;
    public static int v_bg = 0x7f080b9c;
    public static int v_bg_color = 0x7f080b9e;
    public static int v_check_stroke = 0x7f080ba5;
    public static int v_left_line = 0x7f080bac;
    public static int v_progress_fill = 0x7f080bae;
    public static int v_right_line = 0x7f080bb0;
    public static int v_tick1 = 0x7f080bb1;
    public static int v_tick2 = 0x7f080bb3;
    public static int v_top_bg = 0x7f080bb5;
    public static int v_top_cover = 0x7f080bb6;
    public static int vertical = 0x7f080bbb;
    public static int vertical_only = 0x7f080bbe;
    public static int view = 0x7f080bc8;
    public static int viewBg = 0x7f080bc9;
    public static int viewRefreshState = 0x7f080bcb;
    public static int view_click = 0x7f080bd2;
    public static int view_offset_helper = 0x7f080bda;
    public static int view_scope = 0x7f080bde;
    public static int view_top = 0x7f080be2;
    public static int view_transition = 0x7f080be3;
    public static int view_tree_lifecycle_owner = 0x7f080be4;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f080be5;
    public static int view_tree_saved_state_registry_owner = 0x7f080be6;
    public static int view_tree_view_model_store_owner = 0x7f080be7;
    public static int visible = 0x7f080bed;
    public static int visible_removing_fragment_view_tag = 0x7f080bee;
    public static int vline = 0x7f080bef;
    public static int west = 0x7f080bf8;
    public static int with_icon = 0x7f080bfb;
    public static int withinBounds = 0x7f080bfc;
    public static int wrap = 0x7f080bfd;
    public static int wrap_content = 0x7f080bfe;
    public static int wrap_content_constrained = 0x7f080bff;
    public static int x_left = 0x7f080c00;
    /**
     * This is the highest value, 0x7f080c01. The entry index 0x0c01 uses only 12 of its 16 bits,
     * so these ids do not reach the end of their field. The next type byte would only be touched
     * past entry 0xffff.
     */
    public static int x_right = 0x7f080c01;

    /**
     * The private constructor prevents instances. The class exists only to hold the static ids
     * above.
     */
    private id() {}

    public static int divider_1 = 0x7f080c22;
    public static int divider_2 = 0x7f080c23;
  }

  public static final class layout {


    /**
     * Each ID packs three parts: 0x7f is the package byte, 0x0b is the resource type shared by
     * every field in this class, and the low 16 bits are the entry index. Here the entry is
     * 0x0000; for reader_activity it is 0x0256, which is 598.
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
     * Entry indexes jump from 0x001c to 0x002b after this field, and similar jumps recur further
     * down. An ID therefore cannot be worked out by adding an offset to a neighbouring field's
     * value.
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
     * Another gap: this entry is 0x007a and the next is 0x007c, so even adjacent names do not have
     * consecutive indexes.
     */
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

    public static int m3_alert_dialog = 0x7f0b01bb;

    public static int m3_alert_dialog_actions = 0x7f0b01bc;

    public static int m3_alert_dialog_title = 0x7f0b01bd;

    public static int m3_auto_complete_simple_item = 0x7f0b01be;

    public static int m3_side_sheet_dialog = 0x7f0b01bf;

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

    public static int mtrl_search_bar = 0x7f0b01f5;

    public static int mtrl_search_view = 0x7f0b01f6;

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

    /**
     * A lookup with a value that matches no entry in the app's resource table throws
     * Resources.NotFoundException. A wrong number here shows up only when the layout is inflated,
     * not when the code is built.
     */
    public static int reader_activity = 0x7f0b0256;

    public static int reader_audio_activity = 0x7f0b0257;

    public static int reader_auto_pay_check_comp = 0x7f0b0258;

    public static int reader_auto_pay_check_tts_comp = 0x7f0b0259;

    public static int reader_batch_order_dialog_comp = 0x7f0b025a;

    public static int reader_batch_order_gear_item_comp = 0x7f0b025b;

    public static int reader_batch_order_invalid_gear_item_comp = 0x7f0b025c;

    public static int reader_batch_order_recharge_comp = 0x7f0b025d;

    public static int reader_batch_unlock_dialog_comp = 0x7f0b025e;

    public static int reader_batch_unlock_gear_item_comp = 0x7f0b025f;

    public static int reader_batch_unlock_recharge_comp = 0x7f0b0260;

    public static int reader_blockview_story_introduce = 0x7f0b0261;

    public static int reader_book_end_comp = 0x7f0b0262;

    public static int reader_book_end_continue_read_comp = 0x7f0b0263;

    public static int reader_book_end_grid_item = 0x7f0b0264;

    public static int reader_book_end_recommend_comp = 0x7f0b0265;

    public static int reader_book_end_status_comp = 0x7f0b0266;

    public static int reader_bottom_ad_comp = 0x7f0b0267;

    public static int reader_catalog_activity = 0x7f0b0268;

    public static int reader_catalog_item_comp = 0x7f0b0269;

    public static int reader_catalog_item_tts_comp = 0x7f0b026a;

    public static int reader_catalog_top_comp = 0x7f0b026b;

    public static int reader_chapter_end_book_comp = 0x7f0b026c;

    public static int reader_chapter_end_book_tag_comp = 0x7f0b026d;

    public static int reader_chapter_end_comp = 0x7f0b026e;

    public static int reader_chapter_end_score_comp = 0x7f0b026f;

    public static int reader_chapter_end_text_link_comp = 0x7f0b0270;

    public static int reader_chapter_insert_page_ad_comp = 0x7f0b0271;

    public static int reader_chapter_preview_order_comp = 0x7f0b0272;

    public static int reader_comp_audio_guide = 0x7f0b0273;

    public static int reader_comp_audio_window = 0x7f0b0274;

    public static int reader_comp_book_cover = 0x7f0b0275;

    public static int reader_comp_book_cover_info = 0x7f0b0276;

    public static int reader_comp_bottom_status = 0x7f0b0277;

    public static int reader_comp_chapter_end_recommend = 0x7f0b0278;

    public static int reader_comp_chapter_end_recommend_book = 0x7f0b0279;

    public static int reader_comp_chapter_preview_overlay = 0x7f0b027a;

    public static int reader_confirm_pay_dialog_comp = 0x7f0b027b;

    public static int reader_dialog_book_cover_des = 0x7f0b027c;

    public static int reader_iaa_task_bubble_card_comp = 0x7f0b027d;

    public static int reader_iaa_task_panel_dialog_comp = 0x7f0b027e;

    public static int reader_main_menu_comp = 0x7f0b027f;

    public static int reader_menu_bg_comp = 0x7f0b0280;

    public static int reader_menu_bg_item_comp = 0x7f0b0281;

    public static int reader_menu_bottom_tab_comp = 0x7f0b0282;

    public static int reader_menu_font_size_comp = 0x7f0b0283;

    public static int reader_menu_seekbar_comp = 0x7f0b0284;

    public static int reader_menu_speed_rate_dialog_comp = 0x7f0b0285;

    public static int reader_menu_switch_chapter_comp = 0x7f0b0286;

    public static int reader_menu_timbre_comp = 0x7f0b0287;

    public static int reader_menu_title_comp = 0x7f0b0288;

    public static int reader_menu_tts_more_dialog_comp = 0x7f0b0289;

    public static int reader_menu_tts_timbre_dialog_comp = 0x7f0b028a;

    public static int reader_menu_tts_timbre_item_comp = 0x7f0b028b;

    public static int reader_menu_tts_time_item_comp = 0x7f0b028c;

    public static int reader_menu_turn_page_comp = 0x7f0b028d;

    public static int reader_menu_turn_page_item_comp = 0x7f0b028e;

    public static int reader_pay_way_comp = 0x7f0b028f;

    public static int reader_pay_way_item_comp = 0x7f0b0290;

    public static int reader_recharge_comp = 0x7f0b0291;

    public static int reader_short_main_menu_comp = 0x7f0b0292;

    public static int reader_short_menu_bg_comp = 0x7f0b0293;

    public static int reader_short_menu_bg_item_comp = 0x7f0b0294;

    public static int reader_short_menu_bottom_control_comp = 0x7f0b0295;

    public static int reader_short_menu_font_size_comp = 0x7f0b0296;

    public static int reader_short_menu_switch_progress_comp = 0x7f0b0297;

    public static int reader_short_menu_title_comp = 0x7f0b0298;

    public static int reader_single_order_dialog_comp = 0x7f0b0299;

    public static int reader_status_comp = 0x7f0b029a;

    public static int reader_story_catalog_dialog = 0x7f0b029b;

    public static int reader_story_catalog_item = 0x7f0b029c;

    public static int reader_story_refresh_footer = 0x7f0b029d;

    public static int reader_story_refresh_header = 0x7f0b029e;

    public static int reader_top_status_comp = 0x7f0b029f;

    public static int reader_tts_back_to_current = 0x7f0b02a0;

    public static int reader_tts_catalog_activity = 0x7f0b02a1;

    public static int reader_tts_main_menu_comp = 0x7f0b02a2;

    public static int reader_tts_menu_timer_dialog_comp = 0x7f0b02a3;

    public static int reader_tts_title_comp = 0x7f0b02a4;

    public static int reader_vip_order_dialog_comp = 0x7f0b02a5;

    /**
     * The _b name and the name without it are separate entries with their own IDs. Nothing in this
     * class picks between them, so the caller decides which layout to inflate.
     */
    public static int reader_vip_order_dialog_comp_b = 0x7f0b02a6;

    public static int recharge_vip_agreement_comp = 0x7f0b02c3;

    public static int recharge_vip_agreement_light_comp = 0x7f0b02c4;

    public static int select_dialog_item_material = 0x7f0b02f5;

    public static int select_dialog_multichoice_material = 0x7f0b02f6;

    public static int select_dialog_singlechoice_material = 0x7f0b02f7;

    public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b02f8;

    public static int sensors_analytics_dialog_loading = 0x7f0b02f9;

    public static int sensors_analytics_verification_code = 0x7f0b02fa;

    /**
     * This holds the highest entry index in the class, 0x0384 (900), yet far fewer than 900 fields
     * are listed. The index is a position in the type's table, not a count of the fields here.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

    /**
     * The private constructor stops instances being created from outside, and final blocks
     * subclassing, so the IDs are reachable only as static fields.
     */
    private layout() {
    }
  }

  public static final class mipmap {


    /**
     * Day and night arrows are distinct IDs, so the caller chooses between them explicitly.
     */
    public static int reader_ic_arrow_back = 0x7f0d0016;

    public static int reader_ic_arrow_back_night = 0x7f0d0017;

    private mipmap() {
    }
  }

  public static final class anim {
    private anim() {
    }

    public static int common_ac_fade_in_short = 0x7f01002a;
    public static int common_ac_none = 0x7f01002f;
    public static int common_bottom_in = 0x7f010036;
    public static int common_bottom_out = 0x7f010037;
    public static int reader_vip_btn_heart_beat = 0x7f010078;
    public static int reader_vip_hand_heart_beat = 0x7f010079;
    public static int translate_cover_desc_enter = 0x7f01007a;
    public static int translate_cover_desc_exit = 0x7f01007b;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bbase_selector_yellow_check = 0x7f0700b3;
    public static int bbase_selector_yellow_check_night = 0x7f0700b4;
    public static int bbase_selector_yellow_dark_check = 0x7f0700b5;
    public static int dz_default_book_shelf = 0x7f070197;
    public static int push = 0x7f0703a4;
    public static int reader_arrow_back_day_mode = 0x7f0703a7;
    public static int reader_arrow_back_night_mode = 0x7f0703a8;
    public static int reader_book_end_ic_cg_black = 0x7f0703aa;
    public static int reader_book_end_ic_cg_def = 0x7f0703ab;
    public static int reader_book_end_ic_cg_sel_blue = 0x7f0703ac;
    public static int reader_book_end_ic_cg_sel_green = 0x7f0703ad;
    public static int reader_book_end_ic_cg_sel_pink = 0x7f0703ae;
    public static int reader_book_end_ic_cg_sel_yellow = 0x7f0703af;
    public static int reader_book_end_ic_go_store = 0x7f0703b0;
    public static int reader_book_end_ic_go_store_night = 0x7f0703b1;
    public static int reader_book_end_ic_wj_black = 0x7f0703b2;
    public static int reader_book_end_ic_wj_blue = 0x7f0703b3;
    public static int reader_book_end_ic_wj_green = 0x7f0703b4;
    public static int reader_book_end_ic_wj_pink = 0x7f0703b5;
    public static int reader_book_end_ic_wj_yellow = 0x7f0703b6;
    public static int reader_cover_arrows_left = 0x7f0703b8;
    public static int reader_cover_arrows_left_night = 0x7f0703b9;
    public static int reader_cover_arrows_up = 0x7f0703ba;
    public static int reader_cover_arrows_up_night = 0x7f0703bb;
    public static int reader_cover_bg = 0x7f0703bc;
    public static int reader_cover_bg_night = 0x7f0703bd;
    public static int reader_cover_des_close = 0x7f0703be;
    public static int reader_cover_des_close_night = 0x7f0703bf;
    public static int reader_draw_ad_bottom_arrow_light = 0x7f0703c1;
    public static int reader_draw_ad_bottom_arrow_night = 0x7f0703c2;
    public static int reader_iaa_task_cur = 0x7f0703ca;
    public static int reader_iaa_task_finish = 0x7f0703cb;
    public static int reader_iaa_task_latter = 0x7f0703cc;
    public static int reader_ic_arrow_audio_next = 0x7f0703ce;
    public static int reader_ic_arrow_audio_next_disable = 0x7f0703cf;
    public static int reader_ic_arrow_audio_pre = 0x7f0703d0;
    public static int reader_ic_arrow_audio_pre_disable = 0x7f0703d1;
    public static int reader_ic_arrow_btm_red = 0x7f0703d2;
    public static int reader_ic_arrow_right2 = 0x7f0703d7;
    public static int reader_ic_arrow_right2_night = 0x7f0703d8;
    public static int reader_ic_arrow_right_gray = 0x7f0703da;
    public static int reader_ic_arrow_right_white = 0x7f0703dc;
    public static int reader_ic_arrow_top_red = 0x7f0703dd;
    public static int reader_ic_arrows_down = 0x7f0703de;
    public static int reader_ic_arrows_down_night = 0x7f0703df;
    public static int reader_ic_arrows_next = 0x7f0703e0;
    public static int reader_ic_arrows_next_night = 0x7f0703e1;
    public static int reader_ic_audio_guide_arrow_down_day = 0x7f0703e3;
    public static int reader_ic_audio_guide_arrow_down_night = 0x7f0703e4;
    public static int reader_ic_audio_window_pause = 0x7f0703e7;
    public static int reader_ic_audio_window_resume = 0x7f0703e8;
    public static int reader_ic_backward = 0x7f0703e9;
    public static int reader_ic_backward_disable = 0x7f0703ea;
    public static int reader_ic_batch_order = 0x7f0703eb;
    public static int reader_ic_batch_order_night = 0x7f0703ec;
    public static int reader_ic_catalog = 0x7f0703fd;
    public static int reader_ic_catalog_night = 0x7f0703fe;
    public static int reader_ic_chapter_end_star_empty = 0x7f0703ff;
    public static int reader_ic_chapter_end_star_empty_night = 0x7f070400;
    public static int reader_ic_chapter_end_star_full = 0x7f070401;
    public static int reader_ic_chapter_end_star_full_night = 0x7f070402;
    public static int reader_ic_check = 0x7f070403;
    public static int reader_ic_def_timbre_head = 0x7f070406;
    public static int reader_ic_default_small_circle = 0x7f070407;
    public static int reader_ic_download = 0x7f070408;
    public static int reader_ic_download_night = 0x7f070409;
    public static int reader_ic_end_text_link_next_black = 0x7f07040d;
    public static int reader_ic_end_text_link_next_blue = 0x7f07040e;
    public static int reader_ic_end_text_link_next_green = 0x7f07040f;
    public static int reader_ic_end_text_link_next_pink = 0x7f070410;
    public static int reader_ic_end_text_link_next_yellow = 0x7f070411;
    public static int reader_ic_forward = 0x7f070413;
    public static int reader_ic_forward_disable = 0x7f070414;
    public static int reader_ic_lock = 0x7f070415;
    public static int reader_ic_lock_night = 0x7f070416;
    public static int reader_ic_lock_tts = 0x7f070417;
    public static int reader_ic_lock_tts_night = 0x7f070418;
    public static int reader_ic_mode_day = 0x7f07041b;
    public static int reader_ic_pause = 0x7f070427;
    public static int reader_ic_play = 0x7f070428;
    public static int reader_ic_share = 0x7f07042a;
    public static int reader_ic_share_night = 0x7f07042b;
    public static int reader_ic_shelf = 0x7f07042c;
    public static int reader_ic_shelf_added = 0x7f07042d;
    public static int reader_ic_shelf_audio = 0x7f07042e;
    public static int reader_ic_shelf_audio_added = 0x7f07042f;
    public static int reader_ic_shelf_night = 0x7f070430;
    public static int reader_ic_shelf_night_added = 0x7f070431;
    public static int reader_ic_sort_d = 0x7f070432;
    public static int reader_ic_sort_d_night = 0x7f070433;
    public static int reader_ic_sort_z = 0x7f070434;
    public static int reader_ic_sort_z_night = 0x7f070435;
    public static int reader_ic_story_catalog_close = 0x7f070437;
    public static int reader_ic_tts = 0x7f07043d;
    public static int reader_ic_tts_next_enable = 0x7f07043f;
    public static int reader_ic_tts_night = 0x7f070440;
    public static int reader_ic_tts_pause = 0x7f070441;
    public static int reader_ic_tts_playing = 0x7f070442;
    public static int reader_ic_tts_pre_enable = 0x7f070444;
    public static int reader_icon_setting = 0x7f070445;
    public static int reader_icon_setting_night = 0x7f070446;
    public static int reader_icon_setting_night_selected = 0x7f070447;
    public static int reader_icon_setting_selected = 0x7f070448;
    public static int reader_icon_theme_switch_day = 0x7f070449;
    public static int reader_icon_theme_switch_night = 0x7f07044a;
    public static int reader_preview_free_bg_btm = 0x7f07044f;
    public static int reader_preview_free_bg_btm_night = 0x7f070450;
    public static int reader_preview_free_tips = 0x7f070451;
    public static int reader_preview_free_tips_night = 0x7f070452;
    public static int reader_preview_order_btn_bg = 0x7f070454;
    public static int reader_seekbar_switch_progress = 0x7f070456;
    public static int reader_seekbar_switch_progress_night = 0x7f070457;
    public static int reader_short_ic_arrow = 0x7f07045b;
    public static int reader_short_ic_arrow_night = 0x7f07045c;
    public static int reader_short_ic_catalog = 0x7f07045e;
    public static int reader_short_ic_catalog_arrow = 0x7f07045f;
    public static int reader_short_ic_catalog_night = 0x7f070460;
    public static int reader_short_ic_catalog_sort_asc = 0x7f070462;
    public static int reader_short_ic_catalog_sort_asc_night = 0x7f070463;
    public static int reader_short_ic_catalog_sort_desc = 0x7f070464;
    public static int reader_short_ic_catalog_sort_desc_night = 0x7f070465;
    public static int reader_short_ic_menu_setting = 0x7f070466;
    public static int reader_short_ic_menu_setting_night = 0x7f070467;
    public static int reader_short_ic_menu_setting_select = 0x7f070468;
    public static int reader_short_ic_menu_setting_select_night = 0x7f070469;
    public static int reader_short_ic_mode = 0x7f07046a;
    public static int reader_short_ic_mode_night = 0x7f07046b;
    public static int reader_short_ic_moon = 0x7f07046c;
    public static int reader_short_ic_moon_night = 0x7f07046d;
    public static int reader_short_ic_progress = 0x7f07046e;
    public static int reader_short_ic_progress_night = 0x7f07046f;
    public static int reader_short_ic_progress_select = 0x7f070470;
    public static int reader_short_ic_progress_select_night = 0x7f070471;
    public static int reader_short_ic_share = 0x7f070472;
    public static int reader_short_ic_share_night = 0x7f070473;
    public static int reader_short_ic_tts = 0x7f070474;
    public static int reader_short_seekbar_switch_thumb = 0x7f070475;
    public static int reader_short_seekbar_switch_thumb_night = 0x7f070476;
    public static int reader_tts_auto_play_ic = 0x7f070477;
    public static int reader_tts_auto_play_ic_night = 0x7f070478;
    public static int reader_tts_back_to_current_arrow = 0x7f070479;
    public static int reader_tts_back_to_current_arrow_night = 0x7f07047a;
    public static int reader_tts_back_to_current_bkg = 0x7f07047b;
    public static int reader_tts_back_to_current_bkg_night = 0x7f07047c;
    public static int reader_tts_dialog_close = 0x7f07047d;
    public static int reader_tts_dialog_close_night = 0x7f07047e;
    public static int reader_tts_loading_bkg = 0x7f070481;
    public static int reader_tts_loading_bkg_night = 0x7f070482;
    public static int reader_tts_more_dialog_close = 0x7f070483;
    public static int reader_tts_more_dialog_close_night = 0x7f070484;
  }

  public static final class string {
    private string() {
    }

    public static int reader_add_shelf = 0x7f1003b7;
    public static int reader_amount_not_enough = 0x7f1003b8;
    public static int reader_auto_pay_next_all_free = 0x7f1003b9;
    public static int reader_auto_pay_next_chapter = 0x7f1003ba;
    public static int reader_has_add_shelf = 0x7f1003bb;
    public static int reader_has_add_shelf_alert = 0x7f1003bc;
    public static int reader_lr = 0x7f1003bd;
    public static int reader_magnification = 0x7f1003be;
    public static int reader_pause = 0x7f1003bf;
    public static int reader_play = 0x7f1003c0;
    public static int reader_real = 0x7f1003c1;
    public static int reader_refresh_header_more = 0x7f1003c2;
    public static int reader_refresh_header_none = 0x7f1003c3;
    public static int reader_story_refresh_down_look = 0x7f1003c4;
    public static int reader_story_refresh_up_look = 0x7f1003c5;
    public static int reader_tb = 0x7f1003c6;
    public static int reader_tts_error = 0x7f1003c7;
    public static int reader_tts_exit = 0x7f1003c8;
    public static int reader_tts_need_to_pay = 0x7f1003c9;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] readerAutoPayCheck = { 0x7f030812 };
    public static int readerAutoPayCheck_isSupportDark = 0;
  }
}
