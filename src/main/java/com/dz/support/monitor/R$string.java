/*
 * Maps each string resource name used by the monitor package to an int identifier, held as static
 * fields of a class that cannot be instantiated. Every value shares the upper 16 bits 0x7f10, so
 * none of them equals any of the 0x7f0b-prefixed layout IDs beside them. The lower 16 bits rise in
 * alphabetical order of the names.
 */
package com.dz.support.monitor;

/**
 * Wrapper class for the resources string.
 */
public final class R$string {
    /**
     * Private so that no instance can exist; the class only holds static fields.
     */
    private R$string() {}

    /**
     * Like the layout fields, these are public, static and non-final, so they are read at run time
     * rather than inlined. Any assignment changes the value that every later reader gets.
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
    public static int action_tip_show_default = 0x7f10001b;
    public static int action_tip_show_select_content = 0x7f10001c;
    public static int action_tip_show_select_position = 0x7f10001d;
    public static int action_tip_show_select_total = 0x7f10001e;
    /**
     * app_name is 0x7f100020 while the entry before it is 0x7f10001e, so no field here has the
     * value 0x7f10001f. Lookups must use the named field rather than counting entries.
     */
    public static int app_name = 0x7f100020;
    public static int checkbox_content_str = 0x7f100057;
    public static int current_page_tag = 0x7f10005c;
    public static int position_pref = 0x7f1001ab;
    public static int position_suff = 0x7f1001ac;
    public static int search_menu_title = 0x7f1001fd;
    public static int status_bar_notification_info_overflow = 0x7f10028e;
    public static int view_attached_content = 0x7f100389;
    public static int view_attached_id = 0x7f10038a;
    public static int view_menuitem_attached_id = 0x7f10038b;
    public static int view_status_tag = 0x7f10038c;
    public static int webview_uuid_tag = 0x7f10038e;
}
