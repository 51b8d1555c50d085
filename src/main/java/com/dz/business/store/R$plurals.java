/*
 * Holds the identifier of a single plurals resource as a non-final static int.
 */
package com.dz.business.store;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
