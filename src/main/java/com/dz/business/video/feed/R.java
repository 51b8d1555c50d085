package com.dz.business.video.feed;

public final class R {
  private R() {
  }

  public static final class color {


    /**
     * The private constructor means the class is never instantiated. It is used only through its
     * static fields.
     */
    private color() {
    }

    /**
     * 2131034112 is 0x7F050000 in hex, which is entry 0x0000. The values increase in declaration
     * order from here to the end of the class.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034112;

    public static int abc_background_cache_hint_selector_material_light = 2131034113;

    public static int abc_btn_colored_borderless_text_material = 2131034114;

    public static int abc_btn_colored_text_material = 2131034115;

    public static int abc_color_highlight_material = 2131034116;

    public static int abc_decor_view_status_guard = 2131034117;

    public static int abc_decor_view_status_guard_light = 2131034118;

    public static int abc_hint_foreground_material_dark = 2131034119;

    public static int abc_hint_foreground_material_light = 2131034120;

    public static int abc_primary_text_disable_only_material_dark = 2131034121;

    public static int abc_primary_text_disable_only_material_light = 2131034122;

    public static int abc_primary_text_material_dark = 2131034123;

    public static int abc_primary_text_material_light = 2131034124;

    public static int abc_search_url_text = 2131034125;

    public static int abc_search_url_text_normal = 2131034126;

    public static int abc_search_url_text_pressed = 2131034127;

    public static int abc_search_url_text_selected = 2131034128;

    public static int abc_secondary_text_material_dark = 2131034129;

    public static int abc_secondary_text_material_light = 2131034130;

    public static int abc_tint_btn_checkable = 2131034131;

    public static int abc_tint_default = 2131034132;

    public static int abc_tint_edittext = 2131034133;

    public static int abc_tint_seek_thumb = 2131034134;

    public static int abc_tint_spinner = 2131034135;

    public static int abc_tint_switch_track = 2131034136;

    public static int accent_material_dark = 2131034137;

    public static int accent_material_light = 2131034138;

    /**
     * Ids are not always consecutive. The field above holds 0x7F05001A and this one holds
     * 0x7F05001C. An id cannot be computed from a neighbour by adding an offset; always read the
     * named field.
     */
    public static int androidx_core_ripple_material_light = 2131034140;

    public static int androidx_core_secondary_text_default_material_light = 2131034141;

    public static int background_floating_material_dark = 2131034142;

    public static int background_floating_material_light = 2131034143;

    public static int background_material_dark = 2131034144;

    public static int background_material_light = 2131034145;

    /**
     * Fields whose names differ only by their prefix are separate resources with separate ids.
     * Switching a reference from one prefix to another changes which resource is resolved, even
     * when the rest of the name matches.
     */
    public static int bbase_FF0C1917 = 2131034146;

    public static int bbase_FF2C3535 = 2131034147;

    public static int bbase_FF39BBC0 = 2131034148;

    public static int bbase_FF50CF97 = 2131034149;

    public static int bbase_FF5500 = 2131034150;

    public static int bbase_FF8596AD_FF8596AD = 2131034151;

    public static int bbase_FF9EFFCF = 2131034152;

    public static int bbase_FFD67D5A_FFD67D5A = 2131034153;

    public static int bbase_FFE12842 = 2131034154;

    public static int bbase_FFE55749_FFE55749 = 2131034155;

    public static int bbase_FFE5A91F_FFDEAC36 = 2131034156;

    public static int bbase_FFECF4FD_FF343D46 = 2131034157;

    public static int bbase_FFF6FAFE_662A3441 = 2131034158;

    public static int bbase_FFFFEFE6_FF40312B = 2131034159;

    public static int bbase_FFFFF0EF_FF413534 = 2131034160;

    public static int bbase_FFFFF3D2_FF483F2A = 2131034161;

    public static int bbase_FFFFF5F4_663A2A28 = 2131034162;

    public static int bbase_FFFFF8F4_6634231C = 2131034163;

    public static int bbase_FFFFFCED_66493E24 = 2131034164;

    public static int bright_foreground_disabled_material_dark = 2131034186;

    public static int bright_foreground_disabled_material_light = 2131034187;

    public static int bright_foreground_inverse_material_dark = 2131034188;

    public static int bright_foreground_inverse_material_light = 2131034189;

    public static int bright_foreground_material_dark = 2131034190;

    public static int bright_foreground_material_light = 2131034191;

    public static int button_material_dark = 2131034192;

    public static int button_material_light = 2131034193;

    public static int cardview_dark_background = 2131034197;

    public static int cardview_light_background = 2131034198;

    public static int cardview_shadow_end_color = 2131034199;

    public static int cardview_shadow_start_color = 2131034200;

    /**
     * 2131034374 is 0x7F050106, so entry 0x0106. This is 262 above the first id in the class even
     * though far fewer fields are declared before it.
     */
    public static int common_00555555 = 2131034374;

    public static int common_00B2B2B2 = 2131034375;

    public static int common_00C8C8C8 = 2131034376;

    public static int common_00EAEAEA = 2131034377;

    public static int common_00F4F7FA_00000000 = 2131034378;

    public static int common_00F6E6C3 = 2131034379;

    public static int common_00F8F8F8_00000000 = 2131034380;

    public static int common_00FBEEE8_00362A24 = 2131034381;

    public static int common_00FDE7DC_00362A24 = 2131034382;

    public static int common_00FFFCFA_001D1612 = 2131034383;

    public static int common_00FFFFFF = 2131034384;

    public static int common_00FFFFFF_00242424 = 2131034385;

    public static int common_00FFFFFF_242424 = 2131034386;

    public static int common_02FFFFFF = 2131034387;

    public static int common_08000000_26FFFFFF = 2131034388;

    public static int common_0D000000_0DFFFFFF = 2131034389;

    public static int common_0F000000 = 2131034390;

    public static int common_0F000000_14FFFFFF = 2131034391;

    public static int common_0FE55749 = 2131034392;

    public static int common_0FE55749_0FB45244 = 2131034393;

    public static int common_0FFFFFFF = 2131034394;

    public static int common_0FFFFFFF_0F242424 = 2131034395;

    public static int common_10_FFFFFF = 2131034396;

    public static int common_12E55749_2BE55749 = 2131034397;

    public static int common_12E65749 = 2131034398;

    public static int common_14000000 = 2131034399;

    public static int common_17000000 = 2131034400;

    public static int common_1A000000 = 2131034401;

    public static int common_1A000000_00000000 = 2131034402;

    public static int common_1A000000_FF666666 = 2131034403;

    public static int common_1AE95F4E_FF2E2E2E = 2131034404;

    public static int common_1AFFFFFF = 2131034405;

    public static int common_1F000000 = 2131034406;

    public static int common_1FFE9107_FFDBCFC1 = 2131034407;

    public static int common_24050505 = 2131034408;

    public static int common_26FFFFFF = 2131034409;

    public static int common_29000000_29FFFFFF = 2131034410;

    public static int common_29FFFFFF = 2131034411;

    public static int common_33FDE7DC_80362A24 = 2131034412;

    public static int common_33FFFFFF = 2131034413;

    public static int common_35_000000 = 2131034414;

    public static int common_35_FFFFFF = 2131034415;

    public static int common_3D000000 = 2131034416;

    public static int common_3DFFFFFF = 2131034417;

    public static int common_4C8FE4_4E77BA = 2131034418;

    public static int common_4D000000 = 2131034419;

    public static int common_4D000000_4DFFFFFF = 2131034420;

    public static int common_4D000000_FF8A8A8A = 2131034421;

    public static int common_4D000005 = 2131034422;

    public static int common_4DC0F3DE = 2131034423;

    public static int common_4DE55749_4DB45244 = 2131034424;

    public static int common_4DF06E3C_4DBE643E = 2131034425;

    public static int common_50000000_80FFFFFF = 2131034426;

    public static int common_50_000000_60_000000 = 2131034427;

    public static int common_50_FF8A8A8A_FF8A8A8A = 2131034428;

    public static int common_50_FFFFFF = 2131034429;

    public static int common_50_FFFFFF_FF242424 = 2131034430;

    public static int common_50_FFFFFF_FFFFFF = 2131034431;

    public static int common_5C000000_CCFFFFFF = 2131034432;

    public static int common_5C000000_FF8A8A8A = 2131034433;

    public static int common_60_D0D0D0_2E2E2E = 2131034434;

    public static int common_66000000 = 2131034435;

    public static int common_66555555 = 2131034436;

    public static int common_66FFFFFF = 2131034437;

    public static int common_6_E55749_6_B45244 = 2131034438;

    public static int common_70_FF2E2E2E = 2131034439;

    public static int common_73000000 = 2131034440;

    public static int common_75_000000 = 2131034441;

    public static int common_75_000000_404040 = 2131034442;

    public static int common_75_000000_60_000000 = 2131034443;

    public static int common_76788E_B2B3BA = 2131034444;

    public static int common_794A0A_543307 = 2131034445;

    public static int common_794A0A_9C5F0D = 2131034446;

    public static int common_7A7B7F_666666 = 2131034447;

    public static int common_7A7B7F_8A8A8A = 2131034448;

    public static int common_80000000_FF8A8A8A = 2131034449;

    public static int common_80A9C0C0 = 2131034450;

    public static int common_80AEC1D2 = 2131034451;

    public static int common_80CFB1D1 = 2131034452;

    public static int common_80D7B7B4 = 2131034453;

    public static int common_80DFBC94 = 2131034454;

    public static int common_80F8F8F8 = 2131034455;

    public static int common_94F0F0F0_0FFFFFFF = 2131034456;

    public static int common_99000000 = 2131034457;

    public static int common_99222222_99D0D0D0 = 2131034458;

    public static int common_997F3708_99F6C59A = 2131034459;

    public static int common_99F6E6C3 = 2131034460;

    public static int common_99FFFFFF = 2131034461;

    public static int common_99FFFFFF_99AEAEAE = 2131034462;

    public static int common_9A5630_C7B48F = 2131034463;

    public static int common_B3000000 = 2131034464;

    public static int common_B3FFDB98 = 2131034465;

    public static int common_B3FFE7BE = 2131034466;

    public static int common_B3FFFFFF = 2131034467;

    public static int common_B3FFFFFF_33E55749 = 2131034468;

    public static int common_B3FFFFFF_FF242424 = 2131034469;

    public static int common_B3FFFFFF_FF2E2E2E = 2131034470;

    public static int common_B5FFF9F8_05FFF9F8 = 2131034471;

    public static int common_BF000000 = 2131034472;

    public static int common_BF000000_FF404040 = 2131034473;

    public static int common_C17039_C7B48F = 2131034474;

    public static int common_CC000000_CCD0D0D0 = 2131034475;

    public static int common_CCFFFFFF = 2131034476;

    public static int common_CCFFFFFF_CCD0D0D0 = 2131034477;

    public static int common_D0D0D0_25_FFFFFF = 2131034478;

    public static int common_D0D0D0_2E2E2E = 2131034479;

    public static int common_D9F8F8F8_D92E2E2E = 2131034480;

    public static int common_DFC288_BAA272 = 2131034481;

    public static int common_E55749_B45244 = 2131034482;

    public static int common_E55749_C24A3E = 2131034483;

    public static int common_E6555555_99000000 = 2131034484;

    public static int common_E6FFFFFF = 2131034485;

    public static int common_EDFFFFFF_ED242424 = 2131034486;

    public static int common_F06E3C_CC5E33 = 2131034487;

    public static int common_F68713 = 2131034488;

    public static int common_F8493F_B45244 = 2131034489;

    public static int common_F8F8F8_2E2E2E = 2131034490;

    public static int common_FAEED7_BAA272 = 2131034491;

    public static int common_FEF9EF_242424 = 2131034492;

    public static int common_FF000000 = 2131034493;

    public static int common_FF000000_FF959595 = 2131034494;

    public static int common_FF000000_FFD0D0D0 = 2131034495;

    public static int common_FF000000_FFFFBE62 = 2131034496;

    public static int common_FF000000_FFFFFFFF = 2131034497;

    public static int common_FF007AFF = 2131034498;

    public static int common_FF04C662_FF03A351 = 2131034499;

    public static int common_FF062E7B_FF7CA3ED = 2131034500;

    public static int common_FF1076FE = 2131034501;

    public static int common_FF121212 = 2131034502;

    public static int common_FF121212_FFD0D0D0 = 2131034503;

    public static int common_FF121212_FFFFFFFF = 2131034504;

    public static int common_FF1397F4 = 2131034505;

    public static int common_FF171717 = 2131034506;

    public static int common_FF191919_FFD0D0D0 = 2131034507;

    public static int common_FF1C1C1C_FF171717 = 2131034508;

    public static int common_FF1D242E = 2131034509;

    public static int common_FF1D242E_FF8A8A8A = 2131034510;

    public static int common_FF1DCD84 = 2131034511;

    public static int common_FF201E21 = 2131034512;

    public static int common_FF202020 = 2131034513;

    public static int common_FF222222 = 2131034514;

    public static int common_FF222222_CCD0D0D0 = 2131034515;

    public static int common_FF222222_FF222222 = 2131034516;

    public static int common_FF222222_FF666666 = 2131034517;

    public static int common_FF222222_FF8A8A8A = 2131034518;

    public static int common_FF222222_FFD0D0D0 = 2131034519;

    public static int common_FF222222_FFFFFFFF = 2131034520;

    public static int common_FF242424 = 2131034521;

    public static int common_FF2D2D2D = 2131034522;

    public static int common_FF2D2D2D_FFAEAEAE = 2131034523;

    public static int common_FF2D2D2D_FFD0D0D0 = 2131034524;

    public static int common_FF2E1307 = 2131034525;

    public static int common_FF2E2E2E = 2131034526;

    public static int common_FF2F5FE2 = 2131034527;

    public static int common_FF313131_FFFFFFFF = 2131034528;

    public static int common_FF323232_FF959595 = 2131034529;

    public static int common_FF333330 = 2131034530;

    public static int common_FF333333 = 2131034531;

    public static int common_FF333333_FF333333 = 2131034532;

    public static int common_FF333333_FF8A8A8A = 2131034533;

    public static int common_FF3478F6 = 2131034534;

    public static int common_FF3E3E3E = 2131034535;

    public static int common_FF404040 = 2131034536;

    public static int common_FF404657_FFA3793C = 2131034537;

    public static int common_FF404657_FFD0D0D0 = 2131034538;

    public static int common_FF432C11 = 2131034539;

    public static int common_FF43B3F7 = 2131034540;

    public static int common_FF4C8FE4 = 2131034541;

    public static int common_FF5019 = 2131034542;

    public static int common_FF54A0FF = 2131034543;

    public static int common_FF555555 = 2131034544;

    public static int common_FF555555_AEAEAE = 2131034545;

    public static int common_FF555555_FF404040 = 2131034546;

    public static int common_FF555555_FF666666 = 2131034547;

    public static int common_FF555555_FF8A8A8A = 2131034548;

    public static int common_FF570101_FFF3C9CA = 2131034549;

    public static int common_FF59B745 = 2131034550;

    public static int common_FF5C8CCA = 2131034551;

    public static int common_FF5F2E19 = 2131034552;

    public static int common_FF5F2E19_FFFFBE62 = 2131034553;

    public static int common_FF609CE8_FF4C8FE4 = 2131034554;

    public static int common_FF623C3B_FFD0D0D0 = 2131034555;

    public static int common_FF62626F = 2131034556;

    public static int common_FF62626F_FF6E626A = 2131034557;

    public static int common_FF666666 = 2131034558;

    public static int common_FF683A3A = 2131034559;

    public static int common_FF6A7D7C = 2131034560;

    public static int common_FF6CB276 = 2131034561;

    public static int common_FF6F0404 = 2131034562;

    public static int common_FF6F0404_FF6488CE = 2131034563;

    public static int common_FF6F0404_FFC74B3E = 2131034564;

    public static int common_FF6F0404_FFF25C46 = 2131034565;

    public static int common_FF6F3204_FFD25E05 = 2131034566;

    public static int common_FF6F3204_FFE5C543 = 2131034567;

    public static int common_FF6F6F6F = 2131034568;

    public static int common_FF6F6F7B_FF8A8A8A = 2131034569;

    public static int common_FF738492 = 2131034570;

    public static int common_FF766969 = 2131034571;

    public static int common_FF76788E_FF595A6B = 2131034572;

    public static int common_FF770E10 = 2131034573;

    public static int common_FF796B6A = 2131034574;

    public static int common_FF7A4800 = 2131034575;

    public static int common_FF7A7B7F = 2131034576;

    public static int common_FF7A7B7F_8A8A8A = 2131034577;

    public static int common_FF7A7B7F_D0D0D0 = 2131034578;

    public static int common_FF7A7B7F_FF404040 = 2131034579;

    public static int common_FF7A7B7F_FF8A8A8A = 2131034580;

    public static int common_FF7A7B7F_FFA18375 = 2131034581;

    public static int common_FF7A7B7F_FFAEAEAE = 2131034582;

    public static int common_FF7C3925_FF8A8A8A = 2131034583;

    public static int common_FF7C3925_FFC08D43 = 2131034584;

    public static int common_FF7F3708_FFF6C59A = 2131034585;

    public static int common_FF7F7F7F_FF8A8A8A = 2131034586;

    public static int common_FF816969_FF8A8A8A = 2131034587;

    public static int common_FF82838F_FF8A8A8A = 2131034588;

    public static int common_FF834C27 = 2131034589;

    public static int common_FF866868 = 2131034590;

    public static int common_FF886319 = 2131034591;

    public static int common_FF888888_FF8A8A8A = 2131034592;

    public static int common_FF898A9B = 2131034593;

    public static int common_FF898A9F = 2131034594;

    public static int common_FF898A9F_FF696A7A = 2131034595;

    public static int common_FF898AA5_FF6C6D82 = 2131034596;

    public static int common_FF8A11 = 2131034597;

    public static int common_FF8A8A8A = 2131034598;

    public static int common_FF8A8A8A_FF8A8A8A = 2131034599;

    public static int common_FF8E6790 = 2131034600;

    public static int common_FF8F939F_99A3793C = 2131034601;

    public static int common_FF8F939F_FF8A8A8A = 2131034602;

    public static int common_FF9595B2 = 2131034603;

    public static int common_FF979797 = 2131034604;

    public static int common_FF982024 = 2131034605;

    public static int common_FF995C00 = 2131034606;

    public static int common_FF999999 = 2131034607;

    public static int common_FF9A5630 = 2131034608;

    public static int common_FF9C9C9C = 2131034609;

    public static int common_FF9C9C9C_FF8A8A8A = 2131034610;

    public static int common_FF9D9D9D = 2131034611;

    public static int common_FF9D9D9D_FF9A9A9A = 2131034612;

    public static int common_FF9E9E9E = 2131034613;

    public static int common_FF9F8F8F = 2131034614;

    public static int common_FFA2A2A2 = 2131034615;

    public static int common_FFA56E6B = 2131034616;

    public static int common_FFA6A6A6_FF959595 = 2131034617;

    public static int common_FFA85D10 = 2131034618;

    public static int common_FFAAAAAA = 2131034619;

    public static int common_FFAB754E = 2131034620;

    public static int common_FFACAEAD_FF8A8A8A = 2131034621;

    public static int common_FFAEAEAE = 2131034622;

    public static int common_FFB25D24 = 2131034623;

    public static int common_FFB2B2B2 = 2131034624;

    public static int common_FFB2B2B2_FF666666 = 2131034625;

    public static int common_FFB2B2B2_FF8A8A8A = 2131034626;

    public static int common_FFB2B2B2_FFA18375 = 2131034627;

    public static int common_FFB2B2B2_FFAEAEAE = 2131034628;

    public static int common_FFB36636 = 2131034629;

    public static int common_FFB45244 = 2131034630;

    public static int common_FFB5B3CD = 2131034631;

    public static int common_FFB7B7B7 = 2131034632;

    public static int common_FFB7B7B7_FF000000 = 2131034633;

    public static int common_FFB87108_FFEEA911 = 2131034634;

    public static int common_FFBC6311 = 2131034635;

    public static int common_FFBC7941 = 2131034636;

    public static int common_FFBCBCC8 = 2131034637;

    public static int common_FFBE4B_E5A340 = 2131034638;

    public static int common_FFBE643E = 2131034639;

    public static int common_FFBF904F = 2131034640;

    public static int common_FFC4C4C4 = 2131034641;

    public static int common_FFC5C5C5 = 2131034642;

    public static int common_FFC7C7C7_FF666666 = 2131034643;

    public static int common_FFCAA457 = 2131034644;

    public static int common_FFCB7810 = 2131034645;

    public static int common_FFCBCBCB = 2131034646;

    public static int common_FFCE8B34 = 2131034647;

    public static int common_FFCF933D_FFBD9024 = 2131034648;

    public static int common_FFD0D0D0 = 2131034649;

    public static int common_FFD0D0D0_FF555555 = 2131034650;

    public static int common_FFD0D0D0_FFD0D0D0 = 2131034651;

    public static int common_FFD19846 = 2131034652;

    public static int common_FFD19846_FF906C37 = 2131034653;

    public static int common_FFD38204 = 2131034654;

    public static int common_FFD3D3D3_0FEFF2F4 = 2131034655;

    public static int common_FFD4D4D4 = 2131034656;

    public static int common_FFD53003 = 2131034657;

    public static int common_FFD69E35 = 2131034658;

    public static int common_FFD6D6D6 = 2131034659;

    public static int common_FFD8D8D8 = 2131034660;

    public static int common_FFD8D8D8_33D8D8D8 = 2131034661;

    public static int common_FFD8D8D8_FF2D2D2D = 2131034662;

    public static int common_FFD9D9D9_FF666666 = 2131034663;

    public static int common_FFDB7D06 = 2131034664;

    public static int common_FFDBE0E7 = 2131034665;

    public static int common_FFDC6043 = 2131034666;

    public static int common_FFDCF7F3_FF607874 = 2131034667;

    public static int common_FFDDDDDD = 2131034668;

    public static int common_FFDDDDDD_FF666666 = 2131034669;

    public static int common_FFDE8E26 = 2131034670;

    public static int common_FFDEDEDE = 2131034671;

    public static int common_FFDF6144 = 2131034672;

    public static int common_FFDF6144_FFB45244 = 2131034673;

    public static int common_FFE1AC2A = 2131034674;

    public static int common_FFE3E3E3 = 2131034675;

    public static int common_FFE3E3E3_0FEFF2F4 = 2131034676;

    public static int common_FFE3E3E3_FF666666 = 2131034677;

    public static int common_FFE55749 = 2131034678;

    public static int common_FFE55749_FF8A8A8A = 2131034679;

    public static int common_FFE55749_FFAEAEAE = 2131034680;

    public static int common_FFE55749_FFB45244 = 2131034681;

    public static int common_FFE55749_FFE55749 = 2131034682;

    public static int common_FFE55749_FFF47663 = 2131034683;

    public static int common_FFE5E2E5 = 2131034684;

    public static int common_FFE5E2E5_FF000000 = 2131034685;

    public static int common_FFE5E5E5 = 2131034686;

    public static int common_FFE5E9ED_FF242424 = 2131034687;

    public static int common_FFE6E7EF = 2131034688;

    public static int common_FFE78777_FFC47365 = 2131034689;

    public static int common_FFE7F0E0 = 2131034690;

    public static int common_FFE7F9F2_4DE7F9F2 = 2131034691;

    public static int common_FFE8E8E8 = 2131034692;

    public static int common_FFE8E8E8_FF666666 = 2131034693;

    public static int common_FFE95F4E = 2131034694;

    public static int common_FFE95F4E_FFC45042 = 2131034695;

    public static int common_FFE9E6E6_000000 = 2131034696;

    public static int common_FFE9E9E9 = 2131034697;

    public static int common_FFEBEBEB_1AEBEBEB = 2131034698;

    public static int common_FFEC8935 = 2131034699;

    public static int common_FFECECED = 2131034700;

    public static int common_FFECECED_FF555555 = 2131034701;

    public static int common_FFEDB95F = 2131034702;

    public static int common_FFEE8D17 = 2131034703;

    public static int common_FFEEA31B = 2131034704;

    public static int common_FFEEEEEE = 2131034705;

    public static int common_FFEEEEEE_1AFFFFFF = 2131034706;

    public static int common_FFEEEEEE_4D000000 = 2131034707;

    public static int common_FFEEEEEE_FF171717 = 2131034708;

    public static int common_FFEEF4FF = 2131034709;

    public static int common_FFEF2525 = 2131034710;

    public static int common_FFEFD8D0 = 2131034711;

    public static int common_FFEFEFEF_FF404040 = 2131034712;

    public static int common_FFEFEFF0_FF8A8A8A = 2131034713;

    public static int common_FFF06230 = 2131034714;

    public static int common_FFF06E3C = 2131034715;

    public static int common_FFF06E3C_FFBE643E = 2131034716;

    public static int common_FFF0D58C_FFFFD25E = 2131034717;

    public static int common_FFF1F3F6_FF181718 = 2131034718;

    public static int common_FFF2F2F2 = 2131034719;

    public static int common_FFF2F2F2_1AFFFFFF = 2131034720;

    public static int common_FFF2F2F2_FF2E2E2E = 2131034721;

    public static int common_FFF4A52D = 2131034722;

    public static int common_FFF4F4F4 = 2131034723;

    public static int common_FFF4F4F4_1AFFFFFF = 2131034724;

    public static int common_FFF4F7FA_FF000000 = 2131034725;

    public static int common_FFF5B349 = 2131034726;

    public static int common_FFF5E1 = 2131034727;

    public static int common_FFF5F5F5_FF404040 = 2131034728;

    public static int common_FFF6D08F = 2131034729;

    public static int common_FFF6E6C3 = 2131034730;

    public static int common_FFF6F3F6_FF000000 = 2131034731;

    public static int common_FFF6F6F6 = 2131034732;

    public static int common_FFF6F6F6_FF2E2E2E = 2131034733;

    public static int common_FFF6F6F6_FF666666 = 2131034734;

    public static int common_FFF6F7F9 = 2131034735;

    public static int common_FFF7CA71 = 2131034736;

    public static int common_FFF85E0A = 2131034737;

    public static int common_FFF8EEEA_1AE55749 = 2131034738;

    public static int common_FFF8F8F8 = 2131034739;

    public static int common_FFF8F8F8_FF000000 = 2131034740;

    public static int common_FFF8F8F8_FF242424 = 2131034741;

    public static int common_FFF8F8F8_FF2E2E2E = 2131034742;

    public static int common_FFF8F8F8_FF313131 = 2131034743;

    public static int common_FFF8F8F8_FF353535 = 2131034744;

    public static int common_FFF8F8F8_FF404040 = 2131034745;

    public static int common_FFF8F8F8_FF454545 = 2131034746;

    public static int common_FFF8F9FA_FF353535 = 2131034747;

    public static int common_FFF8FAFF = 2131034748;

    public static int common_FFF93122 = 2131034749;

    public static int common_FFF9870C = 2131034750;

    public static int common_FFF9F4F3 = 2131034751;

    public static int common_FFFA3123 = 2131034752;

    public static int common_FFFA3123_FFE55749 = 2131034753;

    public static int common_FFFA3123_FFFA3123 = 2131034754;

    public static int common_FFFA5805 = 2131034755;

    public static int common_FFFAE7E2 = 2131034756;

    public static int common_FFFAECCE = 2131034757;

    public static int common_FFFBD78B = 2131034758;

    public static int common_FFFBECC2_FFEADFA2 = 2131034759;

    public static int common_FFFBEEE8 = 2131034760;

    public static int common_FFFBEEE8_FF362A24 = 2131034761;

    public static int common_FFFBEFEC_FF404040 = 2131034762;

    public static int common_FFFCF6E6_FF2E2E2E = 2131034763;

    public static int common_FFFCF8F5 = 2131034764;

    public static int common_FFFCF8F5_FF242424 = 2131034765;

    public static int common_FFFD3F0D = 2131034766;

    public static int common_FFFDEACF = 2131034767;

    public static int common_FFFDFDFD_FF343434 = 2131034768;

    public static int common_FFFE9107 = 2131034769;

    public static int common_FFFE9107_FFCC8030 = 2131034770;

    public static int common_FFFEF2C9 = 2131034771;

    public static int common_FFFEF2C9_FF696054 = 2131034772;

    public static int common_FFFEF4D1 = 2131034773;

    public static int common_FFFEF4D1_FF696054 = 2131034774;

    public static int common_FFFF0334 = 2131034775;

    public static int common_FFFF3F00 = 2131034776;

    public static int common_FFFF4144_FFBE1C1E = 2131034777;

    public static int common_FFFF4B00 = 2131034778;

    public static int common_FFFF5100 = 2131034779;

    public static int common_FFFF5400 = 2131034780;

    public static int common_FFFF6200 = 2131034781;

    public static int common_FFFF6202 = 2131034782;

    public static int common_FFFF6500 = 2131034783;

    public static int common_FFFF6600 = 2131034784;

    public static int common_FFFF690C = 2131034785;

    public static int common_FFFF762B = 2131034786;

    public static int common_FFFF8848 = 2131034787;

    public static int common_FFFF8B00 = 2131034788;

    public static int common_FFFF8E3E = 2131034789;

    public static int common_FFFF9009 = 2131034790;

    public static int common_FFFF901A = 2131034791;

    public static int common_FFFF998E = 2131034792;

    public static int common_FFFFA322 = 2131034793;

    public static int common_FFFFB281 = 2131034794;

    public static int common_FFFFB976 = 2131034795;

    public static int common_FFFFCD61 = 2131034796;

    public static int common_FFFFD75B = 2131034797;

    public static int common_FFFFDB98 = 2131034798;

    public static int common_FFFFE1B7 = 2131034799;

    public static int common_FFFFE5C0 = 2131034800;

    public static int common_FFFFE5C2 = 2131034801;

    public static int common_FFFFE6B7 = 2131034802;

    public static int common_FFFFE9E6_1AFFFFFF = 2131034803;

    public static int common_FFFFE9E7_14FFF1EF = 2131034804;

    public static int common_FFFFEAC4 = 2131034805;

    public static int common_FFFFEBAA = 2131034806;

    public static int common_FFFFECCC = 2131034807;

    public static int common_FFFFECDB_FFFFECDB = 2131034808;

    public static int common_FFFFECEB = 2131034809;

    public static int common_FFFFECEB_33E55749 = 2131034810;

    public static int common_FFFFEDD3 = 2131034811;

    public static int common_FFFFEFCA = 2131034812;

    public static int common_FFFFF0D9_FF463B29 = 2131034813;

    public static int common_FFFFF1E0 = 2131034814;

    public static int common_FFFFF1E0_FF000000 = 2131034815;

    public static int common_FFFFF1E8_33FFF1E8 = 2131034816;

    public static int common_FFFFF2E0 = 2131034817;

    public static int common_FFFFF3DA = 2131034818;

    public static int common_FFFFF3E5 = 2131034819;

    public static int common_FFFFF3EA = 2131034820;

    public static int common_FFFFF5E5_FF413D37 = 2131034821;

    public static int common_FFFFF6E7 = 2131034822;

    public static int common_FFFFF7EF_FF423D35 = 2131034823;

    public static int common_FFFFF8D7 = 2131034824;

    public static int common_FFFFF8E6 = 2131034825;

    public static int common_FFFFF8ED = 2131034826;

    public static int common_FFFFF9F0 = 2131034827;

    public static int common_FFFFFAE7_F2FFF7D2 = 2131034828;

    public static int common_FFFFFAF8 = 2131034829;

    public static int common_FFFFFBF7 = 2131034830;

    public static int common_FFFFFCF4 = 2131034831;

    public static int common_FFFFFCFA_2E1D1612 = 2131034832;

    public static int common_FFFFFCFC_FF242424 = 2131034833;

    /**
     * Two fields may share a name suffix yet differ in whether the suffix repeats. This one and
     * the field two entries above it are distinct ids, 0x7F0501D2 and 0x7F0501DC, and are not
     * interchangeable.
     */
    public static int common_FFFFFFFF = 2131034834;

    public static int common_FFFFFFFF_2EFFFFFF = 2131034835;

    public static int common_FFFFFFFF_99242424 = 2131034836;

    public static int common_FFFFFFFF_FF000000 = 2131034837;

    public static int common_FFFFFFFF_FF242424 = 2131034838;

    public static int common_FFFFFFFF_FF2E2E2E = 2131034839;

    public static int common_FFFFFFFF_FF404040 = 2131034840;

    public static int common_FFFFFFFF_FF454545 = 2131034841;

    public static int common_FFFFFFFF_FF8A8A8A = 2131034842;

    public static int common_FFFFFFFF_FFD0D0D0 = 2131034843;

    public static int common_FFFFFFFF_FFFFFFFF = 2131034844;

    public static int common_FFFFFF_25_FFFFFF = 2131034845;

    public static int common_FFFFFF_30_FFFFFF = 2131034846;

    public static int common_FFFFFF_3C3C3C = 2131034847;

    public static int common_FFFFFF_6C6D82 = 2131034848;

    public static int common_FFFFFF_90_FFFFFF = 2131034849;

    public static int common_FFFFFF_C7B48F = 2131034850;

    public static int common_FFFFFF_FFFFFF = 2131034851;

    public static int common_FFFFFF_d0d0d0 = 2131034852;

    public static int common_bg_FFE5E2E5 = 2131034853;

    public static int common_bg_FFFFFFFF = 2131034854;

    public static int common_btn_30_E55749 = 2131034855;

    public static int common_btn_30_F06E3C = 2131034856;

    public static int common_btn_50_E55749 = 2131034857;

    public static int common_btn_50_F06E3C = 2131034858;

    public static int common_btn_50_FFE55749 = 2131034859;

    public static int common_btn_50_FFF06E3C = 2131034860;

    public static int common_btn_FF3E3E3E = 2131034861;

    public static int common_btn_FF5296E6 = 2131034862;

    public static int common_btn_FF54A0FF = 2131034863;

    public static int common_btn_FF7873FF = 2131034864;

    public static int common_btn_FF794A0A = 2131034865;

    public static int common_btn_FFCE8B34 = 2131034866;

    public static int common_btn_FFE4A211 = 2131034867;

    public static int common_btn_FFE55749 = 2131034868;

    public static int common_btn_FFE95F4E = 2131034869;

    public static int common_btn_FFF06230 = 2131034870;

    public static int common_btn_FFF06E3C = 2131034871;

    public static int common_btn_FFFFBD58 = 2131034872;

    public static int common_btn_FFFFCD61 = 2131034873;

    public static int common_btn_FFFFE2B7 = 2131034874;

    public static int common_card_FFF8F8F8 = 2131034875;

    public static int common_card_FFFFFFFF = 2131034876;

    public static int common_dialog_FFF8F8F8 = 2131034877;

    public static int common_dialog_FFFFFFFF = 2131034878;

    public static int common_dialog_card_FFFFFFFF = 2131034879;

    public static int common_gradient_btn_text_color = 2131034880;

    public static int common_only_FF333333 = 2131034881;

    public static int common_only_FF555555 = 2131034882;

    public static int common_only_FF9C9C9C = 2131034883;

    public static int common_only_FFE55749 = 2131034884;

    public static int common_only_FFFE9107 = 2131034885;

    public static int common_rank_text_top3 = 2131034886;

    public static int common_store_rank_text = 2131034887;

    public static int common_test = 2131034888;

    public static int common_toast_FF555555 = 2131034889;

    public static int common_transparent = 2131034890;

    public static int design_bottom_navigation_shadow_color = 2131034893;

    public static int design_box_stroke_color = 2131034894;

    public static int design_dark_default_color_background = 2131034895;

    public static int design_dark_default_color_error = 2131034896;

    public static int design_dark_default_color_on_background = 2131034897;

    public static int design_dark_default_color_on_error = 2131034898;

    public static int design_dark_default_color_on_primary = 2131034899;

    public static int design_dark_default_color_on_secondary = 2131034900;

    public static int design_dark_default_color_on_surface = 2131034901;

    public static int design_dark_default_color_primary = 2131034902;

    public static int design_dark_default_color_primary_dark = 2131034903;

    public static int design_dark_default_color_primary_variant = 2131034904;

    public static int design_dark_default_color_secondary = 2131034905;

    public static int design_dark_default_color_secondary_variant = 2131034906;

    public static int design_dark_default_color_surface = 2131034907;

    public static int design_default_color_background = 2131034908;

    public static int design_default_color_error = 2131034909;

    public static int design_default_color_on_background = 2131034910;

    public static int design_default_color_on_error = 2131034911;

    public static int design_default_color_on_primary = 2131034912;

    public static int design_default_color_on_secondary = 2131034913;

    public static int design_default_color_on_surface = 2131034914;

    public static int design_default_color_primary = 2131034915;

    public static int design_default_color_primary_dark = 2131034916;

    public static int design_default_color_primary_variant = 2131034917;

    public static int design_default_color_secondary = 2131034918;

    public static int design_default_color_secondary_variant = 2131034919;

    public static int design_default_color_surface = 2131034920;

    public static int design_error = 2131034921;

    public static int design_fab_shadow_end_color = 2131034922;

    public static int design_fab_shadow_mid_color = 2131034923;

    public static int design_fab_shadow_start_color = 2131034924;

    public static int design_fab_stroke_end_inner_color = 2131034925;

    public static int design_fab_stroke_end_outer_color = 2131034926;

    public static int design_fab_stroke_top_inner_color = 2131034927;

    public static int design_fab_stroke_top_outer_color = 2131034928;

    public static int design_icon_tint = 2131034929;

    public static int design_snackbar_background_color = 2131034930;

    public static int dim_foreground_disabled_material_dark = 2131034953;

    public static int dim_foreground_disabled_material_light = 2131034954;

    public static int dim_foreground_material_dark = 2131034955;

    public static int dim_foreground_material_light = 2131034956;

    public static int emui_color_gray_1 = 2131034959;

    public static int emui_color_gray_10 = 2131034960;

    public static int emui_color_gray_7 = 2131034961;

    public static int error_color_material_dark = 2131034962;

    public static int error_color_material_light = 2131034963;

    public static int foreground_material_dark = 2131034964;

    public static int foreground_material_light = 2131034965;

    public static int highlighted_text_material_dark = 2131034968;

    public static int highlighted_text_material_light = 2131034969;

    public static int isb_selector_tick_marks_color = 2131034970;

    public static int isb_selector_tick_texts_color = 2131034971;

    public static int m3_appbar_overlay_color = 2131035011;

    public static int m3_assist_chip_icon_tint_color = 2131035012;

    public static int m3_assist_chip_stroke_color = 2131035013;

    public static int m3_button_background_color_selector = 2131035014;

    public static int m3_button_foreground_color_selector = 2131035015;

    public static int m3_button_outline_color_selector = 2131035016;

    public static int m3_button_ripple_color = 2131035017;

    public static int m3_button_ripple_color_selector = 2131035018;

    public static int m3_calendar_item_disabled_text = 2131035019;

    public static int m3_calendar_item_stroke_color = 2131035020;

    public static int m3_card_foreground_color = 2131035021;

    public static int m3_card_ripple_color = 2131035022;

    public static int m3_card_stroke_color = 2131035023;

    public static int m3_chip_assist_text_color = 2131035026;

    public static int m3_chip_background_color = 2131035027;

    public static int m3_chip_ripple_color = 2131035028;

    public static int m3_chip_stroke_color = 2131035029;

    public static int m3_chip_text_color = 2131035030;

    public static int m3_dark_default_color_primary_text = 2131035031;

    public static int m3_dark_default_color_secondary_text = 2131035032;

    public static int m3_dark_highlighted_text = 2131035033;

    public static int m3_dark_hint_foreground = 2131035034;

    public static int m3_dark_primary_text_disable_only = 2131035035;

    public static int m3_default_color_primary_text = 2131035036;

    public static int m3_default_color_secondary_text = 2131035037;

    public static int m3_dynamic_dark_default_color_primary_text = 2131035038;

    public static int m3_dynamic_dark_default_color_secondary_text = 2131035039;

    public static int m3_dynamic_dark_highlighted_text = 2131035040;

    public static int m3_dynamic_dark_hint_foreground = 2131035041;

    public static int m3_dynamic_dark_primary_text_disable_only = 2131035042;

    public static int m3_dynamic_default_color_primary_text = 2131035043;

    public static int m3_dynamic_default_color_secondary_text = 2131035044;

    public static int m3_dynamic_highlighted_text = 2131035045;

    public static int m3_dynamic_hint_foreground = 2131035046;

    public static int m3_dynamic_primary_text_disable_only = 2131035047;

    public static int m3_elevated_chip_background_color = 2131035049;

    public static int m3_highlighted_text = 2131035054;

    public static int m3_hint_foreground = 2131035055;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131035057;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131035058;

    public static int m3_navigation_bar_ripple_color_selector = 2131035059;

    public static int m3_navigation_item_background_color = 2131035060;

    public static int m3_navigation_item_icon_tint = 2131035061;

    public static int m3_navigation_item_ripple_color = 2131035062;

    public static int m3_navigation_item_text_color = 2131035063;

    public static int m3_popupmenu_overlay_color = 2131035067;

    public static int m3_primary_text_disable_only = 2131035068;

    public static int m3_radiobutton_ripple_tint = 2131035070;

    public static int m3_ref_palette_black = 2131035071;

    public static int m3_ref_palette_dynamic_neutral0 = 2131035072;

    public static int m3_ref_palette_dynamic_neutral10 = 2131035073;

    public static int m3_ref_palette_dynamic_neutral100 = 2131035074;

    public static int m3_ref_palette_dynamic_neutral20 = 2131035077;

    public static int m3_ref_palette_dynamic_neutral30 = 2131035080;

    public static int m3_ref_palette_dynamic_neutral40 = 2131035082;

    public static int m3_ref_palette_dynamic_neutral50 = 2131035083;

    public static int m3_ref_palette_dynamic_neutral60 = 2131035085;

    public static int m3_ref_palette_dynamic_neutral70 = 2131035086;

    public static int m3_ref_palette_dynamic_neutral80 = 2131035087;

    public static int m3_ref_palette_dynamic_neutral90 = 2131035089;

    public static int m3_ref_palette_dynamic_neutral95 = 2131035092;

    public static int m3_ref_palette_dynamic_neutral99 = 2131035095;

    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131035096;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131035097;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131035098;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131035099;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131035100;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131035101;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131035102;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131035103;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131035104;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131035105;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131035106;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131035107;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131035108;

    public static int m3_ref_palette_dynamic_primary0 = 2131035109;

    public static int m3_ref_palette_dynamic_primary10 = 2131035110;

    public static int m3_ref_palette_dynamic_primary100 = 2131035111;

    public static int m3_ref_palette_dynamic_primary20 = 2131035112;

    public static int m3_ref_palette_dynamic_primary30 = 2131035113;

    public static int m3_ref_palette_dynamic_primary40 = 2131035114;

    public static int m3_ref_palette_dynamic_primary50 = 2131035115;

    public static int m3_ref_palette_dynamic_primary60 = 2131035116;

    public static int m3_ref_palette_dynamic_primary70 = 2131035117;

    public static int m3_ref_palette_dynamic_primary80 = 2131035118;

    public static int m3_ref_palette_dynamic_primary90 = 2131035119;

    public static int m3_ref_palette_dynamic_primary95 = 2131035120;

    public static int m3_ref_palette_dynamic_primary99 = 2131035121;

    public static int m3_ref_palette_dynamic_secondary0 = 2131035122;

    public static int m3_ref_palette_dynamic_secondary10 = 2131035123;

    public static int m3_ref_palette_dynamic_secondary100 = 2131035124;

    public static int m3_ref_palette_dynamic_secondary20 = 2131035125;

    public static int m3_ref_palette_dynamic_secondary30 = 2131035126;

    public static int m3_ref_palette_dynamic_secondary40 = 2131035127;

    public static int m3_ref_palette_dynamic_secondary50 = 2131035128;

    public static int m3_ref_palette_dynamic_secondary60 = 2131035129;

    public static int m3_ref_palette_dynamic_secondary70 = 2131035130;

    public static int m3_ref_palette_dynamic_secondary80 = 2131035131;

    public static int m3_ref_palette_dynamic_secondary90 = 2131035132;

    public static int m3_ref_palette_dynamic_secondary95 = 2131035133;

    public static int m3_ref_palette_dynamic_secondary99 = 2131035134;

    public static int m3_ref_palette_dynamic_tertiary0 = 2131035135;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131035136;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131035137;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131035138;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131035139;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131035140;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131035141;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131035142;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131035143;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131035144;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131035145;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131035146;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131035147;

    public static int m3_ref_palette_error0 = 2131035148;

    public static int m3_ref_palette_error10 = 2131035149;

    public static int m3_ref_palette_error100 = 2131035150;

    public static int m3_ref_palette_error20 = 2131035151;

    public static int m3_ref_palette_error30 = 2131035152;

    public static int m3_ref_palette_error40 = 2131035153;

    public static int m3_ref_palette_error50 = 2131035154;

    public static int m3_ref_palette_error60 = 2131035155;

    public static int m3_ref_palette_error70 = 2131035156;

    public static int m3_ref_palette_error80 = 2131035157;

    public static int m3_ref_palette_error90 = 2131035158;

    public static int m3_ref_palette_error95 = 2131035159;

    public static int m3_ref_palette_error99 = 2131035160;

    public static int m3_ref_palette_neutral0 = 2131035161;

    public static int m3_ref_palette_neutral10 = 2131035162;

    public static int m3_ref_palette_neutral100 = 2131035163;

    public static int m3_ref_palette_neutral20 = 2131035166;

    public static int m3_ref_palette_neutral30 = 2131035169;

    public static int m3_ref_palette_neutral40 = 2131035171;

    public static int m3_ref_palette_neutral50 = 2131035172;

    public static int m3_ref_palette_neutral60 = 2131035174;

    public static int m3_ref_palette_neutral70 = 2131035175;

    public static int m3_ref_palette_neutral80 = 2131035176;

    public static int m3_ref_palette_neutral90 = 2131035178;

    public static int m3_ref_palette_neutral95 = 2131035181;

    public static int m3_ref_palette_neutral99 = 2131035184;

    public static int m3_ref_palette_neutral_variant0 = 2131035185;

    public static int m3_ref_palette_neutral_variant10 = 2131035186;

    public static int m3_ref_palette_neutral_variant100 = 2131035187;

    public static int m3_ref_palette_neutral_variant20 = 2131035188;

    public static int m3_ref_palette_neutral_variant30 = 2131035189;

    public static int m3_ref_palette_neutral_variant40 = 2131035190;

    public static int m3_ref_palette_neutral_variant50 = 2131035191;

    public static int m3_ref_palette_neutral_variant60 = 2131035192;

    public static int m3_ref_palette_neutral_variant70 = 2131035193;

    public static int m3_ref_palette_neutral_variant80 = 2131035194;

    public static int m3_ref_palette_neutral_variant90 = 2131035195;

    public static int m3_ref_palette_neutral_variant95 = 2131035196;

    public static int m3_ref_palette_neutral_variant99 = 2131035197;

    public static int m3_ref_palette_primary0 = 2131035198;

    public static int m3_ref_palette_primary10 = 2131035199;

    public static int m3_ref_palette_primary100 = 2131035200;

    public static int m3_ref_palette_primary20 = 2131035201;

    public static int m3_ref_palette_primary30 = 2131035202;

    public static int m3_ref_palette_primary40 = 2131035203;

    public static int m3_ref_palette_primary50 = 2131035204;

    public static int m3_ref_palette_primary60 = 2131035205;

    public static int m3_ref_palette_primary70 = 2131035206;

    public static int m3_ref_palette_primary80 = 2131035207;

    public static int m3_ref_palette_primary90 = 2131035208;

    public static int m3_ref_palette_primary95 = 2131035209;

    public static int m3_ref_palette_primary99 = 2131035210;

    public static int m3_ref_palette_secondary0 = 2131035211;

    public static int m3_ref_palette_secondary10 = 2131035212;

    public static int m3_ref_palette_secondary100 = 2131035213;

    public static int m3_ref_palette_secondary20 = 2131035214;

    public static int m3_ref_palette_secondary30 = 2131035215;

    public static int m3_ref_palette_secondary40 = 2131035216;

    public static int m3_ref_palette_secondary50 = 2131035217;

    public static int m3_ref_palette_secondary60 = 2131035218;

    public static int m3_ref_palette_secondary70 = 2131035219;

    public static int m3_ref_palette_secondary80 = 2131035220;

    public static int m3_ref_palette_secondary90 = 2131035221;

    public static int m3_ref_palette_secondary95 = 2131035222;

    public static int m3_ref_palette_secondary99 = 2131035223;

    public static int m3_ref_palette_tertiary0 = 2131035224;

    public static int m3_ref_palette_tertiary10 = 2131035225;

    public static int m3_ref_palette_tertiary100 = 2131035226;

    public static int m3_ref_palette_tertiary20 = 2131035227;

    public static int m3_ref_palette_tertiary30 = 2131035228;

    public static int m3_ref_palette_tertiary40 = 2131035229;

    public static int m3_ref_palette_tertiary50 = 2131035230;

    public static int m3_ref_palette_tertiary60 = 2131035231;

    public static int m3_ref_palette_tertiary70 = 2131035232;

    public static int m3_ref_palette_tertiary80 = 2131035233;

    public static int m3_ref_palette_tertiary90 = 2131035234;

    public static int m3_ref_palette_tertiary95 = 2131035235;

    public static int m3_ref_palette_tertiary99 = 2131035236;

    public static int m3_ref_palette_white = 2131035237;

    public static int m3_selection_control_ripple_color_selector = 2131035238;

    public static int m3_slider_active_track_color = 2131035240;

    public static int m3_slider_halo_color = 2131035241;

    public static int m3_slider_inactive_track_color = 2131035242;

    public static int m3_slider_thumb_color = 2131035243;

    public static int m3_switch_thumb_tint = 2131035244;

    public static int m3_switch_track_tint = 2131035245;

    public static int m3_sys_color_dark_background = 2131035246;

    public static int m3_sys_color_dark_error = 2131035247;

    public static int m3_sys_color_dark_error_container = 2131035248;

    public static int m3_sys_color_dark_inverse_on_surface = 2131035249;

    public static int m3_sys_color_dark_inverse_primary = 2131035250;

    public static int m3_sys_color_dark_inverse_surface = 2131035251;

    public static int m3_sys_color_dark_on_background = 2131035252;

    public static int m3_sys_color_dark_on_error = 2131035253;

    public static int m3_sys_color_dark_on_error_container = 2131035254;

    public static int m3_sys_color_dark_on_primary = 2131035255;

    public static int m3_sys_color_dark_on_primary_container = 2131035256;

    public static int m3_sys_color_dark_on_secondary = 2131035257;

    public static int m3_sys_color_dark_on_secondary_container = 2131035258;

    public static int m3_sys_color_dark_on_surface = 2131035259;

    public static int m3_sys_color_dark_on_surface_variant = 2131035260;

    public static int m3_sys_color_dark_on_tertiary = 2131035261;

    public static int m3_sys_color_dark_on_tertiary_container = 2131035262;

    public static int m3_sys_color_dark_outline = 2131035263;

    public static int m3_sys_color_dark_primary = 2131035265;

    public static int m3_sys_color_dark_primary_container = 2131035266;

    public static int m3_sys_color_dark_secondary = 2131035267;

    public static int m3_sys_color_dark_secondary_container = 2131035268;

    public static int m3_sys_color_dark_surface = 2131035269;

    public static int m3_sys_color_dark_surface_variant = 2131035277;

    public static int m3_sys_color_dark_tertiary = 2131035278;

    public static int m3_sys_color_dark_tertiary_container = 2131035279;

    public static int m3_sys_color_dynamic_dark_background = 2131035280;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131035281;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131035282;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131035283;

    public static int m3_sys_color_dynamic_dark_on_background = 2131035284;

    public static int m3_sys_color_dynamic_dark_on_primary = 2131035285;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131035286;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131035287;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131035288;

    public static int m3_sys_color_dynamic_dark_on_surface = 2131035289;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131035290;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131035291;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131035292;

    public static int m3_sys_color_dynamic_dark_outline = 2131035293;

    public static int m3_sys_color_dynamic_dark_primary = 2131035295;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131035296;

    public static int m3_sys_color_dynamic_dark_secondary = 2131035297;

    public static int m3_sys_color_dynamic_dark_secondary_container = 2131035298;

    public static int m3_sys_color_dynamic_dark_surface = 2131035299;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131035307;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131035308;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131035309;

    public static int m3_sys_color_dynamic_light_background = 2131035310;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131035311;

    public static int m3_sys_color_dynamic_light_inverse_primary = 2131035312;

    public static int m3_sys_color_dynamic_light_inverse_surface = 2131035313;

    public static int m3_sys_color_dynamic_light_on_background = 2131035314;

    public static int m3_sys_color_dynamic_light_on_primary = 2131035315;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131035316;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131035317;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131035318;

    public static int m3_sys_color_dynamic_light_on_surface = 2131035319;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131035320;

    public static int m3_sys_color_dynamic_light_on_tertiary = 2131035321;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131035322;

    public static int m3_sys_color_dynamic_light_outline = 2131035323;

    public static int m3_sys_color_dynamic_light_primary = 2131035325;

    public static int m3_sys_color_dynamic_light_primary_container = 2131035326;

    public static int m3_sys_color_dynamic_light_secondary = 2131035327;

    public static int m3_sys_color_dynamic_light_secondary_container = 2131035328;

    public static int m3_sys_color_dynamic_light_surface = 2131035329;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131035337;

    public static int m3_sys_color_dynamic_light_tertiary = 2131035338;

    public static int m3_sys_color_dynamic_light_tertiary_container = 2131035339;

    public static int m3_sys_color_light_background = 2131035352;

    public static int m3_sys_color_light_error = 2131035353;

    public static int m3_sys_color_light_error_container = 2131035354;

    public static int m3_sys_color_light_inverse_on_surface = 2131035355;

    public static int m3_sys_color_light_inverse_primary = 2131035356;

    public static int m3_sys_color_light_inverse_surface = 2131035357;

    public static int m3_sys_color_light_on_background = 2131035358;

    public static int m3_sys_color_light_on_error = 2131035359;

    public static int m3_sys_color_light_on_error_container = 2131035360;

    public static int m3_sys_color_light_on_primary = 2131035361;

    public static int m3_sys_color_light_on_primary_container = 2131035362;

    public static int m3_sys_color_light_on_secondary = 2131035363;

    public static int m3_sys_color_light_on_secondary_container = 2131035364;

    public static int m3_sys_color_light_on_surface = 2131035365;

    public static int m3_sys_color_light_on_surface_variant = 2131035366;

    public static int m3_sys_color_light_on_tertiary = 2131035367;

    public static int m3_sys_color_light_on_tertiary_container = 2131035368;

    public static int m3_sys_color_light_outline = 2131035369;

    public static int m3_sys_color_light_primary = 2131035371;

    public static int m3_sys_color_light_primary_container = 2131035372;

    public static int m3_sys_color_light_secondary = 2131035373;

    public static int m3_sys_color_light_secondary_container = 2131035374;

    public static int m3_sys_color_light_surface = 2131035375;

    public static int m3_sys_color_light_surface_variant = 2131035383;

    public static int m3_sys_color_light_tertiary = 2131035384;

    public static int m3_sys_color_light_tertiary_container = 2131035385;

    public static int m3_tabs_icon_color = 2131035398;

    public static int m3_tabs_ripple_color = 2131035400;

    public static int m3_text_button_background_color_selector = 2131035404;

    public static int m3_text_button_foreground_color_selector = 2131035405;

    public static int m3_text_button_ripple_color_selector = 2131035406;

    public static int m3_textfield_filled_background_color = 2131035407;

    public static int m3_textfield_indicator_text_color = 2131035408;

    public static int m3_textfield_input_text_color = 2131035409;

    public static int m3_textfield_label_color = 2131035410;

    public static int m3_textfield_stroke_color = 2131035411;

    public static int m3_timepicker_button_background_color = 2131035412;

    public static int m3_timepicker_button_ripple_color = 2131035413;

    public static int m3_timepicker_button_text_color = 2131035414;

    public static int m3_timepicker_clock_text_color = 2131035415;

    public static int m3_timepicker_display_background_color = 2131035416;

    public static int m3_timepicker_display_ripple_color = 2131035417;

    public static int m3_timepicker_display_text_color = 2131035418;

    public static int m3_timepicker_secondary_text_button_ripple_color = 2131035419;

    public static int m3_timepicker_secondary_text_button_text_color = 2131035420;

    public static int m3_tonal_button_ripple_color_selector = 2131035422;

    public static int material_blue_grey_800 = 2131035431;

    public static int material_blue_grey_900 = 2131035432;

    public static int material_blue_grey_950 = 2131035433;

    public static int material_cursor_color = 2131035434;

    public static int material_deep_teal_200 = 2131035435;

    public static int material_deep_teal_500 = 2131035436;

    public static int material_divider_color = 2131035437;

    public static int material_dynamic_neutral0 = 2131035438;

    public static int material_dynamic_neutral10 = 2131035439;

    public static int material_dynamic_neutral100 = 2131035440;

    public static int material_dynamic_neutral20 = 2131035441;

    public static int material_dynamic_neutral30 = 2131035442;

    public static int material_dynamic_neutral40 = 2131035443;

    public static int material_dynamic_neutral50 = 2131035444;

    public static int material_dynamic_neutral60 = 2131035445;

    public static int material_dynamic_neutral70 = 2131035446;

    public static int material_dynamic_neutral80 = 2131035447;

    public static int material_dynamic_neutral90 = 2131035448;

    public static int material_dynamic_neutral95 = 2131035449;

    public static int material_dynamic_neutral99 = 2131035450;

    public static int material_dynamic_neutral_variant0 = 2131035451;

    public static int material_dynamic_neutral_variant10 = 2131035452;

    public static int material_dynamic_neutral_variant100 = 2131035453;

    public static int material_dynamic_neutral_variant20 = 2131035454;

    public static int material_dynamic_neutral_variant30 = 2131035455;

    public static int material_dynamic_neutral_variant40 = 2131035456;

    public static int material_dynamic_neutral_variant50 = 2131035457;

    public static int material_dynamic_neutral_variant60 = 2131035458;

    public static int material_dynamic_neutral_variant70 = 2131035459;

    public static int material_dynamic_neutral_variant80 = 2131035460;

    public static int material_dynamic_neutral_variant90 = 2131035461;

    public static int material_dynamic_neutral_variant95 = 2131035462;

    public static int material_dynamic_neutral_variant99 = 2131035463;

    public static int material_dynamic_primary0 = 2131035464;

    public static int material_dynamic_primary10 = 2131035465;

    public static int material_dynamic_primary100 = 2131035466;

    public static int material_dynamic_primary20 = 2131035467;

    public static int material_dynamic_primary30 = 2131035468;

    public static int material_dynamic_primary40 = 2131035469;

    public static int material_dynamic_primary50 = 2131035470;

    public static int material_dynamic_primary60 = 2131035471;

    public static int material_dynamic_primary70 = 2131035472;

    public static int material_dynamic_primary80 = 2131035473;

    public static int material_dynamic_primary90 = 2131035474;

    public static int material_dynamic_primary95 = 2131035475;

    public static int material_dynamic_primary99 = 2131035476;

    public static int material_dynamic_secondary0 = 2131035477;

    public static int material_dynamic_secondary10 = 2131035478;

    public static int material_dynamic_secondary100 = 2131035479;

    public static int material_dynamic_secondary20 = 2131035480;

    public static int material_dynamic_secondary30 = 2131035481;

    public static int material_dynamic_secondary40 = 2131035482;

    public static int material_dynamic_secondary50 = 2131035483;

    public static int material_dynamic_secondary60 = 2131035484;

    public static int material_dynamic_secondary70 = 2131035485;

    public static int material_dynamic_secondary80 = 2131035486;

    public static int material_dynamic_secondary90 = 2131035487;

    public static int material_dynamic_secondary95 = 2131035488;

    public static int material_dynamic_secondary99 = 2131035489;

    public static int material_dynamic_tertiary0 = 2131035490;

    public static int material_dynamic_tertiary10 = 2131035491;

    public static int material_dynamic_tertiary100 = 2131035492;

    public static int material_dynamic_tertiary20 = 2131035493;

    public static int material_dynamic_tertiary30 = 2131035494;

    public static int material_dynamic_tertiary40 = 2131035495;

    public static int material_dynamic_tertiary50 = 2131035496;

    public static int material_dynamic_tertiary60 = 2131035497;

    public static int material_dynamic_tertiary70 = 2131035498;

    public static int material_dynamic_tertiary80 = 2131035499;

    public static int material_dynamic_tertiary90 = 2131035500;

    public static int material_dynamic_tertiary95 = 2131035501;

    public static int material_dynamic_tertiary99 = 2131035502;

    public static int material_grey_100 = 2131035503;

    public static int material_grey_300 = 2131035504;

    public static int material_grey_50 = 2131035505;

    public static int material_grey_600 = 2131035506;

    public static int material_grey_800 = 2131035507;

    public static int material_grey_850 = 2131035508;

    public static int material_grey_900 = 2131035509;

    public static int material_harmonized_color_error = 2131035510;

    public static int material_harmonized_color_error_container = 2131035511;

    public static int material_harmonized_color_on_error = 2131035512;

    public static int material_harmonized_color_on_error_container = 2131035513;

    public static int material_on_background_disabled = 2131035514;

    public static int material_on_background_emphasis_high_type = 2131035515;

    public static int material_on_background_emphasis_medium = 2131035516;

    public static int material_on_primary_disabled = 2131035517;

    public static int material_on_primary_emphasis_high_type = 2131035518;

    public static int material_on_primary_emphasis_medium = 2131035519;

    public static int material_on_surface_disabled = 2131035520;

    public static int material_on_surface_emphasis_high_type = 2131035521;

    public static int material_on_surface_emphasis_medium = 2131035522;

    public static int material_on_surface_stroke = 2131035523;

    public static int material_slider_active_tick_marks_color = 2131035576;

    public static int material_slider_active_track_color = 2131035577;

    public static int material_slider_halo_color = 2131035578;

    public static int material_slider_inactive_tick_marks_color = 2131035579;

    public static int material_slider_inactive_track_color = 2131035580;

    public static int material_slider_thumb_color = 2131035581;

    public static int material_timepicker_button_background = 2131035582;

    public static int material_timepicker_button_stroke = 2131035583;

    public static int material_timepicker_clock_text_color = 2131035584;

    public static int material_timepicker_clockface = 2131035585;

    public static int material_timepicker_modebutton_tint = 2131035586;

    public static int mtrl_btn_bg_color_selector = 2131035587;

    public static int mtrl_btn_ripple_color = 2131035588;

    public static int mtrl_btn_stroke_color_selector = 2131035589;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131035590;

    public static int mtrl_btn_text_btn_ripple_color = 2131035591;

    public static int mtrl_btn_text_color_disabled = 2131035592;

    public static int mtrl_btn_text_color_selector = 2131035593;

    public static int mtrl_btn_transparent_bg_color = 2131035594;

    public static int mtrl_calendar_item_stroke_color = 2131035595;

    public static int mtrl_calendar_selected_range = 2131035596;

    public static int mtrl_card_view_foreground = 2131035597;

    public static int mtrl_card_view_ripple = 2131035598;

    public static int mtrl_chip_background_color = 2131035599;

    public static int mtrl_chip_close_icon_tint = 2131035600;

    public static int mtrl_chip_surface_color = 2131035601;

    public static int mtrl_chip_text_color = 2131035602;

    public static int mtrl_choice_chip_background_color = 2131035603;

    public static int mtrl_choice_chip_ripple_color = 2131035604;

    public static int mtrl_choice_chip_text_color = 2131035605;

    public static int mtrl_error = 2131035606;

    public static int mtrl_fab_bg_color_selector = 2131035607;

    public static int mtrl_fab_icon_text_color_selector = 2131035608;

    public static int mtrl_fab_ripple_color = 2131035609;

    public static int mtrl_filled_background_color = 2131035610;

    public static int mtrl_filled_icon_tint = 2131035611;

    public static int mtrl_filled_stroke_color = 2131035612;

    public static int mtrl_indicator_text_color = 2131035613;

    public static int mtrl_navigation_bar_colored_item_tint = 2131035614;

    public static int mtrl_navigation_bar_colored_ripple_color = 2131035615;

    public static int mtrl_navigation_bar_item_tint = 2131035616;

    public static int mtrl_navigation_bar_ripple_color = 2131035617;

    public static int mtrl_navigation_item_background_color = 2131035618;

    public static int mtrl_navigation_item_icon_tint = 2131035619;

    public static int mtrl_navigation_item_text_color = 2131035620;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131035621;

    public static int mtrl_on_surface_ripple_color = 2131035622;

    public static int mtrl_outlined_icon_tint = 2131035623;

    public static int mtrl_outlined_stroke_color = 2131035624;

    public static int mtrl_popupmenu_overlay_color = 2131035625;

    public static int mtrl_scrim_color = 2131035626;

    public static int mtrl_tabs_colored_ripple_color = 2131035631;

    public static int mtrl_tabs_icon_color_selector = 2131035632;

    public static int mtrl_tabs_icon_color_selector_colored = 2131035633;

    public static int mtrl_tabs_legacy_text_color_selector = 2131035634;

    public static int mtrl_tabs_ripple_color = 2131035635;

    public static int mtrl_text_btn_text_color_selector = 2131035636;

    public static int mtrl_textinput_default_box_stroke_color = 2131035637;

    public static int mtrl_textinput_disabled_color = 2131035638;

    public static int mtrl_textinput_filled_box_default_background_color = 2131035639;

    public static int mtrl_textinput_focused_box_stroke_color = 2131035640;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131035641;

    public static int notification_action_color_filter = 2131035648;

    public static int notification_icon_bg_color = 2131035649;

    public static int notification_material_background_media_default_color = 2131035650;

    public static int primary_dark_material_dark = 2131035654;

    public static int primary_dark_material_light = 2131035655;

    public static int primary_material_dark = 2131035656;

    public static int primary_material_light = 2131035657;

    public static int primary_text_default_material_dark = 2131035658;

    public static int primary_text_default_material_light = 2131035659;

    public static int primary_text_disabled_material_dark = 2131035660;

    public static int primary_text_disabled_material_light = 2131035661;

    public static int ripple_material_dark = 2131035903;

    public static int ripple_material_light = 2131035904;

    public static int secondary_text_default_material_dark = 2131035918;

    public static int secondary_text_default_material_light = 2131035919;

    public static int secondary_text_disabled_material_dark = 2131035920;

    public static int secondary_text_disabled_material_light = 2131035921;

    public static int switch_thumb_disabled_material_dark = 2131035980;

    public static int switch_thumb_disabled_material_light = 2131035981;

    public static int switch_thumb_material_dark = 2131035982;

    public static int switch_thumb_material_light = 2131035983;

    public static int switch_thumb_normal_material_dark = 2131035984;

    public static int switch_thumb_normal_material_light = 2131035985;

    public static int tm = 2131035994;

    public static int tooltip_background_dark = 2131035995;

    public static int tooltip_background_light = 2131035996;

    public static int vevod_black = 2131036072;

    public static int vevod_more_dialog_layer_item_title_color = 2131036073;

    public static int vevod_play_complete_background = 2131036074;

    public static int vevod_transparent = 2131036075;

    public static int vevod_video_feed_item_header_follow_color = 2131036076;

    public static int vevod_white = 2131036077;

    public static int video_FF0F0F0F = 2131036078;

    public static int video_background = 2131036079;

    public static int video_color_accent = 2131036080;

    public static int video_color_primary = 2131036081;

    public static int video_color_primary_dark = 2131036082;

    public static int video_feed_00FFFFFF_00242424 = 2131036083;

    public static int video_feed_0DFFFFFF = 2131036084;

    public static int video_feed_14000000 = 2131036085;

    public static int video_feed_14FFFFFF = 2131036086;

    public static int video_feed_26EEB27E = 2131036087;

    public static int video_feed_26FFDBAD = 2131036088;

    public static int video_feed_29FFFFFF = 2131036089;

    public static int video_feed_33FFFFFF = 2131036090;

    public static int video_feed_4DE5D0AE = 2131036091;

    public static int video_feed_50_FFFFFF = 2131036092;

    public static int video_feed_66000000 = 2131036093;

    public static int video_feed_73000000 = 2131036094;

    public static int video_feed_99000000 = 2131036095;

    public static int video_feed_99FFFFFF = 2131036096;

    public static int video_feed_B3000000 = 2131036097;

    public static int video_feed_B3242529 = 2131036098;

    public static int video_feed_B3FFFFFF = 2131036099;

    public static int video_feed_BF000000 = 2131036100;

    public static int video_feed_CCFFFFFF = 2131036101;

    public static int video_feed_F2222222 = 2131036102;

    public static int video_feed_F2FFDEB4 = 2131036103;

    public static int video_feed_FF000000 = 2131036104;

    /**
     * This id, 0x7F0507C9, is unrelated to the bbase_ field with the same suffix, which holds
     * 0x7F050022. Each field names its own resource.
     */
    public static int video_feed_FF0C1917 = 2131036105;

    public static int video_feed_FF0F0F0F = 2131036106;

    public static int video_feed_FF120700 = 2131036107;

    public static int video_feed_FF191919 = 2131036108;

    public static int video_feed_FF222222 = 2131036109;

    public static int video_feed_FF233E3F = 2131036110;

    public static int video_feed_FF2C3535 = 2131036111;

    public static int video_feed_FF39BBC0 = 2131036112;

    public static int video_feed_FF50CF97 = 2131036113;

    public static int video_feed_FF5500 = 2131036114;

    public static int video_feed_FF555555 = 2131036115;

    public static int video_feed_FF5C8CCA = 2131036116;

    public static int video_feed_FF603513 = 2131036117;

    public static int video_feed_FF693E07 = 2131036118;

    public static int video_feed_FF9E7438 = 2131036119;

    public static int video_feed_FF9EFFCF = 2131036120;

    public static int video_feed_FFAEAEAE = 2131036121;

    public static int video_feed_FFDDA661 = 2131036122;

    public static int video_feed_FFDEBA = 2131036123;

    public static int video_feed_FFE12842 = 2131036124;

    public static int video_feed_FFEDC487 = 2131036125;

    public static int video_feed_FFEEEEEE = 2131036126;

    public static int video_feed_FFEF2525 = 2131036127;

    public static int video_feed_FFF2FFCC = 2131036128;

    public static int video_feed_FFFAF5ED = 2131036129;

    public static int video_feed_FFFF2F00 = 2131036130;

    public static int video_feed_FFFF4B00 = 2131036131;

    public static int video_feed_FFFF7802 = 2131036132;

    public static int video_feed_FFFFBB6B = 2131036133;

    public static int video_feed_FFFFC726 = 2131036134;

    public static int video_feed_FFFFCF96 = 2131036135;

    public static int video_feed_FFFFD79F = 2131036136;

    public static int video_feed_FFFFDCB0 = 2131036137;

    public static int video_feed_FFFFF4E8 = 2131036138;

    public static int video_feed_FFFFFFFF = 2131036139;

    public static int video_feed_FFFFFF_FFFFFF = 2131036140;

    public static int video_feed_definition_item_text_normal = 2131036141;

    public static int video_feed_definition_item_text_selected = 2131036142;

    public static int video_feed_dialog_FFF8F8F8 = 2131036143;

    public static int video_feed_dialog_card_FFFFFFFF = 2131036144;

    public static int video_feed_theme_btn_color = 2131036145;

    public static int video_feed_theme_txt_color = 2131036146;

    public static int video_feed_transparent = 2131036147;

    public static int video_mini_drama_main_tab_indicator_dark = 2131036148;

    public static int video_mini_drama_main_tab_indicator_light = 2131036149;

    /**
     * 2131036150 is 0x7F0507F6, the highest entry here at 0x07F6. The entry part is 16 bits wide,
     * so every value in this class stays within 0x7F050000 to 0x7F05FFFF.
     */
    public static int video_transparent = 2131036150;
  }

  public static final class drawable {

    /**
     * Each id follows the Android resource id layout: package byte, type byte, then a 16-bit entry
     * index. For 0x7f070029 that is package 0x7f, type 0x07, entry 0x0029. Every field here shares
     * the 0x7f07 prefix, so only the low 16 bits tell two drawables apart.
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

    /**
     * The entry numbers are not contiguous. This field is entry 0x0077 and the next is 0x007a, so
     * 0x0078 and 0x0079 have no field in this class. Never derive an id by adding an offset to a
     * neighbouring field.
     */
    public static int abc_vector_test = 0x7f070077;

    /**
     * Gaps between neighbours vary in size. This one skips two entries, while the step from
     * 0x7f0700b8 to 0x7f07015b skips 162. Only a declared field names a drawable this package can
     * reach.
     */
    public static int avd_hide_password = 0x7f07007a;

    public static int avd_show_password = 0x7f07007b;

    /**
     * The fields are in alphabetical order by name, and the ids rise in the same order. That
     * ordering follows from how the ids were assigned, and no lookup should depend on it; always
     * refer to a drawable by its field name.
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

    public static int bbase_ic_arrow_top = 0x7f07008a;

    public static int bbase_ic_close_cicle1 = 0x7f07008b;

    public static int bbase_ic_close_cicle3 = 0x7f07008c;

    public static int bbase_ic_close_drama = 0x7f07008d;

    public static int bbase_ic_close_gray = 0x7f07008e;

    public static int bbase_ic_close_gray2 = 0x7f07008f;

    public static int bbase_ic_coupon = 0x7f070090;

    public static int bbase_ic_dialog_close = 0x7f070091;

    public static int bbase_ic_empty = 0x7f070092;

    public static int bbase_ic_empty_small = 0x7f070093;

    public static int bbase_ic_empty_stand = 0x7f070094;

    public static int bbase_ic_favourite = 0x7f070095;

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

    public static int bbase_ic_un_favourite = 0x7f0700aa;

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
     * This field is entry 0x015b, while the one before it is 0x00b8, so entries 0x00b9 through
     * 0x015a are absent here. Code that loops over a numeric range of ids would hit values that
     * name no drawable reachable from this class.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f07015b;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015c;

    public static int btn_checkbox_unchecked_mtrl = 0x7f07015d;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015e;

    public static int btn_radio_off_mtrl = 0x7f07015f;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f070160;

    public static int btn_radio_on_mtrl = 0x7f070161;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f070162;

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

    public static int ic_pulltorefresh_arrow = 0x7f0701cc;

    public static int isb_indicator_rounded_corners = 0x7f0701f0;

    public static int isb_indicator_square_corners = 0x7f0701f1;

    /**
     * The ids jump from 0x01f1 to 0x02fc here, skipping 266 entries. Large gaps like this are
     * normal in this table and do not mean a field was lost.
     */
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
     * This single-word name is looked up exactly as spelled. Renaming the field without renaming
     * the resource would leave callers with an id that no longer matches the drawable.
     */
    public static int push = 0x7f0703a4;

    public static int recharge_vip_agreement_icon_select_bg = 0x7f0704bc;

    public static int recharge_vip_agreement_icon_select_light = 0x7f0704bd;

    public static int recharge_vip_agreement_select_ic = 0x7f0704be;

    public static int recharge_vip_agreement_select_light = 0x7f0704bf;

    public static int recharge_vip_agreement_un_select_ic = 0x7f0704c0;

    public static int recharge_vip_agreement_un_select_light = 0x7f0704c1;

    /**
     * The step from 0x7f0704c1 to 0x7f0705ce skips 268 entries. The ids still rise with the names.
     */
    public static int test_level_drawable = 0x7f0705ce;

    public static int tooltip_frame_dark = 0x7f0705cf;

    public static int tooltip_frame_light = 0x7f0705d0;

    /**
     * From here the entries run almost without gaps, 0x067c through 0x0706, one per field. Even
     * so, treat every id as opaque and never compute one from its neighbour.
     */
    public static int vevod_brightness_layer_brightness_ic = 0x7f07067c;

    public static int vevod_brightness_volume_layer_bg = 0x7f07067d;

    public static int vevod_dialog_layer_bg = 0x7f07067e;

    public static int vevod_dialog_list_layer_item_bg_selector = 0x7f07067f;

    public static int vevod_favorite_has = 0x7f070680;

    public static int vevod_feed_video_item_cover_bottom_shadow = 0x7f070681;

    public static int vevod_feed_video_item_footer_ic_collect = 0x7f070682;

    public static int vevod_feed_video_item_footer_ic_comment = 0x7f070683;

    public static int vevod_feed_video_item_footer_ic_like = 0x7f070684;

    public static int vevod_feed_video_item_header_ic_three_dot_more = 0x7f070685;

    public static int vevod_feed_video_user_volc_avatar = 0x7f070686;

    public static int vevod_lock_layer_ic_selector = 0x7f070687;

    public static int vevod_lock_layer_lock = 0x7f070688;

    public static int vevod_lock_layer_unlock = 0x7f070689;

    public static int vevod_mini_drama_episode_select_dialog_close = 0x7f07068a;

    public static int vevod_mini_drama_video_select_episode_card_ic = 0x7f07068b;

    public static int vevod_more_dialog_layer_assist_func_ic = 0x7f07068c;

    public static int vevod_more_dialog_layer_audio_mode_ic = 0x7f07068d;

    public static int vevod_more_dialog_layer_audio_mode_ic_selector = 0x7f07068e;

    public static int vevod_more_dialog_layer_audio_mode_selected_ic = 0x7f07068f;

    public static int vevod_more_dialog_layer_collect_ic = 0x7f070690;

    /**
     * The spelling of this name must stay exactly as it is, because the field name matches the
     * drawable it resolves to. Correcting it here alone would break the pairing.
     */
    public static int vevod_more_dialog_layer_collect_ic_selecor = 0x7f070691;

    public static int vevod_more_dialog_layer_collect_selected_ic = 0x7f070692;

    public static int vevod_more_dialog_layer_danmaku_setting_ic = 0x7f070693;

    public static int vevod_more_dialog_layer_download_disable_ic = 0x7f070694;

    public static int vevod_more_dialog_layer_download_ic = 0x7f070695;

    public static int vevod_more_dialog_layer_download_ic_selector = 0x7f070696;

    public static int vevod_more_dialog_layer_downloaded_ic = 0x7f070697;

    public static int vevod_more_dialog_layer_feedback_ic = 0x7f070698;

    public static int vevod_more_dialog_layer_fullwidth_ic = 0x7f070699;

    public static int vevod_more_dialog_layer_fullwidth_ic_selector = 0x7f07069a;

    public static int vevod_more_dialog_layer_fullwidth_selected_ic = 0x7f07069b;

    public static int vevod_more_dialog_layer_item_loop_bg_selector = 0x7f07069c;

    public static int vevod_more_dialog_layer_loop_ic = 0x7f07069d;

    public static int vevod_more_dialog_layer_not_interested_ic = 0x7f07069e;

    public static int vevod_more_dialog_layer_play_background_ic = 0x7f07069f;

    public static int vevod_more_dialog_layer_play_background_ic_selector = 0x7f0706a0;

    public static int vevod_more_dialog_layer_play_background_selected_ic = 0x7f0706a1;

    public static int vevod_more_dialog_layer_playback_speed_ic = 0x7f0706a2;

    public static int vevod_more_dialog_layer_report_ic = 0x7f0706a3;

    public static int vevod_more_dialog_layer_reward_ic = 0x7f0706a4;

    public static int vevod_more_dialog_layer_share_ic = 0x7f0706a5;

    public static int vevod_more_dialog_layer_super_res_ic = 0x7f0706a6;

    public static int vevod_more_dialog_layer_super_res_selected_ic = 0x7f0706a7;

    public static int vevod_more_dialog_layer_super_res_selector = 0x7f0706a8;

    public static int vevod_more_dialog_layer_timer_ic = 0x7f0706a9;

    public static int vevod_more_dialog_layer_timer_ic_selector = 0x7f0706aa;

    public static int vevod_more_dialog_layer_timer_selected_ic = 0x7f0706ab;

    public static int vevod_pause_layer_play_ic = 0x7f0706ac;

    public static int vevod_play_pause_layer_fullscreen_ic_selector = 0x7f0706ad;

    public static int vevod_play_pause_layer_fullscreen_next = 0x7f0706ae;

    public static int vevod_play_pause_layer_fullscreen_pause = 0x7f0706af;

    public static int vevod_play_pause_layer_fullscreen_play = 0x7f0706b0;

    public static int vevod_play_pause_layer_fullscreen_pre = 0x7f0706b1;

    public static int vevod_play_pause_layer_halfscreen_ic_selector = 0x7f0706b2;

    public static int vevod_play_pause_layer_halfscreen_next = 0x7f0706b3;

    public static int vevod_play_pause_layer_halfscreen_pause = 0x7f0706b4;

    public static int vevod_play_pause_layer_halfscreen_play = 0x7f0706b5;

    public static int vevod_play_pause_layer_halfscreen_pre = 0x7f0706b6;

    public static int vevod_seekbar_normal_style = 0x7f0706b7;

    public static int vevod_seekbar_normal_thumb = 0x7f0706b8;

    public static int vevod_settings_item_arrow = 0x7f0706b9;

    public static int vevod_time_progress_bar_layer_danmaku_off = 0x7f0706ba;

    public static int vevod_time_progress_bar_layer_danmaku_on = 0x7f0706bb;

    public static int vevod_time_progress_bar_layer_fullscreen = 0x7f0706bc;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment = 0x7f0706bd;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 0x7f0706be;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 0x7f0706bf;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_episode = 0x7f0706c0;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_like = 0x7f0706c1;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 0x7f0706c2;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 0x7f0706c3;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 0x7f0706c4;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_quality = 0x7f0706c5;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_speed = 0x7f0706c6;

    public static int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 0x7f0706c7;

    public static int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 0x7f0706c8;

    public static int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 0x7f0706c9;

    public static int vevod_tips_layer_bg_shape = 0x7f0706ca;

    public static int vevod_title_bar_layer_action_back = 0x7f0706cb;

    public static int vevod_title_bar_layer_action_more = 0x7f0706cc;

    public static int vevod_title_bar_layer_action_search = 0x7f0706cd;

    public static int vevod_title_bar_layer_action_tv_cast = 0x7f0706ce;

    public static int vevod_title_bar_layer_shadow_shape = 0x7f0706cf;

    public static int vevod_volume_layer_volume_ic = 0x7f0706d0;

    public static int video_bottom_progress_seekbar_normal = 0x7f0706d1;

    public static int video_bottom_progress_seekbar_pause = 0x7f0706d2;

    public static int video_bottom_progress_seekbar_touch = 0x7f0706d3;

    public static int video_drama_list_icon = 0x7f0706d4;

    public static int video_feed_ad_btn_bg = 0x7f0706d5;

    public static int video_feed_ad_btn_hand = 0x7f0706d6;

    public static int video_feed_ad_dialog_top = 0x7f0706d7;

    public static int video_feed_ad_light_bg = 0x7f0706d8;

    public static int video_feed_ad_load_error_default = 0x7f0706d9;

    /**
     * The same applies to this name: the field and the resource it points to must carry identical
     * spelling.
     */
    public static int video_feed_ad_reatain_dialog_bg_top = 0x7f0706da;

    public static int video_feed_bg_ad_unlock_button = 0x7f0706db;

    public static int video_feed_bg_corner = 0x7f0706dc;

    public static int video_feed_bottom_slogan = 0x7f0706dd;

    public static int video_feed_collect_selector = 0x7f0706de;

    public static int video_feed_definition_item_bg = 0x7f0706df;

    public static int video_feed_draw_ad_arrow_top = 0x7f0706e0;

    public static int video_feed_draw_ad_bottom_action_bg = 0x7f0706e1;

    public static int video_feed_draw_ad_bottom_action_left = 0x7f0706e2;

    public static int video_feed_draw_ad_bottom_action_left2 = 0x7f0706e3;

    public static int video_feed_ic_back_arrow = 0x7f0706e4;

    public static int video_feed_ic_bottom_hint_arrow = 0x7f0706e5;

    public static int video_feed_ic_collect = 0x7f0706e6;

    public static int video_feed_ic_collect_selected = 0x7f0706e7;

    public static int video_feed_ic_hd = 0x7f0706e8;

    public static int video_feed_ic_load_error = 0x7f0706e9;

    public static int video_feed_ic_opo_close = 0x7f0706ea;

    public static int video_feed_ic_preview_play_hint_arrow = 0x7f0706eb;

    public static int video_feed_ic_share = 0x7f0706ec;

    public static int video_feed_ic_speed = 0x7f0706ed;

    public static int video_feed_ic_tips_corner = 0x7f0706ee;

    public static int video_feed_ic_unlock_continue_right_arrow = 0x7f0706ef;

    public static int video_feed_ic_video_bottom_top_arrow = 0x7f0706f0;

    public static int video_feed_ic_vip_alert = 0x7f0706f1;

    public static int video_feed_net_error = 0x7f0706f2;

    public static int video_feed_order_tip_bg = 0x7f0706f3;

    public static int video_feed_order_tip_fire = 0x7f0706f4;

    public static int video_feed_sivp_tips = 0x7f0706f5;

    public static int video_feed_unlock_continue_bg = 0x7f0706f6;

    public static int video_feed_vip_pay_btn_bg_big = 0x7f0706f7;

    public static int video_feed_vip_tab2_only = 0x7f0706f8;

    public static int video_feed_vip_tab_icon1_normal = 0x7f0706f9;

    public static int video_feed_vip_tab_icon1_select = 0x7f0706fa;

    public static int video_feed_vip_tab_icon2_select = 0x7f0706fb;

    public static int video_ic_arrow_back = 0x7f0706fc;

    public static int video_ic_close_vip = 0x7f0706fd;

    public static int video_ic_duration_divider = 0x7f0706fe;

    public static int video_ic_opera_next = 0x7f0706ff;

    public static int video_ic_pause = 0x7f070700;

    public static int video_ic_play = 0x7f070701;

    public static int video_recommend_placeholder = 0x7f070702;

    public static int video_seekbar_thumb_normal = 0x7f070703;

    public static int video_seekbar_thumb_pause = 0x7f070704;

    public static int video_seekbar_thumb_touch = 0x7f070705;

    public static int video_vip_dialog_top_bg = 0x7f070706;

    /**
     * The private constructor blocks instantiation from outside the class. Since every member is
     * static, a caller never needs an instance anyway.
     */
    private drawable() {
    }
  }

  public static final class layout {
    private layout() {
    }

    public static int video_auto_pay_check_comp = 0x7f0b044d;
    public static int video_bottom_ad_comp = 0x7f0b044e;
    public static int video_comp_drama_definition_dialog = 0x7f0b044f;
    public static int video_comp_drama_definition_item = 0x7f0b0450;
    public static int video_comp_drama_speed_dialog = 0x7f0b0451;
    public static int video_comp_drama_speed_item = 0x7f0b0452;
    public static int video_comp_draw_ad_item = 0x7f0b0453;
    public static int video_comp_enter_alert = 0x7f0b0454;
    public static int video_comp_final_recommend = 0x7f0b0455;
    public static int video_feed_ad_unlock_continue_dialog_comp = 0x7f0b0456;
    public static int video_feed_bis_layer_comp = 0x7f0b0457;
    public static int video_feed_comp_actor_card = 0x7f0b0458;
    public static int video_feed_comp_actor_card_item = 0x7f0b0459;
    public static int video_feed_comp_bottom_hint = 0x7f0b045a;
    public static int video_feed_comp_opera_hint = 0x7f0b045b;
    public static int video_feed_comp_preview_play_hint = 0x7f0b045c;
    public static int video_feed_comp_try_out_1080_hint = 0x7f0b045d;
    public static int video_feed_iaa_unlock_comp = 0x7f0b045e;
    public static int video_feed_order_tip_comp = 0x7f0b045f;
    public static int video_feed_play_detail_activity = 0x7f0b0460;
    public static int video_feed_recommend_fragment = 0x7f0b0461;
    public static int video_feed_speed_guide_comp = 0x7f0b0462;
    public static int video_feed_title_bar_comp = 0x7f0b0463;
    public static int video_feed_unlock_comp = 0x7f0b0464;
    public static int video_feed_video_chapter_selector_comp = 0x7f0b0465;
    public static int video_feed_video_chapter_selector_comp2 = 0x7f0b0466;
    public static int video_feed_video_function_comp = 0x7f0b0467;
    public static int video_feed_video_info_comp = 0x7f0b0468;
    public static int video_feed_vip_order_tab = 0x7f0b0469;
    public static int video_feed_vip_tab_item = 0x7f0b046a;
    public static int video_recharge_comp = 0x7f0b046b;
  }

  public static final class string {
    private string() {
    }

    public static int video_feed_share_toast_fail = 0x7f1003d2;
    public static int video_feed_share_toast_suc = 0x7f1003d3;
  }
}
