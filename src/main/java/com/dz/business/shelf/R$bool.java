/*
 * Maps three names to consecutive int values, 2130968576 through 2130968578, which the static
 * block sets once when the class is first initialized.
 */
package com.dz.business.shelf;

public final class R$bool {
  public static int abc_action_bar_embed_tabs;

  public static int abc_config_actionMenuItemAllCaps;

  public static int mtrl_btn_textappearance_all_caps;

  static {
    R$bool.abc_action_bar_embed_tabs = 2130968576;
    R$bool.abc_config_actionMenuItemAllCaps = 2130968577;
    R$bool.mtrl_btn_textappearance_all_caps = 2130968578;
  }

  private R$bool() {}
}
