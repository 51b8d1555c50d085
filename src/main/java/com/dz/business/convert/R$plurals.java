/*
 * Holds the single plural resource id, for Resources.getQuantityString.
 */
package com.dz.business.convert;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {
  }
}
