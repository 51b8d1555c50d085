/*
 * Holds three boolean resource IDs with type byte 0x04, stored as mutable static int fields.
 */
package com.dz.business.category;

public final class R$bool {

  private R$bool() {
  }

  public static int abc_action_bar_embed_tabs = 0x7f040000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f040001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f040002;
}
