/*
 * Maps three boolean resource names to the int IDs 0x7f040000 through 0x7f040002, in name order.
 */
package com.dz.business.repository;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f040000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f040001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f040002;

  private R$bool() {}
}
