/*
 * Maps each layout name used by the monitor package to an int resource identifier, held as static
 * fields of a class that cannot be instantiated. Callers pass these ints wherever a layout ID is
 * expected instead of writing the numbers out. Every value here shares the upper 16 bits 0x7f0b,
 * and the lower 16 bits rise as the names go in alphabetical order.
 */
package com.dz.support.monitor;

/**
 * Wrapper class for the resources layout.
 */
public final class R$layout {
    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private R$layout() {}

    /**
     * The fields are public and static but not final, so javac does not inline them as
     * compile-time constants. Each use reads the field at run time, and a value assigned to one is
     * seen by every later reader.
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
     * The IDs are not contiguous: custom_dialog is 0x7f0b007c, which is 0x61 (97) past abc_tooltip
     * at 0x7f0b001b, so no ID can be derived from another by adding an offset.
     */
    public static int custom_dialog = 0x7f0b007c;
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
    public static int operation_screen = 0x7f0b0208;
    /**
     * A second jump: select_dialog_item_material at 0x7f0b02f5 sits 0xed (237) above
     * operation_screen at 0x7f0b0208.
     */
    public static int select_dialog_item_material = 0x7f0b02f5;
    public static int select_dialog_multichoice_material = 0x7f0b02f6;
    public static int select_dialog_singlechoice_material = 0x7f0b02f7;
    public static int support_simple_spinner_dropdown_item = 0x7f0b0384;
    public static int utils_toast_view = 0x7f0b039f;
}
