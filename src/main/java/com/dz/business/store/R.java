package com.dz.business.store;

public final class R {
  private R() {
  }

  public static final class color {

    /**
     * Private and empty so the class is never instantiated; every member is static and read
     * through the class name.
     */
    private color() {
    }

    /**
     * Fields are static but not final, so they are not compile-time constants: they cannot serve
     * as switch case labels, and each read returns whatever the field holds at run time.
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
     * The numbering jumps from 2131034138 to 2131034140. Values are ascending but not consecutive,
     * so never derive an ID by adding an offset to a neighbouring field; always refer to the field
     * by name.
     */
    public static int androidx_core_ripple_material_light = 2131034140;
    public static int androidx_core_secondary_text_default_material_light = 2131034141;
    public static int background_floating_material_dark = 2131034142;
    public static int background_floating_material_light = 2131034143;
    public static int background_material_dark = 2131034144;
    public static int background_material_light = 2131034145;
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
    /**
     * Another jump, from 2131034164 to 2131034186, which again shows that field position does not
     * map to value.
     */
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
     * The step from 2131034200 to 2131034374 is the widest in the class, 174 apart.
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
    /**
     * This entry and the next have nearly identical names but are separate resources with separate
     * IDs, so swapping one for the other changes which resource is resolved.
     */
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
    /**
     * Distinct from common_FF7A7B7F_8A8A8A further down; the names differ only by the FF prefix,
     * and the IDs are 2131034447 and 2131034577.
     */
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
    /**
     * Fields from 2131035927 to 2131035935 are the only store_ entries in this class; the rest
     * carry other prefixes.
     */
    public static int store_7296AA = 2131035927;
    public static int store_A17763 = 2131035928;
    public static int store_D69E35 = 2131035929;
    public static int store_FF9C9C9C = 2131035930;
    public static int store_FFFD3F0D = 2131035931;
    public static int store_FFFF762B = 2131035932;
    public static int store_FFFFA322 = 2131035933;
    public static int store_filter_text_color = 2131035934;
    public static int store_icon_text_color = 2131035935;
    public static int switch_thumb_disabled_material_dark = 2131035980;
    public static int switch_thumb_disabled_material_light = 2131035981;
    public static int switch_thumb_material_dark = 2131035982;
    public static int switch_thumb_material_light = 2131035983;
    public static int switch_thumb_normal_material_dark = 2131035984;
    public static int switch_thumb_normal_material_light = 2131035985;
    public static int tm = 2131035994;
    public static int tooltip_background_dark = 2131035995;
    /**
     * Worked number: 2131035996 minus 2131034112 is 1884 (0x75C). The class therefore spans 1885
     * possible values but declares 1140 fields, which is why the gaps above appear.
     */
    public static int tooltip_background_light = 2131035996;
  }

  public static final class id {


    /**
     * The constructor is private and empty, so the class is never instantiated and everything is
     * reached through the static fields.
     */
    private id() {
    }

    /**
     * Each number here must equal the id its resource was packaged with. A field changed by hand
     * still compiles, but findViewById then returns null or finds a different view. In this class
     * all values are positive and unique. They rise in the order the fields are declared, which is
     * ASCII order of the names: uppercase letters sort before '_', and '_' sorts before lowercase
     * letters.
     */
    public static int BOTTOM_END = 2131230721;

    /**
     * The values are not contiguous. BOTTOM_START is 2131230722, while the next field,
     * FixedBehind, is 2131230725. No field's id can be derived from another by adding an offset.
     */
    public static int BOTTOM_START = 2131230722;

    public static int FixedBehind = 2131230725;

    public static int FixedFront = 2131230726;

    public static int MatchLayout = 2131230728;

    public static int NO_DEBUG = 2131230729;

    public static int SHOW_ALL = 2131230731;

    public static int SHOW_PATH = 2131230732;

    public static int SHOW_PROGRESS = 2131230733;

    /**
     * Scale and the lowercase scale further down are separate fields because Java names are
     * case-sensitive. They hold different ids, 2131230735 and 2131232831, and are not
     * interchangeable.
     */
    public static int Scale = 2131230735;

    public static int TOP_END = 2131230736;

    public static int TOP_START = 2131230737;

    public static int Translate = 2131230738;

    public static int accelerate = 2131230739;

    public static int accessibility_action_clickable_span = 2131230740;

    /**
     * The numbered accessibility_custom_action_ fields sort as text, not as numbers. _0 is
     * 2131230741 and _1 is 2131230742. Then _10 through _19 take 2131230743 to 2131230752, and _2
     * comes only at 2131230753. Adding an index to _0 therefore lands on the wrong field: for
     * index 2 it gives 2131230743, which is _10.
     */
    public static int accessibility_custom_action_0 = 2131230741;

    public static int accessibility_custom_action_1 = 2131230742;

    public static int accessibility_custom_action_10 = 2131230743;

    public static int accessibility_custom_action_11 = 2131230744;

    public static int accessibility_custom_action_12 = 2131230745;

    public static int accessibility_custom_action_13 = 2131230746;

    public static int accessibility_custom_action_14 = 2131230747;

    public static int accessibility_custom_action_15 = 2131230748;

    public static int accessibility_custom_action_16 = 2131230749;

    public static int accessibility_custom_action_17 = 2131230750;

    public static int accessibility_custom_action_18 = 2131230751;

    public static int accessibility_custom_action_19 = 2131230752;

    public static int accessibility_custom_action_2 = 2131230753;

    public static int accessibility_custom_action_20 = 2131230754;

    public static int accessibility_custom_action_21 = 2131230755;

    public static int accessibility_custom_action_22 = 2131230756;

    public static int accessibility_custom_action_23 = 2131230757;

    public static int accessibility_custom_action_24 = 2131230758;

    public static int accessibility_custom_action_25 = 2131230759;

    public static int accessibility_custom_action_26 = 2131230760;

    public static int accessibility_custom_action_27 = 2131230761;

    public static int accessibility_custom_action_28 = 2131230762;

    public static int accessibility_custom_action_29 = 2131230763;

    public static int accessibility_custom_action_3 = 2131230764;

    public static int accessibility_custom_action_30 = 2131230765;

    public static int accessibility_custom_action_31 = 2131230766;

    public static int accessibility_custom_action_4 = 2131230767;

    public static int accessibility_custom_action_5 = 2131230768;

    public static int accessibility_custom_action_6 = 2131230769;

    public static int accessibility_custom_action_7 = 2131230770;

    public static int accessibility_custom_action_8 = 2131230771;

    public static int accessibility_custom_action_9 = 2131230772;

    /**
     * action0 sorts before actionDown because '0' comes before every uppercase letter in ASCII.
     */
    public static int action0 = 2131230774;

    public static int actionDown = 2131230775;

    public static int actionDownUp = 2131230776;

    /**
     * actionUp (2131230777) sits right before action_bar (2131230778) because 'U' sorts before '_'
     * in ASCII.
     */
    public static int actionUp = 2131230777;

    public static int action_bar = 2131230778;

    public static int action_bar_activity_content = 2131230779;

    public static int action_bar_container = 2131230780;

    public static int action_bar_root = 2131230781;

    public static int action_bar_spinner = 2131230782;

    public static int action_bar_subtitle = 2131230783;

    public static int action_bar_title = 2131230784;

    public static int action_container = 2131230785;

    public static int action_context_bar = 2131230786;

    public static int action_divider = 2131230787;

    public static int action_image = 2131230788;

    public static int action_menu_divider = 2131230789;

    public static int action_menu_presenter = 2131230790;

    public static int action_mode_bar = 2131230791;

    public static int action_mode_bar_stub = 2131230792;

    public static int action_mode_close_button = 2131230793;

    public static int action_text = 2131230794;

    public static int actions = 2131230795;

    public static int activity_chooser_view_content = 2131230796;

    public static int add = 2131230800;

    public static int alertTitle = 2131230801;

    public static int align = 2131230822;

    public static int aligned = 2131230823;

    public static int allStates = 2131230825;

    public static int alphaView = 2131230828;

    public static int androidx_window_activity_scope = 2131230830;

    public static int animateToEnd = 2131230831;

    public static int animateToStart = 2131230832;

    public static int antiClockwise = 2131230833;

    public static int anticipate = 2131230834;

    public static int appBar = 2131230835;

    public static int arc = 2131230840;

    public static int asConfigured = 2131230842;

    public static int async = 2131230843;

    public static int auto = 2131230844;

    public static int autoComplete = 2131230845;

    public static int autoCompleteToEnd = 2131230846;

    public static int autoCompleteToStart = 2131230847;

    public static int automatic = 2131230848;

    public static int banner = 2131230850;

    public static int barrier = 2131230853;

    public static int baseline = 2131230854;

    public static int bestChoice = 2131230858;

    public static int blocking = 2131230867;

    public static int bookComp = 2131230869;

    public static int bookFilterComp = 2131230870;

    public static int bookName = 2131230871;

    public static int both = 2131230879;

    public static int bottom = 2131230880;

    public static int bottomLine = 2131230882;

    public static int bounce = 2131230893;

    public static int btn_action = 2131230905;

    public static int btn_action_small = 2131230906;

    public static int btn_cancel = 2131230909;

    public static int btn_sure = 2131230935;

    public static int buttonPanel = 2131230944;

    public static int callMeasure = 2131230948;

    public static int cancel_action = 2131230950;

    public static int cancel_button = 2131230951;

    public static int cardView = 2131230953;

    public static int carryVelocity = 2131230955;

    public static int center = 2131230961;

    public static int centerCrop = 2131230962;

    public static int centerInside = 2131230963;

    public static int chain = 2131230966;

    /**
     * chain2 (2131230967) is its own id, not a variant of chain (2131230966).
     */
    public static int chain2 = 2131230967;

    public static int checkbox = 2131230970;

    public static int checked = 2131230971;

    public static int chronometer = 2131230972;

    public static int circle = 2131230973;

    public static int circle_center = 2131230974;

    /**
     * clRoot and cl_root (2131231021) hold two distinct ids, so a view declared with one is not
     * found under the other. The same holds for the other camel-case and underscore pairs here,
     * such as ivIcon and iv_icon, tvName and tv_name, and tvCorner and tv_corner.
     */
    public static int clRoot = 2131230984;

    public static int cl_content = 2131231005;

    public static int cl_root = 2131231021;

    public static int cl_top_layer = 2131231036;

    public static int clear_text = 2131231040;

    public static int clockwise = 2131231046;

    public static int closest = 2131231050;

    public static int common_back_pressed_id = 2131231058;

    public static int common_container_props = 2131231059;

    public static int common_container_tag = 2131231060;

    public static int common_container_title = 2131231061;

    public static int common_dialog_manager_tag = 2131231062;

    public static int common_fragment_id = 2131231063;

    public static int common_fragment_instance = 2131231064;

    public static int common_fragment_instance_cache = 2131231065;

    public static int common_fragment_is_none = 2131231066;

    public static int compCover = 2131231072;

    /**
     * compCover1 to compCover4 run 2131231073 to 2131231076, with compCoverBig at 2131231077
     * straight after. The run follows from name order alone, so an index added to compCover1 is
     * not a guaranteed id.
     */
    public static int compCover1 = 2131231073;

    public static int compCover2 = 2131231074;

    public static int compCover3 = 2131231075;

    public static int compCover4 = 2131231076;

    public static int compCoverBig = 2131231077;

    public static int compDetail = 2131231079;

    public static int compStatus = 2131231088;

    public static int compTag = 2131231090;

    public static int compTimeCount = 2131231092;

    public static int comp_loading = 2131231106;

    public static int compress = 2131231133;

    public static int confirm_button = 2131231135;

    public static int constraint = 2131231137;

    public static int container = 2131231139;

    public static int content = 2131231140;

    public static int contentPanel = 2131231141;

    public static int content_root = 2131231143;

    public static int contiguous = 2131231147;

    public static int continuousVelocity = 2131231150;

    public static int coordinator = 2131231152;

    public static int coordinatorLayout = 2131231153;

    public static int cos = 2131231156;

    public static int countDownView = 2131231159;

    public static int counterclockwise = 2131231160;

    public static int currentState = 2131231174;

    public static int custom = 2131231175;

    public static int customPanel = 2131231176;

    public static int cut = 2131231177;

    public static int cvHeader = 2131231178;

    public static int dataBinding = 2131231182;

    public static int date_picker_actions = 2131231183;

    public static int dayMonthView = 2131231184;

    public static int decelerate = 2131231185;

    public static int decelerateAndComplete = 2131231186;

    public static int decor_content_parent = 2131231187;

    public static int default_activity_button = 2131231188;

    public static int deltaRelative = 2131231190;

    public static int design_bottom_sheet = 2131231194;

    public static int design_menu_item_action_area = 2131231195;

    public static int design_menu_item_action_area_stub = 2131231196;

    public static int design_menu_item_text = 2131231197;

    public static int design_navigation_view = 2131231198;

    public static int dialog_button = 2131231200;

    public static int disjoint = 2131231208;

    public static int divider = 2131231212;

    public static int dragAnticlockwise = 2131231218;

    public static int dragClockwise = 2131231219;

    public static int dragDown = 2131231220;

    public static int dragEnd = 2131231221;

    public static int dragLeft = 2131231222;

    public static int dragRight = 2131231223;

    public static int dragStart = 2131231224;

    public static int dragUp = 2131231225;

    public static int dropdown_menu = 2131231227;

    public static int dzui_banner_data_key = 2131231237;

    public static int dzui_banner_pos_key = 2131231238;

    public static int dzui_rv_item_container_recyclerview = 2131231239;

    public static int dzui_rv_item_first_expose = 2131231240;

    public static int dzui_rv_item_position = 2131231241;

    public static int dzui_rv_item_width_wrap = 2131231242;

    public static int dzui_view_click_block_tag = 2131231243;

    public static int dzui_view_click_interval_tag = 2131231244;

    public static int dzui_view_extend_params_tag = 2131231245;

    public static int easeIn = 2131231246;

    public static int easeInOut = 2131231247;

    public static int easeOut = 2131231248;

    public static int east = 2131231249;

    public static int edit_query = 2131231253;

    public static int elastic = 2131231255;

    public static int enable_service_text = 2131231259;

    public static int end = 2131231260;

    public static int endToStart = 2131231261;

    public static int end_padder = 2131231262;

    public static int expand_activities_button = 2131231275;

    public static int expanded_menu = 2131231276;

    public static int fade = 2131231277;

    public static int fill = 2131231280;

    public static int filled = 2131231283;

    public static int fitCenter = 2131231285;

    public static int fitEnd = 2131231286;

    public static int fitStart = 2131231287;

    public static int fitXY = 2131231289;

    public static int fixed = 2131231290;

    public static int flContent = 2131231298;

    public static int flRole = 2131231307;

    public static int flTag = 2131231309;

    public static int flTitleBar = 2131231310;

    public static int flip = 2131231357;

    public static int floating = 2131231358;

    public static int flow_layout = 2131231359;

    public static int footerRoot = 2131231361;

    public static int forever = 2131231363;

    public static int fragment_container_view_tag = 2131231364;

    public static int frost = 2131231365;

    public static int fullscreen_header = 2131231367;

    public static int ghost_view = 2131231368;

    public static int ghost_view_holder = 2131231369;

    public static int glide_custom_view_target_tag = 2131231370;

    public static int gone = 2131231372;

    public static int grid = 2131231375;

    public static int gridHorizontal = 2131231376;

    public static int group_divider = 2131231383;

    public static int guideline = 2131231392;

    public static int hardware = 2131231395;

    public static int header_title = 2131231399;

    public static int home = 2131231402;

    public static int honorRequest = 2131231404;

    public static int horizontal = 2131231406;

    public static int horizontal_only = 2131231407;

    public static int icon = 2131231411;

    public static int icon_group = 2131231412;

    public static int ignore = 2131231414;

    public static int ignoreRequest = 2131231415;

    public static int image = 2131231416;

    public static int immediateStop = 2131231433;

    public static int immersion_fits_layout_overlap = 2131231434;

    public static int immersion_navigation_bar_view = 2131231435;

    public static int immersion_status_bar_view = 2131231436;

    public static int included = 2131231438;

    public static int indicator_container = 2131231440;

    public static int info = 2131231441;

    public static int innerStatusCom = 2131231442;

    public static int invisible = 2131231445;

    public static int inward = 2131231446;

    public static int italic = 2131231447;

    public static int item_touch_helper_previous_elevation = 2131231463;

    public static int ivAction = 2131231465;

    public static int ivBack = 2131231467;

    public static int ivBackTop = 2131231468;

    public static int ivBg = 2131231469;

    public static int ivBookCover = 2131231472;

    public static int ivClose = 2131231479;

    public static int ivCornerVo = 2131231480;

    public static int ivCover = 2131231482;

    public static int ivDefaultTitleBar = 2131231485;

    public static int ivExpand = 2131231489;

    public static int ivHeader = 2131231497;

    public static int ivHeaderImg = 2131231499;

    public static int ivIcon = 2131231500;

    public static int ivNewFree = 2131231508;

    public static int ivShelf = 2131231519;

    public static int ivVip = 2131231530;

    public static int ivVipBg = 2131231531;

    public static int iv_brand = 2131231568;

    public static int iv_icon = 2131231598;

    public static int iv_left = 2131231608;

    public static int iv_pendant = 2131231621;

    public static int iv_placeholder = 2131231623;

    public static int iv_status_icon = 2131231661;

    public static int iv_top = 2131231669;

    public static int jumpToEnd = 2131231697;

    public static int jumpToStart = 2131231698;

    /**
     * Between jumpToStart (2131231698) and labeled (2131232359) the values jump by 661. Gaps of
     * any size occur, which is why no range check over these fields can stand in for an exact
     * match.
     */
    public static int labeled = 2131232359;

    public static int last_refresh_time = 2131232360;

    public static int layout = 2131232361;

    public static int left = 2131232397;

    public static int leftToRight = 2131232399;

    public static int left_right = 2131232402;

    public static int line1 = 2131232409;

    public static int line3 = 2131232410;

    public static int linear = 2131232411;

    public static int linearHorizontal = 2131232412;

    public static int linearVertical = 2131232414;

    public static int listMode = 2131232415;

    public static int list_item = 2131232417;

    public static int listview_header_arrow = 2131232418;

    public static int listview_header_content = 2131232419;

    public static int listview_header_text = 2131232420;

    public static int llAction = 2131232423;

    public static int llBackTop = 2131232426;

    public static int llBookInfo = 2131232429;

    public static int llBottom = 2131232430;

    public static int llClassify = 2131232434;

    public static int llContent = 2131232435;

    public static int llCountDown = 2131232436;

    public static int llExpand = 2131232439;

    public static int llHeader = 2131232442;

    public static int llLoading = 2131232444;

    public static int llNewFree = 2131232446;

    public static int llNoMore = 2131232448;

    public static int llPlayCount = 2131232452;

    public static int llRoot = 2131232457;

    public static int llSearch = 2131232459;

    public static int llStatus = 2131232462;

    public static int llTab = 2131232463;

    public static int llTop = 2131232466;

    public static int llVip = 2131232470;

    public static int loadLayout = 2131232525;

    public static int load_progress_bar = 2131232527;

    public static int loadingBar = 2131232529;

    public static int loadingCommon = 2131232530;

    public static int loadingReader = 2131232531;

    public static int loadingReaderToast = 2131232532;

    public static int locale = 2131232533;

    public static int lottieBg = 2131232536;

    public static int lottieView = 2131232537;

    public static int lottie_layer_name = 2131232538;

    public static int ltr = 2131232543;

    public static int lvCommon = 2131232544;

    public static int lvReader = 2131232546;

    public static int lvReaderToast = 2131232547;

    public static int masked = 2131232552;

    public static int match_constraint = 2131232553;

    public static int match_parent = 2131232554;

    public static int material_clock_display = 2131232555;

    public static int material_clock_face = 2131232557;

    public static int material_clock_hand = 2131232558;

    public static int material_clock_period_am_button = 2131232560;

    public static int material_clock_period_pm_button = 2131232561;

    public static int material_clock_period_toggle = 2131232562;

    public static int material_hour_text_input = 2131232563;

    public static int material_hour_tv = 2131232564;

    public static int material_label = 2131232565;

    public static int material_minute_text_input = 2131232566;

    public static int material_minute_tv = 2131232567;

    public static int material_textinput_timepicker = 2131232568;

    public static int material_timepicker_cancel_button = 2131232569;

    public static int material_timepicker_container = 2131232570;

    public static int material_timepicker_mode_button = 2131232571;

    public static int material_timepicker_ok_button = 2131232572;

    public static int material_timepicker_view = 2131232573;

    public static int material_value_index = 2131232574;

    public static int matrix = 2131232575;

    public static int media_actions = 2131232577;

    public static int message = 2131232587;

    public static int middle = 2131232589;

    public static int mini = 2131232590;

    public static int month_grid = 2131232596;

    public static int month_navigation_bar = 2131232597;

    public static int month_navigation_fragment_toggle = 2131232598;

    public static int month_navigation_next = 2131232599;

    public static int month_navigation_previous = 2131232600;

    public static int month_title = 2131232601;

    public static int motion_base = 2131232603;

    public static int mtrl_anchor_parent = 2131232604;

    public static int mtrl_calendar_day_selector_frame = 2131232605;

    public static int mtrl_calendar_days_of_week = 2131232606;

    public static int mtrl_calendar_frame = 2131232607;

    public static int mtrl_calendar_main_pane = 2131232608;

    public static int mtrl_calendar_months = 2131232609;

    public static int mtrl_calendar_selection_frame = 2131232610;

    public static int mtrl_calendar_text_input_frame = 2131232611;

    public static int mtrl_calendar_year_selector_frame = 2131232612;

    public static int mtrl_card_checked_layer_id = 2131232613;

    public static int mtrl_child_content_container = 2131232614;

    public static int mtrl_internal_children_alpha_tag = 2131232615;

    public static int mtrl_motion_snapshot_view = 2131232616;

    public static int mtrl_picker_fullscreen = 2131232617;

    public static int mtrl_picker_header = 2131232618;

    public static int mtrl_picker_header_selection_text = 2131232619;

    public static int mtrl_picker_header_title_and_selection = 2131232620;

    public static int mtrl_picker_header_toggle = 2131232621;

    public static int mtrl_picker_text_input_date = 2131232622;

    public static int mtrl_picker_text_input_range_end = 2131232623;

    public static int mtrl_picker_text_input_range_start = 2131232624;

    public static int mtrl_picker_title_text = 2131232625;

    public static int mtrl_view_tag_bottom_padding = 2131232626;

    public static int multiply = 2131232627;

    public static int navigation_bar_item_active_indicator_view = 2131232629;

    public static int navigation_bar_item_icon_container = 2131232630;

    public static int navigation_bar_item_icon_view = 2131232631;

    public static int navigation_bar_item_labels_group = 2131232632;

    public static int navigation_bar_item_large_label_view = 2131232633;

    public static int navigation_bar_item_small_label_view = 2131232634;

    public static int navigation_header_container = 2131232635;

    public static int neverCompleteToEnd = 2131232637;

    public static int neverCompleteToStart = 2131232638;

    public static int noState = 2131232642;

    public static int none = 2131232646;

    public static int normal = 2131232647;

    public static int north = 2131232648;

    public static int notification_background = 2131232649;

    public static int notification_main_column = 2131232651;

    public static int notification_main_column_container = 2131232652;

    public static int off = 2131232661;

    public static int on = 2131232662;

    public static int onAttachStateChangeListener = 2131232663;

    public static int onDateChanged = 2131232664;

    public static int outStatusCom = 2131232667;

    public static int outSubStatusCom = 2131232668;

    public static int outline = 2131232669;

    public static int outward = 2131232670;

    public static int oval = 2131232671;

    public static int overshoot = 2131232672;

    public static int packed = 2131232673;

    public static int parallax = 2131232674;

    public static int parent = 2131232675;

    public static int parentConstraint = 2131232676;

    public static int parentPanel = 2131232677;

    public static int parentRelative = 2131232678;

    public static int parent_matrix = 2131232679;

    public static int password_toggle = 2131232680;

    public static int path = 2131232681;

    public static int pathRelative = 2131232682;

    public static int pendant = 2131232685;

    public static int percent = 2131232691;

    public static int pin = 2131232693;

    public static int position = 2131232695;

    public static int postLayout = 2131232696;

    public static int progress_bar = 2131232702;

    public static int progress_circular = 2131232703;

    public static int progress_horizontal = 2131232704;

    public static int radio = 2131232714;

    public static int rectangle = 2131232733;

    public static int rectangles = 2131232734;

    public static int redDot = 2131232737;

    public static int refresh = 2131232738;

    public static int refreshLayout = 2131232741;

    public static int refresh_status_textview = 2131232743;

    public static int restart = 2131232745;

    public static int reverse = 2131232746;

    public static int reverseSawtooth = 2131232747;

    public static int right = 2131232752;

    public static int rightToLeft = 2131232755;

    public static int right_icon = 2131232756;

    public static int right_side = 2131232757;

    public static int root = 2131232788;

    public static int rootView = 2131232790;

    public static int rounded = 2131232796;

    public static int row_index_key = 2131232797;

    public static int rtl = 2131232798;

    public static int rv = 2131232799;

    public static int rvLeftTab = 2131232802;

    public static int rvList = 2131232803;

    public static int rvRankList = 2131232805;

    public static int save_non_transition_alpha = 2131232826;

    public static int save_overlay_view = 2131232827;

    public static int sawtooth = 2131232828;

    public static int scale = 2131232831;

    public static int screen = 2131232833;

    public static int scrollIndicatorDown = 2131232836;

    public static int scrollIndicatorUp = 2131232837;

    /**
     * scrollView (2131232838) and scroll_view (2131232839) differ by one. An off-by-one slip on
     * either number silently yields the other id instead of an error.
     */
    public static int scrollView = 2131232838;

    public static int scroll_view = 2131232839;

    public static int scrollable = 2131232840;

    public static int search_badge = 2131232842;

    public static int search_bar = 2131232843;

    public static int search_button = 2131232845;

    public static int search_close_btn = 2131232846;

    public static int search_edit_frame = 2131232847;

    public static int search_go_btn = 2131232848;

    public static int search_mag_icon = 2131232849;

    public static int search_plate = 2131232850;

    public static int search_src_text = 2131232851;

    public static int search_voice_btn = 2131232865;

    public static int select_dialog_listview = 2131232870;

    public static int selected = 2131232871;

    public static int selection_type = 2131232872;

    public static int sensors_analytics_debug_mode_cancel = 2131232873;

    public static int sensors_analytics_debug_mode_message = 2131232874;

    public static int sensors_analytics_debug_mode_only = 2131232875;

    public static int sensors_analytics_debug_mode_title = 2131232876;

    public static int sensors_analytics_debug_mode_track = 2131232877;

    public static int sensors_analytics_loading = 2131232878;

    public static int sensors_analytics_pairing_code = 2131232879;

    public static int sensors_analytics_rotate_layout = 2131232880;

    public static int sensors_analytics_tag_view_activity = 2131232881;

    public static int sensors_analytics_tag_view_exposure_key = 2131232882;

    public static int sensors_analytics_tag_view_fragment_name = 2131232883;

    public static int sensors_analytics_tag_view_fragment_name2 = 2131232884;

    public static int sensors_analytics_tag_view_id = 2131232885;

    public static int sensors_analytics_tag_view_ignored = 2131232886;

    public static int sensors_analytics_tag_view_keyboard = 2131232887;

    public static int sensors_analytics_tag_view_onclick_timestamp = 2131232888;

    public static int sensors_analytics_tag_view_properties = 2131232889;

    public static int sensors_analytics_tag_view_rn_key = 2131232890;

    public static int sensors_analytics_tag_view_value = 2131232891;

    public static int sensors_analytics_tag_view_webview = 2131232892;

    public static int sensors_analytics_tag_view_webview_visual = 2131232893;

    public static int sensors_analytics_verification_code_title = 2131232894;

    /**
     * The four sensorsdata_analytics_loading_image fields happen to be consecutive, 2131232895 to
     * 2131232898. That run rests only on their sort position, so computing image2 to image4 from
     * image1 is not a rule this class keeps.
     */
    public static int sensorsdata_analytics_loading_image1 = 2131232895;

    public static int sensorsdata_analytics_loading_image2 = 2131232896;

    public static int sensorsdata_analytics_loading_image3 = 2131232897;

    public static int sensorsdata_analytics_loading_image4 = 2131232898;

    public static int shadowLeft = 2131232901;

    public static int shadowRight = 2131232902;

    public static int sharedValueSet = 2131232923;

    public static int sharedValueUnset = 2131232924;

    public static int shortcut = 2131232930;

    public static int sin = 2131232935;

    public static int skipped = 2131232937;

    public static int slide = 2131232938;

    public static int snackbar_action = 2131232939;

    public static int snackbar_text = 2131232940;

    public static int software = 2131232943;

    public static int south = 2131232944;

    public static int spacer = 2131232945;

    public static int special_effects_controller_view_tag = 2131232946;

    public static int spline = 2131232967;

    public static int split_action_bar = 2131232968;

    public static int spread = 2131232971;

    public static int spread_inside = 2131232972;

    public static int spring = 2131232973;

    public static int square = 2131232974;

    public static int src_atop = 2131232975;

    public static int src_in = 2131232976;

    public static int src_over = 2131232977;

    public static int srl_tag = 2131232978;

    public static int staggeredHorizontal = 2131232979;

    public static int staggeredVertical = 2131232980;

    public static int standard = 2131232981;

    public static int start = 2131232982;

    public static int startHorizontal = 2131232983;

    public static int startToEnd = 2131232984;

    public static int startVertical = 2131232985;

    public static int staticLayout = 2131232986;

    public static int staticPostLayout = 2131232987;

    public static int statusCom = 2131232988;

    public static int status_bar_latest_event_content = 2131232990;

    public static int stop = 2131232993;

    public static int storeRankTopComp = 2131232994;

    public static int store_dzframelayout = 2131232995;

    public static int stretch = 2131232998;

    public static int submenuarrow = 2131232999;

    public static int submit_area = 2131233001;

    public static int tabBar = 2131233007;

    public static int tabCoverView = 2131233008;

    public static int tabMode = 2131233009;

    public static int tagLayoutCategory = 2131233011;

    public static int tagLayoutSex = 2131233012;

    public static int tagLayoutSort = 2131233013;

    public static int tagLayoutWord = 2131233014;

    public static int tagRankView = 2131233015;

    public static int tag_accessibility_actions = 2131233016;

    public static int tag_accessibility_clickable_spans = 2131233017;

    public static int tag_accessibility_heading = 2131233018;

    public static int tag_accessibility_pane_title = 2131233019;

    public static int tag_on_apply_window_listener = 2131233020;

    public static int tag_on_receive_content_listener = 2131233021;

    public static int tag_on_receive_content_mime_types = 2131233022;

    public static int tag_screen_reader_focusable = 2131233023;

    public static int tag_state_description = 2131233024;

    public static int tag_transition_group = 2131233025;

    public static int tag_unhandled_key_event_manager = 2131233026;

    public static int tag_unhandled_key_listeners = 2131233027;

    public static int tag_window_insets_animation_callback = 2131233028;

    public static int text = 2131233037;

    public static int text2 = 2131233039;

    public static int textSpacerNoButtons = 2131233042;

    public static int textSpacerNoTitle = 2131233043;

    public static int textView = 2131233046;

    public static int textView_dot = 2131233047;

    public static int textWatcher = 2131233048;

    public static int text_input_end_icon = 2131233049;

    public static int text_input_error_icon = 2131233050;

    public static int text_input_start_icon = 2131233051;

    public static int textinput_counter = 2131233053;

    public static int textinput_error = 2131233054;

    public static int textinput_helper_text = 2131233055;

    public static int textinput_placeholder = 2131233056;

    public static int textinput_prefix_text = 2131233057;

    public static int textinput_suffix_text = 2131233058;

    public static int time = 2131233062;

    public static int title = 2131233066;

    /**
     * titleBar (2131233068) and title_bar (2131233070) are distinct ids and refer to different
     * views.
     */
    public static int titleBar = 2131233068;

    public static int titleDividerNoCustom = 2131233069;

    public static int title_bar = 2131233070;

    public static int title_container = 2131233071;

    public static int title_template = 2131233072;

    public static int top = 2131233075;

    public static int topBarView = 2131233076;

    public static int topLine = 2131233077;

    public static int topPanel = 2131233078;

    public static int topView = 2131233079;

    public static int top_bottom = 2131233082;

    public static int touch_outside = 2131233086;

    public static int tracker_view_element_properties_tag = 2131233088;

    public static int transition_current_scene = 2131233091;

    public static int transition_layout_save = 2131233092;

    public static int transition_position = 2131233093;

    public static int transition_scene_layoutid_cache = 2131233094;

    public static int transition_transform = 2131233095;

    public static int triangle = 2131233096;

    public static int tscSearch = 2131233097;

    public static int tvAction = 2131233124;

    public static int tvAuthor = 2131233133;

    public static int tvBookCoverTag = 2131233137;

    public static int tvBookDesc = 2131233138;

    public static int tvBookListDesc = 2131233140;

    public static int tvBookListName = 2131233141;

    public static int tvBookName = 2131233142;

    public static int tvBubble = 2131233149;

    public static int tvCommentScore = 2131233158;

    public static int tvContent = 2131233159;

    public static int tvConvert = 2131233161;

    public static int tvCopyWriting = 2131233162;

    public static int tvCorner = 2131233163;

    public static int tvDay = 2131233179;

    public static int tvDayTime = 2131233181;

    public static int tvDesc = 2131233182;

    public static int tvHour = 2131233205;

    public static int tvHourTime = 2131233206;

    public static int tvIntroduction = 2131233211;

    public static int tvLabel = 2131233213;

    public static int tvLoading = 2131233214;

    public static int tvMark = 2131233215;

    public static int tvMark2 = 2131233216;

    public static int tvMinute = 2131233218;

    public static int tvMinuteTime = 2131233219;

    public static int tvMore = 2131233225;

    public static int tvName = 2131233227;

    public static int tvNewFree = 2131233228;

    public static int tvPlayCount = 2131233240;

    public static int tvPos = 2131233242;

    public static int tvRank = 2131233245;

    public static int tvRating = 2131233247;

    public static int tvReadUv = 2131233253;

    public static int tvReaderNum = 2131233254;

    public static int tvScore = 2131233262;

    public static int tvSec = 2131233266;

    public static int tvSecTime = 2131233267;

    public static int tvSecondTitle = 2131233268;

    public static int tvShelf = 2131233271;

    public static int tvStatus = 2131233274;

    public static int tvStatusDesc = 2131233275;

    public static int tvSwitch = 2131233279;

    public static int tvTabName = 2131233281;

    public static int tvTagLine = 2131233283;

    public static int tvTitle = 2131233290;

    public static int tvTotalWordSize = 2131233296;

    public static int tvVip = 2131233305;

    public static int tvWords = 2131233310;

    public static int tv_agreement_icon = 2131233330;

    public static int tv_alert = 2131233331;

    /**
     * tv_content is a different id from tvContent (2131233159).
     */
    public static int tv_content = 2131233383;

    public static int tv_corner = 2131233391;

    /**
     * tv_des (2131233408) and tv_des1 (2131233409) are distinct ids.
     */
    public static int tv_des = 2131233408;

    public static int tv_des1 = 2131233409;

    public static int tv_msg = 2131233480;

    public static int tv_name = 2131233489;

    public static int tv_selected = 2131233560;

    public static int tv_tag = 2131233581;

    /**
     * tv_tip (2131233589) and tv_tips (2131233593) are distinct ids, and one letter is all that
     * separates the names.
     */
    public static int tv_tip = 2131233589;

    public static int tv_tips = 2131233593;

    /**
     * tv_title is a different id from tvTitle (2131233290).
     */
    public static int tv_title = 2131233595;

    public static int unchecked = 2131233626;

    public static int uniform = 2131233627;

    public static int unlabeled = 2131233628;

    public static int up = 2131233630;

    public static int vBg = 2131233643;

    public static int vBtm = 2131233645;

    public static int vHeader = 2131233654;

    public static int vLeftCover = 2131233655;

    public static int vOutline = 2131233662;

    public static int vRight = 2131233665;

    public static int vShelfClick = 2131233670;

    public static int vSpace = 2131233671;

    public static int vertical = 2131233723;

    public static int vertical_only = 2131233726;

    public static int view = 2131233736;

    public static int view_click = 2131233746;

    public static int view_offset_helper = 2131233754;

    public static int view_top = 2131233762;

    public static int view_transition = 2131233763;

    public static int view_tree_lifecycle_owner = 2131233764;

    public static int view_tree_saved_state_registry_owner = 2131233766;

    public static int view_tree_view_model_store_owner = 2131233767;

    public static int visible = 2131233773;

    public static int visible_removing_fragment_view_tag = 2131233774;

    public static int vp = 2131233778;

    public static int west = 2131233784;

    public static int withinBounds = 2131233788;

    public static int wrap = 2131233789;

    public static int wrap_content = 2131233790;

    public static int wrap_content_constrained = 2131233791;

    public static int x_left = 2131233792;

    /**
     * x_right, at 2131233793, is the largest value in this class. Like every other value here it
     * is below Integer.MAX_VALUE (2147483647), so none is negative. None equals View.NO_ID (-1) or
     * 0.
     */
    public static int x_right = 2131233793;
  }

  public static final class layout {

  /**
   * Worked split: 0x7f0b0000 is package 0x7f, type 0x0b, entry 0.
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

  public static int activity_endisable_service = 0x7f0b001c;

  /**
   * The entries skip from 0x1c to 0x2b. IDs are sparse, so never count or iterate them as a
   * contiguous range.
   */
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
   * Any code can reassign these fields. Every later inflate of this field then loads whatever
   * layout the new number names.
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

  /**
   * Resolve IDs only through this app's Resources. In another package's resource table the same
   * number names something else or nothing.
   */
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

  /**
   * Resource IDs can differ between builds, so keep names rather than these ints in saved state or
   * preferences.
   */
  public static int store_activity_book_filter = 0x7f0b0322;

  public static int store_activity_book_list = 0x7f0b0323;

  public static int store_activity_book_list_detail = 0x7f0b0324;

  public static int store_activity_book_list_group = 0x7f0b0325;

  public static int store_activity_common_channel = 0x7f0b0326;

  public static int store_activity_common_list = 0x7f0b0327;

  public static int store_activity_limit_free = 0x7f0b0328;

  public static int store_activity_limit_free_sf = 0x7f0b0329;

  public static int store_activity_rank = 0x7f0b032a;

  public static int store_activity_tag_rank = 0x7f0b032b;

  public static int store_adapter_rank_banner = 0x7f0b032c;

  public static int store_banner_comp = 0x7f0b032d;

  public static int store_book_empty_comp = 0x7f0b032e;

  public static int store_book_filter_comp = 0x7f0b032f;

  public static int store_book_list_item_comp = 0x7f0b0330;

  public static int store_book_net_error_comp = 0x7f0b0331;

  public static int store_book_style_grid_1x2_comp = 0x7f0b0332;

  public static int store_book_style_grid_1x4_comp = 0x7f0b0333;

  public static int store_book_style_grid_rank_comp = 0x7f0b0334;

  public static int store_book_style_horizontal1_comp = 0x7f0b0335;

  public static int store_book_style_horizontal_grid_comp = 0x7f0b0336;

  public static int store_book_style_single1_comp = 0x7f0b0337;

  public static int store_book_style_single2_comp = 0x7f0b0338;

  public static int store_book_style_single3_comp = 0x7f0b0339;

  public static int store_book_style_single4_comp = 0x7f0b033a;

  public static int store_book_style_single5_comp = 0x7f0b033b;

  public static int store_book_style_single6_comp = 0x7f0b033c;

  public static int store_book_style_single7_comp = 0x7f0b033d;

  public static int store_book_style_tag_rank_comp = 0x7f0b033e;

  public static int store_channel_fragment = 0x7f0b033f;

  public static int store_column_guess_like_group_comp = 0x7f0b0340;

  public static int store_column_horizontal_grid_comp = 0x7f0b0341;

  public static int store_column_horizontal_style1_comp = 0x7f0b0342;

  public static int store_column_reading_comp = 0x7f0b0343;

  public static int store_column_recommend_book_comp = 0x7f0b0344;

  public static int store_column_recommend_horizontal_grid_comp = 0x7f0b0345;

  public static int store_column_recommend_push_book_comp = 0x7f0b0346;

  public static int store_comp_book_list_detail = 0x7f0b0347;

  public static int store_comp_book_list_detail_header = 0x7f0b0348;

  public static int store_comp_book_list_group = 0x7f0b0349;

  public static int store_comp_book_list_group_book = 0x7f0b034a;

  public static int store_comp_column_convert_style = 0x7f0b034b;

  public static int store_comp_column_free = 0x7f0b034c;

  public static int store_comp_column_free_book = 0x7f0b034d;

  public static int store_comp_column_horizontal_style2 = 0x7f0b034e;

  public static int store_comp_column_horizontal_style2_book = 0x7f0b034f;

  public static int store_comp_column_overlap_style = 0x7f0b0350;

  public static int store_comp_column_overlap_style_book = 0x7f0b0351;

  public static int store_comp_compilation = 0x7f0b0352;

  public static int store_comp_header_classsify = 0x7f0b0353;

  public static int store_comp_image_horizontal = 0x7f0b0354;

  public static int store_comp_image_style = 0x7f0b0355;

  public static int store_comp_image_style2_horizontal = 0x7f0b0356;

  public static int store_comp_image_vertical = 0x7f0b0357;

  public static int store_comp_normal = 0x7f0b0358;

  public static int store_comp_rank_banner_item = 0x7f0b0359;

  public static int store_comp_store_rank = 0x7f0b035a;

  public static int store_comp_time_countdown = 0x7f0b035b;

  public static int store_divider_book_24_comp = 0x7f0b035c;

  public static int store_divider_book_comp = 0x7f0b035d;

  public static int store_divider_column_comp = 0x7f0b035e;

  public static int store_filter_textview = 0x7f0b035f;

  /**
   * Example: 0x7f0b0360 gives entry index 0x360 = 864 within the layout table.
   */
  public static int store_fragment = 0x7f0b0360;

  public static int store_fragment_rank = 0x7f0b0361;

  public static int store_group_bottom_comp = 0x7f0b0362;

  public static int store_group_rank_comp = 0x7f0b0363;

  public static int store_group_top_comp = 0x7f0b0364;

  public static int store_icon_text_comp = 0x7f0b0365;

  public static int store_icon_text_horizontal_comp = 0x7f0b0366;

  public static int store_icon_text_recommend_horizontal_comp = 0x7f0b0367;

  public static int store_label_comp = 0x7f0b0368;

  public static int store_pendant = 0x7f0b0369;

  public static int store_rank_book_top_comp = 0x7f0b036a;

  public static int store_rank_column_comp = 0x7f0b036b;

  public static int store_rank_left_tab_comp = 0x7f0b036c;

  public static int store_round_top_comp = 0x7f0b036d;

  public static int store_search_ts_item = 0x7f0b036e;

  public static int store_transfo_comp = 0x7f0b036f;

  public static int store_video_3n_comp = 0x7f0b0370;

  public static int store_video_3n_item_comp = 0x7f0b0371;

  public static int store_video_big_card_comp = 0x7f0b0372;

  public static int store_video_big_card_item_comp = 0x7f0b0373;

  public static int store_video_column_title_comp = 0x7f0b0374;

  public static int store_video_tag_layout_comp = 0x7f0b0375;

  public static int store_video_tag_textview = 0x7f0b0376;

  public static int store_video_waterfall_comp = 0x7f0b0377;

  public static int support_simple_spinner_dropdown_item = 0x7f0b0384;

  /**
   * The class only carries IDs and is never instantiated. All access is static.
   */
  private layout() {}

    public static int store_book_cover_comp = 0x7f0b0448;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int common_dp14 = 0x7f060bd2;
    public static int common_dp315 = 0x7f060bd3;
    public static int common_dp337 = 0x7f060bd4;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bbase_book_cover_default = 0x7f070080;
    public static int bbase_ic_net_error_small = 0x7f07009a;
    public static int store_arrow_down = 0x7f07053b;
    public static int store_arrow_up = 0x7f07053c;
    public static int store_banner_default = 0x7f07053f;
    public static int store_book_cover_default = 0x7f070716;
    public static int store_book_list_group_header1 = 0x7f070541;
    public static int store_book_list_group_header2 = 0x7f070542;
    public static int store_book_list_group_header3 = 0x7f070543;
    public static int store_book_list_group_header4 = 0x7f070544;
    public static int store_book_list_group_header5 = 0x7f070545;
    public static int store_channel_red_dot = 0x7f070547;
    public static int store_ic_book_list_detail_shelf = 0x7f070551;
    public static int store_ic_book_list_detail_shelf_default = 0x7f070552;
    public static int store_ic_overlap_arrow1 = 0x7f070553;
    public static int store_ic_overlap_arrow2 = 0x7f070554;
    public static int store_ic_overlap_arrow3 = 0x7f070555;
    public static int store_ic_overlap_arrow4 = 0x7f070556;
    public static int store_ic_overlap_arrow5 = 0x7f070557;
    public static int store_ic_overlap_arrow_dark = 0x7f070558;
    public static int store_ic_overlap_bg1 = 0x7f070559;
    public static int store_ic_overlap_bg2 = 0x7f07055a;
    public static int store_ic_overlap_bg3 = 0x7f07055b;
    public static int store_ic_overlap_bg4 = 0x7f07055c;
    public static int store_ic_overlap_bg5 = 0x7f07055d;
    public static int store_rank1 = 0x7f070563;
    public static int store_rank2 = 0x7f070564;
    public static int store_rank3 = 0x7f070565;
    public static int store_rank4 = 0x7f070566;
    public static int store_rank_bg_hot_read = 0x7f070568;
    public static int store_rank_bg_hot_score = 0x7f070569;
    public static int store_rank_bg_hot_search = 0x7f07056a;
    public static int store_transform_default = 0x7f070576;
    public static int store_vip_group_tag = 0x7f070578;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] store_textSwitcher_style = { 0x7f030813, 0x7f030814, 0x7f030815, 0x7f030816, 0x7f030817 };
    public static int store_textSwitcher_style_store_default_text = 0;
    public static int store_textSwitcher_style_store_maxLines = 1;
    public static int store_textSwitcher_style_store_textColor = 2;
    public static int store_textSwitcher_style_store_textSize = 3;
    public static int store_textSwitcher_style_store_textStyle = 4;
  }
}
