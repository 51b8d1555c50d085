/*
 * Holds integer identifiers for named string resources as static fields, following the naming
 * style of Android's generated R classes, so code can pass a field's value to resource lookups
 * instead of a literal number. The class has no behaviour or state beyond these values.
 */
package com.dz.foundation.imageloader;

/**
 * The private constructor blocks instantiation, so fields are reached only statically.
 */
public final class R$string { private R$string() {}
  
  /**
   * The fields are not final, so they are not compile-time constants: they cannot serve as switch
   * case labels, and readers see whatever value the field currently holds.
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
  
  /**
   * The values jump here after the consecutive run above, so an identifier must never be derived
   * by adding an offset to another field's value.
   */
  public static int search_menu_title = 2131755517;
  
  public static int status_bar_notification_info_overflow = 2131755662;
}
