/*
 * Holds one plural string ID, type 0x0e, read with Resources.getQuantityString.
 */
package com.dz.reader;

public final class R$plurals {
  public static int mtrl_badge_content_description=0x7f0e0000;
  private R$plurals() {}
}
