/*
 * Maps integer-resource names to fixed int identifiers held in static fields, so callers can refer
 * to a value by field name instead of a literal. The class has no other state or logic. Each field
 * is meant to be handed to a resource lookup, not used as the setting itself.
 */
package com.dz.business.vipchannel;

public final class R$integer {

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private R$integer() {
    }

    /**
     * These fields are static but not final, so any write changes the identifier that every reader
     * in the process sees.
     */
    public static int abc_config_activityDefaultDur = 2131296256;

    public static int abc_config_activityShortDur = 2131296257;

    public static int app_bar_elevation_anim_duration = 2131296258;

    public static int bottom_sheet_slide_duration = 2131296259;

    public static int cancel_button_image_alpha = 2131296260;

    public static int config_tooltipAnimTime = 2131296261;

    public static int design_snackbar_text_max_lines = 2131296262;

    public static int design_tab_indicator_anim_duration_ms = 2131296263;

    public static int hide_password_duration = 2131296264;

    public static int m3_btn_anim_delay_ms = 2131296265;

    public static int m3_btn_anim_duration_ms = 2131296266;

    public static int m3_card_anim_delay_ms = 2131296267;

    public static int m3_card_anim_duration_ms = 2131296268;

    public static int m3_chip_anim_duration = 2131296269;

    /**
     * Identifiers are not consecutive: this one is 17 above the previous field's 2131296269, so
     * never derive one identifier from another by arithmetic.
     */
    public static int m3_sys_motion_path = 2131296286;

    public static int material_motion_duration_long_1 = 2131296293;

    public static int material_motion_duration_long_2 = 2131296294;

    public static int material_motion_duration_medium_1 = 2131296295;

    public static int material_motion_duration_medium_2 = 2131296296;

    public static int material_motion_duration_short_1 = 2131296297;

    public static int material_motion_duration_short_2 = 2131296298;

    public static int material_motion_path = 2131296299;

    public static int mtrl_badge_max_character_count = 2131296301;

    public static int mtrl_btn_anim_delay_ms = 2131296302;

    public static int mtrl_btn_anim_duration_ms = 2131296303;

    public static int mtrl_calendar_header_orientation = 2131296304;

    public static int mtrl_calendar_selection_text_lines = 2131296305;

    public static int mtrl_calendar_year_selector_span = 2131296306;

    public static int mtrl_card_anim_delay_ms = 2131296307;

    public static int mtrl_card_anim_duration_ms = 2131296308;

    public static int mtrl_chip_anim_duration = 2131296309;

    /**
     * Another gap: 2131296318 follows 2131296309, a jump of 9.
     */
    public static int mtrl_tab_indicator_anim_duration_ms = 2131296318;

    public static int mtrl_view_gone = 2131296319;

    public static int mtrl_view_invisible = 2131296320;

    public static int mtrl_view_visible = 2131296321;

    public static int show_password_duration = 2131296322;

    public static int status_bar_notification_info_maxnum = 2131296323;
}
